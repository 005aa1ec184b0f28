/*
 * Shows one tracker as a two-page pager, an entry page and a history page, and supplies shared
 * helpers that label, format and colour tracker readings. The activity reads a TrackerUIModel from
 * the launching intent, takes its title from getLabel and builds the pager in onCreate. The
 * adapter attaches listeners each time a page is instantiated. Saving an entry either returns
 * RESULT_OK to the caller or moves to the history page and passes the new TrackerModel to it, and
 * the history page can send the user back to the entry page. The companion's formatValue turns a
 * reading into display text and, for most keys, calls applyStatusStyle to colour it and set a
 * status label by range.
 */
package com.zalverel.patient.ui.activities

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import app.databinding.CommonTabActivityBinding
import app.strings.ActionLabel
import app.strings.ResourceKey
import app.tracker.TrackerEntryFragment
import app.tracker.TrackerHistoryFragment
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.TrackerModel
import com.zalverel.patient.jetpacks.entities.TrackerUIModel
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import listeners.ActionListener
import extensions.setLocalizedText
import com.google.firebase.perf.FirebasePerformance

class TrackerListingActivity : com.zalverel.patient.ui.activities.TrackerListingActivityBase() {

    /**
     * Assigned in onCreate; setupViewPager and the page listeners all read it, so they must run
     * after that assignment.
     */
    private lateinit var binding: CommonTabActivityBinding
    /**
     * Loaded on first use; the !! throws if the launching intent has no "intent_model" extra, so
     * onCreate fails when it is missing.
     */
    private val trackerModel by lazy {
        intent.getParcelableExtra<TrackerUIModel>("intent_model")!!
    }

    /**
     * Set only when instantiateItem returns page 1 and null until then. The ?. in the entry listener skips
     * addModel while it is null.
     */
    private var pastFragment: TrackerHistoryFragment? = null

    /**
     * Attaches the adapter, then links the tab strip to the pager, and also registers a
     * TabLayoutOnPageChangeListener so the selected tab follows page changes.
     */
    override fun setupViewPager() {
        super.setupViewPager()
        binding.viewPager.adapter = TrackerPagerAdapter(supportFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
    }

    /**
     * Pressing back on the history page returns to the entry page first; only on page 0 does it
     * fall through to the default back handling.
     */
    override fun onBackPressed() {
        if (binding.viewPager.currentItem > 0) {
            binding.viewPager.currentItem = 0
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace spans all of onCreate and is stopped only after the pager has been set up.
        val mTrace = FirebasePerformance.startTrace("onCreateTrackerListingTrace")
        super.onCreate(savedInstanceState)
        // The binding is assigned before setupViewPager runs, because that method reads
        // binding.viewPager and binding.tabLayout.
        binding = CommonTabActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // This is the first read of trackerModel, which triggers its lazy load; getLabel turns its
        // key into a localized title.
        setTitle(getLabel(this, trackerModel.key))
        setupViewPager()
        mTrace.stop()
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is moved to the resumed
     * state.
     */
    inner class TrackerPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


        override fun getPageTitle(position: Int): CharSequence? {
            // Position 0 is titled from STRING_TAB_TRACK and every other position from
            // STRING_TAB_PAST.
            return if (position == 0) sharedViewModel.getConfigForObject(ResourceKey.STRING_TAB_TRACK) else sharedViewModel.getConfigForObject(ResourceKey.STRING_TAB_PAST)
        }
        /**
         * Position 0 yields the entry fragment and any other position the history fragment, each
         * built from the activity's trackerModel.
         */
        override fun getItem(position: Int): Fragment {

            return if (position == 0) {
                TrackerEntryFragment.createInstance(trackerModel)
            } else {
                TrackerHistoryFragment.newInstance(trackerModel)
            }
        }

        /**
         * Listeners are set here so that fragments restored by the FragmentManager get them too.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The superclass returns the fragment the FragmentManager already holds for this
            // position, or creates one through getItem.
            val item = super.instantiateItem(container, position)
            if (item is TrackerEntryFragment) {
                val frag = item
                frag.setListener(object : ActionListener() {
                    override fun onAction(data: Any) {
                        super.onAction(data)
                        // When the "intent_deep_data" flag is set, a save ends the activity with
                        // RESULT_OK instead of showing the history page.
                        if (intent.getBooleanExtra("intent_deep_data", false)) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            // Otherwise the pager moves to the history page first, then the saved
                            // entry is handed to it; the cast throws ClassCastException if data is
                            // not a TrackerModel.
                            binding.viewPager.currentItem = 1
                            pastFragment?.addModel(data as TrackerModel)
                        }

                    }
                })
            } else if (item is TrackerHistoryFragment) {
                val frag = item
                // The history page's listener only switches back to the entry page; the data
                // passed in is not read.
                frag.setParentListener(object : ActionListener() {
                    override fun onAction(data: Any) {
                        super.onAction(data)
                        binding.viewPager.currentItem = 0
                    }
                })
                // Kept so the entry listener can reach the history page; it is overwritten each
                // time page 1 is instantiated.
                pastFragment = frag
            }
            return item
        }

        override fun getCount(): Int {
            // Fixed at two pages, matching the two branches of getItem and getPageTitle.
            return 2
        }
    }

    companion object TrackerHelper {

        /**
         * Picks a colour, status text and optionally an animation for a reading from fixed ranges
         * per key, then tints tvCommonText. Nothing beyond the first tvStatus visibility call
         * happens when tvCommonText is null. isAnim is force-unwrapped in each branch, so passing
         * null throws; bmi is unwrapped only for the "bmi" key. The colour starts as red, and any
         * range that does not reassign it, such as high blood pressure or a BMI of 30 or more,
         * stays red.
         */
        fun applyStatusStyle(context: Context, trackerModel: TrackerModel, key: String, tvCommonText: TextView? = null, bmi: Double? = 0.0, tvStatus: TextView? = null, isAnim: Boolean? = false, animationView: LottieAnimationView? = null) {

            tvStatus?.let {
                AppUtils.setViewVisibility(tvStatus)
            }
            if (tvCommonText != null) {
                var colorId = R.color.colorTrackerRed
                when (key) {
                    "bp" -> {
                        when {
                            ( trackerModel.valueOne <= 90 || trackerModel.valueTwo <= 60) -> {
                                if (isAnim!!) {
                                    animationView?.setAnimation(R.raw.background_bmi_yellow)
                                }
                                tvStatus?.setLocalizedText(ResourceKey.STRING_LABEL_TRACKER_BP_HINT_LOW)
                                colorId = R.color.colorTrackerYellow
                            }
                            (trackerModel.valueOne >= 130 || trackerModel.valueTwo > 120) -> {
                                if (isAnim!!) {
                                    animationView?.setAnimation(R.raw.background_bmi_red)
                                }
                                tvStatus?.setLocalizedText(ResourceKey.STRING_LABEL_TRACKER_BP_HINT_HIGH)
                            }
                            else -> {
                                if (isAnim!!) {
                                    animationView?.setAnimation(R.raw.background_bmi_green)
                                }
                                tvStatus?.setLocalizedText(ResourceKey.STRING_LABEL_TRACKER_BP_HINT_NORMAL)
                                colorId = R.color.colorTrackerGreen
                            }
                        }
                    }
                    "bmi" -> {
                        // The status label and the animation here are chosen by AppUtils from the
                        // bmi argument, not from trackerModel.
                        tvStatus?.let {
                            AppUtils.setViewVisibility(tvStatus,true)
                            AppUtils.setBmiLabel(tvStatus, bmi!!)
                        }
                        if (isAnim!!) {
                            AppUtils.setBmiAnimation(animationView, bmi!!)
                        }
                        when {
                            // For example, 17.0 is blue, 22.0 green and 27.5 yellow; 30.0 or above
                            // matches no case and stays red.
                            bmi!! < 18.5 -> {
                                colorId = R.color.colorTrackerBlue
                            }
                            (bmi >= 18.5 && bmi < 25.0) -> {
                                colorId = R.color.colorTrackerGreen
                            }
                            (bmi >= 25.0 && bmi < 30.0) -> {
                                colorId = R.color.colorTrackerYellow
                            }
                        }
                    }
                    "sugarLevel" -> {
                        when {
                            (trackerModel.valueOne <= 70) -> {
                                if (isAnim!!) {
                                    animationView?.setAnimation(R.raw.background_bmi_yellow)
                                }
                                tvStatus?.setLocalizedText(ResourceKey.STRING_LABEL_TRACKER_SUGAR_HINT_LOW)
                                colorId = R.color.colorTrackerYellow
                            }
                            (trackerModel.valueOne > 140) -> {
                                if (isAnim!!) {
                                    animationView?.setAnimation(R.raw.background_bmi_red)
                                }
                                tvStatus?.setLocalizedText(ResourceKey.STRING_LABEL_TRACKER_SUGAR_HINT_HIGH)

                            }
                            else -> {
                                if (isAnim!!) {
                                    animationView?.setAnimation(R.raw.background_bmi_green)
                                }
                                tvStatus?.setLocalizedText(ResourceKey.STRING_LABEL_TRACKER_SUGAR_HINT_NORMAL)
                                colorId = R.color.colorTrackerGreen
                            }
                        }
                    }
                    "spo2" -> {
                        // The value is compared as a Double against the closed range 90.0..93.0,
                        // which includes both ends: 92 is yellow, 89 red and 93.5 green.
                        val spo2Value = trackerModel.valueOne.toDouble()
                        when {

                            (spo2Value in 90.0..93.0) -> {
                                if (isAnim!!) {
                                    animationView?.setAnimation(R.raw.background_bmi_yellow)
                                }
                                tvStatus?.setLocalizedText(ResourceKey.STRING_LABEL_TRACKER_SPO2_HINT_LOW)
                                colorId = R.color.colorTrackerYellow
                            }
                            (trackerModel.valueOne < 90) -> {
                                if (isAnim!!) {
                                    animationView?.setAnimation(R.raw.background_bmi_red)
                                }
                                tvStatus?.setLocalizedText(ResourceKey.STRING_LABEL_TRACKER_SPO2_HINT_HIGH)

                            }
                            else -> {
                                if (isAnim!!) {
                                    animationView?.setAnimation(R.raw.background_bmi_green)
                                }
                                tvStatus?.setLocalizedText(ResourceKey.STRING_LABEL_TRACKER_SPO2_HINT_NORMAL)
                                colorId = R.color.colorTrackerGreen
                            }
                        }
                    }
                    "pulse" -> {
                        when {
                            (trackerModel.valueOne < 60) -> {
                                if (isAnim!!) {
                                    animationView?.setAnimation(R.raw.background_bmi_yellow)
                                }
                                tvStatus?.setLocalizedText(ResourceKey.STRING_LABEL_TRACKER_PULSE_HINT_LOW)
                                colorId = R.color.colorTrackerYellow
                            }
                            (trackerModel.valueOne > 100) -> {
                                if (isAnim!!) {
                                    animationView?.setAnimation(R.raw.background_bmi_red)
                                }
                                tvStatus?.setLocalizedText(ResourceKey.STRING_LABEL_TRACKER_PULSE_HINT_HIGH)
                            }
                            else -> {
                                if (isAnim!!) {
                                    animationView?.setAnimation(R.raw.background_bmi_green)
                                }
                                tvStatus?.setLocalizedText(ResourceKey.STRING_LABEL_TRACKER_PULSE_HINT_NORMAL)
                                colorId = R.color.colorTrackerGreen
                            }
                        }

                    }
                    // Any other key is handled as body temperature.
                    else -> {
                        when {
                            (trackerModel.valueOne in 95.0f..99.0f) -> {
                                if (isAnim!!) {
                                    animationView?.setAnimation(R.raw.background_bmi_green)
                                }
                                tvStatus?.setLocalizedText(ResourceKey.STRING_LABEL_TRACKER_TEMP_HINT_NORMAL)
                                colorId = R.color.colorTrackerGreen
                            }
                            (trackerModel.valueOne < 95.0f) -> {
                                if (isAnim!!) {
                                    animationView?.setAnimation(R.raw.background_bmi_yellow)
                                }
                                tvStatus?.setLocalizedText(ResourceKey.STRING_LABEL_TRACKER_TEMP_HINT_LOW)
                                colorId = R.color.colorTrackerYellow
                            }
                            else -> {
                                if (isAnim!!) {
                                    animationView?.setAnimation(R.raw.background_bmi_red)
                                }
                                tvStatus?.setLocalizedText(ResourceKey.STRING_LABEL_TRACKER_TEMP_HINT_HIGH)
                            }
                        }
                    }
                }

                // The resource id is resolved to a colour int against the given context before it
                // is applied to the text.
                ContextCompat.getColor(context, colorId).apply {
                    tvCommonText.setTextColor(this)
                }
            }
        }

        /**
         * Maps a tracker key to a localized title; any key not listed, including "sugarLevel",
         * gets the blood sugar label.
         */
        fun getLabel(context: Context, key: String): String {
            val type = when (key) {
                "height" -> ResourceKey.STRING_LABEL_HEIGHT
                "weight" -> ResourceKey.STRING_LABEL_WEIGHT

                "discharge" -> ActionLabel.VAGINAL_DISCHARGE
                "bp" -> ActionLabel.BLOOD_PRESSURE
                "bmi" -> ActionLabel.WEIGHT_BMI
                "diet" -> ActionLabel.DIET
                "spo2" -> ActionLabel.OXYGEN_SATURATION_LEVEL
                "pulse" -> ActionLabel.PULSE
                "temperature" -> ActionLabel.TEMPERATURE

                else -> {
                    ActionLabel.BLOOD_SUGAR
                }
            }
            return MyApplication.configRepo.getLocalizedText(type)
        }

        /**
         * Returns the display text for a reading and, for every key except height and weight,
         * styles the views through applyStatusStyle. Only the bmi key passes isAnim as true along
         * with animationView, so no other key changes the animation from here.
         */
        fun formatValue(context: Context, trackerModel: TrackerModel, key: String, tvCommonText: TextView? = null, tvStatus: TextView? = null, animationView: LottieAnimationView? = null): String {
            when (key) {
                "height" -> {
                    // valueOne is truncated to a whole number before cmToFeetInches formats it;
                    // the weight case below also truncates, so 70.8 shows as 70.
                    return AppUtils.cmToFeetInches((trackerModel.valueOne).toInt())
                }
                "weight" -> {
                    return "${(trackerModel.valueOne).toInt()}"
                }
                "bp" -> {
                    applyStatusStyle(context, trackerModel, key, tvCommonText, tvStatus = tvStatus)
                    // Both values are truncated, so 120.9/80.2 shows as 120/80.
                    return "${(trackerModel.valueOne).toInt()}/${(trackerModel.valueTwo).toInt()}"
                }
                "bmi" -> {
                    // The BMI is computed by AppUtils from valueOne and valueTwo and shown with
                    // one decimal place, so 22.86 becomes 22.9.
                    val bmi = AppUtils.calculateBmi(trackerModel.valueOne, trackerModel.valueTwo)
                    applyStatusStyle(context, trackerModel, key, tvCommonText, bmi, tvStatus, true, animationView)
                    return String.format("%.1f", bmi)
                }
                "pulse" -> {
                    applyStatusStyle(context, trackerModel, key, tvCommonText, tvStatus = tvStatus,)
                    return "${(trackerModel.valueOne).toInt()}"
                }
                "temperature" -> {
                    applyStatusStyle(context, trackerModel, key, tvCommonText,tvStatus = tvStatus)
                    return "${String.format("%.1f", trackerModel.valueOne)}"
                }
                "sugarLevel" -> {
                    applyStatusStyle(context, trackerModel, key, tvCommonText,  tvStatus = tvStatus)
                    return "${(trackerModel.valueOne).toInt()}"
                }
                else -> {
                    // Keys without a case here, such as spo2, are shown as a whole number and
                    // styled by their own branch in applyStatusStyle, or by the temperature ranges
                    // if they have no branch there either.
                    applyStatusStyle(context, trackerModel, key, tvCommonText,  tvStatus = tvStatus)
                    return "${(trackerModel.valueOne).toInt()}"
                }
            }
        }

        /**
         * Returns the unit suffix for each key; blood pressure has none, and every unlisted key,
         * spo2 among them, gets "%".
         */
        fun getUnit(key: String): String {
            return when (key) {
                "height" -> {
                    "ft"
                }
                "weight" -> {
                    "kg"
                }
                "bp" -> {
                    ""
                }
                "bmi" -> {
                    " BMI"
                }
                "pulse" -> {
                    "BPM"
                }
                "temperature" -> {
                    "F"
                }
                "sugarLevel" -> {
                    "mg/dl"
                }
                else -> {
                    "%"
                }
            }

        }
    }
}
