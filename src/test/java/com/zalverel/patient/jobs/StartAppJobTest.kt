package com.zalverel.patient.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalverel.patient.ui.activities.LoginActivity
import com.zalverel.patient.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import storage.UserStorage
import java.time.Duration
import java.util.Locale
import testing.AshaSignedIn
import testing.waitFor

/**
 * The app starts from its launcher icon with nobody signed in. Remote Config can't be
 * fetched here (no network to Firebase), so the splash says so and, with no intro slides, opens the
 * login once its wait is over; the device's language becomes the app's.
 */
@RunWith(AndroidJUnit4::class)
class StartAppJobTest {
    @get:Rule
    val session = AshaSignedIn(signIn = false)

    @Test
    fun theLauncherOpensTheLoginWhenNobodyIsSignedIn() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(session.context, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        started(splash, LoginActivity::class.java)
        assertTrue(splash.isFinishing)
        assertEquals("Failed to load, please restart app", ShadowToast.getTextOfLatestToast())
        assertEquals(Locale.getDefault().language, UserStorage(session.context).language)
    }

    @Test
    fun aFetchThatFailsAfterTheWaitStillOpensTheLogin() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(session.context, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).create()
        // The splash's 3 s wait is over before Remote Config's fetch has failed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        started(splash.start().resume().visible().get(), LoginActivity::class.java)
        assertEquals("Failed to load, please restart app", ShadowToast.getTextOfLatestToast())
    }
}

/** The next screen of the app that the activity starts (past permission requests), of that class. */
fun started(activity: Activity, screen: Class<*>): Intent {
    var next: Intent? = null
    waitFor {
        do next = shadowOf(activity).nextStartedActivity while (next != null && next!!.component?.packageName != activity.packageName)
        next != null
    }
    assertEquals(screen.name, next!!.component!!.className)
    return next!!
}
