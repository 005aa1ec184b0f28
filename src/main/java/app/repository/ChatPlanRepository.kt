package app.repository

import cc.performance
import com.zalverel.patient.jetpacks.entities.ChatPlanModel
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.utilities.RemedoUrls
import listeners.ActionListener
import app.json.JsonHelper
import app.json.ResponseParser
import app.json.RetrofitCalls
import app.remote.DoctorApi
import org.json.JSONObject
import ui.ApiCall
import ui.ApiCallback
import ui.ApiResponse
import xb.Firebase

internal class ChatPlanRepository(
    val parseJson: ResponseParser,
    private val urls: RemedoUrls,
    private val retrofitCalls: RetrofitCalls
) : DoctorApi {

    private var call1: ApiCall<Any>? = null

    override fun loadDoctor(
        model: DoctorModel,
        listener: ActionListener
    ) {
        val metric = Firebase.performance.newHttpMetric(urls.chatPackagesBaseUrl(), "GET")
        metric.start()
        try {
            // Overwrites call1 without cancelling it, so cancelRequests reaches only the most
            // recent request.
            call1 = retrofitCalls.get(urls.chatPackagesUrl(model))
            call1?.enqueue(object : ApiCallback<Any> {
                override fun onResponse(call: ApiCall<Any>, response: ApiResponse<Any>) {
                    // The whole response body is mapped onto ChatPlanModel and delivered through
                    // onSuccess. The inner model hides the DoctorModel parameter.
                    if (parseJson.isSuccessful(response)) {
                        val data: JSONObject =
                            JsonHelper.Instance.jsonHelper.parseResponse(response)
                        val model = JsonHelper.Instance.jsonHelper
                            .fromJson(data.toString(), ChatPlanModel::class.java)
                        listener.onSuccess(model)
                    }  else
                        listener.onError(
                            2,
                            response.errorMessage()
                        )
                }

                override fun onFailure(call: ApiCall<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(
                            2,
                            t.localizedMessage
                        )
                }
            })
        } finally {
            metric.stop()
        }
    }

    override fun cancelRequests() {
        call1?.cancel()
    }

}
