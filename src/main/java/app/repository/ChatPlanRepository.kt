/*
 * Fetches the chat packages for a doctor and maps the whole reply onto a ChatPlanModel for the
 * listener. Unlike the care-plan repository, this one stops the HTTP metric inside the callbacks,
 * recording the response code when a response arrives. If building or enqueueing the request
 * throws, the catch stops the metric and rethrows. A single call1 field holds the request, and
 * cancelRequests cancels it.
 */
package app.repository

import com.google.firebase.perf.performance
import com.zalverel.patient.jetpacks.entities.ChatPlanModel
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.utilities.ApiUrls
import listeners.ActionListener
import app.json.JsonHelper
import app.json.ResponseParser
import app.json.RetrofitCalls
import app.remote.DoctorApi
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.google.firebase.Firebase

internal class ChatPlanRepository(
    val parseJson: ResponseParser,
    private val urls: ApiUrls,
    private val retrofitCalls: RetrofitCalls
) : DoctorApi {

    private var call1: Call<Any>? = null

    override fun loadDoctor(
        model: DoctorModel,
        listener: ActionListener
    ) {
        val metric = Firebase.performance.newHttpMetric(urls.chatPackagesBaseUrl(), "GET")
        metric.start()
        try {
            call1 = retrofitCalls.get(urls.chatPackagesUrl(model))
            call1?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // The code must be set before stop, since the metric is finished afterwards.
                    metric.setHttpResponseCode(response.code())
                    metric.stop()
                    // The whole response body is mapped onto ChatPlanModel and delivered through
                    // onSuccess. The inner model hides the DoctorModel parameter.
                    if (parseJson.isSuccessful(response)) {
                        val data: JSONObject =
                            JsonHelper.instance.parse(response)
                        val model = JsonHelper.instance
                            .fromJson(data.toString(), ChatPlanModel::class.java)
                        listener.onSuccess(model)
                    }  else
                        listener.onError(
                            2,
                            response.message()
                        )
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    // A transport failure has no response code, so the metric is only stopped.
                    metric.stop()
                    if (!call.isCanceled)
                        listener.onError(
                            2,
                            t.localizedMessage
                        )
                }
            })
        } catch (e: Exception) {
            // The metric is stopped on this path too before the exception goes to the caller.
            metric.stop()
            throw e
        }
    }

    override fun cancelRequests() {
        call1?.cancel()
    }

}
