/*
 * Exercises the review rules on a CreateReviewActivity that reviewScreen builds directly with Dr.
 * Meera Rao's id and model, without going through the doctor list. The first test taps the second
 * star and checks that submit follows the message length. It then reads the saved feedback and the
 * footer of the thanks screen. The second test shows ReviewBottomSheet over the same host and
 * checks that it writes her name into the model it was given.
 */
package com.zalverel.patient.jobs

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dialogs.ReviewBottomSheet
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.jetpacks.entities.ReviewModel
import com.zalverel.patient.ui.activities.CreateReviewActivity
import com.zalverel.patient.ui.activities.FeedbackSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AshaSignedIn
import testing.texts
import testing.views
import testing.waitFor

/** The rule a review rests on: a low rating asks for a written story of the minimum length, and that story is what is saved. */
@RunWith(AndroidJUnit4::class)
class ReviewRulesTest {
    @get:Rule
    val session = AshaSignedIn()

    @Test
    fun aTwoStarStoryNeedsAMessageLongEnough() {
        val review = reviewScreen()
        // The form lives in a fragment tagged create_review that attaches after setup, so its view
        // is awaited before any lookup.
        waitFor { review.supportFragmentManager.findFragmentByTag("create_review")?.view != null }
        val form = review.supportFragmentManager.findFragmentByTag("create_review")!!.requireView()
        val star = form.findViewById<View>(R.id.id_image_star_two)
        // The star is sent a touch-down event rather than performClick, with both timestamps taken
        // from the uptime clock.
        star.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0))

        // Two stars: the written story replaces the reasons, and a short one keeps submit off.
        val message = allEditTexts(form).first()
        assertTrue(message.isShown)
        val submit = form.findViewById<View>(R.id.id_button_submit)
        // "Too short" has 9 characters and leaves submit off, while the 39-character sentence
        // below turns it on, so the minimum lies between 10 and 39.
        message.setText("Too short")
        assertFalse(submit.isEnabled)
        message.setText("The clinic kept me waiting for an hour.")
        assertTrue(submit.isEnabled)
        // Counted before submit so the wait below detects exactly the one new feedback entry.
        val before = session.backend.state().feedback.size
        submit.performClick()

        waitFor { session.backend.state().feedback.size == before + 1 }
        val saved = session.backend.state().feedback.last()
        assertEquals(2, saved.get("doctorRating").asInt)
        assertEquals("The clinic kept me waiting for an hour.", saved.get("feedbackMessage").asString)

        // The feedback screen for a low rating does not ask for a Google review.
        waitFor { shadowOf(review).peekNextStartedActivity() != null }
        val thanks = Robolectric.buildActivity(FeedbackSuccessActivity::class.java, shadowOf(review).nextStartedActivity).setup().get()
        // texts reads the whole window's decor view, so the Google prompt must be absent from the
        // entire screen, not just from one section.
        assertFalse("Post review on Google" in texts(thanks.window.decorView))
        // Its footer offers a chat instead.
        val footer = thanks.findViewById<View>(R.id.id_parent_button_whatsapp)
        assertTrue(footer.isShown && texts(footer) == listOf("Chat with us"))
    }

    @Test
    fun theAppRatingSheetSignsTheReviewWithHerName() {
        val host = reviewScreen()
        val review = ReviewModel(rating = 5f)
        // The sheet is handed this ReviewModel object, and the assertion reads name back from that
        // same object after submit.
        ReviewBottomSheet().show(review, host.supportFragmentManager)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.id_button_submit)?.isShown == true }
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.id_button_submit).performClick()
        assertEquals("Asha Verma", review.name)
    }

    /** The review screen for Dr. Meera Rao. */
    private fun reviewScreen() = Robolectric.buildActivity(CreateReviewActivity::class.java, Intent(session.context, CreateReviewActivity::class.java)
        .putExtra("intent_id", "d1a8b3c5-meera-rao").putExtra("intent_model", DoctorModel(userName = "d1a8b3c5-meera-rao", name = "Meera Rao"))
        .putExtra("intent_module_type", 6)).setup().get()

    /**
     * Searches the whole form tree, so first() in the test is the first EditText that views
     * returns.
     */
    private fun allEditTexts(view: View): List<EditText> = views(view).filterIsInstance<EditText>()
}
