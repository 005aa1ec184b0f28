/*
 * Manages member records linked to MyApplication.userId through three asynchronous requests:
 * loading the relation choices, creating or updating a member, and deleting a member by id. Every
 * result goes to an ActionListener. A failed HTTP status is reported as onError(2,
 * response.message()), and a failure from a cancelled call is kept silent.
 */
package app.repository

import com.google.firebase.perf.performance
import com.google.firebase.Firebase
import com.google.gson.JsonObject
import com.zalverel.patient.jetpacks.entities.MemberModel
import com.zalverel.patient.utilities.ApiUrls
import com.zalverel.patient.utilities.MyApplication
import listeners.ActionListener
import app.json.JsonHelper
import app.json.ResponseParser
import app.json.RetrofitCalls
import app.remote.MemberApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Only the latest call is kept, so cancelRequests cancels just that one.
 */
class MemberRepository(val parseJson: ResponseParser, private val urls: ApiUrls,
                       private val retrofitCalls: RetrofitCalls) : MemberApi {
    private var currentCall: Call<Any>? = null

    /**
     * parseSelections receives the parsed body and notifies the listener itself, so this method
     * never calls onSuccess directly.
     */
    override fun loadMembers(listener: ActionListener) {
        val metric = Firebase.performance.newHttpMetric(urls.invitedEnumBaseUrl(), "GET")
        metric.start()
        try {
            currentCall = retrofitCalls.get(urls.invitedEnumUrl(null, "relation"))
            currentCall?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response))
                        parseJson.parseSelections(JsonHelper.instance.parse(response), "relation", listener)
                    else
                        listener.onError(2, response.message())
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled) listener.onError(2, t.localizedMessage)
                }
            })
        } finally {
            metric.stop()
        }
    }

    override fun updateMember(model: MemberModel, listener: ActionListener) {
        val reqMember = JsonObject()
        parseJson.splitFullName(model.name, reqMember)
        reqMember.addProperty("parentId", MyApplication.userId)
        reqMember.addProperty("dateOfBirth", model.dateOfBirth)
        reqMember.addProperty("relationship", model.relationShip)
        reqMember.addProperty("gender", model.gender)
        // A missing email is sent as an empty string rather than left out. The phone branches
        // below do the same for a missing number.
        if (!model.email.isNullOrEmpty()) {
            reqMember.addProperty("email", model.email)
        } else {
            reqMember.addProperty("email", "")
        }
        // Existing members send "phoneNumber", new ones "userIdentity"
        if (!model.mobileNumber.isNullOrEmpty()) {
            if (model.userName.isNotEmpty())
                reqMember.addProperty("phoneNumber", "${model.countryCode}-${model.mobileNumber}")
            else
                reqMember.addProperty("userIdentity", "${model.countryCode}-${model.mobileNumber}")
            // newPhoneNumber is sent only together with a current mobile number.
            if (!model.newPhoneNumber.isNullOrEmpty()) {
                reqMember.addProperty("newPhoneNumber", model.newPhoneNumber)
            }
        } else {
            if (model.userName.isNotEmpty()) {
                reqMember.addProperty("phoneNumber", "")
            } else
                reqMember.addProperty("userIdentity", "")
        }
        reqMember.addProperty("country", "${model.countryCode}")
        val metric = Firebase.performance.newHttpMetric(urls.doctorPatientsBaseUrl(), "POST")
        metric.start()
        try {
            // An empty userName means the member does not exist yet, so it is created with a POST
            // to doctorPatientsUrl. Otherwise the record named by userName is updated with a PUT
            // to patientByIdUrl.
            currentCall = if (model.userName.isEmpty())
                retrofitCalls.post(urls.doctorPatientsUrl(), reqMember)
            else
                retrofitCalls.put(urls.patientByIdUrl(model.userName), reqMember)
            currentCall?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response)) {
                        val respMember = JsonHelper.instance.parse(response)
                        // After a create, the server's userName is copied into the model, so a
                        // later updateMember with the same model takes the PUT branch. The same
                        // model object is then passed to onSuccess.
                        if (model.userName.isEmpty() && parseJson.hasNonNullKey(respMember, "userName"))
                            model.userName = respMember.getString("userName")
                        listener.onSuccess(model)
                    } else
                        listener.onError(2, response.message())
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled) listener.onError(2, t.localizedMessage)
                }
            })
        } finally {
            metric.stop()
        }
    }

    /**
     * Sends a DELETE for id and reports onSuccess(1) once the response passes isSuccessful. No
     * data from the body reaches the listener.
     */
    override fun loadMember(id: String, listener: ActionListener) {
        val metric = Firebase.performance.newHttpMetric(urls.deleteDoctorPathUrl(), "DELETE")
        metric.start()
        try {
            currentCall = retrofitCalls.delete(urls.deleteDoctorWithoutMessageUrl(id))
            currentCall?.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled) listener.onError(2, t.localizedMessage)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response)) {
                        JsonHelper.instance.parse(response)
                        listener.onSuccess(1)
                    } else
                        listener.onError(2, response.message())
                }
            })
        } finally {
            metric.stop()
        }
    }

    override fun cancelRequests() {
        currentCall?.cancel()
    }
}
