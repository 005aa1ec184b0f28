package com.zalverel.patient.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.AppointmentSuccessActivity
import com.zalverel.patient.ui.activities.CreateAppointmentActivity
import com.zalverel.patient.ui.activities.DoctorListActivity
import com.zalverel.patient.ui.activities.DoctorProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AshaSignedIn
import testing.firstClickable
import testing.tapRow
import testing.waitFor
import java.time.DayOfWeek
import java.time.LocalDate

/** Job 9: from Dr. Meera Rao's profile Asha books a free in-clinic visit: her, the clinic, a day, an evening slot. */
@RunWith(AndroidJUnit4::class)
class BookAppointmentJobTest {
    @get:Rule
    val session = AshaSignedIn()

    @Test
    fun aFreeInClinicVisitIsBookedAndConfirmed() {
        val list = Robolectric.buildActivity(DoctorListActivity::class.java).setup().get()
        tapRow(list, R.id.id_recycler_view, 0)
        val profile = Robolectric.buildActivity(DoctorProfileActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitFor { profile.findViewById<TextView>(R.id.id_text_doctor_code).text.contains("MEERA01") }
        profile.findViewById<View>(R.id.id_button_consult).performClick()
        val booking = shadowOf(profile).nextStartedActivity
        assertEquals(CreateAppointmentActivity::class.java.name, booking.component!!.className)
        val create = Robolectric.buildActivity(CreateAppointmentActivity::class.java, booking).setup().get()

        // The clinic list loads and selects in-clinic; Asha takes the first evening slot of the next Monday to Saturday.
        val pager = create.findViewById<ViewPager2>(R.id.id_view_pager)
        waitFor { pager.adapter != null }
        val day = (1..7).first { LocalDate.now().plusDays(it.toLong()).dayOfWeek != DayOfWeek.SUNDAY }
        pager.currentItem = day
        waitFor { slots(create, day)?.findViewHolderForAdapterPosition(0) != null }
        firstClickable(slots(create, day)!!.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
        val submit = create.findViewById<View>(R.id.id_button_submit)
        waitFor { submit.isEnabled }
        submit.performClick()

        // The backend holds her confirmed visit at the clinic, and the success screen says so.
        waitFor { shadowOf(create).peekNextStartedActivity() != null }
        val booked = session.backend.state().appointments.last()
        assertEquals("INCONSULT", booked.get("appointmentType").asString)
        assertEquals("CONFIRMED", booked.get("status").asString)
        assertEquals("clinic-1", booked.get("addressId").asString)
        assertEquals(session.userName, booked.get("patientId").asString)
        assertTrue(booked.get("startTime").asString.startsWith(LocalDate.now().plusDays(day.toLong()).toString() + "T17:00"))
        val done = shadowOf(create).nextStartedActivity
        assertEquals(AppointmentSuccessActivity::class.java.name, done.component!!.className)
        val success = Robolectric.buildActivity(AppointmentSuccessActivity::class.java, done).setup().get()
        assertTrue(texts(success.window.decorView).any { it.contains("Lotus Clinic") || it.contains("88 Residency Road") })
    }

    private fun slots(activity: CreateAppointmentActivity, day: Int): RecyclerView? {
        val inbox: Fragment = activity.supportFragmentManager.findFragmentByTag("f$day") ?: return null
        val evening = inbox.childFragmentManager.findFragmentByTag("Evening Frag")?.view ?: return null
        return evening.findViewById(R.id.id_recycler_view)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
