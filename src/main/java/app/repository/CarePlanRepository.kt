/*
 * Wraps the care-plan HTTP endpoints behind CarePlanApi. Each method builds a URL or request body,
 * enqueues an asynchronous Retrofit call, parses the JSON reply and reports back through the
 * ActionListener, using onSuccess or onError with code 2. Two fields hold the in-flight requests:
 * loadCarePlan uses call, and every other method stores its request in call1, so a new request
 * replaces the reference to any earlier call1 request. cancelRequests cancels whatever both fields
 * hold, and every onFailure stays silent for a cancelled call. Each method wraps the enqueue in a
 * Firebase Performance HTTP metric, which the finally block stops as soon as enqueue returns
 * rather than inside the callbacks.
 */
package app.repository

import analytics.AnalyticsTracker
import com.google.firebase.perf.performance
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.OfferModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import com.zalverel.patient.jetpacks.entities.SummaryResponse
import com.zalverel.patient.jetpacks.entities.TaskModel
import com.zalverel.patient.ui.frags.DoctorDetailsFragment
import com.zalverel.patient.utilities.MyApplication
import com.zalverel.patient.utilities.ApiUrls
import listeners.ActionListener
import app.strings.ResourceKey
import app.json.JsonHelper
import app.json.ResponseParser
import app.json.RetrofitCalls
import app.remote.CarePlanApi
import org.json.JSONException
import storage.UserStorage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.google.firebase.Firebase

internal class CarePlanRepository(
    val userStorage: UserStorage,
    val parseJson: ResponseParser,
    val firebaseUtils: AnalyticsTracker,
    private val urls: ApiUrls,
    private val retrofitCalls: RetrofitCalls
) : CarePlanApi {

    /**
     * In-flight request of loadCarePlan only. It is cancelled there before each new request and
     * also by cancelRequests.
     */
    private var call: Call<Any>? = null
    /**
     * Shared by every request method except loadCarePlan. loadCarePlanDetail and loadCarePlanPage
     * cancel it first, while the other methods simply overwrite it, after which cancelRequests can
     * no longer reach the earlier request.
     */
    private var call1: Call<Any>? = null

    /**
     * Fetches one day's content for a plan and reads only the first entry of data.data. It
     * succeeds only when that entry has a non-null mediaUrl, which becomes the OfferModel's
     * verticalImage, contentImage and url. Every other outcome falls through to onError(2, ""): an
     * unsuccessful response, an empty array, a missing mediaUrl or a JSONException. For example,
     * {"data":{"data":[]}} reports an error.
     */
    override fun loadCarePlan(id: String, type: String, day: Int, listener: ActionListener) {
        // Cancelling the previous day's request means its onFailure sees isCanceled and stays
        // silent, so only the latest day reaches the listener.
        call?.cancel()
        val metric = Firebase.performance.newHttpMetric(urls.planContentByDayBaseUrl(), "GET")
        metric.start()
        try {
            call = retrofitCalls.get(urls.planContentByDayUrl(id, type, day))

            call?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    try {
                    if (parseJson.isSuccessful(response)) {
                        if (JsonHelper.instance.parse(response).getJSONObject("data").getJSONArray("data").length() > 0) {
                            val data =
                                JsonHelper.instance.parse(response).getJSONObject("data").getJSONArray("data")
                                    .getJSONObject(0)
                            // Title and body are optional; without mediaUrl, nothing is built and
                            // the error path at the end runs.
                            if (parseJson.hasNonNullKey(data,"mediaUrl")) {
                                val model = OfferModel()
                                model.verticalImage = data.getString("mediaUrl")
                                model.contentImage = model.verticalImage
                                model.url = data.getString("mediaUrl")
                                if (parseJson.hasNonNullKey(data,"contentMediaTitle"))
                                    model.title = data.getString("contentMediaTitle")
                                if (parseJson.hasNonNullKey(data,"contentMediaBody"))
                                    model.description = data.getString("contentMediaBody")
                                listener.onSuccess(model)
                                // Returning here skips the shared onError call that the other
                                // paths fall through to.
                                return
                            }
                        }
                    }
                    } catch (e: JSONException) {
                        // A JSONException from a missing key or a wrong type is only logged to
                        // Crashlytics, and control then reaches the generic error.
                        if (e.message != null) FirebaseCrashlytics.getInstance().log(e.message!!)
                    }
                    listener.onError(2, "")
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    // Requests cancelled by a newer call or by cancelRequests report nothing.
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }
            })
        } finally {
            metric.stop()
        }
    }

    /**
     * Posts a review of the plan. The body holds planId, the review text and the rating sent as a
     * string, so a rating of 4 goes out as "4". On success the listener receives the constant 1;
     * on failure it receives the HTTP status message.
     */
    override fun loadCarePlanTasks(
        id: String,
        rating: Int,
        message: String,
        listener: ActionListener
    ) {
        val body = JsonObject()
        body.addProperty("planId", id)
        body.addProperty("review", message)
        body.addProperty("rating", rating.toString())
        val metric = Firebase.performance.newHttpMetric(urls.contentReviewBaseUrl(), "POST")
        metric.start()
        try {
            // The previous call1 is not cancelled first; it is only overwritten.
            call1 =
                retrofitCalls.post(urls.contentReviewUserUrl(), body)

            call1?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response)) {
                        listener.onSuccess(1)
                    }  else
                        listener.onError(
                            2, response.message()
                        )
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }
            })
        } finally {
            metric.stop()
        }
    }

    /**
     * Fetches the action-content summary for a plan, date and day. On success the whole parsed
     * body is turned back into a string and handed to SummaryResponse.fromJson.
     */
    override fun loadCarePlanDetail(
        id: String,
        planDate: String,
        day: Int,
        listener: ActionListener
    ) {
        // Because call1 is shared, this cancels whichever request last used it, even one started
        // by a different method.
        call1?.cancel()
        val metric = Firebase.performance.newHttpMetric(urls.baseUrl(), "GET")
        metric.start()
        try {
            call1 = retrofitCalls.get(
                urls.actionContentSummaryUrl(id, planDate, day))
            call1?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response)) {
                        val data = JsonHelper.instance.parse(response)
                        listener.onSuccess(SummaryResponse.fromJson(data.toString()))
                    } else {
                        listener.onError(2, "")
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }
            })
        } finally {
            metric.stop()
        }
    }

    /**
     * Cancelled calls hit onFailure with isCanceled set, so the listeners receive nothing for
     * them.
     */
    override fun cancelRequests() {
        call1?.cancel()
        call?.cancel()
    }

    /**
     * Sends a DELETE to the doctor-plan URL built from the plan id, the doctor id and the selected
     * option's title, then reports 1 on success or the HTTP status message on error.
     */
    override fun selectCarePlanOption(
        model: CarePlanModel,
        selectedModel: SelectionModel,
        listener: ActionListener
    ) {
        val metric = Firebase.performance.newHttpMetric(urls.doctorPlanBaseUrl(), "DELETE")
        metric.start()
        try {
            // The !! assertions throw a NullPointerException before any request if doctorId or
            // title is null. The finally block still stops the metric, and the exception reaches
            // the caller.
            call1 = retrofitCalls.delete(urls.doctorPlanUrl(model.id, model.doctorId!!, selectedModel.title!!))
            call1?.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response)) {
                        listener.onSuccess(1)
                    } else
                        listener.onError(
                            2, response.message()
                        )
                }
            })
        } finally {
            metric.stop()
        }
    }

    /**
     * Posts an invite for the plan whose patientIds list holds just MyApplication.userName. A null
     * userName throws at the add call, before the metric is even started.
     */
    override fun saveCarePlan(model: CarePlanModel, listener: ActionListener) {
        val body = HashMap<String, Any>()
        body["planId"] = model.id
        val ids: MutableList<String> = ArrayList()
        ids.add(MyApplication.userName!!)
        body["patientIds"] = ids
        val metric =
            Firebase.performance.newHttpMetric(urls.careplanInviteBaseUrl(), "POST")
        metric.start()
        try {
            call1 =
                retrofitCalls.post(urls.careplanInviteDefaultUrl(), body)
            call1?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response))
                        listener.onSuccess(1)
                    else
                        listener.onError(
                            2, response.message()
                        )
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }
            })
        } finally {
            metric.stop()
        }
    }

    /**
     * Fetches the subscribed plans. It deserializes the plans array into CarePlanModel objects,
     * then copies each item's name into codeName and displayImage into image. Any JSONException,
     * such as a missing plans, name or displayImage, is logged and ends in onError with the HTTP
     * status message.
     */
    override fun loadCarePlans(listener: ActionListener) {
        val metric = Firebase.performance.newHttpMetric(urls.doctorPlanSubscribeBaseUrl(), "GET")
        metric.start()
        try {
            call1 = retrofitCalls.get(urls.doctorPlanSubscribeDefaultUrl())

            call1?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    try {
                        if (parseJson.isSuccessful(response)) {
                            val data = JsonHelper.instance.parse(response)
                            val plans = data.getJSONArray("plans")
                            val models: Array<CarePlanModel> =
                                CarePlanModel.fromJsonArray(plans.toString())!!

                            // Indexing models[x] by the JSON position assumes fromJsonArray
                            // returns one model per array element, in the same order.
                            for (x in 0 until data.getJSONArray("plans").length()) {
                                val item = plans.getJSONObject(x)
                                models[x].codeName = item.getString("name")
                                models[x].image = item.getString("displayImage")
                            }

                            listener.onSuccess(models)
                            return
                        }
                    } catch (e: JSONException) {
                        if (e.message != null) FirebaseCrashlytics.getInstance().log(e.message!!)
                    }
                    listener.onError(
                        2, response.message()
                    )
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }
            })
        } finally {
            metric.stop()
        }
    }
    /**
     * Loads a page of plans for a type. Types 9 and 15 are split here into active and boarding
     * lists. With a planId, the method looks for that single plan instead of building the list.
     */
    override fun loadCarePlanPage(
        type: Int,
        page: Int,
        planId: String?,
        listener: ActionListener
    ) {
        // Starting a page load abandons any other call1 request, whichever method started it.
        call1?.cancel()
        val metric = Firebase.performance.newHttpMetric(urls.versionPrefixUrl(), "GET")
        metric.start()
        try {
            call1 = retrofitCalls.get(urls.planHomepageUrl(type, page))
            call1?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response)) {
                        val data = JsonHelper.instance.parse(response)
                        val boarding = ArrayList<CarePlanModel>()
                        val active = ArrayList<CarePlanModel>()
                        // Plan types 9 and 15 are parsed here; other types go to the parser
                        if (type == 9 || type == 15) {
                            val jsonArray = data.getJSONArray("data")
                            for (x in 0 until jsonArray.length()) {
                                val `object` = jsonArray.getJSONObject(x)
                                // The !! assertion throws if fromJson yields null for an element.
                                val model = CarePlanModel.fromJson(`object`.toString())!!
                                // Type 9 plans carry per-pillar task progress
                                if (type == 9) {
                                    // Up to four pillar entries are built in the fixed order
                                    // lesson, action, exercise, diet. Each is added only when its
                                    // key is present, and each carries localized labels plus the
                                    // completed and total counts from the JSON.
                                    val tasks = ArrayList<TaskModel>()
                                    if (parseJson.hasNonNullKey(`object`,"lesson")) {
                                        val item = `object`.getJSONObject("lesson")
                                        tasks.add(
                                            TaskModel(
                                                MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_PILLAR_LESSON),
                                                MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_TAB_LESSON),
                                                image = item.getString("image"),
                                                count = item.getInt("completed"),
                                                totalCount = item.getInt("total")
                                            )
                                        )
                                    }
                                    if (parseJson.hasNonNullKey(`object`,"action")) {
                                        val item = `object`.getJSONObject("action")
                                        tasks.add(
                                            TaskModel(
                                                MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_PILLAR_ACTION),
                                                MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_TAB_ACTIONS),
                                                image = item.getString("image"),
                                                count = item.getInt("completed"),
                                                totalCount = item.getInt("total")
                                            )
                                        )
                                    }
                                    if (parseJson.hasNonNullKey(`object`,"exercise")) {
                                        val item = `object`.getJSONObject("exercise")
                                        tasks.add(
                                            TaskModel(
                                                MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_PILLAR_EXERCISE),
                                                MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_TAB_EXERCISE),
                                                image = item.getString("image"),
                                                count = item.getInt("completed"),
                                                totalCount = item.getInt("total")
                                            )
                                        )
                                    }
                                    if (parseJson.hasNonNullKey(`object`,"diet")) {
                                        val item = `object`.getJSONObject("diet")
                                        tasks.add(
                                            TaskModel(
                                                MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_PILLAR_DIET),
                                                MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_TAB_DIET),
                                                image = item.getString("image"),
                                                count = item.getInt("completed"),
                                                totalCount = item.getInt("total")
                                            )
                                        )
                                    }
                                    model.taskModels = tasks.toTypedArray()
                                }
                                // The value is overwritten only when the key is present; otherwise
                                // the model keeps what fromJson set.
                                if (parseJson.hasNonNullKey(`object`,"maxDayOffset")) model.maxDayOffset =
                                    `object`.getInt("maxDayOffset")

                                // The offset is shifted down by one unless it is already zero, so
                                // 3 becomes 2 and 0 stays 0.
                                if (model.startingDayOffset != 0) {
                                    model.startingDayOffset -= 1
                                }
                                // The active day moves down by one but never below zero: 5 becomes
                                // 4, while 1, 0 and negative values all become 0.
                                if (model.activeDay > 1) model.activeDay -= 1 else model.activeDay = 0
                                // In single-plan mode, models are never added to boarding, and the
                                // intro video URL is read from planMetadata when present.
                                if (planId != null) {
                                    if (parseJson.hasNonNullKey(`object`,"planMetadata")) {
                                        val metaData = `object`.getJSONObject("planMetadata")
                                        if (parseJson.hasNonNullKey(metaData,"patientIntroVideo")) {
                                            model.introUrl =
                                                metaData.getString("patientIntroVideo")
                                        }
                                    }
                                    // The id comes from "id" if present, otherwise from "planId".
                                    // Elements with neither are skipped without being added.
                                    var id: String? = null
                                    if (parseJson.hasNonNullKey(`object`,"id")) id =
                                        `object`.getString("id")
                                    else if (parseJson.hasNonNullKey(`object`,"planId")) id =
                                        `object`.getString("planId")
                                    // Only the requested plan is kept
                                    if (id != null) {
                                        if (planId == id) {
                                            active.add(model)
                                            // Stops at the first match. If no element matches,
                                            // active stays empty and the listener gets an empty
                                            // array.
                                            break
                                        }
                                    }
                                } else if (model.isBoardingPending) {
                                    boarding.add(model)
                                } else {
                                    active.add(model)
                                }
                            }
                            // Only list mode reverses the boarding plans and pushes them to the
                            // DoctorDetailsFragment listener, and only if one is registered.
                            if (planId == null) {
                                boarding.reverse()
                                DoctorDetailsFragment.getListener()?.onAction(boarding.toTypedArray())
                            }
                            // Without an active plan, is_disha_patient becomes false and the stored
                            // carePlanId is left as it was. Otherwise the first active plan's id
                            // is stored.
                            firebaseUtils.setDishaPatient(active.isNotEmpty())
                            if (active.isNotEmpty()) userStorage.carePlanId = active[0].id
                            // onSuccess always comes before onLoaded. In single-plan mode the
                            // boarding array passed to onLoaded is empty.
                            listener.onSuccess(active.toTypedArray())
                            listener.onLoaded(boarding.toTypedArray())
                        } else parseJson.parseCarePlans(data, planId, type, listener)
                    } else {
                        listener.onError(
                            2, response.message()
                        )
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }
            })
        } finally {
            metric.stop()
        }
    }

}
