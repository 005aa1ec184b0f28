/*
 * Shows one tracker reading, chosen by a string key such as "bmi", "bp", "pulse", "spo2",
 * "temperature" or "sugarLevel". setTracker stores the model and key. If the base class reports
 * the view ready, it redraws at once; otherwise onViewCreated does it, provided a key has been
 * set. Each redraw calls onSelected first, for labels, hint and dividers, then onInitialize, for
 * value, unit and status through the TrackerListingActivity helpers. The helpers therefore get the
 * description view after the hint text is in place.
 */
package app.tracker

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.TrackerResultBinding
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.TrackerModel
import com.zalverel.patient.ui.activities.TrackerListingActivity
import com.zalverel.patient.ui.frags.TrackerDetailFragmentBase
import com.zalverel.patient.utilities.AppUtils

class TrackerDetailFragment : TrackerDetailFragmentBase() {

    private lateinit var binding: TrackerResultBinding
    /**
     * Empty until setTracker runs, which makes onViewCreated skip drawing.
     */
    private var trackerKey: String = ""
    private var tracker: TrackerModel = TrackerModel()
    private var compact = false

    private fun setTexts(title: String?, subTitle: String?) {
        binding.minText.text = title
        // A null subtitle leaves the previous description, while "" (as used for bmi) clears it.
        if (subTitle != null) {
            binding.idTextDescription.text = subTitle
        }
    }

    fun setTracker(trackerModel: TrackerModel, key: String) {
        this.tracker = trackerModel
        this.trackerKey = key
        if (viewReady) {
            onSelected()
            onInitialize()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This covers setTracker being called before the view existed.
        if(trackerKey.isNotEmpty()) {
            onSelected()
            onInitialize()
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        if(trackerKey == "bmi") {
            // The BMI layout flags rowFour false and calls the one-argument form for rowOne and
            // rowTwo. It puts the obesity and overweight labels in dateText and valueText.
            AppUtils.setViewVisibility(binding.rowFour, false)
            AppUtils.setViewVisibility(binding.rowOne)
            AppUtils.setViewVisibility(binding.rowTwo)
            binding.dateText.text = getString(R.string.string_label_tracker_bmi_level_obesity)
            binding.valueText.text = getString(R.string.string_label_tracker_bmi_level_overweight)
            binding.maxText.text = TrackerListingActivity.formatValue(requireContext(), tracker, trackerKey, binding.maxText, binding.idTextDescription, binding.statusAnimation)
        }
        else if(trackerKey == "bp") {
            // Both readings go through toInt and are joined with a slash, so 120 and 80 give
            // "120/80". The unit text is cleared.
            binding.maxText.text = "${tracker.valueOne.toInt()}/${tracker.valueTwo.toInt()}"
            binding.averageText.text = ""
            TrackerListingActivity.applyStatusStyle(requireContext(), tracker, trackerKey, binding.maxText, null, binding.idTextDescription, true, binding.statusAnimation)
        }
        else {
            // Every other key gets its unit from getUnit and its formatted value with no value
            // view passed in.
            binding.averageText.text = TrackerListingActivity.getUnit(trackerKey)
            binding.maxText.text = TrackerListingActivity.formatValue(requireContext(), tracker, trackerKey, null, binding.idTextDescription, null)
            TrackerListingActivity.applyStatusStyle(requireContext(), tracker, trackerKey, binding.maxText, null, binding.idTextDescription, true, binding.statusAnimation)
        }
        // This is set after the helper calls, so it is the colour left on maxText whatever they
        // set.
        binding.maxText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
    }

    override fun onSelected() {
        super.onSelected()
        // Dividers are only ever switched here, not switched back, so a false compact flag leaves
        // them as they were.
        if(compact) {
            AppUtils.setViewVisibility(binding.divider1)
            AppUtils.setViewVisibility(binding.divider2)
        }
        when (trackerKey) {
            "pulse" -> {
                setTexts(getString(R.string.string_label_pulse_level), getString(R.string.string_label_tracker_pulse_hint))
            }
            "spo2" -> {
                setTexts(getString(R.string.string_label_spo2_level), getString(R.string.string_label_tracker_spo2_hint))
            }
            "bmi" -> {
                setTexts(getString(R.string.string_label_bmi_level), "")
            }
            "temperature" -> {
                setTexts(getString(R.string.string_label_temperature_level), getString(R.string.string_label_tracker_temp_hint))
            }
            "sugarLevel" -> {
                // Only sugarLevel changes the value text size, and no other branch sets it back.
                binding.maxText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dimen_text_size_very_large))
                setTexts(getString(R.string.string_label_tracker_sugar_title), getString(R.string.string_label_tracker_sugar_hint))
            }
            else -> {
                // This branch handles "bp" and any key not listed above, so unknown keys show the
                // blood-pressure labels.
                setTexts(getString(R.string.string_label_bp_level), getString(R.string.string_label_tracker_bp_hint))
            }
        }
        AppUtils.setViewVisibility(binding.idTextDescription, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  {
        if(!this::binding.isInitialized) {
            binding = TrackerResultBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        }
        return binding.root
    }

    fun setCompact(compact: Boolean) {
        // The flag is only stored; it takes effect at the next onSelected.
        this.compact = compact
    }
}
