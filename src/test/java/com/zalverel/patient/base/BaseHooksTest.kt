package com.zalverel.patient.base

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.viewmodels.DoctorListViewModel
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.EditProfileActivity
import com.zalverel.patient.ui.activities.MemberActivity
import com.zalverel.patient.ui.activities.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AshaSignedIn
import testing.answer
import testing.tapRow
import testing.waitFor

/**
 * The bases hand a launched screen's result to the hook the screen overrides (onLauncherResult),
 * under the request code it launched with: the profile screen and its member list fragment.
 */
@RunWith(AndroidJUnit4::class)
class BaseHooksTest {
    @get:Rule val asha = AshaSignedIn()

    @Test
    fun resultsReachTheScreenAndTheFragmentThatLaunched() {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val name = profile.findViewById<TextView>(R.id.id_text_name)

        // The activity base: edit (request 1) comes back; only an OK result redraws and is passed on.
        fun edit() = profile.findViewById<View>(R.id.id_text_button_edit).performClick().let {
            shadowOf(profile).nextStartedActivityForResult.intent.also { assertEquals(EditProfileActivity::class.java.name, it.component!!.className) }
        }
        profile.userStorage.saveName("Asha V. Rao")
        shadowOf(profile).receiveResult(edit(), Activity.RESULT_CANCELED, null)
        assertEquals("Asha Verma", name.text.toString())
        shadowOf(profile).receiveResult(edit(), Activity.RESULT_OK, null)
        assertEquals("Asha V. Rao", name.text.toString())
        assertEquals(Activity.RESULT_OK, shadowOf(profile).resultCode)

        // The fragment base: a member opened from the list (request 2) comes back deleted. The
        // family comes with the doctors' sync, as the main hub runs it.
        answer { ViewModelProvider(profile)[DoctorListViewModel::class.java].fetchDoctors(it) }
        val list = profile.findViewById<RecyclerView>(R.id.id_recycler_view)
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        val shown = list.adapter!!.itemCount
        list.scrollToPosition(1) // the "Add member" row fills the screen's width
        tapRow(profile, R.id.id_recycler_view, 1)
        val member = shadowOf(profile).nextStartedActivityForResult.intent
        assertEquals(MemberActivity::class.java.name, member.component!!.className)
        shadowOf(profile).receiveResult(member, Activity.RESULT_OK, Intent().putExtra("intent_comeFrom", 1)
            .putExtra("intent_position", member.getIntExtra("intent_position", -1)))
        assertEquals(shown - 1, list.adapter!!.itemCount)
    }
}
