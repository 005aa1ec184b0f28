package com.zalverel.patient.jobs

import android.Manifest
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.ProfileCardBinding
import com.google.gson.JsonObject
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.AppointmentListActivity
import com.zalverel.patient.ui.activities.JoinAppointmentActivity
import com.zalverel.patient.ui.activities.MainActivity
import com.zalverel.patient.ui.activities.depricated.VideoChatViewActivity
import com.zalverel.patient.ui.frags.AppointmentFragment
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AshaSignedIn
import testing.waitFor
import java.time.LocalDateTime

/** Five minutes before her video consultation Asha opens it from her appointments, joins, and meets Dr. Meera Rao in the call. */
@RunWith(AndroidJUnit4::class)
class JoinConsultationJobTest {
    @get:Rule
    val session = AshaSignedIn()

    @Test
    fun insideTheWindowSheJoinsTheCallAndSeesTheDoctor() {
        videoConsult(LocalDateTime.now().plusMinutes(5).withNano(0).withSecond(30))
        shadowOf(session.context as android.app.Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

        // The appointments list: her row opens the consultation screen.
        val toJoin = session.openUpcoming("apt-video")
        assertEquals(JoinAppointmentActivity::class.java.name, toJoin.component!!.className)

        // Inside the join window the join button is on; it opens the call on this appointment.
        val join = Robolectric.buildActivity(JoinAppointmentActivity::class.java, toJoin).setup().get()
        val button = join.findViewById<View>(R.id.id_parent_button)
        assertTrue(button.isEnabled)
        button.performClick()
        val toCall = shadowOf(join).nextStartedActivity
        assertEquals(VideoChatViewActivity::class.java.name, toCall.component!!.className)
        assertEquals("apt-video", toCall.getStringExtra("apintId"))

        // The backend lets her in, she joins the channel, and the doctor's video shows once the doctor joins.
        val call = Robolectric.buildActivity(VideoChatViewActivity::class.java, toCall).setup().get()
        val remote = call.findViewById<ViewGroup>(R.id.remote_video_view_container)
        waitFor { call.findViewById<TextView>(R.id.txtEarlyLateMessage).text == "Dear Asha Verma, you can now start your consultation." }
        assertEquals(View.VISIBLE, remote.visibility)
        val doctor = RtcEngine.create(session.context, "doctor", object : IRtcEngineEventHandler() {})
        doctor.enableVideo()
        assertEquals(0, doctor.joinChannel(null, "apt-video", null, 0))
        waitFor { remote.childCount > 0 }
        RtcEngine.destroy()
    }

    @Test
    fun twoAndAHalfHoursAheadTheCallCountsDownToItsWindow() {
        // About 2 h 35 min ahead: the call opens 10 minutes before the start, in about 2 h 25 min.
        videoConsult(LocalDateTime.now().plusHours(2).plusMinutes(35).withNano(0).withSecond(30))
        val message = openCall().findViewById<TextView>(R.id.txtEarlyLateMessage)
        waitFor { message.text.startsWith("Dear Asha Verma, you will be able to start consultation in ") }
        assertTrue(message.text.toString(), Regex("Dear Asha Verma, you will be able to start consultation in 02:2[45]:\\d\\d").matches(message.text))
    }

    @Test
    fun aReportSheDeletesInTheCallLeavesTheReportsRow() {
        // Her records tab stores her three records, all from Dr. Meera Rao; the call lists them in its reports row.
        Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("intent_position", 1)).setup()
        videoConsult(LocalDateTime.now().plusMinutes(5).withNano(0).withSecond(30))
        val reports = openCall().findViewById<RecyclerView>(R.id.rvImages)
        waitFor { reports.adapter?.itemCount == 3 }

        // She scrolls to the last and deletes it: the backend drops it and the row keeps the other two.
        reports.scrollToPosition(2)
        waitFor { reports.findViewHolderForAdapterPosition(2) != null }
        DataBindingUtil.getBinding<ProfileCardBinding>(reports.findViewHolderForAdapterPosition(2)!!.itemView)!!.imageTwo.performClick()
        waitFor { session.backend.state().records.size == 2 && reports.adapter!!.itemCount == 2 }
        waitFor { reports.childCount > 0 && (0 until reports.childCount).all { reports.getChildAdapterPosition(reports.getChildAt(it)) in 0..1 } }
    }

    /** Asha's paid video consultation with Dr. Meera Rao at start, as the backend keeps it. */
    private fun videoConsult(start: LocalDateTime) = session.backend.state().appointments.add(JsonObject().apply {
        addProperty("appointmentId", "apt-video"); addProperty("appointmentType", "VIDEOCONSULT"); addProperty("status", "CONFIRMED")
        addProperty("doctorId", "d1a8b3c5-meera-rao"); addProperty("doctorName", "Meera Rao"); addProperty("patientId", session.userName)
        addProperty("patientName", "Asha Verma"); addProperty("accountId", session.userName); addProperty("startTime", start.toString())
        addProperty("endTime", start.plusMinutes(30).toString()); addProperty("fee", "50000"); addProperty("amountPaid", "50000")
        addProperty("paymentStatus", "paid"); addProperty("createdAt", System.currentTimeMillis()); addProperty("updatedAt", System.currentTimeMillis())
    })

    /** The call screen on it, once her appointments list has stored it. */
    private fun openCall(): VideoChatViewActivity {
        session.openUpcoming("apt-video")
        return Robolectric.buildActivity(VideoChatViewActivity::class.java, Intent(session.context, VideoChatViewActivity::class.java)
            .putExtra("apintId", "apt-video")).setup().get()
    }
}

/**
 * Once the past tab has loaded too, Asha pulls the upcoming list to refresh: each tab's page replaces the whole
 * appointment cache, and the call screen reads the appointment from it.
 */
internal fun AppointmentListActivity.refreshUpcoming() {
    val (upcoming, past) = supportFragmentManager.fragments.filterIsInstance<AppointmentFragment>()
    waitFor { (past.view?.findViewById<RecyclerView>(R.id.id_recycler_view)?.adapter?.itemCount ?: 0) > 0 }
    fun swipe(view: View): SwipeRefreshLayout? = view as? SwipeRefreshLayout
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { swipe(group.getChildAt(it)) } }
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(swipe(upcoming.requireView())) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** Opens her appointments list and taps the upcoming row of the appointment id once it is stored; the screen it starts. */
internal fun AshaSignedIn.openUpcoming(id: String): Intent {
    val list = Robolectric.buildActivity(AppointmentListActivity::class.java).setup().get()
    val upcoming = list.supportFragmentManager.fragments.filterIsInstance<AppointmentFragment>().first()
    val rows = upcoming.requireView().findViewById<RecyclerView>(R.id.id_recycler_view)
    waitFor { rows.findViewHolderForAdapterPosition(0) != null }
    list.refreshUpcoming()
    waitFor { stored(id) && rows.findViewHolderForAdapterPosition(0) != null }
    rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.id_parent).performClick()
    return shadowOf(list).nextStartedActivity
}

/** Whether the app's database holds the appointment (the list stores its page in the background; the call screen reads it there). */
internal fun AshaSignedIn.stored(id: String) = SQLiteDatabase.openDatabase(context.getDatabasePath("remedo_db").path, null, SQLiteDatabase.OPEN_READONLY)
    .use { db -> db.rawQuery("SELECT id FROM appointments WHERE id = ?", arrayOf(id)).use { it.count == 1 } }
