package com.zalverel.patient.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.ChatBinding
import app.json.JsonHelper
import app.json.RetrofitUtil
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonObject
import com.razorpay.TestPayments
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ChatPlanModel
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.ui.activities.ChatStartActivity
import com.zalverel.patient.ui.activities.depricated.ChatActivity
import com.zalverel.patient.utilities.ApiUrls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storage.TempStorage
import storage.UserStorage
import testing.AshaSignedIn
import testing.texts
import testing.chatEvents
import testing.tapRow
import testing.waitFor

/**
 * Asha asks Dr. Meera Rao, whose chat is paid. Unpaid, the package's checkout answers
 * unpaid and no chat opens; once paid (the payment the test makes), the chat opens on the channel,
 * shows the doctor's message and sends Asha's through the database.
 */
@RunWith(AndroidJUnit4::class)
class ChatWithDoctorJobTest {
    @get:Rule
    val session = AshaSignedIn()

    private val meera = DoctorModel(userName = "d1a8b3c5-meera-rao", name = "Meera Rao")

    @After
    fun unpaidAgain() = TestPayments.payWith(null)

    @Test
    fun anUnpaidChatStaysClosedAndAPaidOneOpensOnTheChannel() {
        // The keys the app's start stores from Remote Config, and the order API of the billing service.
        TempStorage(session.context).saveThirdPartyKeys("rzp_test_key", "rzp_test_secret", "")
        TestPayments.answerOrders()
        val chatId = meera.userName + "_" + session.userName
        // The doctor's side of the channel, as the chat server writes it.
        FirebaseDatabase.getInstance().getReference("channels/$chatId/messages/m1").setValue(mapOf(
            "msgId" to "m1", "message" to "Hello Asha, how can I help?", "sender" to meera.userName,
            "senderName" to "Dr. Meera Rao", "sentToServer" to true, "timestamp" to 1_700_000_000_000L))

        // The profile asks for the doctor's chat plan and, as it isn't active, opens ChatStart with it.
        val plan = chatPlan()
        assertTrue(plan.isPaidChat)
        assertFalse(plan.isPaymentActiveForPatient)
        val start = Robolectric.buildActivity(ChatStartActivity::class.java, Intent(session.context, ChatStartActivity::class.java)
            .putExtra("intent_model", meera).putExtra("intent_common_data_two", plan).putExtra("chat_id", chatId)
            .putExtra("timestamp", 0L).putExtra("doctor_name", meera).putExtra("unread_count", 0)).setup().get()

        // Unpaid: the 3-day package's order is made, the checkout answers unpaid, and no chat opens.
        tapRow(start, R.id.id_recycler_view)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val failed = ShadowDialog.getLatestDialog()
        assertTrue(failed.findViewById<TextView>(R.id.tvPaymentStatus).text.isNotEmpty())
        failed.findViewById<View>(R.id.btnDone).performClick()
        assertNull(shadowOf(start).peekNextStartedActivity())

        // Paid: the payment reaches the backend, the checkout answers paid, the plan is fetched again and the chat opens.
        session.backend.state().chatPayments.add(JsonObject().apply {
            addProperty("doctorId", meera.userName)
            addProperty("patientId", session.userName)
            addProperty("until", System.currentTimeMillis() + 3 * 86_400_000L)
        })
        TestPayments.payWith("pay_test1")
        tapRow(start, R.id.id_recycler_view)
        waitFor { shadowOf(start).peekNextStartedActivity() != null }
        val opened = shadowOf(start).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, opened.component!!.className)
        assertEquals(chatId, opened.getStringExtra("chat_id"))
        assertTrue(start.isFinishing)

        // The chat shows the channel's message and, the chat being paid, its send row.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, opened).setup().get()
        val binding = DataBindingUtil.getBinding<ChatBinding>(chat.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        waitFor { "Hello Asha, how can I help?" in texts(binding.recyclerView) }
        waitFor { binding.footerLayout.visibility == View.VISIBLE }

        // Asha's answer goes out as a chat event in the database and shows on her side of the list.
        val events = chatEvents()
        binding.editText.setText("Thank you, doctor")
        binding.badge.performClick()
        waitFor { events.any { it.child("actionBody/message").value == "Thank you, doctor" } }
        val sent = events.single { it.child("actionBody/message").value == "Thank you, doctor" }
        assertEquals("sendMessage", sent.child("actionType").value)
        assertEquals(chatId, sent.child("actionBody/channelId").value)
        assertEquals(session.userName, sent.child("actionBody/sender").value)
        waitFor { "Thank you, doctor" in texts(binding.recyclerView) }
    }

    /** The doctor's chat plan for Asha, as the profile asks for it. */
    private fun chatPlan(): ChatPlanModel {
        val urls = ApiUrls(TempStorage(session.context), UserStorage(session.context))
        val response = RetrofitUtil.apiService().get(urls.chatPackagesUrl(meera)).execute()
        return JsonHelper.instance.fromJson(JsonHelper.instance.parse(response).toString(), ChatPlanModel::class.java)
    }
}
