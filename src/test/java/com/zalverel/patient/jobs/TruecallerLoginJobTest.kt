/*
 * Plays out a full sign-out and Truecaller sign-in against the rule's fake backend. The hub's
 * sign-out, once confirmed in its dialog, starts the intro slides. The test then shares a profile
 * through TestProfiles before it builds those slides from the hub's intent, so the one-tap button
 * is shown at setup. The tap must end on the hub with the session stored in UserStorage and
 * MyApplication, matching the account the backend holds for that phone number.
 */
package com.zalverel.patient.jobs

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.truecaller.android.sdk.TestProfiles
import com.truecaller.android.sdk.TrueProfile
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.IntroSlideActivity
import com.zalverel.patient.ui.activities.MainActivity
import com.zalverel.patient.utilities.MyApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storage.UserStorage
import testing.AshaSignedIn
import java.util.Base64

/**
 * Asha signs out from the drawer; on the intro slides, Neha's Truecaller app shares her profile (the
 * test plays that app): one tap on the Truecaller button signs Neha in through the signed payload, loads her
 * session and opens the main hub.
 */
@RunWith(AndroidJUnit4::class)
class TruecallerLoginJobTest {
    @get:Rule
    val session = AshaSignedIn()

    /**
     * The shared profile is reset after each test, so later tests see a device with no Truecaller
     * app, as the slides test in the start rules expects.
     */
    @After
    fun noTruecallerApp() = TestProfiles.share(null)

    @Test
    fun afterAshaSignsOutOneTapSignsNehaInWithTheProfileHerTruecallerShares() {
        // Notification permission is granted up front so that the hub opens with no permission
        // request in the way.
        shadowOf(session.context as android.app.Application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val hub = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        hub.findViewById<View>(R.id.id_parent_button_sign_out).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val signedOut = started(hub, IntroSlideActivity::class.java)
        // The profile has to be shared before the intro screen is built, because the button's
        // visibility is checked right after setup.
        TestProfiles.share(TrueProfile().apply {
            // The payload is Base64 of a JSON profile with the phone number and names; signature
            // and algorithm are set alongside it as the signed-payload sign-in expects.
            payload = Base64.getEncoder().encodeToString("""{"phoneNumber":"+919812345678","firstName":"Neha","lastName":"Joshi"}""".toByteArray())
            signature = "c2lnbmVk"
            signatureAlgorithm = "SHA512withRSA"
        })
        // The intro screen is built from the intent the hub started, so it gets the same extras
        // that sign-out handed over.
        val intro = Robolectric.buildActivity(IntroSlideActivity::class.java, signedOut).setup().get()
        val oneTap = intro.findViewById<View>(R.id.id_parent_login_true_caller)!!
        assertTrue(oneTap.isShown)
        oneTap.performClick()
        started(intro, MainActivity::class.java)
        val user = UserStorage(session.context)
        assertTrue(user.isLoggedIn)
        // The backend stores the number as "91-9812345678", with the country code split from
        // "+919812345678"; single() also fails if more than one person matches.
        val neha = session.backend.state().people.single { it.get("phoneNumber").asString == "91-9812345678" }
        // The user name the backend gave Neha must be stored both in UserStorage and in
        // MyApplication.userId.
        assertEquals(neha.get("userName").asString, user.userName)
        assertEquals(neha.get("userName").asString, MyApplication.userId)
        assertTrue(intro.isFinishing)
    }
}
