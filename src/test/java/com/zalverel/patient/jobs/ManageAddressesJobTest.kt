/*
 * Runs the address screens against the rule's backend, which starts with two saved addresses. The
 * select screen's submit starts the add screen for a result. That intent is then used to build
 * AddAddressActivity, which receives exactly what select sent. The add test checks both the record
 * the backend stored and the AddressModel returned as the result. The delete test confirms through
 * the dialog and waits until backend and list agree.
 */
package com.zalverel.patient.jobs

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.AddressModel
import com.zalverel.patient.ui.activities.AddAddressActivity
import com.zalverel.patient.ui.activities.SelectAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AshaSignedIn
import testing.waitFor

/** The saved addresses are listed, a new one, its city and state found by pin code, is added, and one is deleted. */
@RunWith(AndroidJUnit4::class)
class ManageAddressesJobTest {
    @get:Rule val asha = AshaSignedIn()

    @Test
    fun aNewAddressIsFilledInByPinCodeAndSaved() {
        val select = Robolectric.buildActivity(SelectAddressActivity::class.java).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.id_recycler_view)
        // Two rows means the saved addresses have loaded.
        waitFor { list.adapter!!.itemCount == 2 }

        select.findViewById<android.view.View>(R.id.id_button_submit).performClick()
        // nextStartedActivityForResult takes the recorded intent off Robolectric's queue.
        val addIntent = shadowOf(select).nextStartedActivityForResult.intent
        val add = Robolectric.buildActivity(AddAddressActivity::class.java, addIntent).setup().get()
        add.findViewById<EditText>(R.id.id_edit_address).setText("7 Lake View")
        add.findViewById<EditText>(R.id.id_edit_street).setText("Ashok Nagar")
        add.findViewById<EditText>(R.id.id_edit_pincode).setText("560025")
        // Entering a pin code starts a lookup; waiting until it is no longer loading means city
        // and state are filled before submitting.
        waitFor { !add.isLoading() }
        add.findViewById<android.view.View>(R.id.id_button_submit).performClick()
        // The screen finishing is the sign that the save came back.
        waitFor { add.isFinishing }

        // The new address is appended after the two already saved, so last() is the one just
        // added.
        val saved = asha.backend.state().addresses.last()
        // Bengaluru was never typed, so it came from the pin lookup; the user name ties the record
        // to the signed-in user.
        assertEquals(listOf("560025", "7 Lake View", "Bengaluru", asha.userName),
            listOf("pinCode", "line1", "city", "userName").map { saved[it].asString })
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // The state, also from the lookup, is checked on the model handed back.
        assertEquals("Karnataka", shadowOf(add).resultIntent.getParcelableExtra<AddressModel>("intent_model")!!.state)
    }

    @Test
    fun aDeletedAddressLeavesTheOtherListedAndBackLeavesTheScreen() {
        val select = Robolectric.buildActivity(SelectAddressActivity::class.java).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.id_recycler_view)
        waitFor { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.id_button_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Both conditions are needed: the backend deleted it and the list has refreshed.
        waitFor { asha.backend.state().addresses.size == 1 && list.adapter!!.itemCount == 1 }
        select.onBackPressed()
        assertTrue(select.isFinishing)
    }
}
