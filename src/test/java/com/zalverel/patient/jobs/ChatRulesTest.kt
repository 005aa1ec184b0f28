package com.zalverel.patient.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager.widget.ViewPager
import app.databinding.ChatBinding
import app.tracker.ChatListingFragment
import app.tracker.ChatTabsFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ChatPlanModel
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.ui.activities.ChatDashboardActivity
import com.zalverel.patient.ui.activities.ChatStartActivity
import com.zalverel.patient.ui.activities.depricated.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AshaSignedIn
import testing.waitFor

/** The rules the chat rests on: the paid-chat gate in the chat itself, and the dashboard's two pages. */
@RunWith(AndroidJUnit4::class)
class ChatRulesTest {
    @get:Rule
    val session = AshaSignedIn()

    private val meera = DoctorModel(userName = "d1a8b3c5-meera-rao", name = "Meera Rao")

    private fun openChat(): Pair<ChatActivity, ChatBinding> {
        val chat = Robolectric.buildActivity(ChatActivity::class.java, Intent(session.context, ChatActivity::class.java)
            .putExtra("chat_id", meera.userName + "_" + session.userName).putExtra("doctor_name", meera)
            .putExtra("timestamp", 0)).setup().get()
        val binding = DataBindingUtil.getBinding<ChatBinding>(chat.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        waitFor { binding.divider.visibility == View.GONE }
        return chat to binding
    }

    @Test
    fun theChatSendsOnlyWhileItsPaymentIsActive() {
        // Unpaid (opened from the chat list or a push): no send row, and the offer to pay leads to ChatStart.
        val (unpaid, closed) = openChat()
        assertEquals(View.GONE, closed.footerLayout.visibility)
        assertEquals(View.VISIBLE, closed.actionLayout.visibility)
        closed.statusText.performClick()
        val start = shadowOf(unpaid).nextStartedActivity
        assertEquals(ChatStartActivity::class.java.name, start.component!!.className)
        assertFalse(start.getParcelableExtra<ChatPlanModel>("intent_common_data_two")!!.isPaymentActiveForPatient)
        assertTrue(unpaid.isFinishing)

        // Paid and active: the send row, and no offer.
        session.backend.state().chatPayments.add(JsonObject().apply {
            addProperty("doctorId", meera.userName)
            addProperty("patientId", session.userName)
            addProperty("until", System.currentTimeMillis() + 86_400_000L)
        })
        val (_, open) = openChat()
        assertEquals(View.VISIBLE, open.footerLayout.visibility)
        assertEquals(View.GONE, open.actionLayout.visibility)
    }

    @Test
    fun theDashboardHasAChatPageAndASupportPage() {
        val dashboard = Robolectric.buildActivity(ChatDashboardActivity::class.java).setup().get()
        val tabs = dashboard.supportFragmentManager.fragments.filterIsInstance<ChatTabsFragment>().single()
        val pager = tabs.requireView().findViewById<ViewPager>(R.id.id_view_pager)
        assertEquals(2, tabs.requireView().findViewById<TabLayout>(R.id.id_tab_layout).tabCount)
        assertEquals(2, pager.adapter!!.count)

        tabs.requireView().findViewById<TabLayout>(R.id.id_tab_layout).getTabAt(1)!!.select()
        waitFor { pager.currentItem == 1 && tabs.childFragmentManager.fragments.filterIsInstance<ChatListingFragment>().size == 2 }
        val support = tabs.childFragmentManager.fragments.filterIsInstance<ChatListingFragment>()
            .single { it.requireArguments().getInt("intent_module_type") == 8 }
        assertTrue(support.isAdded)
    }
}
