package com.zalverel.patient.base

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.viewmodels.MemberViewModel
import com.zalverel.patient.R
import com.zalverel.patient.services.get.ScheduleWorker
import com.zalverel.patient.ui.activities.ProfileActivity
import com.zalverel.patient.ui.frags.MemberFrag
import com.zalverel.patient.utilities.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testing.AshaSignedIn
import java.util.UUID
import java.util.concurrent.Executors

/** Screens and workers get their members through the app's own component (xd/HiltComponents). */
@RunWith(AndroidJUnit4::class)
class ScreenInjectionTest {
    @get:Rule val asha = AshaSignedIn()

    @Test
    fun theProfileScreenAndItsMemberListAreInjected() {
        val app = MyApplication.getInstance()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // The base's fields are the application's singletons, and the screen shows what they hold.
        assertSame(app.userStorage, profile.userStorage)
        assertSame(app.tempStorage, profile.tempStorage)
        assertEquals(app.userStorage.user.name, profile.findViewById<TextView>(R.id.id_text_name).text.toString())
        // by viewModels() reaches ConfigViewModel's constructor through the component's factory.
        assertSame(app.repo, profile.sharedViewModel.repository)
        assertEquals("Profile", profile.supportActionBar!!.title)

        val members = profile.supportFragmentManager.findFragmentByTag("Member Frag") as MemberFrag
        assertSame(app.userStorage, members.userStorage)
        assertSame(app.repo, members.sharedViewModel.repository)
        ViewModelProvider(members)[MemberViewModel::class.java]
    }

    @Test
    fun theWorkerFactoryMakesScheduleWorker() {
        val factory = MyApplication.getInstance().workManagerConfiguration.workerFactory
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), factory,
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") })
        val worker = factory.createWorker(asha.context, ScheduleWorker::class.java.name, parameters) as ScheduleWorker
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        executor.shutdown()
    }
}
