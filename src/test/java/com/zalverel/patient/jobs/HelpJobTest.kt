/*
 * Runs two screens in one test. The FAQ screen is built first and only waited on until its list
 * adapter reports two items. Then the main hub is built, its help button is clicked, and the
 * started intent is replayed into NeedHelpActivity. Its edit texts are filled by their order in
 * the view tree and the form is submitted. Once the screen finishes, the last ticket in the
 * session's backend state must carry the typed subject and the session's user name.
 */
package com.zalverel.patient.jobs

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.HelpActivity
import com.zalverel.patient.ui.activities.MainActivity
import com.zalverel.patient.ui.activities.depricated.NeedHelpActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AshaSignedIn
import testing.views
import testing.waitFor

/** The FAQ lists its questions; the drawer's help sends a contact request to support. */
@RunWith(AndroidJUnit4::class)
class HelpJobTest {
    @get:Rule val asha = AshaSignedIn()

    @Test
    fun theFaqListsItsQuestionsAndTheContactFormReachesSupport() {
        val faq = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        val questions = faq.findViewById<RecyclerView>(R.id.id_recycler_view)
        waitFor { questions.adapter?.itemCount == 2 }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.id_parent_button_help).performClick()
        val help = Robolectric.buildActivity(NeedHelpActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The form's fields in order: subject, email, message.
        val (subject, email, message) = editTexts(help.findViewById(android.R.id.content))
        subject.setText("Invoice")
        email.setText("asha@example.com")
        message.setText("Please resend my invoice.")
        help.findViewById<View>(R.id.id_button_submit).performClick()

        waitFor { help.isFinishing }
        val ticket = asha.backend.state().tickets.last()
        assertEquals("Invoice", ticket["subject"].asString)
        assertEquals(asha.userName, ticket["userName"].asString)
    }

    /**
     * Keeps every EditText under the view in the order views yields them. The call site
     * destructures the first three, which throws if fewer are found, and an extra field ahead of
     * them would shift subject, email and message.
     */
    private fun editTexts(view: View): List<EditText> = views(view).filterIsInstance<EditText>()
}
