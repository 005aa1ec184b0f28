/*
 * Shows a two-page tracker screen built from the TrackerUIModel in the "intent_model" extra. Page
 * 0 hosts a DischargeTrackerFragment for a new entry, and page 1 hosts a TrackerListFragment of
 * past entries. The inner adapter wires each page's listener. An action on page 0 switches to page
 * 1 and forwards the entry to pastFragment, and an action on page 1 switches back to page 0.
 * onCreate must assign binding before calling initViews, because the pager and tab setup read it.
 */
package com.zalverel.patient.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.databinding.VaginalDischargeBinding
import app.strings.ActionType
import app.strings.ResourceKey
import app.tracker.DischargeTrackerFragment
import app.tracker.TrackerListFragment
import com.google.android.material.tabs.TabLayout
import com.zalverel.patient.jetpacks.entities.TrackerModel
import com.zalverel.patient.jetpacks.entities.TrackerUIModel
import listeners.ActionListener
import com.google.firebase.perf.FirebasePerformance

class TrackerDischargeActivity : TrackerDischargeActivityBase() {
    /**
     * Read on first access; the !! throws if the activity was started without an "intent_model"
     * extra.
     */
    private val trackerModel by lazy { intent.getParcelableExtra<TrackerUIModel>("intent_model")!! }
    /**
     * Held so that entries from the tracking page can be pushed into the list; whichever of
     * getItem or instantiateItem produces page 1 assigns it.
     */
    private var pastFragment: TrackerListFragment? = null

    private lateinit var binding: VaginalDischargeBinding

    companion object {}

    override fun initViews() {
        super.initViews()

        binding.pager.adapter = TrackerPagerAdapter(supportFragmentManager)
        binding.tabs.setupWithViewPager(binding.pager)
        binding.pager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(binding.tabs)
        )
    }

    // From the past entries page, back returns to the tracking page first.
    override fun onBackPressed() {
        if (binding.pager.currentItem > 0)
            binding.pager.currentItem = 0
        else
            super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace covers inflation, title setup and initViews, and is stopped only after they
        // all return.
        val trace = FirebasePerformance.startTrace("onCreateTrackerDischargeTrace")
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before initViews reads it, or that read
        // throws.
        binding = VaginalDischargeBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        setToolbarTitle(TrackerListingActivity.getLabel(this, trackerModel.key))

        initViews()
        trace.stop()
    }


    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and the other
     * page stays at most started.
     */
    inner class TrackerPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getPageTitle(position: Int): CharSequence? {
            // Position 0 gets the track title and any other position the past title, both read
            // from configured strings.
            return if (position == 0) sharedViewModel.getConfigForObject(ResourceKey.STRING_TAB_TRACK)
            else sharedViewModel.getConfigForObject(ResourceKey.STRING_TAB_PAST)
        }

        private val trackCallback = object : ActionListener() {
            override fun onAction(
                any: Any,
                actionType: ActionType,
                variable: Any,
                view: Any
            ) {
                super.onAction(any, actionType, variable, view)
                binding.pager.currentItem = 1
                // pastFragment is set when page 1 is instantiated, and the update
                // is skipped while it is null. The callback arguments must be a
                // TrackerModel, a Boolean and an Int, or the casts throw.
                pastFragment?.onTrackerUpdated(
                    any as TrackerModel,
                    variable as Boolean,
                    view as Int
                )
            }
        }

        private val pastListener = object : ActionListener() {
            override fun onAction(any: Any) {
                super.onAction(any)
                // Any action from the past list, whatever its argument, returns the pager to the
                // tracking page.
                binding.pager.currentItem = 0
            }
        }

        // Restored pages skip getItem, so the listeners and pastFragment are attached here too.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = super.instantiateItem(container, position)
            if (position == 0) (item as? DischargeTrackerFragment)?.setCallback(trackCallback)
            else (item as? TrackerListFragment)?.let {
                pastFragment = it
                it.setActionListener(pastListener)
            }
            return item
        }

        override fun getItem(position: Int): Fragment {
            val frag = if (position == 0) {
                DischargeTrackerFragment.newInstance(trackerModel).apply {
                    setCallback(trackCallback)
                }
            } else {
                pastFragment = TrackerListFragment.newInstance(trackerModel).apply {
                    setActionListener(pastListener)
                }
                pastFragment
            }
            // frag is nullable only because pastFragment is a nullable var; both branches have
            // just assigned it, so !! holds.
            return frag!!
        }

        override fun getCount(): Int {
            // Fixed at two pages, matching the position 0 versus other split in getItem,
            // instantiateItem and getPageTitle.
            return 2
        }
    }
}
