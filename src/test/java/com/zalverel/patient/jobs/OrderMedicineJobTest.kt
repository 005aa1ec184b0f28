/*
 * Walks a medicine order through Robolectric one screen at a time. Robolectric records started
 * activities without launching them, so each activity is built from the intent the previous one
 * recorded, and results go back through receiveResult. The AshaSignedIn rule supplies the
 * signed-in user and a backend whose order list is counted before and after confirming. That count
 * proves one order was placed with the default address and her account, and the star row on the
 * placed screen is then checked by touch.
 */
package com.zalverel.patient.jobs

import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.AddOrderDetailsActivity
import com.zalverel.patient.ui.activities.ConfirmOrderActivity
import com.zalverel.patient.ui.activities.CreateOrderActivity
import com.zalverel.patient.ui.activities.OrderPlacedActivity
import com.zalverel.patient.ui.activities.PrescriptionListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AshaSignedIn
import testing.tapRow
import testing.waitFor

/** Medicine ordered with an existing prescription, to the default address, from a pharmacy that serves it. */
@RunWith(AndroidJUnit4::class)
class OrderMedicineJobTest {
    @get:Rule val asha = AshaSignedIn()

    @Test
    fun anOrderWithAnExistingPrescriptionIsPlaced() {
        val create = Robolectric.buildActivity(CreateOrderActivity::class.java).setup().get()
        create.findViewById<android.view.View>(R.id.id_parent_prescription).performClick()
        create.findViewById<android.view.View>(R.id.id_button_submit).performClick()
        // nextStartedActivityForResult removes the recorded launch, so its intent is kept and
        // reused to build the details screen with the same extras.
        val detailsIntent = shadowOf(create).nextStartedActivityForResult.intent
        assertEquals(AddOrderDetailsActivity::class.java.name, detailsIntent.component!!.className)

        // The default address comes from the backend, its pharmacies are listed, and the
        // existing-prescription list opens by itself.
        val details = Robolectric.buildActivity(AddOrderDetailsActivity::class.java, detailsIntent).setup().get()
        // The address and pharmacies load from the backend first, so the test polls with peek,
        // which leaves the launch recorded for the next line to take.
        waitFor { shadowOf(details).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(details).nextStartedActivityForResult
        assertEquals(PrescriptionListActivity::class.java.name, pick.intent.component!!.className)
        val prescriptions = Robolectric.buildActivity(PrescriptionListActivity::class.java, pick.intent).setup().get()
        tapRow(prescriptions, R.id.id_recycler_view)
        prescriptions.findViewById<android.view.View>(R.id.id_button_submit).performClick()
        // Hands the list's result intent to details as the answer to pick.intent, as though the
        // list had finished with RESULT_OK.
        shadowOf(details).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(prescriptions).resultIntent)

        tapRow(details, R.id.id_recycler_view_provider)
        details.findViewById<android.view.View>(R.id.id_button_submit).performClick()
        val confirmIntent = shadowOf(details).nextStartedActivityForResult.intent
        val confirm = Robolectric.buildActivity(ConfirmOrderActivity::class.java, confirmIntent).setup().get()
        // Counted before submit so the check below proves exactly one order was added: a count of
        // 3 here must be 4 afterwards.
        val orders = asha.backend.state().orders.size
        confirm.findViewById<android.view.View>(R.id.id_button_submit).performClick()
        waitFor { shadowOf(confirm).peekNextStartedActivityForResult() != null }

        assertEquals(OrderPlacedActivity::class.java.name, shadowOf(confirm).nextStartedActivityForResult.intent.component!!.className)
        val placed = asha.backend.state().orders.last()
        assertEquals(orders, asha.backend.state().orders.size - 1)
        assertEquals("addr-1", placed["addressId"].asString)
        assertEquals(asha.userName, placed["accountId"].asString)

        // On the placed screen Asha touches the second star: it and the first fill, the three after stay empty.
        val stars = Robolectric.buildActivity(OrderPlacedActivity::class.java).setup().get().findViewById<ViewGroup>(R.id.id_parent_button_rating)
        // Child 2 is the second star because the assertion maps children 1 to 5 and leaves child 0
        // out; a bare ACTION_DOWN is all the star row is given.
        stars.getChildAt(2).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // The expected filter is built with the same green and SRC_ATOP mode so that == below
        // compares each star's tint by value; touching the second star yields true for children 1
        // and 2 and false for 3 to 5.
        val filled = PorterDuffColorFilter(ContextCompat.getColor(stars.context, R.color.colorIconGreen), PorterDuff.Mode.SRC_ATOP)
        assertEquals(listOf(true, true, false, false, false), (1..5).map { (stars.getChildAt(it) as ImageView).colorFilter == filled })
    }
}
