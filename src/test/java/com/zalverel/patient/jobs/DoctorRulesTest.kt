/*
 * Builds the add-doctor screen for the signed-in session, submits an unmatched code and waits for
 * the error text before reading the backend state the session rule holds, so the refusal is seen
 * first and state is compared only after it.
 */
package com.zalverel.patient.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.ActivityAddDoctorBinding
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.AddDoctorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testing.AshaSignedIn
import testing.waitFor

/** The rule adding a doctor rests on: a code that is no doctor's is refused on the form, and her doctors stay as they were. */
@RunWith(AndroidJUnit4::class)
class DoctorRulesTest {
    @get:Rule
    val session = AshaSignedIn()

    @Test
    fun anUnknownDoctorCodeIsRefused() {
        val add = Robolectric.buildActivity(AddDoctorActivity::class.java).setup().get()
        // The binding is read off the root view under android.R.id.content; the !! fails the test
        // if that layout was not inflated through data binding.
        val form = DataBindingUtil.getBinding<ActivityAddDoctorBinding>(add.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        form.inputFirst.setText("NOPE99")
        add.findViewById<View>(R.id.id_button_submit).performClick()

        val error = add.findViewById<TextView>(R.id.id_text_error_code)
        // isShown needs the view and every ancestor visible, so error text that is present but
        // hidden does not end the wait.
        waitFor { error.isShown && error.text.isNotEmpty() }
        val asha = session.backend.state().people.first { it.get("userName").asString == session.userName }
        assertEquals(listOf("d1a8b3c5-meera-rao", "d2c4e6a8-karan-shah"), asha.getAsJsonArray("doctors").map { it.asString })
        assertTrue(session.backend.state().doctors.none { it.has("addedBy") })
    }
}
