package com.zalverel.patient.jobs

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalverel.patient.R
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
import testing.texts
import testing.tapRow
import testing.waitFor

/** Asha opens her doctors, sees Dr. Meera Rao and Dr. Karan Shah, and opens Meera's profile: details, services, reviews. */
@RunWith(AndroidJUnit4::class)
class DoctorsJobTest {
    @get:Rule
    val session = AshaSignedIn()

    @Test
    fun herDoctorsListAndMeerasProfileShowsHerDetailsAndReviews() {
        val list = Robolectric.buildActivity(DoctorListActivity::class.java).setup().get()
        tapRow(list, R.id.id_recycler_view, 0)
        assertTrue(texts(list.findViewById(R.id.id_recycler_view)).any { it.contains("Meera Rao") })
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(DoctorProfileActivity::class.java.name, opened.component!!.className)
        assertEquals("d1a8b3c5-meera-rao", opened.getStringExtra("intent_id"))

        val profile = Robolectric.buildActivity(DoctorProfileActivity::class.java, opened).setup().get()
        // Her details (code, clinic, services) and the latest patient story, from the stand-in backend.
        waitFor { texts(profile.window.decorView).containsAll(listOf("MEERA01", "Lotus Clinic", "Pregnancy care", "Helpful video consultation.")) }
    }
}
