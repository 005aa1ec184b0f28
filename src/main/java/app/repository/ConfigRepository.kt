/*
 * Sends a GET to the server root to refresh the session, timing it with a Firebase Performance
 * metric that is stopped in the callbacks or in the catch. The listener is never called on a
 * response, whatever its status, only on a transport failure that was not cancelled. call1 holds
 * the request, so cancelRequests can cancel it.
 */
package app.repository

import com.google.firebase.perf.performance
import com.zalverel.patient.utilities.ApiUrls
import listeners.ActionListener
import app.json.ResponseParser
import app.json.RetrofitCalls
import app.remote.RefreshApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.google.firebase.Firebase

internal class ConfigRepository(
    val parseJson: ResponseParser,
    private val urls: ApiUrls,
    private val retrofitCalls: RetrofitCalls
) : RefreshApi {

    private var call1: Call<Any>? = null

    override fun refreshSession(listener: ActionListener) {
        val metric = Firebase.performance.newHttpMetric(urls.serverUrl(), "GET")
        metric.start()
        try {
            call1 = retrofitCalls.get(urls.rootUrl())

            call1?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // The success result is discarded, so a non-2xx reply is not reported to the
                    // listener either.
                    parseJson.isSuccessful(response)
                    metric.setHttpResponseCode(response.code())
                    metric.stop()
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    metric.stop()
                    if (!call.isCanceled)
                        listener.onError(
                            2,
                            t.localizedMessage
                        )
                }
            })
        } catch (e: Throwable) {
            // Any Throwable from building or enqueueing the call stops the metric and is rethrown
            // unchanged.
            metric.stop()
            throw e
        }
    }

    override fun cancelRequests() {
        call1?.cancel()
    }

}
