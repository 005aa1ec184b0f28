/*
 * Robolectric tests that drive the booking and joining screens against the session rule's backend,
 * then check the backend state and which screens started. The first test goes from the doctor list
 * to the profile and then to the booking screen. It picks a day, switches to video, takes a
 * morning slot and submits, and expects the failed-payment dialog, no started activity and the
 * newest appointment left tentative and pending. The second test puts a paid, confirmed video
 * consult three hours ahead into backend state. It checks that the join screen keeps its button
 * off and that the call screen shows the early message and hides the remote video. waitFor polls
 * until the asynchronous loading each step depends on has finished.
 */
package com.zalverel.patient.jobs

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.CreateAppointmentActivity
import com.zalverel.patient.ui.activities.DoctorListActivity
import com.zalverel.patient.ui.activities.DoctorProfileActivity
import com.zalverel.patient.ui.activities.JoinAppointmentActivity
import com.zalverel.patient.ui.activities.depricated.VideoChatViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AshaSignedIn
import testing.firstClickable
import testing.tapRow
import testing.waitFor
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime

/** The rules that booking, paying and joining a consultation rest on: a paid consult that checkout leaves unpaid is not booked; a call opens only in its window. */
@RunWith(AndroidJUnit4::class)
class AppointmentRulesTest {
    /**
     * Gives each test a signed-in session whose userName, context, backend state and openUpcoming
     * intent are used below.
     */
    @get:Rule
    val session = AshaSignedIn()

    @Test
    fun aVideoConsultLeftUnpaidStaysTentativeWithThePaymentError() {
        // setup() takes the activity through create, start and resume so its list is live; row 0
        // must be the doctor whose code the profile wait below expects.
        val list = Robolectric.buildActivity(DoctorListActivity::class.java).setup().get()
        tapRow(list, R.id.id_recycler_view, 0)
        // Robolectric starts no real activity, so the intent the list started is read back and
        // used to build the profile, which then sees the same extras.
        val profile = Robolectric.buildActivity(DoctorProfileActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitFor { profile.findViewById<TextView>(R.id.id_text_doctor_code).text.contains("MEERA01") }
        profile.findViewById<View>(R.id.id_button_consult).performClick()
        val create = Robolectric.buildActivity(CreateAppointmentActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        val pager = create.findViewById<ViewPager2>(R.id.id_view_pager)
        // The pager's adapter arrives asynchronously, so the page is not changed until it is set.
        waitFor { pager.adapter != null }

        // The next Monday to Saturday, then video, then its first morning slot.
        val day = (1..7).first { LocalDate.now().plusDays(it.toLong()).dayOfWeek != DayOfWeek.SUNDAY }
        // The page index is taken as the number of days ahead; if today is Saturday, 1 is a
        // Sunday, so day is 2 and page 2 is shown.
        pager.currentItem = day
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, and the
        // page holds child fragments tagged by part; any missing level yields null, so the lambda
        // can be polled.
        val slots = { part: String -> create.supportFragmentManager.findFragmentByTag("f$day")?.childFragmentManager?.findFragmentByTag(part)
            ?.view?.findViewById<RecyclerView>(R.id.id_recycler_view) }
        // The chosen day's slot lists must have bound before the consult type is switched.
        waitFor { slots("Evening Frag")?.findViewHolderForAdapterPosition(0) != null }
        // After the switch to video the morning list is waited for again before a slot in it is
        // tapped.
        create.findViewById<View>(R.id.id_parent_video).performClick()
        waitFor { slots("Morning Frag")?.findViewHolderForAdapterPosition(0) != null }
        // firstClickable finds the row or a child that takes clicks; the !! fail the test if there
        // is no first slot or no clickable view.
        firstClickable(slots("Morning Frag")!!.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
        val submit = create.findViewById<View>(R.id.id_button_submit)
        // Submit is clicked only once the screen has enabled it after the slot choice.
        waitFor { submit.isEnabled }
        submit.performClick()

        // The order is made, checkout answers unpaid: the failed-payment dialog, no success screen, nothing confirmed.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvPaymentStatus) != null }
        // Null means the booking screen started nothing, so no success screen opened.
        assertNull(shadowOf(create).nextStartedActivity)
        // last() assumes the order this booking made was appended to the backend's list.
        val booked = session.backend.state().appointments.last()
        assertEquals("VIDEOCONSULT", booked.get("appointmentType").asString)
        assertEquals("TENTATIVE", booked.get("status").asString)
        assertEquals("pending", booked.get("paymentStatus").asString)
    }

    @Test
    fun aConsultationBeforeItsWindowCannotBeJoined() {
        // Nanos 0 and seconds 30 make toString() print whole seconds with no fraction; 10:15:30
        // prints as "…T10:15:30", whereas zero seconds would be dropped from the text.
        val start = LocalDateTime.now().plusHours(3).withNano(0).withSecond(30)
        // Fee equals amountPaid and the status is paid and confirmed, so only the start time can
        // keep the join button off.
        val apt = JsonObject().apply {
            addProperty("appointmentId", "apt-later"); addProperty("appointmentType", "VIDEOCONSULT"); addProperty("status", "CONFIRMED")
            addProperty("doctorId", "d1a8b3c5-meera-rao"); addProperty("doctorName", "Meera Rao"); addProperty("patientId", session.userName)
            addProperty("patientName", "Asha Verma"); addProperty("accountId", session.userName); addProperty("startTime", start.toString())
            addProperty("endTime", start.plusMinutes(30).toString()); addProperty("fee", "50000"); addProperty("amountPaid", "50000")
            addProperty("paymentStatus", "paid"); addProperty("createdAt", System.currentTimeMillis()); addProperty("updatedAt", System.currentTimeMillis())
        }
        // Added straight to backend state, so the app sees it when it next loads appointments.
        session.backend.state().appointments.add(apt)
        // Camera and audio are granted up front, so the outcome turns on the time window rather
        // than on a permission prompt.
        shadowOf(session.context as android.app.Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // From her appointments the consultation screen opens with its join button off, and starts no call.
        val join = Robolectric.buildActivity(JoinAppointmentActivity::class.java, session.openUpcoming("apt-later")).setup().get()
        // The join button is checked as disabled before any tap.
        assertFalse(join.findViewById<View>(R.id.id_parent_button).isEnabled)
        // The tap is made anyway, to show it still starts no activity.
        join.findViewById<View>(R.id.id_parent_button).performClick()
        assertNull(shadowOf(join).nextStartedActivity)

        // Opened anyway (from a reminder), the call is refused by the backend and says when it opens.
        val call = Robolectric.buildActivity(VideoChatViewActivity::class.java, Intent(session.context, VideoChatViewActivity::class.java)
            .putExtra("apintId", "apt-later").putExtra("videoCallFrom", "callRinging").putExtra("isSendReminder", true)).setup().get()
        val message = call.findViewById<TextView>(R.id.txtEarlyLateMessage)
        // Only the start of the message is matched, because the rest carries the opening time,
        // which moves with the clock.
        waitFor { message.text.startsWith("Dear Asha Verma, you will be able to start consultation") }
        // A remote video container left GONE means no call view was shown.
        assertEquals(View.GONE, call.findViewById<View>(R.id.remote_video_view_container).visibility)
    }
}
