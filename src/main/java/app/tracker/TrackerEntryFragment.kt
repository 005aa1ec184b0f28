/*
 * Runs a form for entering or editing one tracker reading: height, weight, bmi, spo2, pulse,
 * temperature, sugarLevel, or any other key such as bp, which gets a two-value layout. The
 * arguments pick the key and may carry an existing record, which switches on edit mode. Values
 * arrive from the rulers or typed text, are clamped into trackerModel, and onInitialize redraws
 * the labels from that model. submit saves through the view model and shows a result. saveResult
 * then either finishes the activity when editing or resets the form for the next entry. Clicks and
 * saves are gated by the shared isAttached flag.
 */
package app.tracker

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.TrackerFragmentBinding
import app.images.DatePickerHelper
import app.images.DateUtils
import app.strings.ResourceKey
import app.feedback.DialogBuilder
import app.viewmodels.TrackerViewModel
import app.dialogs.BmiResultSheet
import app.core.LoadingHelper
import adapters.TrackerItemAdapter
import localization.TextLocalizer
import listeners.ActionListener
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.TrackerModel
import com.zalverel.patient.jetpacks.entities.TrackerUIModel
import com.zalverel.patient.ui.activities.TrackerListingActivity
import com.zalverel.patient.ui.frags.ProfileFragBase
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import com.zalverel.patient.utilities.custom.SimpleRulerView
import java.util.ArrayList
import java.util.Calendar

class TrackerEntryFragment : ProfileFragBase(), View.OnClickListener {

    /**
     * Told about each newly saved record in saveResult, but only when not in edit mode; it stays
     * null unless setListener is called.
     */
    private var listener: ActionListener? = null

    private lateinit var resultFrag: TrackerDetailFragment
    /**
     * Only set on the height and weight success path, where dismissRunnable closes it after a
     * delay.
     */
    private var dialog: AlertDialog? = null

    /**
     * Posted on the main-thread handler and removed in onDestroy, so a pending auto-dismiss does
     * not run after the fragment is destroyed.
     */
    private val dismissRunnable: Runnable = Runnable { dialog?.dismiss() }
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Read lazily from the "intent_model" argument; the !! throws if the fragment was built
     * without it, which createInstance never does.
     */
    private val model: TrackerUIModel by lazy {
        requireArguments().getParcelable("intent_model")!!
    }

    /**
     * The record being edited and saved, replaced by the argument record in onCreate when one is
     * given, and by a fresh instance after each non-edit save.
     */
    private var trackerModel = TrackerModel()
    /**
     * True only when the "intent_common_data" argument is present; it decides whether the result
     * panel is shown and whether saving finishes the activity.
     */
    private var isEditMode: Boolean = false

    private val viewModel by viewModels<TrackerViewModel>()

    /**
     * Lazy because requireView() throws until the view exists, so it is first used in submit,
     * after the view is created.
     */
    private val helper: LoadingHelper by lazy { LoadingHelper(requireView(), requireActivity()) }

    /**
     * Inflated once per fragment instance and kept across view recreation, so a recreated view
     * reuses the same widgets and their state.
     */
    private lateinit var binding: TrackerFragmentBinding

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    companion object {


        /**
         * A null trackerModel is still stored under "intent_common_data", and onCreate then treats
         * the fragment as a new entry rather than an edit.
         */
        fun createInstance(
            model: TrackerUIModel,
            trackerModel: TrackerModel? = null
        ): TrackerEntryFragment {
            val fragment = TrackerEntryFragment()
            val arguments = Bundle()
            arguments.putParcelable("intent_model", model)
            arguments.putParcelable("intent_common_data", trackerModel)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Interval is the ruler step: 0.1 for temperature and 1 for every other key, as chosen in
         * onSelected.
         */
        fun setRulerValues(simpleRulerView: SimpleRulerView, interval: Float, value: Float) {
            simpleRulerView.intervalValue = interval
            simpleRulerView.selectedValue = value
        }

        /**
         * Colors are resolved through the application context, so this can run before the fragment
         * is attached.
         */
        fun setupRuler(simpleRulerView: SimpleRulerView, max: Float, min: Float) {
            simpleRulerView.setRetainLength(1)
            simpleRulerView.highlightColor = ContextCompat.getColor(
                MyApplication.getInstance().applicationContext,
                R.color.colorIconGreen
            )
            simpleRulerView.markColor = ContextCompat.getColor(
                MyApplication.getInstance().applicationContext,
                R.color.colorTextPrimaryAlpha
            )
            simpleRulerView.markTextColor = ContextCompat.getColor(
                MyApplication.getInstance().applicationContext,
                R.color.colorTextPrimaryAlpha
            )
            simpleRulerView.maxValue = max
            simpleRulerView.minValue = min
        }

        /**
         * Starting value of the first ruler for a new record. Any key not listed, such as bp, gets
         * 120, and bmi uses the height value of 152 because its first ruler holds height.
         */
        fun getDefaultValue(key: String): Float = when (key) {
            "height" -> 152f
            "weight" -> 50f
            "bmi" -> 152f
            "spo2" -> 98f
            "pulse" -> 72f
            "temperature" -> 98.2f
            "sugarLevel" -> 110f
            else -> 120f
        }

        /**
         * Upper bound of the first ruler, also used by clampValueOne. Example: a weight of 160 is
         * stored as 150.
         */
        fun getMaxValue(key: String): Float = when (key) {
            "height" -> 250f
            "weight" -> 150f
            "bmi" -> 250f
            "spo2" -> 100f
            "pulse" -> 120f
            "temperature" -> 108f
            "sugarLevel" -> 400f
            else -> 220f
        }

        /**
         * Lower bound of the first ruler, also used by clampValueOne. Example: a pulse of 30 is
         * stored as 40, and a temperature of 94 is stored as 95.
         */
        fun getMinValue(key: String): Float = when (key) {
            "height" -> 50f
            "weight" -> 45f
            "bmi" -> 50f
            "spo2" -> 60f
            "pulse" -> 40f
            "temperature" -> 95f
            "sugarLevel" -> 50f
            else -> 70f
        }

        /**
         * Second-value default, used only for bmi (weight, 50) and for unlisted keys such as bp
         * (80).
         */
        fun getDefaultValueTwo(key: String): Float = when (key) {
            "bmi" -> 50f
            else -> 80f
        }

        /**
         * Upper bound of the second ruler and of clampValueTwo. Example: a bp lower reading of 150
         * is stored as 140.
         */
        fun getMaxValueTwo(key: String): Float = when (key) {
            "bmi" -> 150f
            else -> 140f
        }

        /**
         * Lower bound of the second ruler and of clampValueTwo. Example: a bmi weight of 40 is
         * stored as 45.
         */
        fun getMinValueTwo(key: String): Float = when (key) {
            "bmi" -> 45f
            else -> 40f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edit mode depends only on whether a record was passed in, not on whether that record has
        // an id.
        if (requireArguments().getParcelable<Parcelable?>("intent_common_data") != null) {
            isEditMode = true
            trackerModel = requireArguments().getParcelable("intent_common_data")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Skipping inflation when a binding already exists keeps the earlier view tree, so
        // listeners and text set before survive a view rebuild.
        if (!this::binding.isInitialized) {
            binding = TrackerFragmentBinding.inflate(
                LayoutInflater.from(requireContext()),
                container,
                false
            )
        }

        binding.setClickListener(this)

        return binding.root
    }

    override fun onDestroy() {
        viewModel.refresh()
        // Removes a pending auto-dismiss so dismissRunnable cannot run after the fragment is
        // destroyed.
        handler.removeCallbacks(dismissRunnable)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // resultFrag is lateinit and is created only here, so it exists only in edit mode. That is
        // also the only case in which onSelected reads it.
        if (isEditMode) {
            onRefresh()
        }
        // onSelected fills defaults, rulers and labels before onRetry attaches the text and ruler
        // listeners, so that initial setup runs with no listeners in place.
        onSelected()
        onRetry()

        // Only the sugar tracker shows the grid of meal timings built by onEmptyState.
        if (model.key == "sugarLevel") {
            onEmptyState()
        }

    }

    /**
     * Redraws the value fields and labels from trackerModel. It is called after every value
     * change, so it must not change the model itself.
     */
    override fun onInitialize() {
        super.onInitialize()

        // Bmi formats its first value as height, since the bmi form collects height on the first
        // ruler and weight on the second.
        binding.idTextValueOne.setText(
            TrackerListingActivity.formatValue(
                requireContext(), trackerModel,
                if (model.key == "bmi") "height" else model.key
            )
        )
        binding.timeText.text =
            TrackerListingActivity.getUnit(if (model.key == "bmi") "height" else model.key)

        // The display labels copy the editable field and its unit, so the read-only and edit views
        // show the same value.
        binding.saveText.text = binding.timeText.text
        binding.dateText.text = binding.idTextValueOne.text.toString()
        // Temperature returns before the inputType line below, so its field keeps whatever input
        // type it already had.
        if (model.key == "temperature") {
            return
        }

        // Bmi shows whole numbers: a height of 170.6 is displayed as 170 cm, with the weight unit
        // taken from the weight key.
        if (model.key == "bmi") {
            binding.dateText.text = trackerModel.valueOne.toInt().toString()
            binding.timeText.text = "cm"
            binding.idTextValueTwo.setText(trackerModel.valueTwo.toInt().toString())
            binding.cancelText.text =
                TrackerListingActivity.getUnit("weight")

            binding.statusText.text = binding.idTextValueTwo.text
            binding.weightUnitText.text = binding.cancelText.text

            return
        }

        // Bp shows both readings as whole numbers with fixed Upper and Low labels in place of
        // units.
        if (model.key == "bp") {
            binding.statusText.text = trackerModel.valueTwo.toInt().toString()
            binding.idTextValueTwo.setText(trackerModel.valueTwo.toInt().toString())
            binding.dateText.text = trackerModel.valueOne.toInt().toString()
            binding.idTextValueOne.setText(trackerModel.valueOne.toInt().toString())
            binding.timeText.text = "Upper"
            binding.weightUnitText.text = "Low"
            binding.saveText.text = "Upper"
            binding.cancelText.text = "Low"
            binding.idTextValueOne.inputType = InputType.TYPE_CLASS_NUMBER
            return
        }

        // Reached by height, weight, spo2, pulse and sugarLevel, limiting the first field to
        // digits.
        binding.idTextValueOne.inputType = InputType.TYPE_CLASS_NUMBER

    }

    override fun onRefresh() {
        super.onRefresh()
        // A TrackerDetailFragment already held under the tag is reused; otherwise one is added.
        resultFrag = childFragmentManager.findFragmentByTag("Resul") as? TrackerDetailFragment
            ?: TrackerDetailFragment().also {
                childFragmentManager.beginTransaction()
                    .add(R.id.id_frag_result, it, "Resul").commit()
            }
    }

    override fun onRetry() {
        super.onRetry()


        // Keeps the cursor at the end of the field whenever its text becomes empty.
        binding.idTextValueOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?, index1: Int, index2: Int,
                index3: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                index1: Int,
                index2: Int,
                index3: Int
            ) {
                if (sequence == null || sequence.isEmpty()) {
                    binding.idTextValueOne.setSelection(binding.idTextValueOne.length())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The apostrophe becomes a dot before conversion, so feet'inches input like 5'6 is passed
        // as "5.6". Only height and bmi are converted; for other keys, updateValueOne parses the
        // text itself. Text that does not parse, such as an empty field, leaves the value as it
        // was and the field in edit mode. Returning true consumes every
        // editor action, including ones other than DONE.
        binding.idTextValueOne.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                try {
                    if (model.key == "height" || model.key == "bmi") trackerModel.valueOne = AppUtils.feetInchesToCm(
                        binding.idTextValueOne.text.toString().replace("'", ".")
                    )

                    updateValueOne()
                } catch (e: NumberFormatException) {

                }
            }
            true
        }

        // Unlike the first field, typed text here is parsed as a float with no unit conversion;
        // text that does not parse is ignored by updateValueTwo.
        binding.idTextValueTwo.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                updateValueTwo()
            }
            true
        }

        // Dragging the first ruler clamps and stores the value, redraws the labels and takes the
        // first field out of edit mode.
        binding.idRulerOne.setOnValueChangeListener(object : SimpleRulerView.OnValueChangeListener {

            override fun onValueChange(
                simpleRulerView: SimpleRulerView?,
                position: Int,
                value: Float
            ) {
                clampValueOne(value)
                onInitialize()

                setButtonsEnabled(
                    true, binding.dividerTwo, binding.prevImage,
                    binding.bmiValueText, binding.idTextValueOne)

                // Hides the result panel and its divider after a ruler change, so a result shown
                // earlier is no longer on screen next to a changed value.
                AppUtils.setViewVisibility(binding.fragmentContainer, false)
                AppUtils.setViewVisibility(binding.dividerFour, false)
            }

        })

        // Only bmi and bp use the second ruler, so other keys get no listener on it.
        if (model.key == "bmi" || model.key == "bp") {

            binding.idRulerTwo.setOnValueChangeListener(object : SimpleRulerView.OnValueChangeListener {

                override fun onValueChange(
                    simpleRulerView: SimpleRulerView?,
                    position: Int,
                    value: Float
                ) {
                    clampValueTwo(value)
                    onInitialize()

                    setButtonsEnabled(
                        true,
                        binding.dividerThree,
                        binding.nextImage,
                        binding.goalValueText,
                        binding.idTextValueTwo)

                    AppUtils.setViewVisibility(binding.fragmentContainer, false)
                    AppUtils.setViewVisibility(binding.dividerFour, false)
                }
            })

        }


        // The label depends on whether the record has an id: update for a stored record, save for
        // a new one.
        binding.root.findViewById<Button>(R.id.id_button_submit).text = if (trackerModel.id != null) {
            getString(R.string.string_button_name_update)
        } else {
            getString(R.string.string_button_name_save)
        }
    }

    private fun setTitleAndReading(heading: TextView, title: String , daily : TextView , reading :String) {
        heading.text = title
        daily.text = reading
    }

    /**
     * Sets up the form for the current key. It runs on view creation and again after each non-edit
     * save, once trackerModel has been replaced.
     */
    override fun onSelected() {
        super.onSelected()

        binding.root.findViewById<TextView>(R.id.id_text_error_time).text =
            getString(R.string.string_message_tracker_select_time)

        // A new record gets the current time, so updateTimestampViews and the pickers can rely on
        // a non-null timeStamp from here on.
        if(trackerModel.timeStamp.isNullOrEmpty()) {
            trackerModel.timeStamp = DateUtils.now()
        }

        updateTimestampViews()

        AppUtils.setViewVisibility(binding.notesPanel, false)
        // The first ruler is set up for every key; the second is set up only in the bmi and else
        // branches.
        setupRuler(binding.idRulerOne, getMaxValue(model.key), getMinValue(model.key))

        // New records take the per-key defaults. Stored records keep their values, which are then
        // shown on the rulers unchanged.
        if (trackerModel.id == null) {
            trackerModel.valueOne = getDefaultValue(model.key)
            trackerModel.valueTwo = getDefaultValueTwo(model.key)
        }

        // The chosen interval is the first ruler step; only temperature is set to tenths, for
        // example 98.2.
        val interval: Float = when (model.key) {
            "height" -> {
                if (trackerModel.id == null) trackerModel.valueOne = getDefaultValue(model.key)
                setTitleAndReading(binding.idTextTitle, getString(R.string.string_label_tracker_height_title), binding.idTextReadingOne,getString(R.string.string_label_tracker_height_reading))
                1f
            }
            "weight" -> {
                if (trackerModel.id == null) trackerModel.valueOne = getDefaultValue(model.key)
                setTitleAndReading(binding.idTextTitle, getString(R.string.string_label_tracker_weight_title), binding.idTextReadingOne,getString(R.string.string_label_tracker_weight_reading))
                1f
            }
            "bmi" -> {

                setupRuler(
                    binding.idRulerTwo,
                    getMaxValueTwo(model.key),
                    getMinValueTwo(model.key)
                )
                if (trackerModel.id == null) {
                    trackerModel.valueOne = getDefaultValue(model.key)
                    trackerModel.valueTwo = getDefaultValueTwo(model.key)
                }

                AppUtils.setViewVisibility(binding.notesPanel)

                setRulerValues(binding.idRulerTwo, 1f, trackerModel.valueTwo)

                setTitleAndReading(binding.idTextTitle, getString(R.string.string_label_tracker_bmi_title), binding.idTextReadingOne,getString(R.string.string_label_tracker_height_reading))
                binding.monthLabelText.text = getString(R.string.string_label_tracker_weight_reading)

                1f
            }
            "spo2" -> {
                if (trackerModel.id == null) trackerModel.valueOne = getDefaultValue(model.key)
                setTitleAndReading(binding.idTextTitle, getString(R.string.string_label_tracker_spo2_title), binding.idTextReadingOne,getString(R.string.string_label_tracker_spo2_reading))

                1f
            }
            "pulse" -> {
                if (trackerModel.id == null) trackerModel.valueOne = getDefaultValue(model.key)
                setTitleAndReading(binding.idTextTitle, getString(R.string.string_label_tracker_pulse_title), binding.idTextReadingOne,getString(R.string.string_label_tracker_pulse_reading))

                1f
            }
            "temperature" -> {
                if (trackerModel.id == null) trackerModel.valueOne = getDefaultValue(model.key)
                setTitleAndReading(binding.idTextTitle, getString(R.string.string_label_tracker_termperature_title), binding.idTextReadingOne,getString(R.string.string_label_tracker_termperature_reading))
                0.1f
            }

            "sugarLevel" -> {
                if (trackerModel.id == null) trackerModel.valueOne = getDefaultValue(model.key)
                AppUtils.setViewVisibility(binding.summaryPanel)
                AppUtils.setViewVisibility(binding.noteText)
                binding.noteText.text = "mg/dl"

                setTitleAndReading(binding.idTextTitle, getString(R.string.string_label_tracker_sugar_title), binding.idTextReadingOne,getString(R.string.string_label_tracker_sugar_reading))

                1f
            }

            else -> {
                // Any key not listed above gets the two-reading bp form: both rulers, the second
                // panel shown, and defaults of 120 and 80 for a new record.
                AppUtils.setViewVisibility(binding.notesPanel)
                if (trackerModel.id == null) {
                    trackerModel.valueOne = getDefaultValue(model.key)
                    trackerModel.valueTwo = getDefaultValueTwo(model.key)
                }

                AppUtils.setViewVisibility(binding.noteText)
                AppUtils.setViewVisibility(binding.reminderValueText)

                AppUtils.setViewVisibility(binding.heightPanel, true)
                AppUtils.setViewVisibility(binding.dividerFive, true)
                setupRuler(binding.idRulerTwo, getMaxValueTwo(model.key), getMinValueTwo(model.key))
                setRulerValues(binding.idRulerTwo, 1f, trackerModel.valueTwo)
                binding.monthLabelText.visibility = View.INVISIBLE

                setTitleAndReading(binding.idTextTitle, getString(R.string.string_label_tracker_bp_title), binding.idTextReadingOne,getString(R.string.string_label_tracker_bp_reading))
                1f
            }

        }

        // The ruler is positioned after the branch above has settled valueOne, then onInitialize
        // redraws the text from the same values.
        setRulerValues(binding.idRulerOne, interval, trackerModel.valueOne)
        onInitialize()


        // The result panel appears only when editing a key other than height or weight; otherwise
        // it and its divider are hidden.
        if (!isEditMode || model.key == "height" ||  model.key == "weight") {
            AppUtils.setViewVisibility(binding.dividerFour, false)
            AppUtils.setViewVisibility(binding.fragmentContainer, false)
        } else {
            AppUtils.setViewVisibility(binding.fragmentContainer)
            AppUtils.setViewVisibility(binding.dividerFour)
            resultFrag.setTracker(trackerModel, model.key)
        }

    }

    /**
     * Rebuilds the whole timing grid and its adapter on every call, which is why the random option
     * and saveResult call it again to refresh the selection.
     */
    override fun onEmptyState() {
        super.onEmptyState()

        val list = ArrayList<TrackerUIModel>()
        list.add( TrackerUIModel(
            "FASTING",
            getString(R.string.string_label_tracker_timing_fasting),
            R.drawable.icon_vd_tracker_fasting
        ))
        list.add(TrackerUIModel(
            "PRE_BREAKFAST",
            getString(R.string.string_label_tracker_timing_pre_breakfast),
            R.drawable.icon_vd_tracker_pre_breakfast
        ))
        list.add(TrackerUIModel(
            "POST_BREAKFAST",
            getString(R.string.string_label_tracker_timing_post_breakfast),
            R.drawable.icon_vd_tracker_post_breakfast
        ))
        list.add(TrackerUIModel(
            "PRE_LUNCH",
            getString(R.string.string_label_tracker_timing_pre_lunch),
            R.drawable.icon_vd_tracker_pre_lunch
        ))
        list.add(TrackerUIModel(
            "POST_LUNCH",
            getString(R.string.string_label_tracker_timing_post_lunch),
            R.drawable.icon_vd_tracker_post_lunch
        ))
        list.add(TrackerUIModel(
            "PRE_DINNER",
            getString(R.string.string_label_tracker_timing_pre_dinner),
            R.drawable.icon_vd_tracker_pre_dinner
        ))
        list.add(TrackerUIModel(
            "POST_DINNER",
            getString(R.string.string_label_tracker_timing_post_dinner),
            R.drawable.icon_vd_tracker_post_dinner
        ))
        list.add(TrackerUIModel(
            "BEFORE_SLEEPING",
            getString(R.string.string_label_tracker_timing_before_sleeping),
            R.drawable.icon_vd_tracker_before_sleep
        ))

        // Picking a grid item stores its key as the tag and clears the separate random option, so
        // only one timing is selected at a time.
        val adapter = TrackerItemAdapter(1,list, object : ActionListener() {
            override fun onAction(any: Any) {
                super.onAction(any)

                trackerModel.tag = (any as TrackerUIModel).key
                binding.weightValueText.isSelected = false
            }
        })

        // Preselect the timing that matches the stored tag
        if (!trackerModel.tag.isNullOrEmpty()) {
            for ((index , model) in list.withIndex()) {
                if (model.key.lowercase() == trackerModel.tag!!.lowercase()) {
                    model.selected = true
                    adapter.selectedPosition = index
                    break
                }
            }
        }

        // Redraws every item so the preselected flag set above is shown.
        adapter.notifyItemRangeChanged(0, list.size)

        binding.historyList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.historyList.adapter = adapter
        binding.historyList.isNestedScrollingEnabled = false

        TextLocalizer.setText(binding.weightValueText, ResourceKey.STRING_LABEL_TRACKER_TIMING_RANDOM)

        // Random sets the tag and rebuilds the grid. No grid key equals RANDOM, so no grid item is
        // preselected and only the random option stays marked.
        binding.weightValueText.setOnClickListener {
            trackerModel.tag = "RANDOM"
            onEmptyState()
            binding.weightValueText.isSelected = true
            adapter.notifyItemRangeChanged(0, list.size)
        }
    }


    /**
     * isAttached acts as a busy flag. It is set before saving and cleared on error or after the
     * result is handled, which blocks double submits and all clicks in onClick.
     */
    fun submit() {
        // Returns with no message unless the sugar tracker lacks a timing, in which case
        // validateTimeStamp shows the error text.
        if (!validateTimeStamp() || !hasNetworkConnection() || isAttached) return

        // A hidden edit button means that field is still being edited, so its typed text is
        // committed before saving, as Done commits it (which converts height and bmi first).
        if (binding.bmiValueText.visibility == View.GONE) {
            binding.idTextValueOne.onEditorAction(EditorInfo.IME_ACTION_DONE)
            if (binding.bmiValueText.visibility == View.GONE) return
        }
        // The second field has no unit conversion, so its text is committed directly; text that
        // does not parse leaves valueTwo unchanged and the save goes on.
        if (binding.goalValueText.visibility == View.GONE) updateValueTwo()

        AppUtils.hideKeyboard(requireActivity())

        eventTracker.trackTrackerUpdated(model.key, trackerModel)

        // Set only after all validation has passed, so an early return above never leaves the form
        // locked.
        isAttached = true


        helper.showLoading(binding.root.findViewById<View>(R.id.id_button_submit))

        // Exactly one of onSuccess or onError clears the loading state on the submit button.
        viewModel.saveTracker(model.key, trackerModel, object : ActionListener() {
            override fun onSuccess(obj: Any?) {
                super.onSuccess(obj)

                helper.hideLoading(binding.root.findViewById<View>(R.id.id_button_submit))

                // Readings other than height and weight open a result sheet, and saveResult runs
                // only when its action fires; until then isAttached stays set.
                if(model.key != "height" && model.key != "weight") {
                    BmiResultSheet().showTrackerResult(
                        trackerModel,
                        model.key,
                        true,
                        childFragmentManager,
                        object : ActionListener() {
                            override fun onAction(any: Any) {
                                super.onAction(any)
                                saveResult()
                            }
                        }
                    )
                } else {
                    // Height and weight get a success dialog whose title and message depend on
                    // edit mode; saveResult runs from its action.
                    dialog = DialogBuilder().showDialog(
                        requireContext(),
                        6,
                        getString(if (isEditMode) R.string.string_message_successfully_title_updated else R.string.string_message_successfully_title_added),
                        getString(if (isEditMode) R.string.string_message_successfully_updated else R.string.string_message_successfully_added),
                        object : ActionListener() {
                            override fun onAction(any: Any) {
                                super.onAction(any)
                                saveResult()
                                Handler().postDelayed({ isAttached = false }, 500)

                            }
                        }
                    )
                    // Closes the dialog after 1.5 seconds if the user has not acted. The runnable
                    // only dismisses, so saveResult still depends on the dialog action.
                    handler.postDelayed(dismissRunnable, 1500L)
                }

            }

            // On failure the busy flag is cleared right away so the user can retry, and the
            // message is shown in a snackbar.
            override fun onError(errorCode: Int, errorMessage: String?) {
                super.onError(errorCode, errorMessage)

                helper.hideLoading(binding.root.findViewById<View>(R.id.id_button_submit))

                isAttached = false

                AppUtils.showSnackbar(requireActivity(), errorMessage)
            }
        })
    }

    /**
     * Hands the saved record back to the calling activity, along with the list position it was
     * opened with (0 if none). It then either closes the screen or prepares a blank entry.
     */
    private fun saveResult() {

        requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().putExtra("intent_model", trackerModel)
                .putExtra(
                    "intent_position",
                    requireActivity().intent.getIntExtra("intent_position", 0)
                )
        )

        // Editing ends the screen. isAttached is not cleared on this path because the activity is
        // finishing.
        if (isEditMode) {
            requireActivity().finish()
        } else {
            Handler().postDelayed({ isAttached = false }, 500)

            setButtonsEnabled(
                true,
                binding.dividerTwo,
                binding.prevImage,
                binding.bmiValueText,
                binding.idTextValueOne
            )

            setButtonsEnabled(
                true,
                binding.dividerThree,
                binding.nextImage,
                binding.goalValueText,
                binding.idTextValueTwo
            )

            // The listener gets the just-saved instance before trackerModel points to a new one,
            // so later form changes do not reach the object it received.
            listener?.onAction(trackerModel)

            trackerModel = TrackerModel()

            // With a fresh model whose id is null, onSelected sets the time to now, loads the
            // defaults and hides the result panel, because isEditMode is false.
            onSelected()
            if (model.key == "sugarLevel") {
                binding.weightValueText.isSelected = false
                onEmptyState()
            }
        }

    }

    /**
     * Both pickers and onSelected rely on timeStamp being set before this runs; a null value
     * throws at the !!.
     */
    private fun updateTimestampViews() {
        binding.heightValueText.text = DateUtils.formatDate(trackerModel.timeStamp!!)
        binding.yearLabelText.text = DateUtils.formatTime(trackerModel.timeStamp!!)
    }

    /**
     * True puts a value back into display mode: divider, edit icon and button shown, field
     * disabled, keyboard hidden. False opens it for typing: those views hidden, field focused with
     * the cursor at the end and the keyboard shown. submit reads the button's visibility to tell
     * whether a field is still being edited.
     */
    private fun setButtonsEnabled(
        isEnabled: Boolean,
        divider: View,
        icon: ImageView,
        button: TextView,
        valueText: EditText
    ) {

        AppUtils.setViewVisibility(divider, isEnabled)
        AppUtils.setViewVisibility(icon, isEnabled)
        AppUtils.setViewVisibility(button, isEnabled)

        valueText.isEnabled = !isEnabled

        if (isEnabled) {
            valueText.clearFocus()
            AppUtils.hideKeyboard(requireActivity())
        } else {
            valueText.requestFocus()
            valueText.setSelection(valueText.length())
            AppUtils.showKeyboard(requireContext(), valueText)
        }

    }

    /**
     * Commits the first field, clamps it, moves the ruler to it and leaves edit mode. Text that
     * does not parse throws NumberFormatException, which is caught, so nothing changes.
     */
    private fun updateValueOne() {

        try {

            // Only temperature accepts decimals. For other keys, "98.6" fails toInt and the field
            // stays open, while "72" becomes 72.0. Height and bmi reuse the value the
            // editor-action handler already converted.
            val value: Float = if (model.key != "height" && model.key != "bmi") {

                if (model.key == "temperature")
                    binding.idTextValueOne.text.toString().toFloat()
                else
                    binding.idTextValueOne.text.toString().toInt().toFloat()
            } else {
                trackerModel.valueOne
            }

            // The ruler is set from the stored value after clamping, so typing 300 for weight
            // moves the ruler to 150.
            clampValueOne(value)

            binding.idRulerOne.selectedValue = trackerModel.valueOne

            setButtonsEnabled(
                true,
                binding.dividerTwo,
                binding.prevImage,
                binding.bmiValueText,
                binding.idTextValueOne
            )

            onInitialize()

        } catch (e: NumberFormatException) {

        }

    }

    // Stores the first value limited to the ruler range of the current tracker
    private fun clampValueOne(value: Float) {
        var value = value
        if (value > getMaxValue(model.key)) value = getMaxValue(model.key)
        else if (value < getMinValue(model.key)) value = getMinValue(model.key)
        trackerModel.valueOne = value
    }

    private fun updateValueTwo() {

        try {

            // Parsed as a float for both bmi and bp, so "70.5" is accepted here, while the first
            // field would reject it for bp.
            val value: Float = binding.idTextValueTwo.text.toString().toFloat()
            clampValueTwo(value)
            binding.idRulerTwo.selectedValue = trackerModel.valueTwo

            setButtonsEnabled(
                true,
                binding.dividerThree,
                binding.nextImage,
                binding.goalValueText,
                binding.idTextValueTwo
            )

            onInitialize()

        } catch (e: NumberFormatException) {

        }

    }

    // Stores the second value limited to the ruler range of the current tracker
    private fun clampValueTwo(value: Float) {
        var value = value
        if (value > getMaxValueTwo(model.key)) value = getMaxValueTwo(model.key)
        else if (value < getMinValueTwo(model.key)) value = getMinValueTwo(model.key)
        trackerModel.valueTwo = value
    }

    /**
     * Lets the user change only the time of the stored date, within a window from two months ago
     * up to the current moment.
     */
    private fun showTimePicker() {

        val now = Calendar.getInstance()
        // Lower bound of the allowed window; the check below uses the current moment as the upper
        // bound.
        now.add(Calendar.MONTH, -2)

        val picked = DateUtils.parseDate(trackerModel.timeStamp!!)

        val listener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->

            picked[Calendar.HOUR_OF_DAY] = hourOfDay
            picked[Calendar.MINUTE] = minute

            // Both ends are exclusive. Example: choosing a later hour today is after now, so the
            // toast shows and timeStamp is left unchanged.
            if (picked > now && picked < Calendar.getInstance()) {
                trackerModel.timeStamp = DateUtils.formatCalendar(picked)
                updateTimestampViews()
            } else AppUtils.showToast(
                requireContext(),
                getString(R.string.string_message_tracker_incorrect_time)
            )
        }

        TimePickerDialog(
            context, listener,
            picked[Calendar.HOUR_OF_DAY], picked[Calendar.MINUTE], true
        ).show()
    }

    /**
     * Only the sugar tracker needs a meal timing; this shows or hides the error text and returns
     * false when the tag is missing.
     */
    private fun validateTimeStamp(): Boolean {

        if(model.key == "sugarLevel") {
            if (trackerModel.tag.isNullOrEmpty()) {
                AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_time))
                return false
            } else {
                AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_time), false)
            }
        }

        return true
    }

    /**
     * Every click is ignored while a save is in progress.
     */
    override fun onClick(v: View) {
        if (isAttached) return

        when (v.id) {
            R.id.id_button_submit -> {
                AppUtils.startBounceAnimation(requireContext(), v)
                submit()
            }
            // The date picker gets the current time and a time two months back as its limits. The
            // edit-date variants go straight on to the time picker once a date is chosen.
            R.id.id_text_date, R.id.id_image_edit_date, R.id.id_text_edit_date -> {
                val now = Calendar.getInstance()
                now.add(Calendar.MONTH, -2)

                DatePickerHelper(
                    requireContext(), trackerModel.timeStamp
                    , Calendar.getInstance(), now, object : ActionListener() {
                        override fun onAction(any: Any) {
                            super.onAction(any)
                            // The new date replaces only the date prefix; everything after
                            // DateUtils.dateLength() is kept, so the time survives.
                            trackerModel.timeStamp = "${any as String} ${
                                trackerModel.timeStamp!!.substring(
                                    DateUtils.dateLength()
                                )
                            }"

                            updateTimestampViews()


                            if (v.id == R.id.id_image_edit_date || v.id == R.id.id_text_edit_date) {
                                showTimePicker()
                            }
                        }
                    }
                ).show()
            }
            R.id.id_text_time -> showTimePicker()
            // Opens the first value for typing; it returns to display mode through Done, a ruler
            // change, updateValueOne or submit.
            R.id.id_parent_button_value_one -> {
                setButtonsEnabled(
                    false,
                    binding.dividerTwo, binding.prevImage, binding.bmiValueText,
                    binding.idTextValueOne
                )
            }
            R.id.id_parent_button_value_two -> {
                setButtonsEnabled(
                    false,
                    binding.dividerThree, binding.nextImage, binding.goalValueText,
                    binding.idTextValueTwo
                )
            }
        }
    }

}
