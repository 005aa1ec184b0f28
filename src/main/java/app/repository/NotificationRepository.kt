package app.repository

import com.google.gson.JsonObject
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.NotificationModel
import com.zalverel.patient.utilities.ApiUrls
import listeners.ActionListener
import ed.ResultData
import ed.await
import app.json.JsonHelper
import app.json.ResponseParser
import app.json.RetrofitCalls
import app.remote.NotificationApi
import ui.b_2
import ui.d_2
import ui.t_2

class NotificationRepository(val parseJson: ResponseParser, private val urls: ApiUrls,
                             private val retrofitCalls: RetrofitCalls) : NotificationApi {
    private var currentCall: b_2<Any>? = null

    override fun markNotificationRead(model: NotificationModel?, listener: ActionListener?) {
        val metric = cc.a_2.a(xb.a_2.a).e(urls.notificationsUrl(), "GET")
        metric.e()
        try {
            // The request body is an empty JSON object; only the URL built from model varies.
            currentCall = retrofitCalls.put(urls.notificationUrl(model), JsonObject())
            currentCall?.E0(ActionCallback(listener))
        } finally {
            metric.f()
        }
    }

    override fun loadNotifications(modelList: ArrayList<ProgressHolder>, page: Int, size: Int, listener: ActionListener) {
        val metric = cc.a_2.a(xb.a_2.a).e(urls.notificationBaseUrl(), "GET")
        metric.e()
        try {
            currentCall = retrofitCalls.fetch(urls.notificationListUrl(page, size))
            currentCall?.E0(object : d_2<Any> {
                override fun b(call: b_2<Any>, response: t_2<Any>) {
                    // Unlike the member calls, an unsuccessful response here reports an empty
                    // message.
                    if (parseJson.isSuccessful(response))
                        parseJson.parseNotifications(JsonHelper.instance.parse(response), modelList, listener)
                    else listener.onError(2, "")
                }

                override fun a(call: b_2<Any>, t: Throwable) {
                    if (!call.q()) listener.onError(2, t.localizedMessage)
                }
            })
        } finally {
            metric.f()
        }
    }

    /**
     * Storing the call in currentCall lets cancelRequest reach this suspend request as well. A
     * null from send throws at !!.
     */
    override suspend fun loadUnreadNotifications(): ResultData<Any> {
        val call = retrofitCalls.send(urls.notificationUserUrl())
        currentCall = call
        return call!!.await { it }
    }

    override fun cancelRequest() {
        currentCall?.cancel()
    }

    /**
     * b reports onSuccess(1) without inspecting the response. Failures send an empty message
     * unless call.q() holds. A null listener gets nothing.
     */
    class ActionCallback internal constructor(private val listener: ActionListener?) : d_2<Any> {
        override fun a(call: b_2<Any>, t: Throwable) {
            if (!call.q()) listener?.onError(2, "")
        }

        override fun b(call: b_2<Any>, response: t_2<Any>) {
            listener?.onSuccess(1)
        }
    }
}
