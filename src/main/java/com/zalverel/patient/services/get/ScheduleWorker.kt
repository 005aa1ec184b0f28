/*
 * Runs a background record upload through WorkManager. enqueueUploadWork schedules one
 * ScheduleWorker that needs a network connection, under the unique name and tag
 * task_upload_record. doWork calls RecordUploader.upload when its input names that task.
 * cancelUploadWork removes all work carrying the tag.
 */
package com.zalverel.patient.services.get

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.Worker
import chat.RecordUploader
import com.zalverel.patient.utilities.MyApplication
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

/**
 * WorkManager supplies context and workerParams at creation; the uploader comes from dependency
 * injection.
 */
class ScheduleWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val uploadRecordService: RecordUploader,
) : Worker(context, workerParams) {
    /**
     * A missing or different intent_comeFrom does nothing and still reports success.
     */
    override fun doWork(): Result {
        when (inputData.getString("intent_comeFrom")) {
            "task_upload_record" -> uploadRecordService.upload()
        }
        return Result.success()
    }

    companion object {
        fun cancelUploadWork() {
            WorkManager.getInstance(MyApplication.getInstance().applicationContext).cancelAllWorkByTag(
                "task_upload_record"
            )
        }

        fun enqueueUploadWork() {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // With BackoffPolicy.LINEAR and 10000 ms, a retried run waits 10 s times its attempt
            // count: 10 s after the first retry request, 20 s after the second.
            val myWork = OneTimeWorkRequest.Builder(ScheduleWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .addTag("task_upload_record")
            val data = Data.Builder()
                .putString("intent_comeFrom", "task_upload_record")
                .build()
            myWork.setInputData(data)
            val workRequest = myWork.build()
            // KEEP drops this request while unfinished work under the same unique name exists, so
            // repeated calls never queue a second upload.
            WorkManager.getInstance(MyApplication.getInstance().applicationContext).enqueueUniqueWork(
                "task_upload_record",
                ExistingWorkPolicy.KEEP,
                workRequest
            )
        }
    }
}
