package com.zalverel.patient.jobs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager.widget.ViewPager
import app.databinding.SelectCareBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.webengage.sdk.android.actions.render.CallToAction
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.ui.activities.BrowserActivity
import com.zalverel.patient.ui.activities.CreateReviewActivity
import com.zalverel.patient.ui.activities.DoctorListActivity
import com.zalverel.patient.ui.activities.DoctorProfileActivity
import com.zalverel.patient.ui.activities.IntroSlideActivity
import com.zalverel.patient.ui.activities.MainActivity
import com.zalverel.patient.ui.activities.PdfViewActivity
import com.zalverel.patient.ui.activities.ReminderActivity
import com.zalverel.patient.ui.frags.HomeFragment
import com.zalverel.patient.ui.frags.InboxFragment
import com.zalverel.patient.utilities.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import push.PushHandler
import storage.UserStorage
import testing.AshaSignedIn
import testing.waitFor

/** The main hub's tabs and drawer, its link and push routing, signing out, and the inbox tab's invitations. */
@RunWith(AndroidJUnit4::class)
class MainHubJobTest {
    @get:Rule val asha = AshaSignedIn()

    /** The hub as the user has it, notifications allowed (else the permission request is its first start). */
    private fun hub(intent: Intent? = null) = shadowOf(asha.context as android.app.Application)
        .grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS).let {
        (if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)).setup().get() }

    @Test
    fun tabsAndTheDrawerLeadToTheirPagesAndSigningOutEndsTheSession() {
        val main = hub()
        assertEquals("Hi ${AppUtils.getFirstName(asha.userName)}!!", main.findViewById<TextView>(R.id.id_text_title).text.toString())
        val tabs = main.findViewById<BottomNavigationView>(R.id.id_bottom_navigation)
        val pager = main.findViewById<ViewPager>(R.id.id_view_pager)
        tabs.selectedItemId = R.id.id_menu_store
        assertEquals(3, pager.currentItem)
        // Back returns to the page visited before, then home; a page opened from home goes back home.
        tabs.selectedItemId = R.id.id_menu_chat
        main.onBackPressed()
        assertEquals(3, pager.currentItem)
        main.onBackPressed()
        assertEquals(0, pager.currentItem)
        tabs.selectedItemId = R.id.id_menu_record
        main.onBackPressed()
        assertEquals(0, pager.currentItem)

        // The user image slides the drawer open (the slide itself runs on frames Robolectric doesn't draw).
        val drawer = main.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as DrawerLayout
        var opening = false
        drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) { opening = opening || newState == DrawerLayout.STATE_SETTLING }
        })
        main.findViewById<View>(R.id.id_image_user).performClick()
        assertTrue(opening)

        main.findViewById<View>(R.id.id_parent_button_sign_out).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog? ?: error("no sign-out dialog")).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { shadowOf(main).peekNextStartedActivity()?.component?.className == IntroSlideActivity::class.java.name }
        assertFalse(UserStorage(main).isLoggedIn)
    }

    /** Links that reach the hub (deep links, push links, screen names) open the screen they name. */
    @Test
    fun linksOpenTheScreensTheyName() {
        // The screens each opened, in the order it opened them (Robolectric hands the newest first).
        fun opened(main: MainActivity) =
            generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList().asReversed()

        assertEquals(listOf(DoctorListActivity::class.java.name),
            opened(hub(Intent().putExtra("intent_deep_data", "https://www.zalverel.com/book_appointment"))))
        assertEquals(listOf(DoctorProfileActivity::class.java.name, CreateReviewActivity::class.java.name),
            opened(hub(Intent().putExtra("intent_deep_data", "https://zalverel.com/rweb/doctors/MEERA01/writereview"))))

        assertEquals(listOf(BrowserActivity::class.java.name), opened(hub(Intent().putExtra("intent_deep_data", "https://zalverel.com/blog/care"))))
        // A tracker link opens the tracker its path names, whatever its query.
        assertEquals("bp", shadowOf(hub(Intent().putExtra("intent_deep_data", "https://zalverel.com/deep/tracker/bp?utm_source=sms")))
            .nextStartedActivity.getStringExtra("intent_position"))
        // Another host is not the app's: nothing opens.
        assertEquals(emptyList<String>(), opened(hub(Intent().putExtra("intent_deep_data", "https://example.com/book_appointment"))))

        val main = hub()
        assertTrue(PushHandler.getInstance().onClick(main, CallToAction("prime", "Reminder", "https://www.zalverel.com/setreminder", true)))
        assertEquals(listOf(ReminderActivity::class.java.name), opened(main))

        // An EMR push's screen name opens its PDF; an unknown screen name opens nothing.
        val emr = hub(Intent().putExtra("intent_deep_screen_name", "EMR_Notification").putExtra("intent_url", "${asha.backend.url()}/files/r.pdf"))
        assertEquals(listOf(PdfViewActivity::class.java.name), opened(emr))
        assertEquals(emptyList<String>(), opened(hub(Intent().putExtra("intent_deep_screen_name", "home"))))
    }

    /** A turned screen rebuilds the hub from its saved state: home and care show each of their sections once. */
    @Test
    fun aRebuiltHubShowsEachOfItsSectionsOnce() {
        val pages = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get().supportFragmentManager.fragments
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, pages.filterIsInstance<HomeFragment>().single().childFragmentManager.fragments.size)
        assertEquals(2, pages.filterIsInstance<InboxFragment>().single().childFragmentManager.fragments.size)
    }

    /** Her plans loaded again while the hub is open (as when a doctor adds her to a plan): the inbox offers her invitation once. */
    @Test
    fun aReloadOfHerPlansOffersHerInvitationOnce() {
        // She follows no plan and is invited to the PCOS plan, so the inbox offers to start it.
        asha.backend.state().enrollments.removeIf { it["planId"].asString == "plan-preg" }
        val main = hub()
        val inbox = main.supportFragmentManager.fragments.filterIsInstance<InboxFragment>().single()
        val progress = { inbox.childFragmentManager.findFragmentById(R.id.id_frag)?.view?.findViewById<View>(R.id.id_progress_bar_care) }
        val screen = { DataBindingUtil.getBinding<SelectCareBinding>(inbox.requireView())!! }
        waitFor { progress()?.visibility == View.GONE && screen().container.visibility == View.VISIBLE }
        LocalBroadcastManager.getInstance(asha.context).sendBroadcastSync(Intent("broadcast_care_plan"))
        waitFor { progress()!!.visibility == View.GONE }

        screen().button.performClick()
        val invitations = shadowOf(main).nextStartedActivityForResult.intent.getParcelableArrayListExtra<CarePlanModel>("intent_model_list")!!
        assertEquals(listOf("plan-pcos"), invitations.map { it.id })
    }
}
