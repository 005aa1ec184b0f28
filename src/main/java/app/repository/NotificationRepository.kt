/*
 * Calls the notification endpoints: marking one notification read, loading a page of notifications
 * into a caller's list, and a suspend request that returns a Resource. The first two report
 * through an ActionListener, while loadUnreadNotifications returns its awaited result directly.
 * All three store their call in currentCall, so cancelRequests stops whichever was started last.
 */
package app.repository

import com.google.firebase.perf.performance
import com.google.firebase.Firebase
import com.google.gson.JsonObject
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.NotificationModel
import com.zalverel.patient.utilities.ApiUrls
import listeners.ActionListener
import resource.Resource
import resource.awaitResource
import app.json.JsonHelper
import app.json.ResponseParser
import app.json.RetrofitCalls
import app.remote.NotificationApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationRepository(val parseJson: ResponseParser, private val urls: ApiUrls,
                             private val retrofitCalls: RetrofitCalls) : NotificationApi {
    private var currentCall: Call<Any>? = null

    /**
     * Sends a PUT with an empty JSON body to the URL built from model. ActionCallback treats any
     * response as success, so an error status still reaches the listener as onSuccess(1).
     */
    override fun markNotificationRead(model: NotificationModel?, listener: ActionListener?) {
        val metric = Firebase.performance.newHttpMetric(urls.notificationsUrl(), "GET")
        metric.start()
        try {
            currentCall = retrofitCalls.put(urls.notificationUrlWithId(model), JsonObject())
            currentCall?.enqueue(ActionCallback(listener))
        } finally {
            metric.stop()
        }
    }

    /**
     * page and size go straight into the list URL. parseNotifications adds the results to
     * modelList and notifies the listener itself, while a failed status yields onError(2, "").
     */
    override fun loadNotifications(modelList: ArrayList<ProgressHolder>, page: Int, size: Int, listener: ActionListener) {
        val metric = Firebase.performance.newHttpMetric(urls.notificationBaseUrl(), "GET")
        metric.start()
        try {
            currentCall = retrofitCalls.get(urls.notificationListUrl(page, size))
            currentCall?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response))
                        parseJson.parseNotifications(JsonHelper.instance.parse(response), modelList, listener)
                    else listener.onError(2, "")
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
     * Storing the call in currentCall lets cancelRequests reach this suspend request as well. A
     * null from send throws at !!.
     */
    override suspend fun loadUnreadNotifications(): Resource<Any> {
        val call = retrofitCalls.delete(urls.notificationsUrl())
        currentCall = call
        return call!!.awaitResource { it }
    }

    /**
     * The two callback paths ignore failures from a cancelled call.
     */
    override fun cancelRequests() {
        currentCall?.cancel()
    }

    /**
     * b reports onSuccess(1) without inspecting the response. Failures send an empty message
     * unless call.isCanceled holds. A null listener gets nothing.
     */
    class ActionCallback internal constructor(private val listener: ActionListener?) : Callback<Any> {
        override fun onFailure(call: Call<Any>, t: Throwable) {
            if (!call.isCanceled) listener?.onError(2, "")
        }

        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            listener?.onSuccess(1)
        }
    }
}
