package com.zalverel.patient.jobs

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.widget.Button
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.RecordModel
import com.zalverel.patient.ui.activities.AddRecordActivity
import com.zalverel.patient.ui.activities.MainActivity
import com.zalverel.patient.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.AshaSignedIn
import testing.waitFor
import java.io.File

/** A PDF shared into the app becomes a prescription record, uploaded in the background by ScheduleWorker. */
@RunWith(AndroidJUnit4::class)
class MedicalRecordsJobTest {
    @get:Rule val asha = AshaSignedIn()

    @Test
    fun aSharedPdfIsSavedAsAPrescriptionByTheUploadWorker() {
        val context = asha.context
        // As on a device: the app runs in its default process, on a validated network (the
        // worker's CONNECTED constraint needs both under Robolectric).
        context.applicationInfo.processName = context.packageName
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED).forEach(shadowOf(it)::addCapability)
        })
        // WorkManager outlives an earlier test's application: start it anew, as the app does on
        // demand, with MyApplication's configuration and worker factory.
        val config = (context as Configuration.Provider).workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, WorkManagerTaskExecutor(config.taskExecutor)))
        val pdf = File(context.cacheDir, "lab.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        // A PDF shared into the app: the splash hands it to the main screen, whose records tab
        // opens the add screen with it.
        val share = Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(pdf))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, share).setup().get()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val addIntent = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(AddRecordActivity::class.java, addIntent).setup().get()
        val submit = activity.findViewById<Button>(R.id.id_button_submit)
        waitFor { submit.isEnabled }

        submit.performClick()
        waitFor { activity.isFinishing }

        val saved = asha.backend.state().records.last()
        assertEquals("PRESCRIPTION", saved["type"].asString)
        assertEquals(asha.userName, saved["patient_id"].asString)
        assertEquals(1, saved.getAsJsonArray("files").size())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val returned = shadowOf(activity).resultIntent.getParcelableExtra<RecordModel>("intent_model")!!
        assertEquals(saved["id"].asString, returned.reportId)
    }
}
