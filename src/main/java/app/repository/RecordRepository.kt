/*
 * Sends record requests through RetrofitCalls and reports each outcome to an ActionListener,
 * passing 1 (or the server message when sharing) to onSuccess and 2 with a message to onError.
 * Each request method builds its URL from ApiUrls and enqueues the call asynchronously, wrapping
 * that enqueue in a Firebase HTTP metric. The loadCall and saveCall fields keep the latest handles
 * so cancelRequests can stop them, and cancelled calls stay silent because each onFailure checks
 * isCanceled. loadRecords also keeps a pagination cursor, which a fresh load resets and which is
 * handed to the parser.
 */
package app.repository

import app.images.DateUtils
import app.json.JsonHelper
import app.json.ResponseParser
import app.json.RetrofitCalls
import app.remote.RecordApi
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.google.gson.JsonObject
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.FileModel
import com.zalverel.patient.jetpacks.entities.RecordModel
import com.zalverel.patient.services.get.ScheduleWorker
import com.zalverel.patient.utilities.MyApplication
import com.zalverel.patient.utilities.ApiUrls
import okhttp3.RequestBody
import listeners.ActionListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * Network-backed implementation of [RecordApi]. Owns the request handles
 * so that pending calls can be cancelled.
 */
class RecordRepository(
    val jsonParser: ResponseParser,
    private val urls: ApiUrls,
    private val retrofitCalls: RetrofitCalls
) : RecordApi {

    override fun loadRecords(
        startIndex: Int,
        type: String,
        paramString: String?,
        currentList: ArrayList<ProgressHolder>,
        listener: ActionListener
    ) {
        val metric = Firebase.performance.newHttpMetric(urls.elasticBaseUrl(), "GET")
        // Reset pagination cursor when this is a fresh load (empty list)
        if (currentList.isEmpty()) {
            cursor = null
        }
        metric.start()
        try {
            // The page index is the list size divided by 20 with integer division, so 45 loaded
            // items request page 2.
            val call = retrofitCalls.get(urls.buildElasticRecordsUrl(startIndex, type, paramString, currentList.size / 20))

            loadCall = call

            // enqueue returns at once, so the finally block stops the metric right after the
            // request is queued, not when the response arrives.
            call?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // A failed status and a body without a non-null data object both become error
                    // 2 with the HTTP message. Only the data object goes to parseRecords, along
                    // with the list to fill and the listener.
                    if (jsonParser.isSuccessful(response)) {
                        val mainObject = JsonHelper.instance.parse(response)
                        if (jsonParser.hasNonNullKey(mainObject, "data")) {
                            jsonParser.parseRecords(mainObject.getJSONObject("data"), type, currentList, cursor, listener)
                        } else listener.onError(2, response.message())
                    } else listener.onError(2, response.message())
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    // A call cancelled through cancelRequests also lands here, and this check
                    // keeps it from being reported as an error.
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }
            })
        } finally {
            metric.stop()
        }
    }

    /**
     * Holds the latest handle from loadRecords, saveRecord and uploadRecordFile. Each new call
     * replaces the reference, so cancelRequests reaches only the most recent one.
     */
    private var loadCall: Call<Any>? = null
    /**
     * Holds the latest handle from deleteRecord.
     */
    private var saveCall: Call<Any>? = null
    /**
     * Pagination cursor handed to parseRecords, set to null whenever loadRecords starts from an
     * empty list.
     */
    private var cursor: String? = null

    override fun cancelRequests() {
        loadCall?.cancel()
        saveCall?.cancel()
    }

    override fun saveRecord(reportType: String, objectId: String, listener: ActionListener) {
        val metric = Firebase.performance.newHttpMetric(urls.deleteReportBaseUrl(), "GET")
        metric.start()
        try {
            // Issues a DELETE with an empty JSON body to the URL built from the report type and
            // object id; success carries no payload, only code 1.
            val call = retrofitCalls.delete(urls.deleteReportUrl(reportType, objectId), JsonObject())

            loadCall = call

            call?.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (jsonParser.isSuccessful(response)) {
                        listener.onSuccess(1)
                    } else listener.onError(2, response.message())
                }
            })
        } finally {
            metric.stop()
        }
    }

    override fun uploadRecordFile(model: RecordModel, doctorId: String, listener: ActionListener) {
        val map = HashMap<String, Any?>()
        map["resourceId"] = model.reportId.toString()
        // userId and reportType are both asserted non-null, so a missing value throws before the
        // metric or the request is created.
        map["sharedBy"] = MyApplication.userId!!
        map["sharedWith"] = doctorId
        map["resourceType"] = model.reportType!!
        val metric = Firebase.performance.newHttpMetric(urls.shareBaseUrl(), "GET")
        metric.start()
        try {
            val call = retrofitCalls.post(urls.shareUrl(), map)

            loadCall = call

            call?.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!call.isCanceled)
                        listener.onError(2, t.localizedMessage)

                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (jsonParser.isSuccessful(response)) {
                        val mainObject = JsonHelper.instance.parse(response)
                        // On success the listener receives the response's message string instead
                        // of code 1; getString throws if that key is absent.
                        listener.onSuccess(mainObject.getString("message"))
                    } else listener.onError(2, response.message())
                }
            })
        } finally {
            metric.stop()
        }
    }

    override fun deleteRecord(model: RecordModel, listener: ActionListener) {
        // Fields go out as a multipart PUT, each encrypted into a RequestBody. Title, doctorId and
        // notes are added only when present, and notes are trimmed. patientId and dateOfReport are
        // required and throw if null.
        val map = HashMap<String, RequestBody>()
        model.title?.let { map["title"] = JsonHelper.instance.encrypt(it) }
        map["familyMemberId"] = JsonHelper.instance.encrypt(model.patientId!!)
        model.doctorId?.let { map["doctorId"] = JsonHelper.instance.encrypt(it) }
        map["dateOfReport"] = JsonHelper.instance.encrypt(model.dateOfReport!!)
        if (!model.notes.isNullOrEmpty())
            map["notes"] =
                JsonHelper.instance.encrypt(model.notes.toString().trim())
        val metric = Firebase.performance.newHttpMetric(urls.reportUpdateBaseUrl(), "GET")
        metric.start()
        try {
            val call = retrofitCalls.putMultipart(urls.reportUpdateUrl(model.reportType!!, model.reportId), map)

            saveCall = call

            call?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (jsonParser.isSuccessful(response)) {
                        val mainObject = JsonHelper.instance.parse(response)
                        // The model is refreshed only when the response carries imageUrls;
                        // otherwise success is reported with the model unchanged.
                        if (jsonParser.hasNonNullKey(mainObject, "imageUrls")) {
                            // This local urls shadows the constructor's ApiUrls inside this
                            // block.
                            val urls = mainObject.getJSONArray("imageUrls")
                            model.fileModels = FileModel.fromJsonArray(urls.toString())
                            if (jsonParser.hasNonNullKey(mainObject, "dateOfReport"))
                                model.dateOfReport = mainObject.getString("dateOfReport")
                            if (jsonParser.hasNonNullKey(mainObject, "updatedAt"))
                                // Without updatedAt, the timestamp falls back to the current time.
                                model.timeStamp = DateUtils.formatMillis(mainObject.getLong("updatedAt"))
                            else
                                model.timeStamp = DateUtils.now()
                            val files = model.fileModels
                            // Pairs each file model with the array entry at the same index and
                            // copies its _id, e.g. the second FileModel takes imageUrls[1]._id.
                            for (i in files.indices) {
                                files[i].id = (urls.getJSONObject(i).getLong("_id"))
                            }
                        }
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

    override fun clearRecords() {
        // Does no network work itself; it only schedules the upload worker.
        ScheduleWorker.enqueueUploadWork()
    }
}
