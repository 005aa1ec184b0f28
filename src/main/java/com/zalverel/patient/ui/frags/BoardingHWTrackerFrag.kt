/*
 * Shows height and weight rulers whose range and starting value come from TrackerEntryFragment. It
 * keeps each ruler's whole-number value in a field and mirrors both values in four labels. After
 * the view is built, the success response from savePlan fills the screen model's report type and
 * category and moves the rulers to earlier answers. submitBmi later sends the two fields through
 * updatePeriod and uses the base class's isAttached flag to allow only one request at a time.
 */
package com.zalverel.patient.ui.frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.BoardingHwTrackerBinding
import app.json.ResponseParser
import app.tracker.TrackerEntryFragment
import app.viewmodels.CarePlanScreenViewModel
import com.zalverel.patient.jetpacks.entities.ScreenModel
import com.zalverel.patient.utilities.custom.SimpleRulerView
import javax.inject.Inject
import listeners.ActionListener
import org.json.JSONObject

/**
 * The onboarding page for height and weight (screen "ht_wt_tracker"): a ruler for each, filled from the
 * answers saved before, and sent as the screen's tracker values (height in cm, weight in kg).
 */
class BoardingHWTrackerFrag : BoardingHWTrackerFragBase() {

    /**
     * Used in onHidden's success callback to check that keys in the response are present and
     * non-null before reading them.
     */
    @Inject
    lateinit var parseJson: ResponseParser

    private val viewModel: CarePlanScreenViewModel by viewModels()
    private lateinit var binding: BoardingHwTrackerBinding

    // The binding holds the layout's views under other names: id_ruler_height is weightRuler,
    // id_ruler_weight heightRuler, id_text_height(_range) valueText (unitText), id_text_weight(_range)
    // labelText (hintText).
    private val heightRuler get() = binding.weightRuler
    private val weightRuler get() = binding.heightRuler
    private var planId: String? = null
    private var doctorId: String? = null
    /**
     * Starts from the tracker default, cut to a whole number. A ruler move or a saved answer
     * replaces it.
     */
    private var height = TrackerEntryFragment.getDefaultValue("height").toInt()
    private var weight = TrackerEntryFragment.getDefaultValue("weight").toInt()

    /**
     * Lazy, so the arguments are read on first use. onHidden and submitBmi both change this same
     * object.
     */
    private val screenModel: ScreenModel by lazy {
        requireArguments().getParcelable<ScreenModel>("intent_model")!!
    }

    companion object {
        fun newInstance(planId: String, doctorId: String, screenModel: ScreenModel): BoardingHWTrackerFrag {
            val fragment = BoardingHWTrackerFrag()
            val bundle = Bundle()
            bundle.putString("intent_id", planId)
            bundle.putParcelable("intent_model", screenModel)
            bundle.putString("intent_parent_id", doctorId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        planId = requireArguments().getString("intent_id")
        doctorId = requireArguments().getString("intent_parent_id")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!::binding.isInitialized)
            binding = BoardingHwTrackerBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rulers are set up before the fetch, so its result can move them to the saved values.
        onSelected()
        onHidden()
    }

    override fun onSelected() {
        super.onSelected()
        // Each call resets both rulers to their defaults and replaces their listeners. The height
        // and weight fields keep their current values.
        setupRuler(heightRuler, "height") { value -> height = value }
        setupRuler(weightRuler, "weight") { value -> weight = value }
        showValues()
    }

    private fun setupRuler(ruler: SimpleRulerView, key: String, onValue: (Int) -> Unit) {
        TrackerEntryFragment.setupRuler(ruler, TrackerEntryFragment.getMaxValue(key), TrackerEntryFragment.getMinValue(key))
        TrackerEntryFragment.setRulerValues(ruler, 1f, TrackerEntryFragment.getDefaultValue(key))
        ruler.setOnValueChangeListener(object : SimpleRulerView.OnValueChangeListener {
            override fun onValueChange(simpleRulerView: SimpleRulerView?, position: Int, value: Float) {
                // The float is truncated before it is stored and shown; for example, 72.9 becomes
                // 72.
                onValue(value.toInt())
                showValues()
            }
        })
    }

    private fun showValues() {
        // For example, height 165 and weight 70 show as "165 cm" and "70 kg". The two range labels
        // are rebuilt from the limits each time.
        binding.valueText.text = "$height cm"
        binding.labelText.text = "$weight kg"
        binding.unitText.text =
            "${TrackerEntryFragment.getMinValue("height").toInt()} - ${TrackerEntryFragment.getMaxValue("height").toInt()} cm"
        binding.hintText.text =
            "${TrackerEntryFragment.getMinValue("weight").toInt()} - ${TrackerEntryFragment.getMaxValue("weight").toInt()} kg"
    }

    /**
     * Loads the screen's report type, category and the values saved before, and moves the rulers to them.
     */
    override fun onHidden() {
        super.onHidden()
        // Only onSuccess is overridden, so on a failure the rulers keep their defaults.
        viewModel.savePlan(planId!!, doctorId!!, screenModel, object : ActionListener() {
            override fun onSuccess(any: Any?) {
                super.onSuccess(any)
                val response = any as JSONObject
                if (parseJson.hasNonNullKey(response, "reportType")) {
                    screenModel.reportType = response.getString("reportType")
                }
                if (parseJson.hasNonNullKey(response, "categoryName")) {
                    screenModel.categoryName = response.getString("categoryName")
                }
                if (parseJson.hasNonNullKey(response, "userSubmittedData")) {
                    val data = response.getJSONObject("userSubmittedData")
                    // Saved values are whole numbers as text, e.g. "165".
                    if (parseJson.hasNonNullKey(data, "height")) {
                        // Parsing through Float also accepts text such as "72.5", which becomes
                        // 72.
                        height = data.getString("height").toFloat().toInt()
                        heightRuler.selectedValue = height.toFloat()
                    }
                    if (parseJson.hasNonNullKey(data, "weight")) {
                        weight = data.getString("weight").toFloat().toInt()
                        weightRuler.selectedValue = weight.toFloat()
                    }
                    // The labels refresh only when userSubmittedData is present.
                    showValues()
                }
            }
        })
    }

    /**
     * Sends height and weight as the screen's tracker values; one submission at a time. The host hears
     * onStart, then onSuccess or onError.
     */
    fun submitBmi(apiListener: ActionListener) {
        // With no network, or with a request already running, the call returns without telling
        // apiListener anything.
        if (hasNetworkConnection() && !isAttached) {
            isAttached = true
            apiListener.onStart(true)
            val map = HashMap<String, Any?>()
            map["height"] = height.toString()
            map["weight"] = weight.toString()
            // The values are sent twice: as strings in the model's bundle and as ints in the call.
            screenModel.bundle = map
            viewModel.updatePeriod(planId!!, doctorId!!, screenModel, height, weight, object : ActionListener() {
                override fun onSuccess(any: Any?) {
                    super.onSuccess(any)
                    // The flag is cleared before the host is called back, so the host may submit
                    // again from inside its callback.
                    isAttached = false
                    apiListener.onSuccess(any)
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    isAttached = false
                    apiListener.onError(code, message)
                }
            })
        }
    }
}
