package com.zalverel.patient.jobs

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import com.razorpay.TestPayments
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.AppointmentSuccessActivity
import com.zalverel.patient.ui.activities.CreateAppointmentActivity
import com.zalverel.patient.ui.activities.DoctorListActivity
import com.zalverel.patient.ui.activities.DoctorProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AshaSignedIn
import testing.texts
import testing.firstClickable
import testing.tapRow
import testing.waitFor
import java.time.DayOfWeek
import java.time.LocalDate

/**
 * From Dr. Meera Rao's profile Asha books a free in-clinic visit (her, the clinic, a day, an evening slot),
 * and a video consult that a test payment pays.
 */
@RunWith(AndroidJUnit4::class)
class BookAppointmentJobTest {
    @get:Rule
    val session = AshaSignedIn()

    private val day = (1..7).first { LocalDate.now().plusDays(it.toLong()).dayOfWeek != DayOfWeek.SUNDAY }

    @After
    fun unpaidAgain() = TestPayments.payWith(null)

    @Test
    fun aFreeInClinicVisitIsBookedAndConfirmed() {
        // The clinic list loads and selects in-clinic; Asha takes the first evening slot of the next Monday to Saturday.
        val create = bookingWithMeera()
        firstClickable(slots(create, "Evening Frag")!!.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
        submit(create)

        // The backend holds her confirmed visit at the clinic, and the success screen says so.
        waitFor { shadowOf(create).peekNextStartedActivity() != null }
        val booked = session.backend.state().appointments.last()
        assertEquals("INCONSULT", booked.get("appointmentType").asString)
        assertEquals("CONFIRMED", booked.get("status").asString)
        assertEquals("clinic-1", booked.get("addressId").asString)
        assertEquals(session.userName, booked.get("patientId").asString)
        assertEquals("Asha Verma", booked.get("patientName").asString)
        assertTrue(booked.get("startTime").asString.startsWith(LocalDate.now().plusDays(day.toLong()).toString() + "T17:00"))
        val done = shadowOf(create).nextStartedActivity
        assertEquals(AppointmentSuccessActivity::class.java.name, done.component!!.className)
        val success = Robolectric.buildActivity(AppointmentSuccessActivity::class.java, done).setup().get()
        assertTrue(texts(success.window.decorView).any { it.contains("Lotus Clinic") || it.contains("88 Residency Road") })
    }

    @Test
    fun aVideoConsultPaidAtCheckoutIsConfirmed() {
        // Video, then the first morning slot; the checkout answers paid with the test's payment.
        val create = bookingWithMeera()
        create.findViewById<View>(R.id.id_parent_video).performClick()
        waitFor { slots(create, "Morning Frag")?.findViewHolderForAdapterPosition(0) != null }
        firstClickable(slots(create, "Morning Frag")!!.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
        TestPayments.payWith("pay_test1")
        val appointments = session.backend.state().appointments
        val before = appointments.size
        submit(create)

        // The payment service tells the backend of the payment; the app sees it paid and opens the success screen.
        waitFor { appointments.size > before }
        val booked = appointments.last()
        session.backend.state().pay(booked.get("appointmentId").asString)
        waitFor { shadowOf(create).peekNextStartedActivity() != null }
        assertEquals("VIDEOCONSULT", booked.get("appointmentType").asString)
        assertEquals("CONFIRMED", booked.get("status").asString)
        assertEquals("paid", booked.get("paymentStatus").asString)
        val done = shadowOf(create).nextStartedActivity
        assertEquals(AppointmentSuccessActivity::class.java.name, done.component!!.className)
        assertFalse(texts(Robolectric.buildActivity(AppointmentSuccessActivity::class.java, done).setup().get().window.decorView).any { it.contains("%2s") })
    }

    /** Dr. Meera Rao's booking screen, from the doctor list and her profile, once the next Monday to Saturday's slots show. */
    private fun bookingWithMeera(): CreateAppointmentActivity {
        val list = Robolectric.buildActivity(DoctorListActivity::class.java).setup().get()
        tapRow(list, R.id.id_recycler_view, 0)
        val profile = Robolectric.buildActivity(DoctorProfileActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitFor { profile.findViewById<TextView>(R.id.id_text_doctor_code).text.contains("MEERA01") }
        profile.findViewById<View>(R.id.id_button_consult).performClick()
        val booking = shadowOf(profile).nextStartedActivity
        assertEquals(CreateAppointmentActivity::class.java.name, booking.component!!.className)
        val create = Robolectric.buildActivity(CreateAppointmentActivity::class.java, booking).setup().get()
        val pager = create.findViewById<ViewPager2>(R.id.id_view_pager)
        waitFor { pager.adapter != null }
        pager.currentItem = day
        waitFor { slots(create, "Evening Frag")?.findViewHolderForAdapterPosition(0) != null }
        return create
    }

    private fun submit(create: CreateAppointmentActivity) {
        val submit = create.findViewById<View>(R.id.id_button_submit)
        waitFor { submit.isEnabled }
        submit.performClick()
    }

    private fun slots(activity: CreateAppointmentActivity, part: String): RecyclerView? {
        val inbox: Fragment = activity.supportFragmentManager.findFragmentByTag("f$day") ?: return null
        val slots = inbox.childFragmentManager.findFragmentByTag(part)?.view ?: return null
        return slots.findViewById(R.id.id_recycler_view)
    }
}
