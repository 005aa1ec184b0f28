/*
 * Posts one analytics event to the WebEngage events endpoint, wrapping the caller's data with the
 * user id, the event name and a timestamp. The call is fire-and-forget: both callbacks are empty,
 * so no result or failure reaches the caller, and no call is kept for cancelRequests.
 */
package app.repository

import app.images.DateUtils
import app.json.JsonHelper
import app.json.RetrofitCalls
import app.remote.ExtraParamsApi
import com.zalverel.patient.utilities.ApiUrls
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WebEngageTracker(private val urls: ApiUrls, private val retrofitCalls: RetrofitCalls) : ExtraParamsApi {

    override fun submitWithParams(userId: String, event: String, jsonObject: HashMap<String, Any?>) {
        val hashMap = HashMap<String, Any?>()
        hashMap["userId"] = userId
        hashMap["eventName"] = event
        // The space from DateUtils.now() becomes "T", and a fixed zone suffix is appended.
        hashMap["eventTime"] = DateUtils.now().replace(" ", "T") + "+0530"
        hashMap["eventData"] = jsonObject
        val call =
            retrofitCalls.sendEvent(
                "Bearer YOUR_WEBENGAGE_API_KEY",
                "https://api.webengage.com/v1/accounts/YOUR_LICENSE_CODE/events",
                hashMap
            )
        call?.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {}
            override fun onFailure(call: Call<Any>, t: Throwable) {}
        })
    }

    override fun cancelRequests() {
    }
}
