package com.zalverel.patient.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.ExploreOfferActivity
import com.zalverel.patient.ui.activities.StoreActivity
import com.zalverel.patient.ui.frags.OfferFrag
import com.zalverel.patient.ui.frags.OfferPagerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AshaSignedIn
import testing.tapRow
import testing.waitFor

/** The store's consultation offer opens its offer screen, whose plan goes on to payment. */
@RunWith(AndroidJUnit4::class)
class OffersStoreJobTest {
    @get:Rule val asha = AshaSignedIn()

    @Test
    fun theStoresConsultationOfferOpensAndItsPlanGoesToPayment() {
        val store = Robolectric.buildActivity(StoreActivity::class.java).setup().get()
        val pager = store.supportFragmentManager.fragments.filterIsInstance<OfferPagerFragment>().single()
        // The first offer of the visible page (consulting) is the banner.
        waitFor { pager.childFragmentManager.fragments.filterIsInstance<OfferFrag>().any { it.selectedModel != null } }
        banner(pager.requireView())!!.performClick()

        val offerIntent = shadowOf(store).nextStartedActivity
        assertEquals(ExploreOfferActivity::class.java.name, offerIntent.component!!.className)
        val offer = Robolectric.buildActivity(ExploreOfferActivity::class.java, offerIntent).setup().get()
        tapRow(offer, R.id.id_recycler_view)
        offer.findViewById<View>(R.id.id_button_pay).performClick()

        val payment = shadowOf(offer).nextStartedActivity.dataString!!
        assertTrue(payment, payment.startsWith("https://www.clinic-portal.example/pay/gyn-one?phone=9876543210"))
    }

    /** The banner image, the first image that takes a tap. */
    private fun banner(view: View): View? {
        if (view is ImageView && view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) banner(view.getChildAt(i))?.let { return it }
        return null
    }
}
