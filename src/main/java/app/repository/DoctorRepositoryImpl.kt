/*
 * Wraps the app's doctor, member and plan REST endpoints behind DoctorRatingApi, reporting results
 * through ActionListener callbacks and, for one endpoint, a suspending Resource result. Most
 * methods follow the same path: start a Firebase Performance HTTP metric, build a Retrofit call
 * from an ApiUrls address, enqueue it, and stop the metric in a finally block. Each callback
 * either hands the parsed body to ResponseParser or builds models in place before calling the
 * listener. The three call fields are shared mutable state that cancelRequests reads, so whichever
 * call was stored last in each field is the one that gets cancelled.
 */
package app.repository

import app.json.JsonHelper
import listeners.ActionListener
import app.data.MemberDataSource
import app.json.ResponseParser
import app.json.RetrofitCalls
import app.remote.DoctorRatingApi
import resource.Resource
import resource.awaitResource
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.google.gson.JsonObject
import com.zalverel.patient.jetpacks.entities.DoctorGoogleRatingRequest
import com.zalverel.patient.jetpacks.entities.DoctorGoogleRatingResponse
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.jetpacks.entities.MemberModel
import com.zalverel.patient.jetpacks.entities.ServiceModel
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.ApiUrls
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Errors reach listeners as onError(2, message) in every method except rateDoctor, which passes
 * the HTTP status code instead; a failure caused by cancellation is dropped so listeners hear
 * nothing after cancelRequests.
 */
class DoctorRepositoryImpl
    constructor(
        private val memberDataSource: MemberDataSource,
        private val parseJson: ResponseParser,
        private val urls: ApiUrls,
        private val retrofitCalls: app.json.RetrofitCalls
    ) : DoctorRatingApi {

        // Shared by most request methods, so starting a second request overwrites the reference to
        // the first, and only the latest one stays cancellable through this field.
        private var currentCall: Call<Any>? = null
        // Only loadDoctorRatings writes this field, so its call survives the other methods
        // overwriting currentCall.
        private var pendingCall: Call<Any>? = null

        // Requests the subscription plan list for the given id and lets parsePlanList both parse
        // the body and notify the listener.
        override fun loadDoctorRatings(id: String, listener: ActionListener) {
            val httpMetric = Firebase.performance.newHttpMetric(urls.doctorPlanSubscribeBaseUrl(), "GET").apply { start() }
            try {
                pendingCall = retrofitCalls.get(urls.doctorPlanSubscribeForUserUrl(id))
                pendingCall?.enqueue(object : Callback<Any> {
                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        // Cancelled calls also arrive in onFailure; the isCanceled check keeps
                        // them from being reported as errors.
                        if (!call.isCanceled) listener.onError(2, t.localizedMessage)
                    }

                    override fun onResponse(call: Call<Any>, response: Response<Any>) {
                        if (parseJson.isSuccessful(response)) {
                            parseJson.parsePlanList(JsonHelper.instance.parse(response), listener)
                        } else listener.onError(2, response.message())
                    }
                })
            } finally { httpMetric.stop() }
        }

        // Kept separately so a suspended submitGoogleRating can still be cancelled by
        // cancelRequests.
        private var ratingCall: Call<DoctorGoogleRatingResponse>? = null

        // Builds the call from the request's doctorId alone, with no other field of the request
        // used; the call is stored before awaiting so it can be cancelled while suspended.
        override suspend fun submitGoogleRating(request: DoctorGoogleRatingRequest): Resource<Any> {

            ratingCall = retrofitCalls.getUnauth(urls.unauthDoctorReviewUrl(request.doctorId ?: ""))
            // The lambda returns its argument unchanged, so whatever awaitResource delivers ends
            // up in the Resource as is.
            return ratingCall!!.awaitResource { it }
        }

        // Fetches a doctor by code and leaves both parsing and the listener callback to
        // parseDoctor.
        override fun loadDoctorReviews(code: String, listener: ActionListener) {
            val httpMetric = Firebase.performance.newHttpMetric(urls.doctorByCodeBaseUrl(), "GET").apply { start() }
            try {
                currentCall = retrofitCalls.get(urls.doctorByCodeUrl(code))
                currentCall?.enqueue(object : Callback<Any> {
                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        if (!call.isCanceled) listener.onError(2, t.localizedMessage)
                    }

                    override fun onResponse(call: Call<Any>, response: Response<Any>) {
                        if (parseJson.isSuccessful(response)) {
                            parseJson.parseDoctor(JsonHelper.instance.parse(response), listener)
                        } else listener.onError(2, response.message())
                    }
                })
            } finally { httpMetric.stop() }
        }

        // Cancels only the most recent call held in each of the three fields; a call replaced
        // earlier in currentCall, or the one started by deleteDoctorReview, is not reached here.
        override fun cancelRequests() {
            currentCall?.cancel()
            pendingCall?.cancel()
            ratingCall?.cancel()
        }

        // Despite the name, this sends a DELETE built from userName and message, and success
        // carries no data, only the value 1.
        override fun saveDoctorReview(userName: String, message: String, listener: ActionListener) {
            val httpMetric = Firebase.performance.newHttpMetric(urls.deleteDoctorBaseUrl(), "DELETE").apply { start() }
            try {
                currentCall = retrofitCalls.delete(urls.deleteDoctorUrl(userName, message))
                currentCall?.enqueue(object : Callback<Any> {
                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        if (!call.isCanceled) listener.onError(2, t.localizedMessage)
                    }

                    override fun onResponse(call: Call<Any>, response: Response<Any>) {
                        if (parseJson.isSuccessful(response)) {
                            listener.onSuccess(1)
                        } else listener.onError(2, response.message())
                    }
                })
            } finally { httpMetric.stop() }
        }

        // Reads one response that holds two arrays, "doctors" and "patients", returning the
        // doctors to the listener and storing the patients locally.
        override fun loadAllDoctors(listener: ActionListener) {
            val httpMetric = Firebase.performance.newHttpMetric(urls.patientUsersBaseUrl(), "GET").apply { start() }
            try {
                currentCall = retrofitCalls.get(urls.patientUsersUrl())
                currentCall?.enqueue(object : Callback<Any> {
                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        if (!call.isCanceled) listener.onError(2, t.localizedMessage)
                    }

                    override fun onResponse(call: Call<Any>, response: Response<Any>) {
                        if (parseJson.isSuccessful(response)) {
                            try {
                                val jsonObject = JsonHelper.instance.parse(response)
                                // A missing "doctors" array throws JSONException, which the catch
                                // below turns into an error callback.
                                val jsonArray = jsonObject.getJSONArray("doctors")
                                val doctorList = ArrayList<DoctorModel>()
                                for (i in 0 until jsonArray.length()) {
                                    val temp = jsonArray.getJSONObject(i)
                                    val model = DoctorModel.fromJson(temp.toString())
                                    // The name arrives as a nested object, e.g.
                                    // {"name":{"name":"Dr Rao"}}, so it overwrites whatever
                                    // fromJson put there before the prefix is stripped.
                                    model.name = temp.getJSONObject("name").getString("name")
                                    model.name = AppUtils.removeDrPrefix(model.name)
                                    // Country code must be taken before the next line replaces
                                    // mobileNumber with the number part only.
                                    model.countryCode = AppUtils.getCountryCode2(model.mobileNumber)
                                    model.mobileNumber = AppUtils.getPhoneNumber(model.mobileNumber)
                                    doctorList.add(model)
                                }
                                // Patient numbers get the same country-code and number split as
                                // the doctors above.
                                val patients = MemberModel.fromJsonArray(jsonObject.getJSONArray("patients").toString())!!
                                for (patient in patients) {
                                    patient.countryCode = AppUtils.getCountryCode2(patient.mobileNumber)
                                    patient.mobileNumber = AppUtils.getPhoneNumber(patient.mobileNumber)
                                }
                                // The patients from the same response replace the locally stored members
                                memberDataSource.dbRefresh(patients)
                                // Only reached when both arrays parsed, so a malformed body
                                // refreshes neither the database nor the listener with partial
                                // data.
                                listener.onSuccess(doctorList.toTypedArray())
                            } catch (e: JSONException) {
                                listener.onError(2, response.message())
                            }
                        } else listener.onError(2, response.message())
                    }
                })
            } finally { httpMetric.stop() }
        }

        // Loads the "plans" array for the id as ServiceModel objects; unlike most methods it
        // records no performance metric.
        override fun loadDoctorProfile(id: String, listener: ActionListener) {
            currentCall = retrofitCalls.get(urls.doctorServicesUrl(id))
            currentCall?.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled) listener.onError(2, t.localizedMessage)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response)) {
                        val planArray = ServiceModel.fromJsonArray(JsonHelper.instance.parse(response).getJSONArray("plans").toString())
                        listener.onSuccess(planArray)
                    } else listener.onError(2, response.message())
                }
            })
        }

        override fun deleteDoctorReview(id: String, listener: ActionListener) {
            // The call is not stored in any field, so cancelRequests cannot cancel it;
            // parseDoctorPackages parses the result and notifies the listener.
            retrofitCalls.get(urls.patientDoctorDetailUrl(id)).enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled) listener.onError(2, t.localizedMessage)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response)) {
                        parseJson.parseDoctorPackages(JsonHelper.instance.parse(response), listener)
                    } else listener.onError(2, response.message())
                }
            })
        }

        // Posts the doctor's name, speciality id and phone, then copies the fields returned by the
        // server back into the same model and returns it.
        override fun updateDoctor(model: DoctorModel, listener: ActionListener) {
            val jsonObject = JsonObject().apply {
                addProperty("name", model.name)
                addProperty("speciality", model.specialistId)
                // Phone is sent only when a number is present, as country code plus number.
                if (!model.mobileNumber.isNullOrEmpty()) {
                    // Strips one leading zero and writes it back to the model, e.g. countryCode
                    // "91" with "0123" sends "91123"; "00123" would still send "910123".
                    if (model.mobileNumber!!.startsWith("0")) model.mobileNumber = model.mobileNumber!!.substring(1)
                    addProperty("phone", "${model.countryCode}${model.mobileNumber}")
                }
            }
            val httpMetric = Firebase.performance.newHttpMetric(urls.doctorListBaseUrl(), "POST").apply { start() }
            try {
                currentCall = retrofitCalls.post(urls.doctorListUrl(), jsonObject)
                currentCall?.enqueue(object : Callback<Any> {
                    override fun onResponse(call: Call<Any>, response: Response<Any>) {
                        if (parseJson.isSuccessful(response)) {
                            val temp = JsonHelper.instance.parse(response).getJSONObject("response")
                            // userName, shareMessage and shareUrl are read unconditionally, while
                            // the other fields are copied only when hasNonNullKey finds them,
                            // leaving the model's existing values otherwise.
                            model.userName = temp.getString("userName")
                            if (parseJson.hasNonNullKey(temp, "name")) model.name = temp.getJSONObject("name").getString("name")
                            if (parseJson.hasNonNullKey(temp, "imageUrl")) model.image = temp.getString("imageUrl")
                            if (parseJson.hasNonNullKey(temp, "thumbnail")) model.thumbnail = temp.getString("thumbnail")
                            if (parseJson.hasNonNullKey(temp, "isRemedo")) model.remedo = temp.getBoolean("isRemedo")
                            if (parseJson.hasNonNullKey(temp, "specialityName")) model.specialist = temp.getString("specialityName")
                            if (parseJson.hasNonNullKey(temp, "speciality")) model.specialistId = temp.getString("speciality")
                            if (parseJson.hasNonNullKey(temp, "consultUrl")) model.consultUrl = temp.getString("consultUrl")
                            model.shareMessage = temp.getString("shareMessage")
                            model.shareUrl = temp.getString("shareUrl")
                            listener.onSuccess(model)
                        } else listener.onError(2, response.message())
                    }

                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        if (!call.isCanceled) listener.onError(2, t.localizedMessage)
                    }
                })
            } finally { httpMetric.stop() }
        }

        // A search that cancels the previous currentCall first, so only the newest query's results
        // reach the listener; the cancelled call's onFailure is silenced by the isCanceled check.
        override fun saveDoctorList(query: String?, other: String, alreadyAddedModelList: ArrayList<DoctorModel>, listener: ActionListener) {
            val httpMetric = Firebase.performance.newHttpMetric(urls.doctorDiscoverBaseUrl(), "GET")
            currentCall?.cancel()
            httpMetric.start()
            try {
                currentCall = retrofitCalls.get(urls.doctorDiscoverUrl(query, other))
                currentCall?.enqueue(object : Callback<Any> {
                    override fun onResponse(call: Call<Any>, response: Response<Any>) {
                        // Success and error responses both go to parseDoctorList, which decides
                        // which listener callback applies and uses alreadyAddedModelList.
                        parseJson.parseDoctorList(response, alreadyAddedModelList, listener)
                    }

                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        if (!call.isCanceled) listener.onError(2, t.localizedMessage)
                    }
                })
            } finally { httpMetric.stop() }
        }

        // Fetches the profile for id as a JSON array and merges its first element into the given
        // doctorModel through parseDoctorDetail.
        override fun rateDoctor(id: String, doctorModel: DoctorModel, listener: ActionListener) {
            val httpMetric = Firebase.performance.newHttpMetric(urls.patientDoctorDetailBaseUrl(), "GET").apply { start() }
            try {
                currentCall = retrofitCalls.get(urls.doctorProfileUrl(id))
                currentCall?.enqueue(object : Callback<Any> {
                    override fun onResponse(call: Call<Any>, response: Response<Any>) {
                        if (parseJson.isSuccessful(response)) {
                            val jsonArray = JsonHelper.instance.parseArray(response)
                            // An empty array falls through to the error below just as an
                            // unsuccessful response does, so the listener may get a 200 status
                            // code with the error.
                            if (jsonArray.length() > 0) {
                                parseJson.parseDoctorDetail(jsonArray.getJSONObject(0), doctorModel, listener)
                                // The return stops the error callback below from also firing after
                                // a successful parse.
                                return
                            }
                        }
                        listener.onError(response.code(), response.message())
                    }

                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        if (!call.isCanceled) listener.onError(2, t.localizedMessage)
                    }
                })
            } finally { httpMetric.stop() }
        }
    }
