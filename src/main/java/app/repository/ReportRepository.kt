/*
 * Fetches order history, sends a help message tied to an order id, and submits prescription orders
 * with their images. loadOrders awaits historyCall in a coroutine, while cancelOrder and
 * placeOrder report through an ActionListener. New orders are uploaded by ReportUploader from
 * local files; orders marked existing have every field passed through JsonHelper.encrypt and go
 * out as a multipart post held in pendingCall. Success results are either a server string or the
 * Int 1, and errors carry a code and a message.
 */
package app.repository

import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.google.gson.JsonObject
import com.zalverel.patient.jetpacks.entities.OrderHistoryResponse
import com.zalverel.patient.jetpacks.entities.OrderModel
import com.zalverel.patient.utilities.ApiUrls
import com.zalverel.patient.utilities.MyApplication
import app.images.DateUtils
import app.json.JsonHelper
import app.json.ResponseParser
import app.json.RetrofitCalls
import listeners.ActionListener
import org.json.JSONObject
import okhttp3.RequestBody
import app.prefs.ReportUploader
import app.remote.OrderApi
import resource.Resource
import resource.awaitResource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * pendingCall is shared by cancelOrder and placeOrder, so cancelRequests() aborts whichever of them
 * started last.
 */
class ReportRepository(
    val parseJson: ResponseParser,
    private val urls: ApiUrls,
    private val retrofitCalls: RetrofitCalls
) : OrderApi {
    /**
     * Holds the latest contact post or existing-order upload; it stays null until either one runs.
     */
    private var pendingCall: Call<Any>? = null
    private lateinit var historyCall: Call<OrderHistoryResponse>
    /**
     * cancelRequests() never touches historyCall, so this request is not aborted by it.
     */
    override suspend fun loadOrders(): Resource<Any> {
        historyCall = retrofitCalls.orderHistoryRequest(urls.orderHistoryUrl())
        return historyCall.awaitResource { it }
    }

    /**
     * Posts to the contact-us endpoint, not an order endpoint: the subject embeds the order id and
     * the details carry the trimmed message, so "  late  " is sent as "late".
     */
    override fun cancelOrder(id: String, message: String, callback: ActionListener) {
        val obj = JsonObject().apply {
            addProperty(
                "subject", "Order related help regarding order id - $id"
            )
            addProperty("details", message.trim())
        }
        val metric = Firebase.performance
            .newHttpMetric(urls.contactUsBaseUrl(), "POST")
        metric.start()
        try {
            pendingCall = retrofitCalls
                .post(urls.contactUsUrl(), obj)
            pendingCall?.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled) {
                        callback.onError(2, t.localizedMessage)
                    }
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response)) {
                        val result = JsonHelper.instance.parse(response)
                        // The callback gets the "success" string when that key is present and
                        // non-null, otherwise the Int 1, so listeners must accept either type.
                        if (parseJson.hasNonNullKey(result, "success")) {
                            callback.onSuccess(result.getString("success"))
                        } else {
                            callback.onSuccess(1)
                        }
                    } else {
                        // HTTP failures use code 2 with the response's status message, the same
                        // code used for network failures.
                        callback.onError(2, response.message())
                    }
                }
            })
        } finally {
            metric.stop()
        }
    }

    /**
     * Submits a prescription order for the address in xOrderModel, whose addressModel must be
     * non-null; isExisting chooses between two transports that send the same field names.
     */
    override fun placeOrder(xOrderModel: OrderModel, callback: ActionListener) {
        if (!xOrderModel.isExisting) {
            val params: MutableMap<String?, Any?> = HashMap()
            params["patientId"] = MyApplication.userName
            // The current date string is cut to DateUtils.dateLength() characters, the same way in
            // both branches.
            params["dateOfReport"] = DateUtils.now()
                .substring(0, DateUtils.dateLength())
            params["reportType"] = "PRESCRIPTION"
            params["addressId"] = xOrderModel.addressModel!!.addressId
            if (!xOrderModel.message.isNullOrEmpty()) {
                params["medicineNames"] = xOrderModel.message
            }
            params["providerName"] = "Healthora"
            val files: MutableMap<String?, File?> = HashMap()
            var i = 0
            // The pre-increment numbers keys from 1, so three files become image1, image2 and
            // image3; each file model's url must be non-null and is used as a local path.
            for (_model in xOrderModel.fileModels) {
                files["image" + ++i] = File(_model.url!!)
            }
            // New orders upload the local image files as a multipart request
            ReportUploader(MyApplication.getInstance().applicationContext).upload(
                "ORDER_MEDICINE",
                urls.reportUploadOrderUrl(false, xOrderModel.fileModels.size),
                params,
                files,
                MyApplication.bearerToken,
                "",
                { _, response ->
                    response?.let {
                        // A null response reaches no callback; otherwise the text must be JSON,
                        // since JSONObject throws on anything else, and the "message" string or
                        // the Int 1 is passed on.
                        val json = JSONObject(response)
                        if (parseJson.hasNonNullKey(json, "message")) {
                            callback.onSuccess(json.getString("message"))
                        } else {
                            callback.onSuccess(1)
                        }
                    }
                }, { _, reason, code ->
                    callback.onError(code.toInt(), reason)
                }
            )
        } else {
            // Existing orders build every part as a RequestBody through JsonHelper.encrypt, and
            // the image parts are built from each file model's url string.
            val params: MutableMap<String, RequestBody> = HashMap()
            params["patientId"] = JsonHelper.instance.encrypt(MyApplication.userName!!)
            params["dateOfReport"] =
                JsonHelper.instance.encrypt(
                    DateUtils.now().substring(0, DateUtils.dateLength())
                )
            params["reportType"] = JsonHelper.instance.encrypt("PRESCRIPTION")
            params["addressId"] = JsonHelper.instance.encrypt(xOrderModel.addressModel!!.addressId)
            if (!xOrderModel.message.isNullOrEmpty()) {
                params["medicineNames"] = JsonHelper.instance.encrypt(xOrderModel.message!!)
            }
            params["providerName"] = JsonHelper.instance.encrypt("Healthora")
            var i = 0
            for (model in xOrderModel.fileModels) {
                params["image" + ++i] = JsonHelper.instance.encrypt(model.url!!)
            }
            // The metric covers only creating and enqueuing the call; stop() runs before the
            // response arrives.
            val metric = Firebase.performance
                .newHttpMetric(urls.reportUploadBaseUrl(), "POST")
            metric.start()
            try {
                // The flag passed to reportUploadOrderUrl is true here and false for new orders,
                // and the file count goes in both times.
                pendingCall = retrofitCalls.postMultipart(
                    urls.reportUploadOrderUrl(true, xOrderModel.fileModels.size),
                    params
                )
                pendingCall?.enqueue(object : Callback<Any> {
                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        if (!call.isCanceled) {
                            callback.onError(2, t.localizedMessage)
                        }
                    }

                    override fun onResponse(call: Call<Any>, response: Response<Any>) {
                        if (parseJson.isSuccessful(response)) {
                            val result = JsonHelper.instance.parse(response)
                            // Follows the same result rule as cancelOrder, but keyed on "message"
                            // instead of "success".
                            if (parseJson.hasNonNullKey(result, "message")) {
                                callback.onSuccess(result.getString("message"))
                            } else {
                                callback.onSuccess(1)
                            }
                        } else {
                            callback.onError(2, response.message())
                        }
                    }
                })
            } finally {
                metric.stop()
            }
        }
    }

    /**
     * Aborts only pendingCall, because neither historyCall nor uploads started through
     * ReportUploader are stored there.
     */
    override fun cancelRequests() {
        pendingCall?.cancel()
    }
}
