/*
 * Shows one tracker in two tabs: a track page at position 0 and a past page at position 1, both
 * built from the "intent_model" extra. The pager adapter creates the fragments and connects them
 * in instantiateItem. A tracked entry switches to the past tab and is passed to the past fragment,
 * while the past fragment's action returns to the track tab. Back from the past tab returns to the
 * track tab before the activity closes.
 */
package com.zalverel.patient.ui.activities

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import listeners.ActionListener
import app.databinding.AbstractMainTabsBinding
import com.google.firebase.perf.FirebasePerformance
import app.strings.ActionType
import app.strings.ResourceKey
import app.tracker.DietTrackerFragment
import app.tracker.TrackerFragment
import com.google.android.material.tabs.TabLayout
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.TrackerModel
import com.zalverel.patient.jetpacks.entities.TrackerUIModel

class TrackerDietActivity : TrackerDietActivityBase() {

    private lateinit var binding: AbstractMainTabsBinding
    /**
     * Read on first use; the !! throws if the extra is missing.
     */
    private val intentModelLazy: TrackerUIModel by lazy { intent.getParcelableExtra<TrackerUIModel>("intent_model")!! }
    private fun getIntentModel(): TrackerUIModel = intentModelLazy
    /**
     * Stays null until the past page is instantiated; the ?. call below skips the update until
     * then.
     */
    private var pastFragment: TrackerFragment? = null

    override fun setupViewPager() {
        super.setupViewPager()
        // The binding must already be inflated, which onCreate does before calling this.
        binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Keeps the tab indicator in step with swipes between pages.
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
    }

    override fun onBackPressed() {
        if (binding.viewPager.currentItem > 0) binding.viewPager.currentItem = 0
        else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateTrackerDietTrace")
        super.onCreate(savedInstanceState)
        binding = AbstractMainTabsBinding.inflate(LayoutInflater.from(this))

        setContentView(binding.root)

        setToolbarTitle(getDietTabTitle(this, getIntentModel().key))

        setupViewPager()
        trace.stop()
    }

    /**
     * With this behaviour only the page on screen reaches the resumed state.
     */
    inner class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = 2

        override fun getPageTitle(position: Int): CharSequence {
            return if (position == 0) sharedViewModel.getConfigForObject(ResourceKey.STRING_TAB_TRACK)
            else sharedViewModel.getConfigForObject(ResourceKey.STRING_TAB_PAST)
        }

        override fun getItem(position: Int): Fragment {
            return if (position == 0) DietTrackerFragment.newInstance(getIntentModel())
            else TrackerFragment.newInstance(getIntentModel())
        }

        // Restored pages skip getItem, so the callbacks and pastFragment are set here.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = super.instantiateItem(container, position)
            if (item is DietTrackerFragment) item.apply {
                setCallback(object : ActionListener() {
                    override fun onAction(t: Any, actionType: ActionType, v: Any, v2: Any) {
                        super.onAction(t, actionType, v, v2)

                        // Switch to the past tab and pass the tracked entry on to it
                        binding.viewPager.currentItem = 1
                        // This expects v to be a Boolean and v2 an Int, and throws
                        // ClassCastException otherwise.
                        pastFragment?.onTrackerUpdated(t as TrackerModel, v as Boolean, v2 as Int)
                    }
                })
            }
            else {
                // With two pages, anything not on the track page is the past page, so this cast
                // holds.
                pastFragment = item as TrackerFragment

                pastFragment!!.setListener(object : ActionListener() {
                    override fun onAction(t: Any) {
                        super.onAction(t)

                        binding.viewPager.currentItem = 0
                    }
                })
            }
            return item
        }
    }

    companion object {
        fun getDietTabTitle(context: Context, key: String): String {
            // Returns the same string resource for every key.
            return context.getString(R.string.string_tab_diet)
        }
    }
}
