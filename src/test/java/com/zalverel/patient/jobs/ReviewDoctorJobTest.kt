package com.zalverel.patient.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.CreateReviewActivity
import com.zalverel.patient.ui.activities.DoctorListActivity
import com.zalverel.patient.ui.activities.DoctorProfileActivity
import com.zalverel.patient.ui.activities.FeedbackSuccessActivity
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
import testing.texts
import testing.waitFor

/** From Dr. Meera Rao's profile Asha writes her story: five stars and a reason; the feedback, with that reason, is saved and thanked for. */
@RunWith(AndroidJUnit4::class)
class ReviewDoctorJobTest {
    @get:Rule
    val session = AshaSignedIn()

    @Test
    fun aFiveStarStoryIsSavedAndThanked() {
        val list = Robolectric.buildActivity(DoctorListActivity::class.java).setup().get()
        // Dr. Karan Shah has no reviews yet; his profile offers a review all the same.
        assertTrue(profile(list, 1).findViewById<View>(R.id.id_button_review).isShown)
        val profile = profile(list, 0)
        profile.findViewById<View>(R.id.id_button_review).performClick()
        val toReview = shadowOf(profile).nextStartedActivity
        assertEquals(CreateReviewActivity::class.java.name, toReview.component!!.className)

        // Five stars are preset; she picks the first reason and submits.
        val review = Robolectric.buildActivity(CreateReviewActivity::class.java, toReview).setup().get()
        waitFor { review.supportFragmentManager.findFragmentByTag("create_review")?.view != null }
        val form = review.supportFragmentManager.findFragmentByTag("create_review")!!.requireView()
        val reasons = form.findViewById<RecyclerView>(R.id.id_recycler_view)
        waitFor { reasons.findViewHolderForAdapterPosition(0) != null }
        firstClickable(reasons.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
        val before = session.backend.state().feedback.size
        form.findViewById<View>(R.id.id_button_submit).performClick()

        waitFor { session.backend.state().feedback.size == before + 1 }
        val saved = session.backend.state().feedback.last()
        assertEquals("d1a8b3c5-meera-rao", saved.get("doctorId").asString)
        assertEquals(session.userName, saved.get("patientId").asString)
        assertEquals(5, saved.get("doctorRating").asInt)
        // The reason she picked is the story's message.
        assertEquals("The doctor was not on time", saved.get("feedbackMessage").asString)
        waitFor { shadowOf(review).peekNextStartedActivity() != null }
        val thanks = shadowOf(review).nextStartedActivity
        assertEquals(FeedbackSuccessActivity::class.java.name, thanks.component!!.className)
        val feedback = Robolectric.buildActivity(FeedbackSuccessActivity::class.java, thanks).setup().get()

        // Dr. Meera Rao has a Google page: the shown Google button opens it for her review.
        val google = feedback.findViewById<View>(R.id.id_parent_button_rating)
        assertTrue(google.isShown && texts(google) == listOf("Post review on Google"))
        google.performClick()
        assertEquals("https://maps.example/meera-rao", shadowOf(feedback).nextStartedActivity.dataString)
    }

    /** The profile of the list's doctor in row, once its review section is there. */
    private fun profile(list: DoctorListActivity, row: Int): DoctorProfileActivity {
        tapRow(list, R.id.id_recycler_view, row)
        val profile = Robolectric.buildActivity(DoctorProfileActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitFor { profile.findViewById<View>(R.id.id_button_review) != null }
        return profile
    }
}
