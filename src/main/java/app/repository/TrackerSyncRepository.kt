/*
 * Turns TrackerModel readings into nested map request bodies and sends them asynchronously through
 * RetrofitCalls, reporting each outcome to an ActionListener. saveTracker, updateTracker and
 * loadTracker all build one report and choose the call from tracker.id: POST when it is null, PUT
 * otherwise. On success they write the id returned by the server back onto the same tracker, so a
 * repeat call takes the PUT branch. saveTrackers fetches a page of reports and leaves parsing to
 * ResponseParser.parseTrackers, and deleteTracker removes a report by id. Every request overwrites
 * activeCall, which is the call that cancelRequests stops.
 */
package app.repository

import app.images.DateUtils
import app.json.JsonHelper
import app.json.ResponseParser
import app.json.RetrofitCalls
import listeners.ActionListener
import app.remote.TrackerApi
import com.zalverel.patient.jetpacks.entities.TrackerModel
import com.zalverel.patient.utilities.ApiUrls
import com.zalverel.patient.utilities.MyApplication
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Repository for syncing tracker data with the server.
 * Handles tracker creation, updates, listing and deletion.
 */
class TrackerSyncRepository(
    val jsonParser: ResponseParser,
    private val urls: ApiUrls,
    private val apiCalls: RetrofitCalls
) : TrackerApi {

    /**
     * Only the most recently started request is kept here; each new call replaces it, so
     * cancelRequests can only stop the last one.
     */
    private var activeCall: Call<Any>? = null
    /**
     * Set to null only when saveTrackers receives an empty list; otherwise it is passed to
     * parseTrackers unchanged, since this class never stores any other value in it.
     */
    private var lastReportId: String? = null

    /**
     * Sends a DIET_TRACKERS report. tracker.timeStamp must be non-null, or the !! further down
     * throws before any request is built.
     */
    override fun saveTracker(trackerType: String, tracker: TrackerModel, listener: ActionListener) {
        val params: MutableMap<String, Any?> = HashMap()
        params["reportType"] = "DIET_TRACKERS"

        // An id is sent in the body only when it is both non-null and non-empty.
        if (!tracker.id.isNullOrEmpty()) {
            params["id"] = tracker.id
        }

        params["patientId"] = MyApplication.userName
        params["doctorId"] = "d0db140f-b31a-4e11-9e5d-42db67a86949"
        // The parsed timestamp's timeInMillis is sent as a decimal string.
        params["entryDate"] = DateUtils.parseDate(tracker.timeStamp!!).timeInMillis.toString()

        val categoryController: MutableMap<String, Any?> = HashMap()
        val categoryFoods: MutableMap<String, Any?> = HashMap()
        val categoryLiquids: MutableMap<String, Any?> = HashMap()

        // For "diet", three categories are built (fruit, vegetable and milk). Each holds one
        // quantity entry in servings, taken from valueOne, valueTwo and valueThree in that order,
        // and each value is passed through toInt() before it becomes a string.
        if (trackerType == "diet") {
            val controllerData: MutableMap<String, Any?> = HashMap()
            controllerData["key"] = "quantity"
            controllerData["value"] = tracker.valueOne!!.toInt().toString()
            controllerData["unit"] = "serving"
            categoryController["data"] = arrayOf(controllerData)
            categoryController["categoryName"] = "fruit"

            val foodsData: MutableMap<String, Any?> = HashMap()
            foodsData["key"] = "quantity"
            foodsData["value"] = tracker.valueTwo!!.toInt().toString()
            foodsData["unit"] = "serving"
            categoryFoods["data"] = arrayOf(foodsData)
            categoryFoods["categoryName"] = "vegetable"

            val liquidsData: MutableMap<String, Any?> = HashMap()
            liquidsData["key"] = "quantity"
            liquidsData["value"] = tracker.valueThree!!.toInt().toString()
            liquidsData["unit"] = "serving"
            categoryLiquids["data"] = arrayOf(liquidsData)
            categoryLiquids["categoryName"] = "milk"
        }

        // For any other trackerType the three maps stay empty, but the array still holds three
        // elements.
        params["categories"] = arrayOf(categoryController, categoryFoods, categoryLiquids)

        // Both branches pass tracker.id to visitIdUrl, so a new report builds its URL from a null
        // id. A non-null id selects PUT even when it is empty, although the body then carries no
        // id.
        activeCall = if (tracker.id == null) {
            apiCalls.post(urls.visitIdUrl(tracker.id), params)
        } else {
            apiCalls.put(urls.visitIdUrl(tracker.id), params)
        }

        activeCall?.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // The first element of "reports" supplies the saved report's id, and it is stored
                // on the caller's tracker object.
                if (jsonParser.isSuccessful(response)) {
                    val result = JsonHelper.instance.parse(response)
                    val reportsArray = result.getJSONArray("reports")
                    val reportData = reportsArray.getJSONObject(0)
                    tracker.id = reportData.getString("id")
                    listener.onSuccess(1)
                } else {
                    listener.onError(response.code(), response.message())
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                // Failures on calls stopped through cancelRequests are not reported. Any other
                // transport failure reaches the listener with code 2 and the throwable's message.
                if (!call.isCanceled) {
                    listener.onError(
                        2,
                        t.localizedMessage
                    )
                }
            }
        })
    }

    /**
     * Follows the same POST/PUT and id write-back flow as saveTracker, but sends a
     * VAGINAL_DISCHARGE report with a single category. Only "discharge" fills that category: one
     * status entry with value "1" and unit boolean, named by tracker.catName. For other types the
     * category is an empty map.
     */
    override fun updateTracker(trackerType: String, tracker: TrackerModel, listener: ActionListener) {
        val params: MutableMap<String, Any?> = HashMap()
        params["reportType"] = "VAGINAL_DISCHARGE"

        if (!tracker.id.isNullOrEmpty()) {
            params["id"] = tracker.id
        }

        params["patientId"] = MyApplication.userName
        params["doctorId"] = "d0db140f-b31a-4e11-9e5d-42db67a86949"
        params["entryDate"] = DateUtils.parseDate(tracker.timeStamp!!).timeInMillis.toString()

        val categoryData: MutableMap<String, Any?> = HashMap()
        if (trackerType == "discharge") {
            val dataEntry: MutableMap<String, Any?> = HashMap()
            dataEntry["key"] = "status"
            dataEntry["value"] = "1"
            dataEntry["unit"] = "boolean"
            categoryData["data"] = arrayOf(dataEntry)
            categoryData["categoryName"] = tracker.catName
        }

        params["categories"] = arrayOf(categoryData)

        activeCall = if (tracker.id == null) {
            apiCalls.post(urls.visitIdUrl(tracker.id), params)
        } else {
            apiCalls.put(urls.visitIdUrl(tracker.id), params)
        }

        activeCall?.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (jsonParser.isSuccessful(response)) {
                    val result = JsonHelper.instance.parse(response)
                    val reportsArray = result.getJSONArray("reports")
                    val reportData = reportsArray.getJSONObject(0)
                    tracker.id = reportData.getString("id")
                    listener.onSuccess(1)
                } else {
                    listener.onError(response.code(), response.message())
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                if (!call.isCanceled) {
                    listener.onError(
                        2,
                        t.localizedMessage
                    )
                }
            }
        })
    }

    /**
     * Creates or updates a single-category measurement report. height, weight, bp and bmi are sent
     * as HEALTH_TRACKERS, and every other type as VITAL_TRACKERS.
     */
    override fun loadTracker(trackerType: String, tracker: TrackerModel, listener: ActionListener) {
        val params: MutableMap<String, Any?> = HashMap()
        val reportType = when (trackerType) {
            "height", "weight", "bp", "bmi" -> "HEALTH_TRACKERS"
            else -> "VITAL_TRACKERS"
        }

        params["reportType"] = reportType

        if (!tracker.id.isNullOrEmpty()) {
            params["id"] = tracker.id
        }

        params["patientId"] = MyApplication.userName
        params["doctorId"] = "d0db140f-b31a-4e11-9e5d-42db67a86949"
        params["entryDate"] = DateUtils.parseDate(tracker.timeStamp!!).timeInMillis.toString()

        val categoryEntry: MutableMap<String, Any?> = HashMap()
        val dataItem: MutableMap<String, Any?> = HashMap()
        var unit = "mg/dl"
        // categoryName stays equal to trackerType unless a branch below replaces it, as happens
        // for bp, bmi, sugarLevel, weight and height.
        var categoryName = trackerType

        // Each branch sets the unit, the category and the main value. The height, bmi and
        // temperature branches call toString() on valueOne without !!, so a null there becomes the
        // text "null"; the other branches throw on null.
        when (trackerType) {
            "bp" -> {
                categoryName = "vitals"
                unit = "mmHg"
                dataItem["value"] = tracker.valueOne!!.toInt().toString()
            }
            "bmi" -> {
                unit = "cm"
                dataItem["value"] = tracker.valueOne.toString()
                categoryName = "body-measurments"
            }
            "pulse" -> {
                unit = "bpm"
                dataItem["value"] = tracker.valueOne!!.toInt().toString()
            }
            "temperature" -> {
                unit = "F"
                dataItem["value"] = tracker.valueOne.toString()
            }
            "sugarLevel" -> {
                unit = "mg/dl"
                dataItem["value"] = tracker.valueOne!!.toInt().toString()
                categoryName = "bs"
            }
            "weight" -> {
                categoryName = "body-measurments"
                unit = "kg"
                dataItem["value"] = tracker.valueOne!!.toInt().toString()
            }
            "height" -> {
                unit = "cm"
                dataItem["value"] = tracker.valueOne.toString()
                categoryName = "body-measurments"
            }
            else -> {
                // For a type that is not listed, the type name itself is used as the unit and,
                // below, as the key.
                unit = trackerType
                dataItem["value"] = tracker.valueOne!!.toInt().toString()
            }
        }

        dataItem["unit"] = unit
        // The keys map as follows: bp gives bpSys, height and bmi give height, and any other type
        // keeps its own name, such as pulse giving pulse.
        dataItem["key"] = when (trackerType) {
            "height", "bmi" -> "height"
            "bp" -> "bpSys"
            else -> trackerType
        }

        // These trackers send a second data entry next to the main value
        if (trackerType == "bp" || trackerType == "bmi" || trackerType == "sugarLevel") {
            // A second entry is added for these types. bp gets bpDia in mmHg from valueTwo,
            // sugarLevel gets timeRecorded as an enum from the lowercased tag, and bmi gets weight
            // in kg from valueTwo. For example, bp with valueOne 120 and valueTwo 80 yields bpSys
            // "120" and bpDia "80", both in mmHg, under the category vitals.
            val dataItem2: MutableMap<String, Any?> = HashMap()
            // This starting value is always replaced, because only bp, bmi and sugarLevel reach
            // this block.
            unit = "mg/dl"
            if (trackerType == "bp") {
                unit = "mmHg"
            } else if (trackerType == "sugarLevel") {
                unit = "enum"
            } else if (trackerType == "bmi") {
                unit = "kg"
            }
            dataItem2["unit"] = unit

            var key = trackerType
            if (trackerType == "bp") {
                key = "bpDia"
            } else if (trackerType == "sugarLevel") {
                key = "timeRecorded"
            } else if (trackerType == "bmi") {
                key = "weight"
            }
            dataItem2["key"] = key

            dataItem2["value"] = if (trackerType == "sugarLevel") {
                // For sugarLevel, tracker.tag must be non-null here.
                tracker.tag!!.lowercase()
            } else {
                tracker.valueTwo!!.toInt().toString()
            }

            categoryEntry["data"] = arrayOf(dataItem, dataItem2)
        } else {
            categoryEntry["data"] = arrayOf(dataItem)
        }

        categoryEntry["categoryName"] = categoryName
        params["categories"] = arrayOf(categoryEntry)

        activeCall = if (tracker.id == null) {
            apiCalls.post(urls.visitIdUrl(tracker.id), params)
        } else {
            apiCalls.put(urls.visitIdUrl(tracker.id), params)
        }

        activeCall?.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (jsonParser.isSuccessful(response)) {
                    val result = JsonHelper.instance.parse(response)
                    val reportsArray = result.getJSONArray("reports")
                    val reportData = reportsArray.getJSONObject(0)
                    tracker.id = reportData.getString("id")
                    listener.onSuccess(1)
                } else {
                    listener.onError(response.code(), response.message())
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                if (!call.isCanceled) {
                    listener.onError(
                        2,
                        t.localizedMessage
                    )
                }
            }
        })
    }

    /**
     * Issues a GET request, not a save. The page requested depends on how many trackers the caller
     * already holds in the list.
     */
    override fun saveTrackers(type: String, trackers: ArrayList<TrackerModel>, listener: ActionListener) {
        if (trackers.isEmpty()) {
            lastReportId = null
        }

        // Uses integer division by 20. With 0 to 19 trackers the value is 0, and with 45 trackers
        // it is 2.
        val pageSize = trackers.size / 20
        activeCall = apiCalls.get(urls.buildVisitReportUrl(type, pageSize))

        activeCall?.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (jsonParser.isSuccessful(response)) {
                    val result = JsonHelper.instance.parse(response)
                    // parseTrackers receives the caller's list and listener, so it reports the
                    // result of a successful response itself.
                    jsonParser.parseTrackers(type, result, trackers, lastReportId, listener)
                } else {
                    listener.onError(response.code(), response.message())
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                if (!call.isCanceled) {
                    listener.onError(
                        2,
                        t.localizedMessage
                    )
                }
            }
        })
    }

    /**
     * A null id means nothing is stored on the server. Success is reported at once, and no request
     * is made.
     */
    override fun deleteTracker(trackerId: String?, listener: ActionListener) {
        if (trackerId == null) {
            listener.onSuccess(1)
            return
        }

        // Deletion builds its URL with visitByIdUrl, not with the visitIdUrl used by the create
        // and update paths.
        activeCall = apiCalls.delete(urls.visitByIdUrl(trackerId))
        activeCall?.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                if (!call.isCanceled) {
                    listener.onError(
                        2,
                        t.localizedMessage
                    )
                }
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (jsonParser.isSuccessful(response)) {
                    listener.onSuccess(1)
                } else {
                    listener.onError(response.code(), response.message())
                }
            }
        })
    }

    /**
     * Only the most recently assigned call is cancelled, and its onFailure then stays silent.
     * Earlier requests keep running and their callbacks still reach their listeners.
     */
    override fun cancelRequests() {
        if (activeCall != null) {
            activeCall?.cancel()
        }
    }
}
