package com.zalverel.patient.jobs

import android.content.Intent
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.zalverel.patient.ui.activities.LoginActivity
import testing.waitFor
import androidx.appcompat.app.AlertDialog
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.IntroSlideModel
import com.zalverel.patient.ui.activities.IntroSlideActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import storage.UserStorage
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalverel.patient.ui.activities.ExploreOfferActivity
import com.zalverel.patient.ui.activities.MainActivity
import com.zalverel.patient.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testing.AshaSignedIn

/**
 * The start once someone is signed in: the splash opens the main hub, hands it a link's address or
 * the shared files, or opens a tapped notification's screen; signing out (LogoutHandler) clears the
 * session and shows the intro slides, whose Login / sign-up button opens the login.
 */
@RunWith(AndroidJUnit4::class)
class StartRulesTest {
    @get:Rule
    val session = AshaSignedIn()

    private fun start(intent: Intent) = Robolectric.buildActivity(SplashActivity::class.java, intent.setClass(session.context, SplashActivity::class.java)).setup().get()

    @Test
    fun aSignedInStartOpensTheHubAndALinkGoesWithIt() {
        val plain = started(start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)), MainActivity::class.java)
        assertEquals(null, plain.getStringExtra("intent_deep_data"))
        val link = "https://www.clinic-portal.example/careplan/plan-1"
        val linked = started(start(Intent(Intent.ACTION_VIEW, Uri.parse(link))), MainActivity::class.java)
        assertEquals(link, linked.getStringExtra("intent_deep_data"))
    }

    @Test
    fun sharedFilesGoToTheHubsRecordsPage() {
        val files = arrayListOf(Uri.parse("content://media/external/images/media/7"), Uri.parse("content://media/external/images/media/8"))
        val share = Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg").putParcelableArrayListExtra(Intent.EXTRA_STREAM, files)
        val main = started(start(share), MainActivity::class.java)
        assertEquals(files, main.getParcelableArrayListExtra<Uri>("intent_model_list"))
        assertEquals("image/jpeg", main.getStringExtra("intent_common_data_two"))
        assertEquals(1, main.getIntExtra("intent_position", 0))
    }

    @Test
    fun aTappedOfferNotificationOpensTheOffer() {
        val tapped = Intent().putExtra("notificationType", "Package_Notification_For_Booking").putExtra("actionType", "pregnancy")
        val offer = started(start(tapped), ExploreOfferActivity::class.java)
        assertEquals("pregnancy", offer.getStringExtra("intent_module_type"))
        assertEquals("Notification", offer.getStringExtra("intent_comeFrom"))
    }

    @Test
    fun signingOutClearsTheSessionAndShowsTheIntroSlides() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.id_parent_button_sign_out)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val intro = started(main, IntroSlideActivity::class.java)
        assertFalse(UserStorage(session.context).isLoggedIn)
        assertTrue(main.isFinishing)
        val slides = intro.getParcelableArrayListExtra<IntroSlideModel>("intent_model_list")!!
        val screen = Robolectric.buildActivity(IntroSlideActivity::class.java, intro).setup().get()
        waitFor { screen.findViewById<TextView>(R.id.id_text)?.text?.isNotEmpty() == true }
        assertEquals(slides[0].title, screen.findViewById<TextView>(R.id.id_text)!!.text.toString())
        screen.findViewById<View>(R.id.id_button_submit)!!.performClick()
        started(screen, LoginActivity::class.java)
    }
}
