/*
 * Drives the reminder screens through Robolectric against the session's backend, which the test
 * rule provides, and checks what reaches that backend's state. The first test follows one path
 * across several activities: list, add form, success screen. Each next screen is built from the
 * intent the previous activity recorded. The other tests cover editing a dose and how the form's
 * times list follows its sheet.
 */
package com.zalverel.patient.ui.activities

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.CreateReminderBinding
import app.dialogs.FrequencySheet
import app.dialogs.ReminderDurationSheet
import com.zalverel.patient.R
import testing.AshaSignedIn
import testing.firstClickable
import testing.texts
import testing.views
import testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The reminders screen as the drawer opens it, a medicine reminder added, the success screen. */
@RunWith(AndroidJUnit4::class)
class ReminderJobTest {
    /**
     * Each test uses the signed-in session for its context and for the backend whose state the
     * assertions read.
     */
    @get:Rule
    val session = AshaSignedIn()

    @Test
    fun aMedicineReminderIsListedAddedAndConfirmed() {
        // The list: the medicine tab shows Asha's reminder from the server.
        val reminders = Robolectric.buildActivity(ReminderActivity::class.java).setup().get()
        // The list can only be clicked through once the server's reminder is shown, so later steps
        // depend on this wait.
        waitFor { "Folic acid" in texts(reminders.window.decorView) }

        // Add: the bottom button opens the form for the tab's type.
        reminders.findViewById<android.view.View>(R.id.id_button_submit).performClick()
        // nextStartedActivity removes the recorded intent from the shadow's queue, so it can be
        // read only once.
        val form = shadowOf(reminders).nextStartedActivity
        assertEquals("MEDICINE", form.getStringExtra("intent_module_type"))
        // Building the form from the recorded intent carries over its extras, including the
        // MEDICINE module type checked above.
        val add = Robolectric.buildActivity(AddReminderActivity::class.java, form).setup().get()
        add.findViewById<EditText>(R.id.id_edit_title).setText("Iron tablet")
        add.findViewById<android.view.View>(R.id.id_parent_frequency).performClick()
        // The sheet is added to the fragment manager before its view exists, so the test waits for
        // the view as well as the fragment.
        waitFor { add.supportFragmentManager.fragments.any { it is FrequencySheet && it.view != null } }
        // The sheet is submitted with nothing changed, so the 09:00 time asserted below is its
        // starting selection.
        add.supportFragmentManager.fragments.filterIsInstance<FrequencySheet>().single()
            .requireView().findViewById<android.view.View>(R.id.id_button_submit).performClick()
        add.findViewById<android.view.View>(R.id.id_parent_from).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs work posted after the date is picked, so the form holds that
        // date before it is submitted.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        add.findViewById<android.view.View>(R.id.id_button_submit).performClick()

        waitFor {
            session.backend.state().reminders.any { it.getAsJsonObject("payload")?.get("drugName")?.asString == "Iron tablet" }
        }
        // single() also checks that the save produced exactly one matching reminder.
        val saved = session.backend.state().reminders.single { it.getAsJsonObject("payload")?.get("drugName")?.asString == "Iron tablet" }
            .getAsJsonObject("payload")
        assertEquals("MEDICINE", saved.get("reminderType").asString)
        assertEquals("09:00", saved.getAsJsonArray("frequencies")[0].asJsonObject.get("time").asString)

        // The success screen follows a new reminder, and the form closes.
        waitFor { shadowOf(add).peekNextStartedActivity() != null }
        val success = shadowOf(add).nextStartedActivity
        // The success intent names its activity explicitly, so its component can be compared by
        // class name.
        assertEquals(ReminderSuccessActivity::class.java.name, success.component!!.className)
        assertEquals("MEDICINE", success.getStringExtra("intent_comeFrom"))
        // The form must already be finishing when the success screen starts, so going back does
        // not return to it.
        assertTrue(add.isFinishing)
        val done = Robolectric.buildActivity(ReminderSuccessActivity::class.java, success).setup().get()
        // Back on the success screen is expected to return RESULT_OK to whatever started it.
        done.onBackPressed()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(done).resultCode)
    }

    @Test
    fun anEditedReminderKeepsAHalfTabletDose() {
        // Asha opens her folic acid reminder from the list and sets half a tablet for the afternoon.
        val reminders = Robolectric.buildActivity(ReminderActivity::class.java).setup().get()
        waitFor { "Folic acid" in texts(reminders.window.decorView) }
        // Position 0 is read from every RecyclerView in the window, and the first whose row
        // contains the reminder's title is used.
        val row = views(reminders.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
            .mapNotNull { it.findViewHolderForAdapterPosition(0)?.itemView }.first { "Folic acid" in texts(it) }
        firstClickable(row)!!.performClick()
        val form = shadowOf(reminders).nextStartedActivity
        val edit = Robolectric.buildActivity(AddReminderActivity::class.java, form).setup().get()
        // Picker value 1 is the afternoon choice that the assertion below expects to be saved as
        // 0.5.
        edit.findViewById<NumberPicker>(R.id.id_picker_afternoon).value = 1
        edit.findViewById<android.view.View>(R.id.id_button_submit).performClick()

        // The update reaches the server with the dose as picked.
        fun folicAcid() = session.backend.state().reminders.single { it.getAsJsonObject("payload")?.get("drugName")?.asString == "Folic acid" }
            .getAsJsonObject("payload")
        // The saved payload has no afternoonDosage key until the update lands, so the test waits
        // for the key before reading it.
        waitFor { folicAcid().has("afternoonDosage") }
        // A delta of 0.0 requires exactly 0.5.
        assertEquals(0.5, folicAcid().get("afternoonDosage").asDouble, 0.0)
    }

    @Test
    fun theTimesListFollowsTheTimesTickedInItsSheet() {
        // A new medicine reminder lists one time, 09:00.
        val add = Robolectric.buildActivity(AddReminderActivity::class.java,
            Intent(session.context, AddReminderActivity::class.java).putExtra("intent_module_type", "MEDICINE")).setup().get()
        // The binding is taken from the content view's first child, so reminderList is the same
        // view the form shows.
        val times = DataBindingUtil.getBinding<CreateReminderBinding>(add.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.reminderList
        waitFor { "Dosage 1" in texts(times) }
        /** Ticks or unticks the time at position of the times sheet (09:00 is 0, 15:00 is 6) and saves. */
        fun toggle(position: Int) {
            add.findViewById<android.view.View>(R.id.id_parent_duration).performClick()
            // The sheet is assigned inside the waitFor condition, so the var holds the visible
            // sheet once the wait ends.
            var sheet: ReminderDurationSheet? = null
            waitFor { sheet = add.supportFragmentManager.fragments.filterIsInstance<ReminderDurationSheet>().firstOrNull { it.isVisible }; sheet != null }
            val slots = views(sheet!!.requireView()).filterIsInstance<RecyclerView>().single()
            waitFor { slots.findViewHolderForAdapterPosition(position) != null }
            firstClickable(slots.findViewHolderForAdapterPosition(position)!!.itemView)!!.performClick()
            sheet!!.requireView().findViewById<android.view.View>(R.id.id_button_submit).performClick()
            // The list is read only after layout and adapter updates settle, because texts from a
            // stale layout would miss the new row.
            waitFor { !times.isLayoutRequested && !times.hasPendingAdapterUpdates() }
        }
        // Sorting makes the result independent of row order: digits sort before letters, so times
        // come first, e.g. 09:00, 15:00, Dosage 1, Dosage 2.
        fun shown() = texts(times).filter { it.endsWith(":00") || it.startsWith("Dosage") }.sorted()

        // Asha adds 15:00, then takes 09:00 away: a row each time.
        toggle(6)
        // Ticking 15:00 adds both a time and a dosage label, for two rows.
        assertEquals(listOf("09:00", "15:00", "Dosage 1", "Dosage 2"), shown())
        toggle(0)
        // Unticking 09:00 leaves one row, and its label is renumbered to Dosage 1.
        assertEquals(listOf("15:00", "Dosage 1"), shown())
    }
}
