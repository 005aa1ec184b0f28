package app.repository

import cc.performance
import com.zalverel.patient.utilities.RemedoUrls
import listeners.ActionListener
import app.json.ResponseParser
import app.json.RetrofitCalls
import app.remote.RefreshApi
import ui.ApiCall
import ui.ApiCallback
import ui.ApiResponse
import xb.Firebase

internal class ConfigRepository(
    val parseJson: ResponseParser,
    private val urls: RemedoUrls,
    private val retrofitCalls: RetrofitCalls
) : RefreshApi {

    private var call1: ApiCall<Any>? = null

    override fun refreshSession(listener: ActionListener) {
        // The metric is named after the fallback root URL while the request goes to rootUrl.
        val metric = Firebase.performance.newHttpMetric(urls.rootUrlFallback(), "GET")
        metric.start()
        try {
            call1 = retrofitCalls.get(urls.rootUrl())

            call1?.enqueue(object : ApiCallback<Any> {
                override fun onResponse(call: ApiCall<Any>, response: ApiResponse<Any>) {
                    // The success check runs only for its side effects. Its result is discarded,
                    // so the listener hears back only on a failure that was not cancelled.
                    parseJson.isSuccessful(response)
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
