/*
 * Uploads locally stored records (reports) to the server in the background. upload starts an
 * UploadTask, whose doInBackground loads the pending records from RecordDataSource. uploadRecords
 * turns each record into form fields and a map of local files, shows a progress notification and
 * calls uploadRecord, which sends one multipart POST for that record and waits for the reply. On
 * success the local row is deleted, the model is filled from the response JSON, broadcast as
 * "add_record" and logged to analytics. On a non-success reply the row is also deleted; on an
 * IOException it is kept. Records are sent one after another on the task's thread.
 */
package chat

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.webkit.MimeTypeMap

import analytics.AnalyticsTracker
import analytics.AppEventTracker

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.data.RecordDataSource
import app.images.DateUtils
import app.images.ProgressNotifier
import app.json.ResponseParser

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.zalverel.patient.jetpacks.entities.FileModel
import com.zalverel.patient.jetpacks.entities.RecordModel
import com.zalverel.patient.utilities.ApiUrls
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import network.AuthInterceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONObject
import storage.UserStorage

class RecordUploader(
    private val recordDataSource: RecordDataSource,
    private val eventTracker: AppEventTracker,
    private val parseJson: ResponseParser,
    private val firebaseUtils: AnalyticsTracker,
    private val urls: ApiUrls,
) {
    fun upload() {
        // Each call builds a new task, because one AsyncTask instance can be executed only once.
        UploadTask(recordDataSource, eventTracker, parseJson, firebaseUtils, urls).execute()
    }

    class UploadTask(
        private val recordDataSource: RecordDataSource,
        private val eventTracker: AppEventTracker,
        private val parseJson: ResponseParser,
        private val firebaseUtils: AnalyticsTracker,
        private val urls: ApiUrls,
    ) : AsyncTask<Void?, Void?, Void?>() {
        private fun uploadRecords(
            applicationContext: Context, recordModels: Array<RecordModel>?,
            pageNumber: Int,
        ) {
            // recordModels must not be null, or `!!` throws before anything is sent; an empty
            // array does nothing.
            for (m in recordModels!!) {
                val data = HashMap<String, String>()
                val postBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)

                if (m.title != null) data["title"] = m.title!!

                // These five fields must be non-null; a null throws and stops the loop, so later
                // records are not sent.
                data["familyMemberId"] = m.patientId!!
                data["patientName"] = m.patientName!!
                data["doctorId"] = m.doctorId!!
                data["dateOfReport"] = m.dateOfReport!!
                data["reportType"] = m.reportType!!
                // notes is always put in the map, as "" when absent or empty, and the length check
                // in uploadRecord then leaves an empty note out of the request.
                if (m.notes != null && m.notes!!.isNotEmpty())
                    data["notes"] = m.notes!!
                else
                    data["notes"] = ""

                for (k in data.keys) {
                    if (data[k]!!.length > 0) {
                        postBuilder.addFormDataPart(k, data[k]!!)
                    }
                }

                val notification = ProgressNotifier()
                // The same random id is passed to uploadRecord so the final success or failure
                // message uses the notification started here at progress 0.
                val notificationId = AppUtils.getRandomNumber()
                notification.showProgressNotification(
                    applicationContext,
                    0,
                    notificationId,
                    "Uploading Record...",
                    "",
                    m
                )

                val files = HashMap<String, File>()
                val modelsUrl = m.fileModels
                // Keys are numbered from 1 and each url is used as a local file path, so three
                // file models give image1, image2 and image3.
                for (i in modelsUrl.indices) {
                    files["image" + (i + 1)] = File(modelsUrl[i].url!!)
                }

                uploadRecord(
                    applicationContext,
                    m,
                    data,
                    files,
                    notification,
                    notificationId
                )
            }
        }

        /**
         * recordModels comes from getRecordsForUpload and is handed to uploadRecords with the
         * application context; nothing is returned to the main thread.
         */
        override fun doInBackground(vararg params: Void?): Void? {
            val recordModels = recordDataSource.getRecordsForUpload()
            uploadRecords(MyApplication.getInstance().applicationContext, recordModels, 0)
            return null
        }

        fun uploadRecord(
            context: Context, model: RecordModel,
            postParams: HashMap<String, String>, postFiles: HashMap<String, File>,
            helperNotification: ProgressNotifier,
            helperNotificationId: Int,
        ) {
            // A new client is built for each record, with 150-second connect and write timeouts
            // and an AuthInterceptor backed by UserStorage.
            val okHttpClient =
                OkHttpClient.Builder().connectTimeout(150, TimeUnit.SECONDS)
                    .writeTimeout(150, TimeUnit.SECONDS)
                    .addInterceptor(AuthInterceptor(UserStorage(context.applicationContext)))
                    .build()

            val postBuilder = MultipartBody.Builder()
            postBuilder.setType(MultipartBody.FORM)

            for (k in postParams.keys) {
                if (postParams[k]!!.length > 0) {
                    postBuilder.addFormDataPart(k, postParams[k]!!)
                }
            }
            // The media type is set for each file from its extension.
            var mediaType = "image/jpg".toMediaType()

            // Files whose length is 0 are left out, and File.length also returns 0 for a missing
            // file. Example: key image2 pointing to scan.PDF becomes a part named image2 with
            // filename image2_doc.pdf and type application/pdf, because the extension check
            // ignores case; any other file becomes image2.jpg with type image/jpg.
            for (k in postFiles.keys) {
                var path = k
                if (postFiles[k]!!.length() > 0) {
                    if (MimeTypeMap.getFileExtensionFromUrl(postFiles[k]!!.name)
                            .equals("pdf", ignoreCase = true)
                    ) {
                        mediaType = "application/pdf".toMediaType()
                        path += "_doc.pdf"
                    } else {
                        mediaType = "image/jpg".toMediaType()
                        path += ".jpg"
                    }
                    postBuilder.addFormDataPart(k, path, postFiles[k]!!.asRequestBody(mediaType))
                }
            }

            val postBody = postBuilder.build()

            // The URL takes the count of all file models, including any skipped above as empty;
            // the dedupe header carries the current time in milliseconds.
            val request =
                Request.Builder()
                    .addHeader("Authorization", MyApplication.bearerToken.toString())
                    .addHeader("dedupe", System.currentTimeMillis().toString())
                    .url(
                        urls.reportUploadUrl(
                            false,
                            model.fileModels.size,
                            model.isDoctorShareAvailable
                        )
                    )
                    .post(postBody)
                    .build()


            try {
                // The call runs synchronously on this background thread and is recorded by
                // Firebase Performance Monitoring.
                val response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))
                if (response.isSuccessful) {
                    // reportId and doctorName are read with getString, which throws JSONException
                    // if they are missing, and this catch handles only IOException.
                    val js = JSONObject(response.body!!.string())

                    recordDataSource.dbDeleteById(model.databaseId)

                    model.reportId = js.getString("reportId")
                    model.doctorName = js.getString("doctorName")
                    model.timeStamp = DateUtils.now()

                    // When imageUrls is present, the file models are replaced from it and each id
                    // is taken by index from the _id of the matching array entry.
                    if (parseJson.hasNonNullKey(js, "imageUrls")) {
                        val arr = js.getJSONArray("imageUrls")
                        model.fileModels = FileModel.fromJsonArray(arr.toString())
                        val files = model.fileModels
                        for (i in files.indices) {
                            files[i].id = arr.getJSONObject(i).getLong("_id")
                        }
                    }
                    // The success broadcast carries the updated model; both failure broadcasts use
                    // the same action with no extras.
                    val intent =
                        Intent("add_record")
                            .putExtra("intent_comeFrom", true)
                            .putExtra("intent_model", model)
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

                    firebaseUtils.logEventWithParams(
                        "AddRecord_save",
                        "Type",
                        model.reportType!!
                    )
                    // The record counts as "Self" when its patientId equals the signed-in user id
                    // and as "Family" otherwise.
                    eventTracker.trackRecordUploadCompleted(
                        if (model.patientId == MyApplication.userId) "Self" else "Family",
                        model,
                        "Saved Successfully"
                    )
                    // Progress 100 with the same id; only reportType PRESCRIPTION is called a
                    // prescription, and any other type is called a lab report.
                    helperNotification.showProgressNotification(
                        context,
                        100,
                        helperNotificationId,
                        "Record Uploaded",
                        "Your " + (if (model.reportType == "PRESCRIPTION") "prescription" else "lab report") + " is uploaded successfully.",
                        model
                    )
                } else {
                    // On a non-success status the response is closed unread, and the local row is
                    // deleted here as well, unlike the IOException path below.
                    response.close()
                    val intent = Intent("add_record")
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                    recordDataSource.dbDeleteById(model.databaseId)
                    helperNotification.showProgressNotification(
                        context,
                        100,
                        helperNotificationId,
                        "Uploading Failed",
                        "Oops! We are not able to upload record, please try again.",
                        model
                    )
                }
            } catch (e: IOException) {
                // On a network error nothing is deleted; the failure is broadcast and shown in
                // the notification.
                e.printStackTrace()
                val intent = Intent("add_record")
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                helperNotification.showProgressNotification(
                    context,
                    100,
                    helperNotificationId,
                    "Uploading Failed",
                    "Oops! We are not able to upload record, please try again.",
                    model
                )
            }
        }
    }
}
