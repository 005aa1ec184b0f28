/*
 * Issues care-plan content requests through RetrofitCalls, with URLs from ApiUrls, and reports
 * each outcome to an ActionListener from Retrofit's asynchronous callbacks. A response that passes
 * ResponseParser.isSuccessful is parsed with JsonHelper. It is then either handed to a parser
 * method together with the caller's list or answered with onSuccess(1). A failed status reports
 * onError(2) with the HTTP message. A failure on a call that was cancelled is swallowed, so
 * cancelRequests produces no callback. The page counter and the shared current call are instance
 * state, shared by every call on the same repository.
 */
package app.repository

import app.json.JsonHelper
import app.json.ResponseParser
import app.json.RetrofitCalls
import listeners.ActionListener
import app.remote.OtherTaskApi
import com.google.gson.JsonObject
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.OtherTaskModel
import com.zalverel.patient.jetpacks.entities.OtherTaskParentModel
import com.zalverel.patient.utilities.ApiUrls
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All request methods except cancelOtherTask share currentCall, so cancelRequests stops only the
 * latest of them. pageNumber is kept across submitOtherTasks calls.
 */
class OtherTaskRepository(
    val parseJson: ResponseParser,
    private val urls: ApiUrls,
    private val retrofitCalls: RetrofitCalls
) : OtherTaskApi {

    /**
     * The caller's modelList decides the page index and is then passed to loadActionsPage together
     * with the response's data object. With 45 items already loaded, the URL gets index 45 / 20 =
     * 2; with an empty list it gets 0.
     */
    override fun loadOtherTasks(
        model: CarePlanModel,
        modelList: ArrayList<ProgressHolder>,
        actionType: String?,
        listener: ActionListener
    ) {
        // Page index derived from the items already loaded, 20 per page
        currentCall = retrofitCalls.get(
            urls.actionContentUrl(
                model.id,
                model.activeDay,
                actionType,
                modelList.size / 20
            ),
        )
        currentCall?.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (parseJson.isSuccessful(response)) {
                    // The page payload sits under the data key of the parsed response; the rest of
                    // the body is not passed on.
                    val jsonObject =
                        JsonHelper.instance.parse(response).getJSONObject("data")
                    // The wrapper listener forwards only onSuccess to the caller. Any other
                    // callback the parser makes on it falls to ActionListener's own defaults and
                    // never reaches the caller's listener.
                    parseJson.loadActionsPage(
                        jsonObject,
                        model,
                        modelList,
                        object : ActionListener() {
                            override fun onSuccess(o: Any?) {
                                super.onSuccess(o)
                                listener.onSuccess(o)
                            }
                        }
                    )
                } else listener.onError(2, response.message())
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                if (!call.isCanceled) listener.onError(2, t.localizedMessage)
            }
        })
    }

    override fun completeOtherTask(
        id: String,
        model: OtherTaskModel?,
        rating: Int,
        message: String,
        listener: ActionListener
    ) {
        // Builds the review body; rating is added as a string, so 4 is sent as "4".
        val json = JsonObject()
        json.addProperty("planId", id)
        // A null model, or a null inner model, throws NullPointerException here, before any
        // request is created.
        json.addProperty("contentId", model!!.model!!.contentId)
        json.addProperty("review", message)
        json.addProperty("rating", rating.toString())

        currentCall = retrofitCalls.post(urls.contentReviewUserUrl(), json)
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

    override fun saveOtherTask(
        model: OtherTaskModel,
        listener: ActionListener
    ) {
        // Issues a GET for the content's stats; the result is written back into the model the
        // caller passed in.
        currentCall = retrofitCalls.get(
            urls.contentStatsUrl(model.model!!.contentId)
        )
        currentCall?.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (parseJson.isSuccessful(response)) {
                    val jsonObject = JsonHelper.instance.parse(response)
                    // The model is mutated in place: viewCount goes into review, rating into
                    // rating and isReviewPosted into isFeedbackGiven. The listener only receives
                    // 1, so callers read the new values from their own model.
                    model.model!!.review = jsonObject.getInt("viewCount")
                    model.model!!.rating = jsonObject.getDouble("rating")
                    model.model!!.isFeedbackGiven = jsonObject.getBoolean("isReviewPosted")
                    listener.onSuccess(1)
                } else listener.onError(2, response.message())
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                if (!call.isCanceled) listener.onError(2, t.localizedMessage)
            }
        })
    }

    /**
     * A cancelled call reaches onFailure with isCanceled true, which every stored callback here
     * ignores, so the listener hears nothing about it.
     */
    override fun cancelRequests() {
        currentCall?.cancel()
    }

    override fun loadOtherTaskDetail(
        id: String,
        articleId: String,
        startPosition: Int,
        listener: ActionListener
    ) {
        // Sends a PUT with an empty JSON object as the body; only success or failure is reported,
        // not any response content.
        currentCall =
            retrofitCalls.put(
                urls.contentCompleteUrl(articleId, startPosition),
                JsonObject()
            )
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

    override fun submitOtherTasks(
        model: CarePlanModel,
        carePlanCategory: Int,
        filter:String?,
        isEmpty: Boolean,
        modelList: ArrayList<OtherTaskParentModel>,
        listener: ActionListener
    ) {
        // This page number is 1-based, unlike the 0-based index in loadOtherTask. An empty list
        // restarts at 1, and each later call requests the page after the last one loaded.
        val requestedPage = if (modelList.isEmpty()) 1 else pageNumber + 1
        // Whichever request was last stored is cancelled first, not only a previous page load, so
        // the listener is not told about a superseded page.
        if (currentCall != null) currentCall!!.cancel()


        // Maps the numeric category to the URL segment: 0 gives lesson, 2 gives exercise, and any
        // other value such as 7 falls back to diet, the same as 1.
        val category =when (carePlanCategory) {
            0 -> "lesson"
            1 -> "diet"
            2 -> "exercise"
            else -> "diet"
        }

        // isEmpty and filter go into the URL, and isEmpty is also passed on to the parser below.
        currentCall = retrofitCalls.get(
            urls.buildPlanContentUrl(model.id, category,model.activeDay,requestedPage,isEmpty,filter)
        )
        currentCall?.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (parseJson.isSuccessful(response)) {
                    val jsonObject =
                        JsonHelper.instance.parse(response).getJSONObject("data")
                    // pageNumber advances only here, on success, to the page captured when the
                    // request was built. With pageNumber 3 and a non-empty list, page 4 is
                    // requested; if that fails, pageNumber stays 3 and the next call asks for 4
                    // again.
                    pageNumber = requestedPage
                    parseJson.parseOtherTaskResponse(jsonObject, model, modelList,isEmpty, object : ActionListener() {
                        override fun onSuccess(o: Any?) {
                            super.onSuccess(o)
                            listener.onSuccess(o)
                        }
                    })
                } else listener.onError(2, response.message())
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                if (!call.isCanceled)
                    listener.onError(2, t.localizedMessage)
            }
        })
    }

    /**
     * This call is never stored in currentCall, so cancelRequests cannot stop it. Both outcomes are
     * ignored, and watchDuration is always sent as 0.
     */
    override fun cancelOtherTask(model: OtherTaskModel, activity: String) {
        val analyticsModel = JsonObject()
        // mediaId is used both in the body and in the URL; a null inner model throws before the
        // request is built.
        analyticsModel.addProperty("mediaId", model.model!!.mediaId)
        analyticsModel.addProperty("activity", activity)
        analyticsModel.addProperty("watchDuration", 0)
        retrofitCalls.post(
            urls.mediaAnalyticsUrl(
                model.model!!.mediaId
            ),
            analyticsModel
        ).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {}
            override fun onResponse(call: Call<Any>, response: Response<Any>) {}
        })
    }

    /**
     * Starts at 1 and is only read when modelList is non-empty; an empty list ignores it and asks
     * for page 1.
     */
    private var pageNumber = 1
    /**
     * Null until the first request; after that it holds whichever stored request method ran last.
     */
    private var currentCall: Call<Any>? = null
}
