/*
 * Wraps the appointment-related HTTP endpoints behind AppointmentApi. Each method builds a URL
 * from ApiUrls, issues a GET, POST or PATCH through RetrofitCalls, and enqueues it asynchronously.
 * Every response path checks parseJson.isSuccessful and parses the body with JsonHelper. It then
 * either fills the passed AppointmentModel or hands the JSON to a ResponseParser method that
 * reports to the ActionListener. Failures go to listener.onError with code 2, except when the call
 * was cancelled, in which case nothing is reported. The last started call is kept in
 * appointmentCall or doctorCall so cancelRequests can stop it.
 */
package app.repository

import android.os.AsyncTask
import app.data.DoctorDataSource
import app.images.DateUtils
import app.json.JsonHelper
import app.json.ResponseParser
import app.json.RetrofitCalls
import listeners.ActionListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.remote.AppointmentApi
import com.google.gson.JsonObject
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.AppointmentModel
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.jetpacks.entities.MemberModel
import com.zalverel.patient.jetpacks.entities.TimeModel
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import com.zalverel.patient.utilities.ApiUrls
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * doctorDataSource is only read in loadDoctorList, to supply the doctor array passed into
 * parseAppointments.
 */
class AppointmentRepository(
        private val doctorDataSource: DoctorDataSource,
        val parseJson: ResponseParser,
        private val urls: ApiUrls,
        private val retrofitCalls: RetrofitCalls
) : AppointmentApi {
    /**
     * Holds only the most recently started request from every method except loadAppointment; each
     * new call overwrites it, so cancelRequests cancels just that latest one while older in-flight
     * calls keep running.
     */
    private var appointmentCall: Call<Any>? = null
    /**
     * Set only by loadAppointment, so a clinic-address request is not overwritten by the other
     * methods' requests.
     */
    private var doctorCall: Call<Any>? = null

    /**
     * Requests repeat eligibility for the model's doctor, patient, type and the first ten
     * characters of startTime, then writes the first returned appointment's values into the model
     * before reporting onSuccess(true). The !! operators throw before any request is made if
     * doctorId, patientId, startTime or appointmentType is null, and substring throws if startTime
     * has fewer than ten characters.
     */
    override fun cancelAppointment(model: AppointmentModel, listener: ActionListener) {
        appointmentCall = retrofitCalls.get(urls.repeatEligibilityUrl(model.doctorId!!,
                model.patientId!!, model.startTime!!.substring(0, 10), model.appointmentType!!))
        appointmentCall?.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (parseJson.isSuccessful(response)) {
                    val json = JsonHelper.instance.parse(response)
                    // An absent or null "appointments" key, or an empty array, is reported as an
                    // error with the HTTP message and leaves the model unchanged.
                    if (parseJson.hasNonNullKey(json, "appointments") && json.getJSONArray("appointments").length() > 0) {
                        // Amounts are integer-divided by 100, so remainders are dropped: 50050
                        // becomes "500". Only the first array element is read.
                        model.amountPaid = (json.getJSONArray("appointments")
                                .getJSONObject(0).getInt("amountPaid") / 100).toString()
                        if (model.appointmentType == "VIDEOCONSULT") {
                            model.followPrice = json.getJSONArray("appointments")
                                    .getJSONObject(0).getInt("repeatFee") / 100
                            model.followDuration = json.getJSONArray("appointments").getJSONObject(0)
                                    .getInt("repeatDaysLeft")
                        } else {
                            model.followPrice = (json.getJSONArray("appointments")
                                    .getJSONObject(0).getInt("repeatFee") / 100)
                            model.followDuration = json.getJSONArray("appointments").getJSONObject(0)
                                    .getInt("repeatDaysLeft")
                        }
                        // This id is later sent as parentAptId by bookAppointment when the booked
                        // type is not INCONSULT.
                        model.followUpAppointmentId = json.getJSONArray("appointments").getJSONObject(0)
                                .getString("appointmentId")
                        listener.onSuccess(true)
                    } else
                        listener.onError(2, response.message())
                } else
                    listener.onError(2, response.message())
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                if(!call.isCanceled) {
                    listener.onError(2, t.localizedMessage)
                }
            }
        })
    }

    /**
     * Fetches clinic addresses for the doctor and lets parseClinicAddresses report the result.
     * Because it uses doctorCall, it can run alongside an appointmentCall request, and
     * cancelRequests stops both.
     */
    override fun loadAppointment(doctorId: String, listener: ActionListener) {
        doctorCall = retrofitCalls.get(urls.doctorAddressUrl(doctorId))
        doctorCall?.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                if(!call.isCanceled) {
                    listener.onError(2, t.localizedMessage)
                }
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (parseJson.isSuccessful(response)) {
                    val json = JsonHelper.instance.parse(response)
                    parseJson.parseClinicAddresses(json, listener)
                } else
                    listener.onError(2, response.message())
            }

        })
    }

    /**
     * The page number goes straight into faqByCategoryUrl, and the parsed JSON is handed to
     * parseFaqs, which reports to the listener.
     */
    override fun loadAppointmentsPage(page: Int, listener: ActionListener) {
        appointmentCall = retrofitCalls.get(urls.faqByCategoryUrl(page))
        appointmentCall?.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                if(!call.isCanceled) {
                    listener.onError(2, t.localizedMessage)
                }
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (parseJson.isSuccessful(response)) {
                    val json = JsonHelper.instance.parse(response)
                    parseJson.parseFaqs(json, listener)
                } else
                    listener.onError(2, response.message())
            }

        })
    }

    /**
     * Builds the booking body from the member and the model and POSTs it to
     * teleAppointmentUrl(id). A startTime of ten characters or fewer is rejected without a
     * request, because the time part is cut from startTime and endTime at DateUtils offsets.
     * endTime is not length-checked, so a short one throws from substring.
     */
    override fun bookAppointment(id: String, model: AppointmentModel, memberModel: MemberModel, addressId: String?, listener: ActionListener) {
        if (model.startTime!!.length > 10) {
            val body = JsonObject()
            body.addProperty("patientId", memberModel.userName)
            body.addProperty("patientPhoneNumber", "${memberModel.countryCode}-${memberModel.mobileNumber}")
            // When patientName is "Myself", the name field is set to the signed-in user's stored name.
            body.addProperty("name", if (model.patientName == "Myself")
                MyApplication.getInstance().userStorage.fullName else model.patientName)
            // gender is required (!!) and lowercased with the default locale, while
            // appointmentType below is lowercased with Locale.ROOT.
            body.addProperty("gender", memberModel.gender!!.lowercase(Locale.getDefault()))
            body.addProperty("appointmentDate", model.startTime!!.substring(0, DateUtils.dateLength()))
            body.addProperty("appointmentStartTime", model.startTime!!.substring(DateUtils.timeStartIndex(), DateUtils.dateTimeLength()))
            body.addProperty("appointmentEndTime", model.endTime!!.substring(DateUtils.timeStartIndex(), DateUtils.dateTimeLength()))

            if (!memberModel.dateOfBirth.isNullOrEmpty()) {
                // Sent as text such as "34-year", and omitted entirely when dateOfBirth is null or
                // empty.
                body.addProperty("age", AppUtils.calculateAge(memberModel.dateOfBirth!!).toString() + "-year")
            }
            body.addProperty("appointmentType", model.appointmentType!!.lowercase(Locale.ROOT))
            // parentAptId and addressId depend on the type: INCONSULT bookings can carry only
            // addressId, and every other type only parentAptId. Each is skipped when null or
            // empty.
            if (!model.followUpAppointmentId.isNullOrEmpty() && model.appointmentType != "INCONSULT") {
                body.addProperty("parentAptId", model.followUpAppointmentId)
            }
            if (!addressId.isNullOrEmpty() && model.appointmentType == "INCONSULT") {
                body.addProperty("addressId", addressId)
            }

            appointmentCall = retrofitCalls.post(urls.teleAppointmentUrl(id), body)
            appointmentCall?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response)) {
                        val json = JsonHelper.instance.parse(response)
                        // The id comes from the first element of "appointments" when that key is
                        // present, otherwise from a top-level "aptId". If neither key is present,
                        // the model keeps its previous appointmentId but onSuccess is still called
                        // with the full JSON.
                        if (parseJson.hasNonNullKey(json, "appointments")) {
                            val jsonArray = json.getJSONArray("appointments")
                            model.appointmentId = jsonArray.getJSONObject(0).getString("appointmentId")
                        } else if (parseJson.hasNonNullKey(json, "aptId")) {
                            model.appointmentId = json.getString("aptId")
                        }
                        listener.onSuccess(json)
                    } else
                        listener.onError(2, response.message())
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if(!call.isCanceled) {
                        listener.onError(2, t.localizedMessage)
                    }
                }
            })
        } else
            listener.onError(2, "Please enter valid start time.")
    }

    /**
     * Fetches the transaction for model.appointmentId, copies externalOrderId into razorPayId and
     * orderId into orderId, then returns the same model instance through onSuccess.
     */
    override fun rescheduleAppointment(model: AppointmentModel, listener: ActionListener) {
        appointmentCall = retrofitCalls.get(urls.transactionUrl(model.appointmentId))
        appointmentCall?.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (parseJson.isSuccessful(response)) {
                    val json = JsonHelper.instance.parse(response)
                    model.razorPayId = json.getString("externalOrderId")
                    model.orderId = json.getString("orderId")
                    // An amountPaid that is already set, for example by cancelAppointment, is
                    // kept; totalAmount is used only when it is null or empty.
                    if (model.amountPaid.isNullOrEmpty())
                        model.amountPaid = json.getString("totalAmount")
                    listener.onSuccess(model)
                } else
                    listener.onError(2, response.message())
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                if(!call.isCanceled) {
                    listener.onError(2, t.localizedMessage)
                }
            }
        })
    }

    /**
     * Cancelled calls that end in onFailure see isCanceled as true, so their listeners get no
     * error callback. Callers waiting on a listener cannot count on hearing back after this.
     */
    override fun cancelRequests() {
        appointmentCall?.cancel()
        doctorCall?.cancel()
    }

    /**
     * PATCHes status CANCELLED with title as the reason to cancelAppointmentUrl. Success is
     * reported as onSuccess(1) without reading the body.
     */
    override fun confirmAppointment(model: AppointmentModel, title: String, listener: ActionListener) {
        val body = JsonObject()
        body.addProperty("status", "CANCELLED")
        body.addProperty("reason", title)
        appointmentCall = retrofitCalls.patch(urls.cancelAppointmentUrl(model.appointmentId), body)
        appointmentCall?.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                if(!call.isCanceled) {
                    listener.onError(2, t.localizedMessage)
                }
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (parseJson.isSuccessful(response)) {
                    listener.onSuccess(1)
                } else
                    listener.onError(2, response.message())
            }
        })
    }

    override fun submitTimeSlots(modelList: ArrayList<TimeModel>, mode: Int,
                                 id: String, selectedDate: String, appointmentType: String,
                                 addressId: String?, listener: ActionListener) {
        // Cancelling the previous request first means only the newest slot query can reach
        // parseTimeSlots, so quick date changes do not deliver stale slots. This also cancels
        // whatever other request is held in appointmentCall.
        appointmentCall?.cancel()
        appointmentCall = retrofitCalls.get(urls.buildConsultSlotsUrl(id, selectedDate, addressId))
        appointmentCall?.enqueue(object : Callback<Any> {
            // A cancelled slot request leaves the listener without a callback.
            override fun onFailure(call: Call<Any>, t: Throwable) {
                if(!call.isCanceled) {
                    listener.onError(2, t.localizedMessage)
                }
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (parseJson.isSuccessful(response)) {
                    val json = JsonHelper.instance.parse(response)
                    // modelList is filled by parseTimeSlots, and mode and appointmentType are
                    // forwarded unchanged.
                    parseJson.parseTimeSlots(json, mode, modelList, appointmentType, listener)
                } else
                    listener.onError(2, response.message())
            }
        })
    }

    /**
     * The doctor array must be ready before parseAppointments runs, so loading it and enqueueing
     * the request happen in that order on one AsyncTask executor thread.
     */
    override fun loadAppointmentList(pageIndex: Int, pageSize: Int, filter: String?,
                                     modelList: MutableList<ProgressHolder>, listener: ActionListener) {
        appointmentCall = retrofitCalls.get(urls.appointmentsUrl(pageIndex, pageSize))
        // Ref.ObjectRef gives the background lambda and the response callback one shared mutable
        // holder. It starts as an empty array so element is never unset before loadDoctorList
        // assigns it.
        val doctorList = Ref.ObjectRef<Array<DoctorModel>>()
        doctorList.element = emptyArray()
        // The doctor list is filled on a background thread, and the appointments request is
        // enqueued once it has been loaded.
        val call = appointmentCall
        AsyncTask.execute {
        loadDoctorList(doctorList)
        call?.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                if(!call.isCanceled) {
                    listener.onError(2, t.localizedMessage)
                }
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (parseJson.isSuccessful(response)) {
                    val json = JsonHelper.instance.parse(response)
                    parseJson.parseAppointments(json, pageIndex, filter,
                            pageSize, modelList, doctorList.element, listener)
                } else
                    listener.onError(2, response.message())
            }
        })
        }
    }

    /**
     * Reads the teleconsult payment status for id. onSuccess receives false only for exactly
     * "pending", and true for any other status, including unexpected values.
     */
    override fun deleteAppointment(id: String, listener: ActionListener) {
        appointmentCall = retrofitCalls.get(urls.teleconsultPaymentStatusUrl(id))
        appointmentCall?.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                if(!call.isCanceled) {
                    listener.onError(2, t.localizedMessage)
                }
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (parseJson.isSuccessful(response)) {
                    val json = JsonHelper.instance.parse(response)
                    val state = json.getString("status") != "pending"
                    listener.onSuccess(state)
                } else
                    listener.onError(2, response.message())
            }
        })
    }

    /**
     * Blocks the calling thread for as long as getAllDoctors takes; loadAppointmentList calls it
     * from the AsyncTask executor, not the main thread.
     */
    private fun loadDoctorList(doctorList: Ref.ObjectRef<Array<DoctorModel>>) {
        doctorList.element = doctorDataSource.getAllDoctors()
    }
}
