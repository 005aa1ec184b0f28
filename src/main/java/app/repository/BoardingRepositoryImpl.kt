/*
 * Sends onboarding data for a care plan to remote endpoints and loads the screens that drive that
 * onboarding, reporting each outcome through an ActionListener. Most write methods build a HashMap
 * body with screenId, screenName, rootPlanId and doctorId plus a nested payload. They post it to
 * the care plan gateway URL and map a successful response to onSuccess(1) and anything else to
 * onError(2, message). The GET methods instead hand back parsed JSON, a BoardingModel built from
 * it, or the result of a parseSelections call. Every request is enqueued asynchronously, stored in
 * the shared currentCall that cancelRequests uses, and wrapped in a Firebase Performance HTTP
 * metric.
 */
package app.repository

import com.google.firebase.perf.performance
import com.google.firebase.Firebase
import app.json.JsonHelper
import app.json.ResponseParser
import app.json.RetrofitCalls
import listeners.ActionListener
import app.remote.BoardingScreenApi
import com.zalverel.patient.jetpacks.entities.BoardingModel
import com.zalverel.patient.jetpacks.entities.MemberModel
import com.zalverel.patient.jetpacks.entities.ScreenModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import com.zalverel.patient.ui.activities.BoardingDetailsActivity
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import com.zalverel.patient.utilities.ApiUrls
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap

/**
 * Implements BoardingScreenApi using RetrofitCalls for transport, ApiUrls for endpoint strings and
 * ResponseParser for success checks and key tests; the instance keeps no state across requests
 * other than currentCall.
 */
class BoardingRepositoryImpl(
    val parseJson: ResponseParser,
    private val urls: ApiUrls,
    private val retrofitCalls: RetrofitCalls,
) :BoardingScreenApi {
    /**
     * Holds only the most recently enqueued call: each request method overwrites it, so
     * cancelRequests can reach the latest request and none before it. It becomes null when a
     * RetrofitCalls method returns null.
     */
    private var currentCall: Call<Any>? = null

    /**
     * Registers a family member under the signed-in user (parentId) for the plan. model.name must
     * be non-null and boardingModel.screenModels must be non-empty, or this throws before any
     * request is made. On success the server-issued userName is written back onto the caller's
     * MemberModel before onSuccess(1) fires.
     */
    override fun submitBoarding(
        boardingModel: BoardingModel,
        model: MemberModel,
        selectionModel: SelectionModel,
        listener: ActionListener
    ) {

        val request: HashMap<String, Any?> = HashMap()

        val family: MutableMap<String, Any?> = HashMap()

        // The full name is split by AppUtils, and middleName is sent only when the split yields a
        // non-empty middle part. A two-part name therefore produces a map with no middleName key
        // at all, not an empty value.
        family["firstName"] = AppUtils.getFirstName(model.name!!)
        if (AppUtils.getMiddleName(model.name!!).isNotEmpty()) {
            family["middleName"] = AppUtils.getMiddleName(model.name!!)
        }
        family["lastName"] = AppUtils.getLastName(model.name!!)
        // Joined as countryCode-mobileNumber, so code 91 and number 98765 give "91-98765"; a null
        // part is interpolated as the text null. userIdentity below uses the same string.
        family["phoneNumber"] = "${model.countryCode}-${model.mobileNumber}"
        family["planId"] = boardingModel.planId
        family["relationship"] = selectionModel.id
        family["country"] = model.country
        family["gender"] = model.gender
        family["userIdentity"] = "${model.countryCode}-${model.mobileNumber}"
        family["parentId"] = MyApplication.userName
        // Always false here, unlike updateMemberBoarding, where the caller supplies the flag.
        family["isWhatsApp"] = false
        // Omitted entirely when null or empty, not sent as a blank.
        if (!model.dateOfBirth.isNullOrEmpty()) {
            family["dateOfBirth"] = model.dateOfBirth
        }
        // The screen fields come from the last entry of screenModels; an empty list throws
        // IndexOutOfBoundsException here.
        request["screenId"] = boardingModel.screenModels[boardingModel.screenModels.size - 1].id
        request["screenName"] = boardingModel.screenModels[boardingModel.screenModels.size - 1].screenName
        request["rootPlanId"] = boardingModel.planId
        request["doctorId"] = boardingModel.doctorId
        request["familyMember"] = family

        // The metric is named by the gateway base URL and method, not the full request URL, so
        // every gateway POST in this class reports under the same metric name.
        val remoteConfig = Firebase.performance.newHttpMetric(
            urls.careplanGatewayBaseUrl(),
            "POST"
        )
        // enqueue returns at once, so the finally block stops the metric before any response
        // arrives; the measured span covers building and enqueuing the call.
        remoteConfig.start()
        try {
            // If post returns null, the safe call skips enqueue, currentCall becomes null and the
            // listener receives no callback at all.
            val call = retrofitCalls.post(urls.careplanGatewayUrl(), request)
            currentCall = call
            (call)?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response)) {
                        val json = JsonHelper.instance.parse(response)
                        // userName is copied only when parseJson.hasNonNullKey reports it.
                        // Otherwise the model keeps its previous userName and success is still
                        // reported.
                        if(parseJson.hasNonNullKey(json,"userName")) {
                            model.userName = json.getString("userName")
                        }
                        listener.onSuccess(1)
                    } else {
                        listener.onError(2, response.message())
                    }

                }

                // A failure reaches the listener only while call.isCanceled is false. Otherwise it is
                // dropped and the listener gets no callback at all.
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }

            })
        } finally {
            remoteConfig.stop()
        }
    }

    /**
     * Posts nothing: it issues a GET for one screen's stored data, keyed by plan, doctor and
     * screen id, and passes the parsed JSON straight to onSuccess without inspecting it.
     */
    override fun saveScreenAnswer(
        planId: String,
        doctorId: String,
        screenModel: ScreenModel,
        listener: ActionListener
    ) {
        // The metric uses onboardingScreenDataUrl while the request goes to
        // onboardingScreenDataByIdUrl, so requests for different screens share one metric name.
        val remoteConfig = Firebase.performance.newHttpMetric(
            urls.onboardingScreenDataUrl(),
            "GET"
        )
        remoteConfig.start()
        try {
            val call =
                retrofitCalls.get(urls.onboardingScreenDataByIdUrl(planId, doctorId, screenModel.id))
            currentCall = call
            (call)?.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response)) {
                        // Success passes the parsed JSON object to onSuccess, where the POST
                        // methods pass 1, so onSuccess receives different argument kinds depending
                        // on the method.
                        listener.onSuccess(JsonHelper.instance.parse(response))
                    } else {
                        listener.onError(2, response.message())
                    }

                }

            })
        } finally {
            remoteConfig.stop()
        }
    }

    /**
     * Posts two tracker entries for the screen, conceiveTryingTime and planningPregnancy, inside a
     * single category named by the screen.
     */
    override fun saveScreenProgress(
        planId: String,
        doctorId: String,
        screenModel: ScreenModel,
        age: Int,
        isPlanningPregnacy: Boolean,
        listener: ActionListener
    ) {
        // Request layout shared by the tracker posts: top-level screenId, screenName, rootPlanId
        // and doctorId, then trackers. trackers holds reportType, doctorId, patientId and a
        // categories list with one category, whose data is the list of unit/value/key entries.
        val request: HashMap<String, Any?> = HashMap()

        request["screenId"] = screenModel.id
        request["screenName"] = screenModel.screenName
        request["rootPlanId"] = planId
        request["doctorId"] = doctorId

        val tracker: MutableMap<String, Any?> = HashMap()
        tracker["reportType"] = screenModel.reportType
        tracker["doctorId"] = doctorId
        tracker["patientId"] = MyApplication.userName

        // tracker is stored in the request before its categories are filled in. The request holds
        // the same map object, so entries added to tracker afterwards are still part of the
        // request.
        request["trackers"] = tracker

        val trackers: MutableList<Any> = ArrayList()

        var obj: MutableMap<String, Any?> = HashMap()
        obj["unit"] = ""
        // The age is sent as text with a unit word appended, so age 2 becomes "2 year"; the unit
        // field itself stays empty.
        obj["value"] = "$age year"
        obj["key"] = "conceiveTryingTime"

        trackers.add(obj)

        obj = HashMap()
        obj["unit"] = ""
        // The boolean is sent as the string yes or no, not as a JSON boolean.
        obj["value"] = if(isPlanningPregnacy) "yes" else "no"
        obj["key"] = "planningPregnancy"

        trackers.add(obj)

        val category: HashMap<String, Any?> = HashMap()
        category["data"] = trackers
        category["categoryName"] = screenModel.categoryName

        // categories is always a one-element list.
        tracker["categories"] = listOf(category)


        val remoteConfig = Firebase.performance.newHttpMetric(
            urls.careplanGatewayBaseUrl(),
            "POST"
        )
        remoteConfig.start()
        try {
            val call = retrofitCalls.post(urls.careplanGatewayUrl(), request)
            currentCall = call
            (call)?.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response))
                        listener.onSuccess(1)
                    else
                        listener.onError(2, response.message())
                }

            })
        } finally {
            remoteConfig.stop()
        }

    }

    /**
     * Loads the plan's onboarding screens and builds a BoardingModel from them. The listener
     * receives that model through onSuccess, or onError(2, response message) for an unsuccessful
     * status or a JSONException while parsing.
     */
    override fun loadScreen(planId: String, doctorId: String, listener: ActionListener) {
        val remoteConfig = Firebase.performance.newHttpMetric(
            urls.planBaseUrl(),
            "GET"
        )
        remoteConfig.start()
        try {
            val call =
                retrofitCalls.get(urls.onboardingScreensUrl(planId, doctorId))
            currentCall = call
            (call)?.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    try {
                        if (parseJson.isSuccessful(response)) {
                            val json = JsonHelper.instance.parse(response)
                            // The whole response is parsed into the BoardingModel first, and
                            // planId and doctorId are then set from the arguments, so they match
                            // this request whatever the body holds. The screens array is walked
                            // separately below.
                            val model = BoardingModel.fromJson(json.toString())
                            model.planId = planId
                            model.doctorId = doctorId
                            // A missing screens array throws JSONException, which the catch below
                            // turns into onError.
                            val screens = json.getJSONArray("screens")
                            for (i in 0 until screens.length()) {

                                val screenJson = screens.getJSONObject(i)
                                val screenModel = ScreenModel.fromJson(screenJson.toString())

                                // Screens with metadata are sorted by name. welcome_screen
                                // metadata fills the model's intro fields and end_page metadata
                                // fills its end fields, and neither screen is added to
                                // screenModels. Every other screen with metadata gets its own
                                // fields set and is appended.
                                if (parseJson.hasNonNullKey(screenJson, "metadata")) {
                                    val metadata = screenJson.getJSONObject("metadata")
                                    if (screenModel.screenName == "welcome_screen") {

                                        // Each metadata field is copied only when hasNonNullKey
                                        // reports it, so an absent key leaves the existing value;
                                        // a welcome screen with no graphicUrl leaves banner
                                        // unchanged.
                                        if(parseJson.hasNonNullKey(metadata, "disclaimer"))
                                            model.disclaimer = metadata.getString("disclaimer")
                                        if(parseJson.hasNonNullKey(metadata, "description"))
                                            model.description = metadata.getString("description")
                                        if(parseJson.hasNonNullKey(metadata, "title"))
                                            model.title = metadata.getString("title")
                                        if(parseJson.hasNonNullKey(metadata, "doctorMessage"))
                                            model.doctorMessage = metadata.getString("doctorMessage")
                                        if(parseJson.hasNonNullKey(metadata, "graphicUrl"))
                                            // graphicUrl is stored as banner for the welcome
                                            // screen and as endBanner for the end page.
                                            model.banner = metadata.getString("graphicUrl")
                                    } else if (screenModel.screenName == "end_page") {

                                       if (parseJson.hasNonNullKey(metadata, "description"))
                                            model.endDescription = metadata.getString("description")
                                        if (parseJson.hasNonNullKey(metadata, "title"))
                                            model.endTitle = metadata.getString("title")
                                        if (parseJson.hasNonNullKey(metadata, "graphicUrl"))
                                            model.endBanner = metadata.getString("graphicUrl")
                                    } else {
                                        if (parseJson.hasNonNullKey(metadata, "bmiDescription"))
                                            screenModel.bmiDescription =metadata.getString("bmiDescription")
                                        if (parseJson.hasNonNullKey(metadata, "bmiTitle"))
                                            screenModel.bmiTitle = metadata.getString("bmiTitle")
                                        if (parseJson.hasNonNullKey(metadata, "description"))
                                            screenModel.description = metadata.getString("description")
                                        if (parseJson.hasNonNullKey(metadata, "title"))
                                            screenModel.title = metadata.getString("title")
                                        if (parseJson.hasNonNullKey(metadata, "graphicUrl"))
                                            screenModel.banner = metadata.getString("graphicUrl")
                                        model.screenModels.add(screenModel)
                                    }
                                } else if (i != 0) {
                                    model.screenModels.add(screenModel)
                                }
                            }
                            listener.onSuccess(model)
                        } else {
                            listener.onError(2, response.message())
                        }
                    } catch (e: JSONException) {
                        AppUtils.logError(e.message)
                        listener.onError(2, response.message())
                    }
                }

            })
        } finally {
            remoteConfig.stop()
        }
    }

    /**
     * Posts the selected medical-history options for a screen. Only items with selected true are
     * sent, each under key existingMedicalHistory with its id upper-cased, so selecting ids a and
     * b out of three gives values A and B.
     */
    override fun submitScreenSelections(
        planId: String,
        doctorId: String,
        screenModel: ScreenModel,
        index: Int,
        selectedIndex: Int,
        selectionModels: ArrayList<SelectionModel>,
        listener: ActionListener
    ) {
        val request: HashMap<String, Any?> = HashMap()

        request["screenId"] = screenModel.id
        request["screenName"] = screenModel.screenName
        request["rootPlanId"] = planId
        request["doctorId"] = doctorId

        val tracker: MutableMap<String, Any?> = HashMap()
        tracker["reportType"] = screenModel.reportType
        tracker["doctorId"] = doctorId
        tracker["patientId"] = MyApplication.userName

        request["trackers"] = tracker

        val trackers: MutableList<Any> = ArrayList()
        for (item in selectionModels) {
            if (item.selected) {
                val obj: MutableMap<String, Any?> = HashMap()
                obj["unit"] = ""
                // id must be non-null for every selected item or this throws a
                // NullPointerException; unselected items are never dereferenced. With nothing
                // selected, the category is still sent with an empty data list.
                obj["value"] = item.id!!.uppercase()
                obj["key"] = "existingMedicalHistory"

                trackers.add(obj)
            }
        }

        val category: HashMap<String, Any?> = HashMap()
        category["data"] = trackers
        category["categoryName"] = screenModel.categoryName

        tracker["categories"] = listOf(category)

        val remoteConfig = Firebase.performance.newHttpMetric(
            urls.careplanGatewayBaseUrl(),
            "POST"
        )
        remoteConfig.start()
        try {
            val call =
                retrofitCalls.post(urls.careplanGatewayUrl(), request)
            currentCall = call
            (call)?.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response))
                        listener.onSuccess(1)
                    else
                        listener.onError(2, response.message())
                }

            })
        } finally {
            remoteConfig.stop()
        }
    }

    /**
     * Posts the selected options of a selection screen. Unlike submitScreenSelections, ids keep
     * their case and the key is derived from the screen name through
     * BoardingDetailsActivity.getScreenKey.
     */
    override fun saveSelections(
        planId: String,
        doctorId: String,
        screenModel: ScreenModel,
        modelList: ArrayList<SelectionModel>,
        listener: ActionListener
    ) {
        val request: HashMap<String, Any?> = HashMap()

        val tracker: MutableMap<String, Any?> = HashMap()
        tracker["reportType"] = screenModel.reportType
        tracker["doctorId"] = doctorId
        tracker["patientId"] = MyApplication.userName

        request["screenId"] = screenModel.id
        request["screenName"] = screenModel.screenName
        request["rootPlanId"] = planId
        request["doctorId"] = doctorId
        request["trackers"] = tracker
        val trackers: MutableList<Any> = ArrayList()
        for (item in modelList) {
            if (item.selected) {

                val obj: MutableMap<String, Any?> = HashMap()
                obj["unit"] = ""
                obj["value"] = item.id
                // The key is recomputed for each selected item, so screenName!! runs only when at
                // least one item is selected. With no selection a null screenName does not throw,
                // and an empty data list is posted.
                obj["key"] = BoardingDetailsActivity.getScreenKey(screenModel.screenName!!)

                trackers.add(obj)
            }
        }

        val category: HashMap<String, Any?> = HashMap()
        category["data"] = trackers
        category["categoryName"] = screenModel.categoryName

        tracker["categories"] = listOf(category)


        val remoteConfig = Firebase.performance.newHttpMetric(
            urls.careplanGatewayBaseUrl(),
            "POST"
        )
        remoteConfig.start()
        try {
            val call = retrofitCalls.post(urls.careplanGatewayUrl(), request)
            currentCall = call
            (call)?.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response))
                        listener.onSuccess(1)
                    else
                        listener.onError(2, response.message())
                }

            })
        } finally {
            remoteConfig.stop()
        }
    }

    /**
     * Posts pregnancy data and medical history together in one request under pregAndTracker. That
     * entry carries a pregnancy object and a trackers object, in place of the top-level trackers
     * the other posts use.
     */
    override fun sendScreenResponse(
        planId: String,
        doctorId: String,
        modelList: ArrayList<SelectionModel>,
        adjustedPeriodDate: String,
        adjustedDueDate: String,
        lmpDate: String?,
        mensturalEndDate: String?,
        screenModel: ScreenModel,
        listener: ActionListener
    ) {
        val request: HashMap<String, Any?> = HashMap()

        //  pregnancy
        val pregnancyObj: MutableMap<String, Any?> = HashMap()
        // The pregnancy object is tied to the signed-in user and doctor. Its startDate keeps the
        // full adjustedPeriodDate string, while every date value in data is cut to its first 10
        // characters.
        pregnancyObj["name"] = "Pregnancy"
        pregnancyObj["patientId"] = MyApplication.userName
        pregnancyObj["doctorId"] = doctorId
        pregnancyObj["startDate"] = adjustedPeriodDate

        val pregnancyData: MutableList<Any> = ArrayList()
        var obj: MutableMap<String, Any?> = HashMap()
        obj["unit"] = "absolute"
        // lmp prefers lmpDate and falls back to adjustedPeriodDate when lmpDate is null or empty.
        // The chosen string must have at least 10 characters or substring throws
        // StringIndexOutOfBoundsException; a 19-character timestamp keeps only its first 10.
        obj["value"] =
            if (lmpDate.isNullOrEmpty()) adjustedPeriodDate.substring(0, 10) else lmpDate.substring(
                0,
                10
            )
        obj["key"] = "lmp"

        pregnancyData.add(obj)
        obj = HashMap()
        obj["unit"] = "absolute"
        // edd follows the same rule, preferring mensturalEndDate and falling back to
        // adjustedDueDate.
        obj["value"] =
            if (mensturalEndDate.isNullOrEmpty()) adjustedDueDate.substring(0, 10) else mensturalEndDate.substring(
                0,
                10
            )
        obj["key"] = "edd"

        pregnancyData.add(obj)

        obj = HashMap()
        obj["unit"] = "absolute"
        // p, a and foetus are sent as the fixed strings 1, 0 and 1 whatever the inputs.
        obj["value"] = "1"
        obj["key"] = "p"

        pregnancyData.add(obj)

        obj = HashMap()
        obj["unit"] = "absolute"
        obj["value"] = "0"
        obj["key"] = "a"

        pregnancyData.add(obj)

        obj = HashMap()
        obj["unit"] = "absolute"
        // adjustedEdd and adjustedLmp always come from the adjusted arguments. When lmpDate and
        // mensturalEndDate are absent, lmp therefore equals adjustedLmp and edd equals
        // adjustedEdd.
        obj["value"] = adjustedDueDate.substring(0, 10)
        obj["key"] = "adjustedEdd"

        pregnancyData.add(obj)

        obj = HashMap()
        obj["unit"] = "absolute"
        obj["value"] = adjustedPeriodDate.substring(0, 10)
        obj["key"] = "adjustedLmp"

        pregnancyData.add(obj)

        obj = HashMap()
        obj["unit"] = "absolute"
        obj["value"] = "1"
        obj["key"] = "foetus"

        pregnancyData.add(obj)

        pregnancyObj["data"] = pregnancyData


        val pregTrackers: MutableMap<String, Any?> = HashMap()
        pregTrackers["pregnancy"] = pregnancyObj

        ///  tracker
        request["screenId"] = screenModel.id
        request["screenName"] = screenModel.screenName
        request["rootPlanId"] = planId
        request["doctorId"] = doctorId

        val tracker: MutableMap<String, Any?> = HashMap()
        // reportType here and categoryName below are fixed strings, not the screen's own values as
        // in the other tracker posts.
        tracker["reportType"] = "HEALTH_TRACKERS"
        tracker["patientId"] = MyApplication.userName
        tracker["doctorId"] = doctorId

        val trackers: MutableList<Any> = ArrayList()
        for (item in modelList) {
            if (item.selected) {
                obj = HashMap()
                obj["unit"] = ""
                // Same rule as submitScreenSelections: only selected items are sent, their ids are
                // upper-cased and must be non-null.
                obj["value"] = item.id!!.uppercase()
                obj["key"] = "existingMedicalHistory"

                trackers.add(obj)
            }
        }

        val category: HashMap<String, Any?> = HashMap()
        category["data"] = trackers
        category["categoryName"] = "general"

        tracker["categories"] = listOf(category)

        pregTrackers["trackers"] = tracker

        request["pregAndTracker"] = pregTrackers

        val remoteConfig = Firebase.performance.newHttpMetric(
            urls.careplanGatewayBaseUrl(),
            "POST"
        )
        remoteConfig.start()
        try {
            val call = retrofitCalls.post(urls.careplanGatewayUrl(), request)
            currentCall = call
            (call)?.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response))
                        listener.onSuccess(1)
                    else
                        listener.onError(2, response.message())
                }

            })
        } finally {
            remoteConfig.stop()
        }
    }

    /**
     * Posts three period-history entries for the screen: periodStartAge as "<age> year", plus
     * startPeriodDate and lastPeriodDate cut to their first 10 characters.
     */
    override fun updateScreen(
        planId: String,
        doctorId: String,
        screenModel: ScreenModel,
        age: Int,
        startDate: String,
        endDate: String,
        listener: ActionListener
    ) {
        val request: HashMap<String, Any?> = HashMap()

        request["screenId"] = screenModel.id
        request["screenName"] = screenModel.screenName
        request["rootPlanId"] = planId
        request["doctorId"] = doctorId

        val tracker: MutableMap<String, Any?> = HashMap()
        tracker["reportType"] = screenModel.reportType
        tracker["doctorId"] = doctorId
        tracker["patientId"] = MyApplication.userName

        request["trackers"] = tracker

        val trackers: MutableList<Any> = ArrayList()

        var obj: MutableMap<String, Any?>
        obj = HashMap()
        obj["unit"] = ""
        obj["value"] = "$age year"
        obj["key"] = "periodStartAge"

        trackers.add(obj)

        obj = HashMap()
        obj["unit"] = ""
        // Both date strings need at least 10 characters; a shorter value throws before the request
        // is built.
        obj["value"] = startDate.substring(0, 10)
        obj["key"] = "startPeriodDate"

        trackers.add(obj)

        obj = HashMap()
        obj["unit"] = ""
        obj["value"] = endDate.substring(0, 10)
        obj["key"] = "lastPeriodDate"

        trackers.add(obj)

        val category: HashMap<String, Any?> = HashMap()
        category["data"] = trackers
        category["categoryName"] = screenModel.categoryName

        tracker["categories"] = listOf(category)


        val remoteConfig = Firebase.performance.newHttpMetric(
            urls.careplanGatewayBaseUrl(),
            "POST"
        )
        remoteConfig.start()
        try {
            val call = retrofitCalls.post(urls.careplanGatewayUrl(), request)
            currentCall = call
            (call)?.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response))
                        listener.onSuccess(1)
                    else
                        listener.onError(2, response.message())
                }

            })
        } finally {
            remoteConfig.stop()
        }
    }

    /**
     * Enrolls the patient in the plan; model.planId must be non-null. isResubmit only selects
     * which URL onboardCareplanUrl returns, and the body is the same either way.
     */
    override fun confirmBoarding(
        model: BoardingModel,
        doctorId: String,
        isResubmit: Boolean,
        listener: ActionListener
    ) {
        val request: HashMap<String, Any?> = HashMap()
        request["planId"] = model.planId!!
        request["doctorId"] = doctorId

        val remoteConfig = Firebase.performance.newHttpMetric(
            urls.onboardCareplanBaseUrl(),
            "POST"
        )
        remoteConfig.start()
        try {
            val call = retrofitCalls.post(urls.onboardCareplanUrl(isResubmit), request)
            currentCall = call
            (call)?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response)) {

                        val json = JsonHelper.instance.parse(response)
                        if(parseJson.hasNonNullKey(json,"enrolledPlanId"))
                            // On success, the caller's BoardingModel takes enrolledPlanId as its
                            // planId when present. Later calls that read model.planId, such as
                            // submitBoarding's planId and rootPlanId fields, then send the
                            // enrolled id.
                            model.planId = json.getString("enrolledPlanId")
                        listener.onSuccess(1)
                    }else{
                        listener.onError(2,response.message())
                    }

                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if(!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }

            })
        } finally {
            remoteConfig.stop()
        }
    }

    /**
     * Posts the member's own profile as basicInfo for the screen; model.name must be non-null.
     * Name parts, phone number and dateOfBirth follow the same rules as in submitBoarding, but no
     * parentId, userIdentity, gender or country is sent.
     */
    override fun updateMemberBoarding(
        model: MemberModel,
        languageDescription: Boolean,
        planId: String,
        doctorId: String,
        language: String,
        isReceiveMessage: Boolean,
        screenModel: ScreenModel,
        listener: ActionListener
    ) {
        val request: HashMap<String, Any?> = HashMap()

        //  basicInfo
        val profile: MutableMap<String, Any?> = HashMap()

        // carePlanLanguage is included, lower-cased, only when languageDescription is false; when
        // it is true the key is absent.
        if (!languageDescription)
            profile["carePlanLanguage"] = language.lowercase()

        // Unlike submitBoarding, the WhatsApp flag comes from the caller.
        profile["isWhatsApp"] = isReceiveMessage
        profile["firstName"] = AppUtils.getFirstName(model.name!!)
        if (AppUtils.getMiddleName(model.name!!).isNotEmpty()) {
            profile["middleName"] = AppUtils.getMiddleName(model.name!!)
        }
        profile["lastName"] = AppUtils.getLastName(model.name!!)
        profile["phoneNumber"] = "${model.countryCode}-${model.mobileNumber}"
        if (!model.dateOfBirth.isNullOrEmpty()) {
            profile["dateOfBirth"] = model.dateOfBirth
        }

        profile["planId"] = planId

        request["screenId"] = screenModel.id
        request["screenName"] = screenModel.screenName
        request["rootPlanId"] = planId
        request["doctorId"] = doctorId
        request["basicInfo"] = profile


        val remoteConfig = Firebase.performance.newHttpMetric(
            urls.careplanGatewayBaseUrl(),
            "POST"
        )
        remoteConfig.start()
        try {
            val call = retrofitCalls.post(urls.careplanGatewayUrl(), request)
            currentCall = call
            (call)?.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response))
                        listener.onSuccess(1)
                    else
                        listener.onError(2, response.message())
                }

            })
        } finally {
            remoteConfig.stop()
        }
    }

    /**
     * Posts weight in kg and height in cm as two tracker entries, with the integers turned into
     * strings, so 70 and 165 become "70" and "165". Values go out as given, including zero or
     * negatives.
     */
    override fun loadScreenPage(
        planId: String,
        doctorId: String,
        height: Int,
        weight: Int,
        screenModel: ScreenModel,
        listener: ActionListener
    ) {
        val request: HashMap<String, Any?> = HashMap()

        val tracker: MutableMap<String, Any?> = HashMap()
        tracker["reportType"] = screenModel.reportType
        tracker["doctorId"] = doctorId
        tracker["patientId"] = MyApplication.userName

        request["screenId"] = screenModel.id
        request["screenName"] = screenModel.screenName
        request["rootPlanId"] = planId
        request["doctorId"] = doctorId
        request["trackers"] = tracker
        val trackers: MutableList<Any> = ArrayList()

        var obj: MutableMap<String, Any?> = HashMap()
        obj["unit"] = "kg"
        obj["value"] = weight.toString()
        obj["key"] = "weight"

        trackers.add(obj)


        obj = HashMap()
        obj["unit"] = "cm"
        obj["value"] = height.toString()
        obj["key"] = "height"

        trackers.add(obj)

        val category: HashMap<String, Any?> = HashMap()
        category["data"] = trackers
        category["categoryName"] = screenModel.categoryName

        tracker["categories"] = listOf(category)

        val remoteConfig = Firebase.performance.newHttpMetric(
            urls.careplanGatewayBaseUrl(),
            "POST"
        )
        remoteConfig.start()
        try {
            val call = retrofitCalls.post(urls.careplanGatewayUrl(), request)
            currentCall = call
            (call)?.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response))
                        listener.onSuccess(1)
                    else
                        listener.onError(2, response.message())
                }

            })
        } finally {
            remoteConfig.stop()
        }
    }

    /**
     * Posts four cycle entries. periodInterval and periodCycle are the raw strings passed in;
     * startPeriodDate and lastPeriodDate are cut to their first 10 characters, so both must be at
     * least that long.
     */
    override fun submitScreenAnswers(
        planId: String,
        doctorId: String,
        screenModel: ScreenModel,
        days: String,
        startDate: String,
        endDate: String,
        periodCycle: String,
        selectionModels: ArrayList<SelectionModel>,
        listener: ActionListener
    ) {
        val request: HashMap<String, Any?> = HashMap()

        request["screenId"] = screenModel.id
        request["screenName"] = screenModel.screenName
        request["rootPlanId"] = planId
        request["doctorId"] = doctorId

        val tracker: MutableMap<String, Any?> = HashMap()
        tracker["reportType"] = screenModel.reportType
        tracker["doctorId"] = doctorId
        tracker["patientId"] = MyApplication.userName

        request["trackers"] = tracker

        val trackers: MutableList<Any> = ArrayList()

        var obj: MutableMap<String, Any?> = HashMap()
        obj["unit"] = ""
        obj["value"] = days
        obj["key"] = "periodInterval"

        trackers.add(obj)

        obj = HashMap()
        obj["unit"] = ""
        obj["value"] = periodCycle
        obj["key"] = "periodCycle"

        trackers.add(obj)

        obj = HashMap()
        obj["unit"] = ""
        obj["value"] = startDate.substring(0, 10)
        obj["key"] = "startPeriodDate"

        trackers.add(obj)

        obj = HashMap()
        obj["unit"] = ""
        obj["value"] = endDate.substring(0, 10)
        obj["key"] = "lastPeriodDate"

        trackers.add(obj)

        val category: HashMap<String, Any?> = HashMap()
        category["data"] = trackers
        category["categoryName"] = screenModel.categoryName

        tracker["categories"] = listOf(category)

        val remoteConfig = Firebase.performance.newHttpMetric(
            urls.careplanGatewayBaseUrl(),
            "POST"
        )
        remoteConfig.start()
        try {
            val call = retrofitCalls.post(urls.careplanGatewayUrl(), request)
            currentCall = call
            (call)?.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response))
                        listener.onSuccess(1)
                    else
                        listener.onError(2, response.message())
                }

            })
        } finally {
            remoteConfig.stop()
        }
    }


    /**
     * Performs a GET keyed by planId and moduleType and hands the parsed JSON, moduleType and the
     * listener to parseJson.parseSelections. This method calls the listener directly only on
     * errors and leaves a successful response to parseSelections.
     */
    override fun clearScreen(planId: String, moduleType: String, listener: ActionListener) {
        val remoteConfig = Firebase.performance.newHttpMetric(
            urls.invitedEnumBaseUrl(),
            "GET"
        )
        remoteConfig.start()
        try {
            val call =
                retrofitCalls.get(urls.invitedEnumUrl(planId, moduleType))

            currentCall = call
            (call)?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (parseJson.isSuccessful(response)) {
                        parseJson.parseSelections(JsonHelper.instance.parse(response), moduleType, listener)
                    } else {
                        listener.onError(2, response.message())
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }

            })
        } finally {
            remoteConfig.stop()
        }
    }

    /**
     * Cancels just the call held in currentCall; earlier requests still in flight are untouched
     * and keep delivering to their listeners. It does nothing when no request has been made or the
     * last get or post returned null.
     */
    override fun cancelRequests() {
        currentCall?.cancel()
    }
}
