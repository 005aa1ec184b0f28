/*
 * Builds reminder request bodies from ReminderModel, sends them through RetrofitCalls and reports
 * 1 to the listener's onSuccess or 2 with a message to onError. createReminder and updateReminder
 * share one body layout, built with buildFrequencyMaps and buildIntervalMap. They differ in HTTP
 * method, URL and what they read from the response. Each request is enqueued asynchronously inside
 * a Firebase HTTP metric, and all calls share the single loadCall handle that cancelRequests
 * cancels. Ids for new reminders are generated on the client from random hex segments.
 */
package app.repository

import app.images.DateUtils
import app.json.ResponseParser
import app.json.RetrofitCalls
import app.json.JsonHelper
import app.remote.ReminderApi
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.google.gson.JsonObject
import com.zalverel.patient.jetpacks.entities.ReminderModel
import com.zalverel.patient.utilities.MyApplication
import com.zalverel.patient.utilities.ApiUrls
import listeners.ActionListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.json.JSONArray
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.Random

/**
 * Network-backed implementation of [ReminderApi]. Owns the request handle
 * so that a pending call can be cancelled.
 */
class ReminderRepository(
    val jsonParser: ResponseParser,
    private val urls: ApiUrls,
    private val retrofitCalls: RetrofitCalls
) : ReminderApi {

    // ---- Private helpers ---------------------------------------------------

    private var loadCall: Call<Any>? = null

    /**
     * Builds the `frequencies` array for create/update reminder requests.
     * Each entry is a map with a single `"time"` key.
     */
    private fun buildFrequencyMaps(frequencies: ArrayList<String>): List<HashMap<String, Any?>> {
        // Keeps the input order, e.g. ["08:00", "20:00"] becomes [{time=08:00}, {time=20:00}]; an
        // empty list yields an empty array.
        val result = ArrayList<HashMap<String, Any?>>()
        for (i in frequencies.indices) {
            val frequencyObj = HashMap<String, Any?>()
            frequencyObj["time"] = frequencies[i]
            result.add(frequencyObj)
        }
        return result
    }

    /**
     * Builds the `interval` map for create/update reminder requests.
     * Maps EVERYDAY/1 to DAY, otherwise passes intervalUnit through.
     */
    private fun buildIntervalMap(model: ReminderModel): HashMap<String, Any?> {
        val interval = HashMap<String, Any?>()
        // interval is asserted non-null. intervalUnit is asserted only on the pass-through branch,
        // so EVERYDAY with interval "2" is sent unchanged as EVERYDAY.
        interval["interval"] = model.interval!!
        if (model.intervalUnit == "EVERYDAY" && model.interval == "1")
            interval["intervalUnit"] = "DAY"
        else
            interval["intervalUnit"] = model.intervalUnit!!
        return interval
    }

    /**
     * Returns a random hex string, without its first three characters, used as
     * a segment of the reminder id.
     */
    private fun randomHexId(): String {
        // nextInt returns less than 0x1000000; adding 0x1000000 gives seven hex digits and exactly
        // four remain, e.g. 0xABCDEF gives "1abcdef" then "cdef".
        return Integer.toHexString(0x1000000 + Random().nextInt(0x1000000))
            .substring(3)
    }

    override fun saveReminders(reminderType: String, currentList: ArrayList<ReminderModel>, listener: ActionListener) {
        val metric = Firebase.performance.newHttpMetric(urls.reminderUserBaseUrl(), "GET")
        metric.start()
        try {
            // Fetches one page of reminders with a GET. The page is the list size divided by 20,
            // so 60 loaded reminders request page 3.
            val call = retrofitCalls.get(urls.reminderAddUrl(reminderType, currentList.size / 20))
            loadCall = call
            call?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (jsonParser.isSuccessful(response)) {
                        val mainObject = JsonHelper.instance.parse(response)
                        // The reminders array is required here, since getJSONArray throws if it is
                        // missing. The array and the list to fill then go to parseReminders.
                        val jsonArray: JSONArray = mainObject.getJSONArray("reminders")
                        jsonParser.parseReminders(jsonArray, reminderType, currentList, listener)
                    } else listener.onError(2, response.message())

                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    // Cancelled calls end here as failures and are not reported.
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }
            })
        } finally {
            metric.stop()
        }
    }

    override fun createReminder(model: ReminderModel, listener: ActionListener) {
        val map = HashMap<String, Any?>()
        map["userId"] = MyApplication.userId
        map["drugName"] = model.title
        map["drugType"] = "tablet"
        // The reminder type is upper-cased with the root locale, so the value does not depend on
        // the device language.
        map["reminderType"] = model.type.uppercase(Locale.ROOT)
        map["startDate"] = model.startDate

        // Both dates are asserted non-null. The duration is the difference from start to end
        // measured with Calendar.DATE and labelled DAY.
        val parsed1 = DateUtils.parseDate(`model`.startDate!!)
        val parsed2 = DateUtils.parseDate(`model`.endDate!!)
        val duration = HashMap<String, Any?>()
        duration["duration"] = DateUtils.diff(Calendar.DATE, parsed2, parsed1)
        duration["type"] = "DAY"
        map["duration"] = duration

        // A dosage of exactly 0.0 is left out of the body rather than sent as zero; the same holds
        // for afternoon and evening.
        if (model.dosage != 0.0)
            map["dosage"] = model.dosage

        if (model.afterNoonDosage != 0.0)
            map["afternoonDosage"] = model.afterNoonDosage

        if (model.eveningDosage != 0.0)
            map["eveningDosage"] = model.eveningDosage

        map["frequencies"] = buildFrequencyMaps(`model`.frequencies)
        map["interval"] = buildIntervalMap(model)

        map["userType"] = "patient"
        map["mealType"] = model.meal
        map["isActive"] = model.isActive

        val metric = Firebase.performance.newHttpMetric(urls.reminderBaseUrl(), "POST")
        metric.start()
        try {
            // The id in the URL is generated on the client, and on success the id the server
            // returns as reminderId is written back to the model.
            val call = retrofitCalls.post(urls.reminderByIdUrl(generateUuid()), map)
            loadCall = call
            call?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (jsonParser.isSuccessful(response)) {
                        val mainObject = JsonHelper.instance.parse(response)
                        model.id = mainObject.getString("reminderId")
                        listener.onSuccess(1)
                    } else listener.onError(2, response.message())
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
     * Sends the same fields as createReminder, only inserted in a different order, which does not
     * matter in a map. It PUTs to a URL built from the model's existing id and reads nothing from
     * the response.
     */
    override fun updateReminder(model: ReminderModel, listener: ActionListener) {
        val map = HashMap<String, Any?>()
        map["userId"] = MyApplication.userId
        map["drugName"] = model.title
        map["drugType"] = "tablet"
        map["startDate"] = model.startDate

        val parsed1 = DateUtils.parseDate(`model`.startDate!!)
        val parsed2 = DateUtils.parseDate(`model`.endDate!!)
        val duration = HashMap<String, Any?>()
        duration["duration"] = DateUtils.diff(Calendar.DATE, parsed2, parsed1)
        duration["type"] = "DAY"

        map["reminderType"] = model.type.uppercase(Locale.ROOT)
        map["duration"] = duration

        if (model.dosage != 0.0)
            map["dosage"] = model.dosage

        if (model.afterNoonDosage != 0.0)
            // Afternoon and evening dosages are sent as Double here, as createReminder
            // does.
            map["afternoonDosage"] = model.afterNoonDosage

        if (model.eveningDosage != 0.0)
            map["eveningDosage"] = model.eveningDosage

        map["frequencies"] = buildFrequencyMaps(`model`.frequencies)
        map["interval"] = buildIntervalMap(model)

        map["userType"] = "patient"
        map["mealType"] = model.meal
        map["isActive"] = model.isActive

        val metric = Firebase.performance.newHttpMetric(urls.reminderUpdateBaseUrl(), "PUT")
        metric.start()
        try {
            val call = retrofitCalls.put(urls.reminderActivityStatusUrl(model.id), map)
            loadCall = call
            call?.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (jsonParser.isSuccessful(response))
                        listener.onSuccess(1)
                    else listener.onError(2, response.message())
                }
            })
        } finally {
            metric.stop()
        }
    }

    override fun deleteReminder(model: ReminderModel, listener: ActionListener) {
        val metric = Firebase.performance.newHttpMetric(urls.deleteReminderBaseUrl(), "DELETE")
        metric.start()
        try {
            // model.id is asserted non-null, so a reminder without an id throws before the call is
            // built; the finally block still stops the metric already started.
            val call = retrofitCalls.delete(urls.deleteReminderUrl(model.id!!), JsonObject())
            loadCall = call
            call?.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (jsonParser.isSuccessful(response))
                        listener.onSuccess(1)
                    else listener.onError(2, response.message())
                }
            })
        } finally {
            metric.stop()
        }
    }

    /**
     * Joins eight four-character segments into groups of 8-4-4-4-12, the text layout of a UUID:
     * xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx with each x a lowercase hex digit.
     */
    private fun generateUuid(): String {
        return randomHexId() + randomHexId() + "-" +
            randomHexId() + "-" +
            randomHexId() + "-" +
            randomHexId() + "-" +
            randomHexId() + randomHexId() + randomHexId()
    }

    override fun cancelRequests() {
        // One handle serves every request type, so only the most recently started call is
        // cancelled.
        loadCall?.cancel()
    }
}
