/*
 * A Robolectric test of the appointment list against the session rule's backend. It puts a
 * confirmed in-clinic visit for tomorrow into backend state and opens the list. It cancels the
 * visit through the row's action and the cancel sheet, then checks that the backend holds
 * CANCELLED with the chosen reason and that the list empties. It then adds a tentative, unpaid
 * video consult, asks the list activity to refresh its upcoming tab and checks that the new card's
 * label reads Pay. visit builds the appointment JSON both steps use, and buttons gathers the
 * Buttons under a view.
 */
package com.zalverel.patient.jobs

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dialogs.CancelAppointmentSheet
import com.google.gson.JsonObject
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.AppointmentListActivity
import com.zalverel.patient.ui.frags.AppointmentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testing.AshaSignedIn
import testing.firstClickable
import testing.views
import testing.waitFor
import java.time.LocalDate

/** Asha sees her upcoming visit to Dr. Meera Rao in her appointments and cancels it with a reason. */
@RunWith(AndroidJUnit4::class)
class AppointmentsJobTest {
    /**
     * Supplies the signed-in session whose userName and backend state the test reads and writes.
     */
    @get:Rule
    val session = AshaSignedIn()

    @Test
    fun anUpcomingVisitIsListedAndCancelled() {
        // LocalDate.toString gives ISO yyyy-MM-dd, so appending T17:00:00 below forms an ISO local
        // date-time for tomorrow.
        val day = LocalDate.now().plusDays(1)
        session.backend.state().appointments.add(visit("apt-up", "${day}T17:00:00", "${day}T17:30:00"))

        val list = Robolectric.buildActivity(AppointmentListActivity::class.java).setup().get()
        // The first AppointmentFragment in the manager is taken as the upcoming tab, so this
        // depends on the order the tabs are added.
        val upcoming = list.supportFragmentManager.fragments.filterIsInstance<AppointmentFragment>().first()
        val rows = upcoming.requireView().findViewById<RecyclerView>(R.id.id_recycler_view)
        // The row's action view exists only once the list has loaded and bound, so the wait must
        // come before the tap.
        waitFor { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.id_text_button_action) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.id_text_button_action).performClick()

        // The cancel sheet: a reason, then confirm.
        waitFor { upcoming.childFragmentManager.fragments.any { it is CancelAppointmentSheet && it.view != null } }
        // The sheet is a child of the upcoming fragment, shown asynchronously; requireView fails
        // if its view is not yet created.
        val sheet = upcoming.childFragmentManager.fragments.filterIsInstance<CancelAppointmentSheet>().first().requireView()
        val reasons = sheet.findViewById<RecyclerView>(R.id.id_recycler_view)
        // Position 2 must be bound, since it is the reason the assertion later expects as the
        // cancel reason.
        waitFor { reasons.findViewHolderForAdapterPosition(2) != null }
        firstClickable(reasons.findViewHolderForAdapterPosition(2)!!.itemView)!!.performClick()
        // The button that only closes the sheet is the one that reads Dismiss.
        assertEquals("Dismiss", sheet.findViewById<Button>(R.id.id_button_cancel).text.toString())
        // The first Button in view order other than Dismiss is taken as confirm, so another Button
        // placed before it would be clicked instead.
        buttons(sheet).first { it.id != R.id.id_button_cancel }.performClick()

        // Holds the backend's own JsonObject, so the waits below see the status the app writes
        // into it.
        val cancelled = session.backend.state().appointments.first { it.get("appointmentId").asString == "apt-up" }
        waitFor { cancelled.get("status").asString == "CANCELLED" }
        assertEquals("Not feeling well", cancelled.get("cancelReason").asString)
        // The only upcoming visit is cancelled, so the reloaded list has no rows.
        waitFor { rows.adapter!!.itemCount == 0 }

        // A video consult that checkout left unpaid: after a pull, its card's action label offers to pay.
        session.backend.state().appointments.add(visit("apt-unpaid", "${day}T18:00:00", "${day}T18:30:00").apply {
            // Gson's addProperty replaces members visit already set, so this copy becomes an
            // unpaid tentative video consult.
            addProperty("appointmentType", "VIDEOCONSULT"); addProperty("status", "TENTATIVE"); addProperty("paymentStatus", "pending")
        })
        // The new appointment only appears once the upcoming tab reloads.
        list.refreshUpcoming()
        waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        val label = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.id_text_button)
        // isShown needs the label and all its ancestors visible; trim allows padding around the
        // text.
        assertTrue(label.isShown && label.text.trim() == "Pay")
    }

    /**
     * Defaults to a confirmed in-clinic visit paid at the clinic at clinic-1, with times passed in
     * as strings.
     */
    private fun visit(id: String, start: String, end: String) = JsonObject().apply {
        addProperty("appointmentId", id); addProperty("appointmentType", "INCONSULT"); addProperty("status", "CONFIRMED")
        addProperty("doctorId", "d1a8b3c5-meera-rao"); addProperty("doctorName", "Meera Rao"); addProperty("doctorMobileNumber", "91-9811100001")
        addProperty("patientId", session.userName); addProperty("patientName", "Asha Verma"); addProperty("accountId", session.userName)
        addProperty("startTime", start); addProperty("endTime", end); addProperty("fee", "60000"); addProperty("paymentStatus", "pay_at_clinic")
        addProperty("addressId", "clinic-1"); addProperty("createdAt", System.currentTimeMillis()); addProperty("updatedAt", System.currentTimeMillis())
    }

    /**
     * filterIsInstance keeps Button subclasses as well, in the order views yields them.
     */
    private fun buttons(view: View): List<Button> = views(view).filterIsInstance<Button>()
}
