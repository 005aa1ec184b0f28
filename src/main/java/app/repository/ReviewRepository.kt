/*
 * Sends the review-related requests: review pages, an existence check, doctor feedback and
 * appointment ratings. Each result goes to an ActionListener from Retrofit's asynchronous
 * callbacks. The first three wrap their request in a Firebase Performance HttpMetric that is
 * started before the call is built. The metric is stopped in whichever callback runs, or in the
 * catch block when building or enqueueing throws. A non-successful status gives onError(2) with
 * the HTTP message, and a cancelled call gives no callback. userStorage supplies the user's image
 * and phone for feedback submission.
 */
package app.repository

import app.network.ReviewApi
import app.json.JsonHelper
import app.json.ResponseParser
import app.json.RetrofitCalls
import listeners.ActionListener
import storage.UserStorage
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.google.firebase.perf.metrics.HttpMetric
import com.google.gson.JsonObject
import com.zalverel.patient.jetpacks.entities.ReviewModel
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import com.zalverel.patient.utilities.ApiUrls
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every request method stores its call in currentCall and overwrites the one before it, so
 * cancelRequests reaches only the most recently started request. Earlier requests that are still in
 * flight keep running.
 */
class ReviewRepository(
    private val userStorage: UserStorage,
    val parseJson: ResponseParser,
    private val urls: ApiUrls,
    private val retrofitCalls: RetrofitCalls
) : ReviewApi {

    /**
     * pageNumber is passed both to the URL builder and to parseReviews, and the caller's listener
     * goes straight to the parser. With 60 reviews already loaded, the derived index is 60 / 20 =
     * 3.
     */
    override fun loadReviews(
        id: String,
        listTitle: String?,
        pageNumber: Int,
        modelList: ArrayList<ReviewModel>,
        listener: ActionListener
    ) {
        // The metric is recorded against feedbackUrl() as a GET and timed from here until a
        // callback or the catch block stops it.
        val httpMetric = Firebase.performance
            .newHttpMetric(urls.feedbackUrl(), "GET")
        httpMetric.start()
        try {
            // Page index derived from the items already loaded, 20 per page
            currentCall = retrofitCalls.get(
                urls.buildReviewPageUrl(id, listTitle, pageNumber, modelList.size / 20),
            )
            currentCall?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    httpMetric.stop()
                    if (parseJson.isSuccessful(response)) {
                        val responseJson = JsonHelper.instance.parse(response)
                        parseJson.parseReviews(responseJson, pageNumber, modelList, listener)
                    } else listener.onError(2, response.message())
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    httpMetric.stop()
                    // A call stopped through cancelRequests lands here with isCanceled set, so a
                    // deliberate cancel is never passed on as an error.
                    if (!call.isCanceled) listener.onError(2, t.localizedMessage)
                }
            })

        } catch (e: Exception) {
            // Stopping here keeps the metric from staying open when get or enqueue throws; the
            // exception is rethrown unchanged, so the caller still sees it.
            httpMetric.stop()
            throw e
        }
    }

    /**
     * Reports a Boolean through onSuccess: a totalCount of 0 gives false and 2 gives true. A
     * missing or null totalCount is reported as onError with the response message.
     */
    override fun checkReviewExists(id: String, listener: ActionListener) {
        val httpMetric =
            Firebase.performance.newHttpMetric(
                urls.feedbackUrl(),
                "GET"
            )
        httpMetric.start()
        try {
            currentCall = retrofitCalls.get(urls.doctorFeedbackUrl(id))
            currentCall?.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    httpMetric.stop()
                    if (!call.isCanceled) listener.onError(2, t.localizedMessage)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    httpMetric.stop()
                    if (parseJson.isSuccessful(response)) {
                        val jsonObject = JsonHelper.instance.parse(response)
                        if (parseJson.hasNonNullKey(jsonObject, "totalCount"))
                            listener.onSuccess(jsonObject.getInt("totalCount") > 0)
                        else listener.onError(2, response.message())
                    } else listener.onError(2, response.message())
                }
            })
        } catch (e: Exception) {
            httpMetric.stop()
            throw e
        }
    }

    override fun submitFeedback(model: ReviewModel, id: String, listener: ActionListener) {
        // The stored user's image is written into the model before any request, so it stays set
        // even if submission fails.
        model.image = userStorage.user.image
        val map = HashMap<String, RequestBody>()
        // Each field is encrypted into its own multipart RequestBody. A null message throws here,
        // before the metric starts. Rating and the anonymous flag are turned into text first, so
        // true becomes "true".
        map["message"] = JsonHelper.instance.encrypt(model.message!!)
        map["doctorRating"] = JsonHelper.instance.encrypt(model.rating.toString())
        map["isAnonymous"] = JsonHelper.instance.encrypt(model.anonymous.toString())
        val httpMetric: HttpMetric =
            Firebase.performance.newHttpMetric(
                urls.feedbackBaseUrl(),
                "POST"
            )
        httpMetric.start()
        try {
            // The target URL combines the given id with the user's phone as formatted by AppUtils
            // from userStorage.
            val url: String = urls.doctorFeedbackByPhoneUrl(
                id, AppUtils.getFormattedPhone(
                    userStorage
                )
            )
            currentCall = retrofitCalls.postMultipart(url, map)
            currentCall?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    httpMetric.stop()
                    if (parseJson.isSuccessful(response)) {
                        val responseJson = JsonHelper.instance.parse(response)
                        // Success also requires a non-null feedbackId. Only then is
                        // feedbackCreationDate copied into model.timeStamp, which the caller reads
                        // from its own model, since the listener only gets 1.
                        if (parseJson.hasNonNullKey(responseJson, "feedbackId")) {
                            model.timeStamp = responseJson.getString("feedbackCreationDate")
                            listener.onSuccess(1)
                        } else listener.onError(2, response.message())
                    } else listener.onError(2, response.message())
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    httpMetric.stop()
                    if (!call.isCanceled) listener.onError(2, t.localizedMessage)
                }
            })
        } catch (e: Exception) {
            httpMetric.stop()
            throw e
        }
    }

    override fun rateAppointment(
        rating: Int,
        text: String?,
        id: String,
        listener: ActionListener
    ) {
        val json = JsonObject()
        // The user id comes from MyApplication, not from userStorage.
        json.addProperty("userId", MyApplication.userId)
        json.addProperty("appointmentId", id)
        // rating is added as a JSON number here, so 4 is sent as 4.
        json.addProperty("rating", rating)
        // comment is always present in the body: null or empty text is sent as "", any other text
        // unchanged.
        if (text != null && text.isNotEmpty()) json.addProperty("comment", text)
        else json.addProperty("comment", "")
        currentCall = retrofitCalls.post(urls.appointmentRatingUrl(), json)
        currentCall?.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                if (!call.isCanceled) listener.onError(2, t.localizedMessage)
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (parseJson.isSuccessful(response)) listener.onSuccess(1)
                else listener.onError(2, response.message())
            }
        })
    }

    override fun cancelRequests() {
        currentCall?.cancel()
    }

    /**
     * Null until the first request; afterwards it holds the call of whichever method ran last.
     */
    private var currentCall: Call<Any>? = null
}
