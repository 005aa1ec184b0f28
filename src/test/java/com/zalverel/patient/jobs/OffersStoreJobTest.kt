package com.zalverel.patient.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.AdapterOfferPriceBinding
import app.databinding.ExploreOfferBinding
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
import testing.texts
import testing.waitFor

/** The store's consultation offer opens its offer screen, whose plan goes on to payment; a plan card bound again keeps its prices and its pick. */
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

    @Test
    fun aPlanCardBoundAgainKeepsItsPrices() {
        // The gynaecologist's offer, opened by its id: one plan at 480, down from 800 (the server's prices are in paise).
        val offer = Robolectric.buildActivity(ExploreOfferActivity::class.java,
            Intent(asha.context, ExploreOfferActivity::class.java).putExtra("intent_id", "of-2")).setup().get()
        val plans = offer.findViewById<RecyclerView>(R.id.id_recycler_view)
        waitFor { plans.findViewHolderForAdapterPosition(0) != null }
        assertTrue(texts(plans).toString(), texts(plans).containsAll(listOf("480", "800")))

        // Its card is bound again, as after scrolling away and back, and then picked.
        plans.adapter!!.notifyItemChanged(0)
        waitFor { !plans.isLayoutRequested && !plans.hasPendingAdapterUpdates() }
        tapRow(offer, R.id.id_recycler_view)
        assertTrue(texts(plans).toString(), texts(plans).containsAll(listOf("480", "800", "40%")))
        val screen = DataBindingUtil.getBinding<ExploreOfferBinding>(offer.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals("480", screen.valueOneText.text.toString())
    }

    @Test
    fun aPickedPlanCardBoundAgainStillShowsPicked() {
        val offer = Robolectric.buildActivity(ExploreOfferActivity::class.java,
            Intent(asha.context, ExploreOfferActivity::class.java).putExtra("intent_id", "of-2")).setup().get()
        val plans = offer.findViewById<RecyclerView>(R.id.id_recycler_view)
        tapRow(offer, R.id.id_recycler_view)
        // Her picked card is bound again, as after scrolling away and back.
        plans.adapter!!.notifyItemChanged(0)
        waitFor { !plans.isLayoutRequested && !plans.hasPendingAdapterUpdates() && !plans.itemAnimator!!.isRunning }
        val card = DataBindingUtil.getBinding<AdapterOfferPriceBinding>(plans.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertTrue(card.layoutFirst.isSelected && card.iconThird.isSelected)
    }

    /** The banner image, the first image that takes a tap. */
    private fun banner(view: View): View? {
        if (view is ImageView && view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) banner(view.getChildAt(i))?.let { return it }
        return null
    }
}
