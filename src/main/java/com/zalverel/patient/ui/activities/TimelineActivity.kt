/*
 * Opens a two-tab timeline screen and records a timeline entry for the user's care plan each time
 * the activity is created. onCreate sets the toolbar title from config, builds the pager through
 * setupViewPager and then calls loadTimeline. The pager starts on the tab given by the
 * intent_position extra. The inner adapter supplies ActionListFragment for tab 0 and
 * ActionsFragment for tab 1, with titles taken from config.
 */
package com.zalverel.patient.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.TimeLineRequest
import com.zalverel.patient.utilities.AppUtils
import app.databinding.CommonTabActivityBinding
import app.strings.ActionLabel
import app.strings.ResourceKey
import app.tracker.ActionListFragment
import app.tracker.ActionsFragment
import app.viewmodels.TimelineViewModel
import com.google.firebase.perf.FirebasePerformance

class TimelineActivity : TimelineActivityBase() {

    private lateinit var binding: CommonTabActivityBinding
    private val viewModel: TimelineViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateTimelineTrace")
        super.onCreate(savedInstanceState)
        binding = CommonTabActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.TIMELINE))
        setupViewPager()
        loadTimeline()
        trace.stop()
    }

    override fun setupViewPager() {
        super.setupViewPager()
        binding.viewPager.adapter = TimelinePagerAdapter(supportFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // This listener keeps the tab indicator in step with pager swipes, in addition to
        // setupWithViewPager.
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        // A limit of 2 covers both pages, so neither fragment's view is destroyed while the user
        // switches tabs.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.currentItem = intent.getIntExtra("intent_position", 0)
    }

    fun loadTimeline() {
        // When no care plan is stored, a default CarePlanModel stands in, so both the event and
        // the request still receive a model.
        val carePlan = userStorage.carePlan ?: CarePlanModel()
        // The start event is sent only when the caller passed exactly "Home Screen" as the screen
        // name.
        if (intent.getStringExtra("intent_deep_screen_name") == "Home Screen") {
            eventTracker.trackScreenEvent(
                "Pregnancy Timeline Tracker Start Updating", carePlan.doctorId, carePlan.doctorName,
                "Home Screen", AppUtils.isCarePlanAdded(carePlan.id)
            )
        }
        viewModel.addTimeline(TimeLineRequest(carePlan))
    }

    /**
     * With this behaviour only the visible tab's fragment reaches RESUMED, and the other stays at
     * STARTED.
     */
    inner class TimelinePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Position 0 uses the first tab label and any other position uses the second.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return if (position == 0) sharedViewModel.getConfigForObject(ResourceKey.TIMELINE_TAB_ONE) else sharedViewModel.getConfigForObject(ResourceKey.TIMELINE_TAB_TWO)
        }

        /**
         * The pager calls this only when it has no fragment stored for that position, so each call
         * builds a new instance.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                ActionListFragment()
            } else {
                ActionsFragment()
            }
        }

        override fun getCount(): Int {
            return 2
        }
    }
}
