package com.zalverel.patient.jobs

import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.MemberModel
import com.zalverel.patient.ui.activities.AddMemberActivity
import com.zalverel.patient.ui.activities.DoctorListActivity
import com.zalverel.patient.ui.activities.MemberActivity
import com.zalverel.patient.ui.activities.MemberListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AshaSignedIn
import testing.firstClickable
import testing.next
import testing.texts
import testing.waitFor

/** A family member is added from the family list, with a relationship picked from the backend's list. */
@RunWith(AndroidJUnit4::class)
class FamilyMembersJobTest {
    @get:Rule val asha = AshaSignedIn()

    @Test
    fun aMemberAddedFromTheListIsSavedForTheAccount() {
        val members = Robolectric.buildActivity(MemberListActivity::class.java).setup().get()
        members.findViewById<android.view.View>(R.id.id_button_submit).performClick()
        val addIntent = shadowOf(members).nextStartedActivityForResult.intent
        val add = Robolectric.buildActivity(AddMemberActivity::class.java, addIntent).setup().get()

        add.findViewById<EditText>(R.id.id_edit_name).setText("Meena Verma")
        add.findViewById<EditText>(R.id.id_edit_number).setText("9876500002")
        add.findViewById<android.view.View>(R.id.id_text_relation).performClick()
        // The relationship sheet lists the backend's relations; the first one is picked.
        lateinit var sheetList: RecyclerView
        waitFor {
            add.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.id_recycler_view) }
                .firstOrNull { (it.adapter?.itemCount ?: 0) > 0 && it.findViewHolderForAdapterPosition(0) != null }?.also { sheetList = it } != null
        }
        firstClickable(sheetList.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
        add.findViewById<android.view.View>(R.id.id_button_submit).performClick()
        waitFor { add.isFinishing }

        val saved = asha.backend.state().people.last()
        assertEquals(asha.userName, saved["parentId"].asString)
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        val returned = shadowOf(add).resultIntent.getParcelableExtra<MemberModel>("intent_model")!!
        assertEquals(saved["userName"].asString, returned.userName)
        assertEquals("SPOUSE", returned.relationShip)
    }

    /**
     * A member edited from her page, with her gender buttons left alone, is saved with the gender she had, and with
     * the number filled in where she had none.
     */
    @Test
    fun aMemberEditedWithoutTouchingHerGenderKeepsIt() {
        val edit = anyasEditScreen()

        // Only her missing number is filled in.
        edit.findViewById<EditText>(R.id.id_edit_number).setText("9876500003")
        edit.findViewById<android.view.View>(R.id.id_button_submit).performClick()
        waitFor { edit.isFinishing }

        val anya = asha.backend.state().people.single { it["firstName"].asString == "Anya" }
        assertEquals("female", anya["gender"].asString)
        assertEquals("91-9876500003", anya["phoneNumber"].asString)
    }

    /** A member whose number has another country's code keeps that code when she is saved. */
    @Test
    fun aMemberEditedKeepsHerCountryCode() {
        val anya = asha.backend.state().people.single { it["firstName"].asString == "Anya" }
        anya.addProperty("phoneNumber", "44-7700900123")
        val edit = anyasEditScreen()
        edit.findViewById<android.view.View>(R.id.id_button_submit).performClick()
        waitFor { edit.isFinishing }

        assertEquals("44-7700900123", anya["phoneNumber"].asString)
    }

    /** Anya's edit screen, opened from her page in the family list. */
    private fun anyasEditScreen(): AddMemberActivity {
        // Loading the doctors stores the account's members, which the family list shows.
        Robolectric.buildActivity(DoctorListActivity::class.java).setup()
        val members = Robolectric.buildActivity(MemberListActivity::class.java).setup().get()
        val list = members.findViewById<RecyclerView>(R.id.id_recycler_view)
        lateinit var anya: android.view.View
        waitFor {
            (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
                .firstOrNull { "Anya Verma" in texts(it) }?.also { anya = it } != null
        }
        firstClickable(anya)!!.performClick()
        val member = Robolectric.buildActivity(MemberActivity::class.java, next(members)).setup().get()
        member.findViewById<android.view.View>(R.id.id_text_button_edit).performClick()
        return Robolectric.buildActivity(AddMemberActivity::class.java, next(member)).setup().get()
    }
}
