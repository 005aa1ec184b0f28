package com.zalverel.patient.jobs

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.EditProfileActivity
import com.zalverel.patient.ui.activities.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AshaSignedIn
import testing.waitFor

/** Job 17: the profile shows the signed-in user; an edit is saved on the backend and shown on return. */
@RunWith(AndroidJUnit4::class)
class ProfileJobTest {
    @get:Rule val asha = AshaSignedIn()

    @Test
    fun anEditedNameAndPinCodeAreSavedAndShown() {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        assertEquals("Asha Verma", profile.findViewById<TextView>(R.id.id_text_name).text.toString())

        profile.findViewById<android.view.View>(R.id.id_text_button_edit).performClick()
        val editIntent = shadowOf(profile).nextStartedActivityForResult.intent
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, editIntent).setup().get()
        edit.findViewById<EditText>(R.id.id_edit_name).setText("Asha Rani Verma")
        edit.findViewById<EditText>(R.id.id_edit_pincode).setText("400001")
        // The pin code fills in city and state from the backend.
        waitFor { edit.findViewById<EditText>(R.id.id_edit_city).text.toString() == "Mumbai" }
        edit.findViewById<android.view.View>(R.id.id_button_submit).performClick()
        waitFor { edit.isFinishing }

        val saved = asha.backend.state().people.first { it["userName"].asString == asha.userName }
        assertEquals("Mumbai", saved["city"].asString)
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        shadowOf(profile).receiveResult(editIntent, Activity.RESULT_OK, null)
        assertEquals("Asha Rani Verma", profile.findViewById<TextView>(R.id.id_text_name).text.toString())
    }
}
