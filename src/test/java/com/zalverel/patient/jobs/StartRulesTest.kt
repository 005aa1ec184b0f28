/*
 * Checks where the splash sends a signed-in user for each kind of launch intent, and what the
 * intro slides screen does. Each start builds the splash from the given intent and passes it to
 * started, which waits for the next screen of this app's package, skips any other, and asserts its
 * class. The intent that comes back is then read for the extras the next screen gets. The slides
 * test builds its screen directly, with its own list of slides, and reads the shown views.
 */
package com.zalverel.patient.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.IntroSlideModel
import com.zalverel.patient.ui.activities.ExploreOfferActivity
import com.zalverel.patient.ui.activities.IntroSlideActivity
import com.zalverel.patient.ui.activities.LoginActivity
import com.zalverel.patient.ui.activities.MainActivity
import com.zalverel.patient.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testing.AshaSignedIn
import testing.waitFor

/**
 * The start's rules: once someone is signed in, the splash opens the main hub, hands it a link's
 * address or the shared files, or opens a tapped notification's screen; the intro slides (as
 * sign-out hands them) show their slides, no one-tap button without a Truecaller app, and their
 * Login / sign-up button opens the login.
 */
@RunWith(AndroidJUnit4::class)
class StartRulesTest {
    /**
     * With no arguments the rule's session counts as signed in; the start-up test turns this off
     * with signIn = false, which is why these starts skip the login.
     */
    @get:Rule
    val session = AshaSignedIn()

    /**
     * The class is set on whatever intent comes in, so launcher, link, share and notification
     * intents all reach the splash with their own action and extras; setup() takes the splash
     * through create, start and resume.
     */
    private fun start(intent: Intent) = Robolectric.buildActivity(SplashActivity::class.java, intent.setClass(session.context, SplashActivity::class.java)).setup().get()

    @Test
    fun aSignedInStartOpensTheHubAndALinkGoesWithIt() {
        // A plain launcher start hands the hub no deep-link extra, so the null check tells it
        // apart from the link case below.
        val plain = started(start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)), MainActivity::class.java)
        assertEquals(null, plain.getStringExtra("intent_deep_data"))
        val link = "https://www.clinic-portal.example/careplan/plan-1"
        // An ACTION_VIEW intent's data URI reaches the hub whole, as a string in the same extra
        // that the plain start left empty.
        val linked = started(start(Intent(Intent.ACTION_VIEW, Uri.parse(link))), MainActivity::class.java)
        assertEquals(link, linked.getStringExtra("intent_deep_data"))
    }

    @Test
    fun sharedFilesGoToTheHubsRecordsPage() {
        // Two content URIs are used so the assertion proves the whole list gets through in order,
        // not only the first item.
        val files = arrayListOf(Uri.parse("content://media/external/images/media/7"), Uri.parse("content://media/external/images/media/8"))
        val share = Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg").putParcelableArrayListExtra(Intent.EXTRA_STREAM, files)
        val main = started(start(share), MainActivity::class.java)
        assertEquals(files, main.getParcelableArrayListExtra<Uri>("intent_model_list"))
        assertEquals("image/jpeg", main.getStringExtra("intent_common_data_two"))
        // Position 1 picks the hub's page for the shared files; the getIntExtra default of 0 keeps
        // a missing extra from passing.
        assertEquals(1, main.getIntExtra("intent_position", 0))
    }

    @Test
    fun aTappedOfferNotificationOpensTheOffer() {
        // The intent has no action, only the extras a tapped notification carries; this type makes
        // the splash open the offer screen, and actionType reaches it as the module type.
        val tapped = Intent().putExtra("notificationType", "Package_Notification_For_Booking").putExtra("actionType", "pregnancy")
        val offer = started(start(tapped), ExploreOfferActivity::class.java)
        assertEquals("pregnancy", offer.getStringExtra("intent_module_type"))
        assertEquals("Notification", offer.getStringExtra("intent_comeFrom"))
    }

    @Test
    fun aTappedNotificationOfAnotherKindOpensTheHub() {
        // Any other notification type falls through to the hub, so only the class is checked here.
        started(start(Intent().putExtra("notificationType", "drugReminder")), MainActivity::class.java)
    }

    @Test
    fun theIntroSlidesShowTheirSlidesAndLeadToTheLogin() {
        val slides = arrayListOf(IntroSlideModel(title = "Follow your doctor's care plan, day by day"), IntroSlideModel(title = "Book consultations"))
        val screen = Robolectric.buildActivity(IntroSlideActivity::class.java,
            Intent(session.context, IntroSlideActivity::class.java).putParcelableArrayListExtra("intent_model_list", slides)).setup().get()
        // The slide text is filled in after setup, so the test waits until it is no longer empty
        // before reading it.
        waitFor { screen.findViewById<TextView>(R.id.id_text)?.text?.isNotEmpty() == true }
        assertEquals(slides[0].title, screen.findViewById<TextView>(R.id.id_text)!!.text.toString())
        // No Truecaller app on the device: no one-tap button.
        assertFalse(screen.findViewById<View>(R.id.id_parent_login_true_caller)!!.isShown)
        screen.findViewById<View>(R.id.id_button_submit)!!.performClick()
        started(screen, LoginActivity::class.java)
        assertTrue(screen.isFinishing)
    }
}
