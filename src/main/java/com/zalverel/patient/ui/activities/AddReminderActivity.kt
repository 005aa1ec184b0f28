/*
 * Lets the user create or edit a medicine or habit reminder held in one mutable ReminderModel that
 * every picker, sheet and field writes into before it is sent. onCreate reads an optional existing
 * model and a module type from the intent. It then runs setupTexts, setupRecyclerView and
 * setupPickers in that order, and populateFields only when editing. Bottom sheets and date pickers
 * change the shared reminder and call back to refresh the labels, with onClick routing every tap.
 * On submit, validateInput checks the form and copies it into the model, the view model sends it,
 * and success returns the model as the activity result and finishes.
 */
package com.zalverel.patient.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.NumberPicker
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.LoadingHelper
import app.databinding.CreateReminderBinding
import app.dialogs.FrequencySheet
import app.dialogs.ReminderDurationSheet
import app.feedback.JamunAlertDialog
import app.images.DateUtils
import app.images.DatePickerHelper
import app.strings.ActionLabel
import app.strings.ResourceKey
import app.viewmodels.ReminderViewModel
import adapters.ModuleAdapter
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ReminderModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener
import java.util.Calendar
import com.google.firebase.perf.FirebasePerformance

/**
 * The activity is its own click listener: onCreate passes it to the binding, so taps on each
 * clickable row of the layout arrive in onClick.
 */
class AddReminderActivity: Hilt_AddReminderActivity(), View.OnClickListener {

    private val reminderViewModel: ReminderViewModel by viewModels()
    private lateinit var binding: CreateReminderBinding
    private val loadingHelper by lazy { LoadingHelper(activity = this) }
    /**
     * Shared state for the whole screen. It is replaced by the intent's model when editing and is
     * otherwise a fresh model. Sheets, date pickers, the spinner, the switch and validateInput all
     * write into this same instance.
     */
    private var reminder = ReminderModel()
    /**
     * True only when the intent carried an existing model. It selects the toolbar and button
     * labels, decides whether the pickers preselect saved dosages and whether populateFields runs,
     * and decides whether saving opens the success screen.
     */
    private var isEdit: Boolean = false
    /**
     * Looked up by id in setupPickers, so this stays null until that method runs.
     */
    private var afternoonPicker: NumberPicker? = null
    private var eveningPicker: NumberPicker? = null
    /**
     * Created in setupRecyclerView, so any earlier safe calls on it do nothing.
     */
    private var frequencyAdapter: ModuleAdapter? = null
    /**
     * Set from the intent in onCreate, defaulting to MEDICINE, before any setup method reads it;
     * reading it earlier would throw because it is lateinit.
     */
    private lateinit var moduleType: String

    /**
     * The order matches the spinner positions. populateFields maps ANY_MEAL to 0, AFTER_MEAL to 2
     * and anything else to 1, and onItemSelected reads the id back by position.
     */
    private val selections =
        arrayListOf(SelectionModel("ANY_MEAL", "Any"),
            SelectionModel("BEFORE_MEAL", "Before"),
            SelectionModel("AFTER_MEAL", "After"))


    /**
     * Opens the duration sheet on the shared reminder. When the sheet reports an action, only the
     * frequency list and its count label are refreshed.
     */
    private fun showReminderDialog() {
        ReminderDurationSheet()
            .show(reminder, supportFragmentManager, object : ActionListener() {
                override fun onAction(any: Any) {
                    super.onAction(any)
                    updateFrequencyText()
                }
            })
    }

    /**
     * The && chain short-circuits from left to right. validateInput therefore always runs first
     * and copies form values into reminder, even when the network or loading check then stops the
     * save. The loading flag is cleared on both success and error, so the button works again after
     * a failure.
     */
    private fun saveReminder() {
        if (validateInput() && hasNetworkConnection() && !isLoading()) {
            setLoading(true)
            loadingHelper.showLoading(findViewById(R.id.id_button_submit))
            reminderViewModel.setReminderActive(reminder, isEdit, object : ActionListener() {
                override fun onSuccess(any: Any?) {
                    super.onSuccess(any)
                    setLoading(false)
                    loadingHelper.hideLoading(findViewById(R.id.id_button_submit))
                    // The !! reads depend on validateInput having rejected empty start and end
                    // dates and having stored the trimmed title.
                    eventTracker.trackReminderSaved(
                        reminder.type,
                        reminder.frequencies.toString(),
                        "${DateUtils.diff(Calendar.DATE, DateUtils.parseDate(reminder.endDate!!), DateUtils.parseDate(reminder.startDate!!))} days",
                        reminder.title!!
                    )
                    // The result carries the updated model under intent_model, the same key
                    // onCreate reads for editing.
                    setResult(RESULT_OK, Intent().putExtra("intent_model", reminder))
                    // Only new reminders open the success screen, which receives the module type;
                    // edits simply finish.
                    if (!isEdit) {
                        launcher().launch(
                            Intent(
                                this@AddReminderActivity,
                                ReminderSuccessActivity::class.java
                            ).putExtra("intent_comeFrom", moduleType)
                        )
                    }
                    finish()
                }

                // The form is left as filled, so the user can correct it and submit again.
                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    setLoading(false)
                    AppUtils.showSnackbar(this@AddReminderActivity, message)
                    loadingHelper.hideLoading(findViewById(R.id.id_button_submit))
                }
            })
        }
    }

    /**
     * Maps the interval unit set by FrequencySheet to a label: SELECTED_DAYS gives Selected days,
     * DAY gives Week days, and any other value, null included, gives Everyday. The frequency error
     * is hidden because a choice now exists.
     */
    private fun updateIntervalText() {
        binding.dateText.text = when(reminder.intervalUnit) {
            "SELECTED_DAYS" -> "Selected days"
            "DAY"           -> "Week days"
            else            -> "Everyday"
        }
        AppUtils.setViewVisibility(binding.idTextErrorFrequency, false)
    }

    /**
     * Does nothing when there are no times. Otherwise it pushes the list to the adapter and labels
     * the count, so three times gives "3 times a day".
     */
    private fun updateFrequencyText() {
        if (!reminder.frequencies.isNullOrEmpty()) {
            frequencyAdapter?.setItems(reminder.frequencies)
            val size = reminder.frequencies.size
            binding.repeatText.text = when (size) {
                1    -> "Once a day"
                2    -> "Twice a day"
                else -> "$size times a day"

            }
            AppUtils.setViewVisibility(binding.dividerA, false)
        }
    }

    /**
     * Opens the start date picker preset to the current start date and limited to the range from
     * now to one year from now.
     */
    private fun pickStartDate() {
        DatePickerHelper(
            this,
            reminder.startDate,
            Calendar.getInstance().apply { add(Calendar.YEAR, 1) },
            Calendar.getInstance(),
            object : ActionListener() {
                override fun onAction(any: Any) {
                    super.onAction(any)
                    (any as String).run {
                        // Only the first DateUtils.dateLength() characters of the picker's string
                        // are kept as the stored date.
                        reminder.startDate = substring(0, DateUtils.dateLength())
                        binding.timeText.text = DateUtils.formatDate(reminder.startDate!!, false)
                        val date = DateUtils.parseDate(reminder.startDate!!)
                        // With no end date yet, the end defaults to the day after the new start;
                        // for example, a start on day 10 gives an end on day 11.
                        if (reminder.endDate.isNullOrEmpty()) {
                            date.add(Calendar.DATE, 1)
                            reminder.endDate = DateUtils.formatCalendar(date).substring(0, DateUtils.dateLength())
                        } else {
                            // Keep the end date at least a week after a start date that passed it
                            if (DateUtils.parseDate(reminder.endDate!!) <= date) {
                                // For example, if the start moves to day 20 while the end is day
                                // 15, the end becomes day 27. An end date still after the start is
                                // left unchanged.
                                date.add(Calendar.DATE, 7)
                                reminder.endDate =
                                    DateUtils.formatCalendar(date).substring(0, DateUtils.dateLength())
                            }
                        }
                        binding.notesText.text = DateUtils.formatDate(reminder.endDate!!, false)
                        AppUtils.setViewVisibility(binding.idTextErrorFrom, false)
                        AppUtils.setViewVisibility(binding.idTextErrorTo, false)
                        // alarmLayout becomes clickable only after a start date is chosen here or
                        // restored in populateFields.
                        binding.alarmLayout.isClickable = true
                    }
                }
            })
            .show()
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, scrolling to the top so
     * the shown error is visible. A true result from validateMinLength counts as a failure here.
     * The method returns true only after every check passes.
     */
    private fun validateInput(): Boolean {
        AppUtils.hideKeyboard(this)
        if (loadingHelper.validateMinLength(
                binding.idEditTitle,
                2,
                binding.root.findViewById<TextView>(R.id.id_text_error_title)
            )
        ) {
            binding.scrollRoot.fullScroll(View.FOCUS_UP)
            return false
        }
        if (reminder.interval.isNullOrEmpty()) {
            binding.scrollRoot.fullScroll(View.FOCUS_UP)
            AppUtils.setViewVisibility(binding.idTextErrorFrequency, true)
            return false
        } else {
            AppUtils.setViewVisibility(binding.idTextErrorFrequency, false)
        }
        // The title is copied into the model only after the interval check passes.
        reminder.title = binding.idEditTitle.text.toString().trim()
        if (reminder.startDate.isNullOrEmpty()) {
            binding.scrollRoot.fullScroll(View.FOCUS_UP)
            AppUtils.setViewVisibility(binding.idTextErrorFrom, true)
            return false
        } else {
            AppUtils.setViewVisibility(binding.idTextErrorFrom, false)
        }
        if (reminder.endDate.isNullOrEmpty()) {
            binding.scrollRoot.fullScroll(View.FOCUS_UP)
            AppUtils.setViewVisibility(binding.idTextErrorTo, true)
            return false
        } else {
            AppUtils.setViewVisibility(binding.idTextErrorTo, false)
        }

        // Each picker value is an index into the displayed strings, so the chosen entry, for
        // example "1.5", is parsed back to a Double.
        reminder.dosage = binding.idPickerMorning.displayedValues[binding.idPickerMorning.value].toDouble()
        reminder.eveningDosage = binding.idPickerMorning.displayedValues[binding.minutePicker.value].toDouble()
        reminder.afterNoonDosage = binding.idPickerMorning.displayedValues[binding.hourPicker.value].toDouble()

        // This check runs after the dosages are copied, so a failure here still leaves the new
        // dosages on the model.
        if (reminder.frequencies.isEmpty()) {
            AppUtils.setViewVisibility(binding.idTextErrorFrequency, true)
            return false
        }
        AppUtils.setViewVisibility(binding.idTextErrorFrequency, false)
        return true
    }

    /**
     * Runs only when editing, after the setup methods have built the views it fills.
     */
    override fun populateFields() {
        super.populateFields()
        AppUtils.setViewVisibility(binding.labelText)
        binding.idEditTitle.setText(reminder.title)
        if (!reminder.startDate.isNullOrEmpty()) {
            // The saved start date is shown only if it is later than the current time minus one
            // day. Otherwise the date rows stay blank and alarmLayout stays unclickable until a
            // new start date is picked.
            if (DateUtils.parseDate(reminder.startDate!!) > Calendar.getInstance().apply { add(Calendar.DATE, -1) }) {
                binding.timeText.text = DateUtils.formatDate(reminder.startDate!!, false)
                binding.alarmLayout.isClickable = true
                if (!reminder.endDate.isNullOrEmpty())
                    binding.notesText.text = DateUtils.formatDate(reminder.endDate!!, false)
            }
        }
        // updateFrequencyText runs last and replaces this label with the count text whenever times
        // exist.
        if (!reminder.durationType.isNullOrEmpty())
            binding.repeatText.text = reminder.durationType
        if (moduleType == "MEDICINE" && reminder.meal.isNotEmpty()) {
            binding.repeatSpinner.setSelection(
                when (reminder.meal) {
                    "ANY_MEAL"   -> 0
                    "AFTER_MEAL" -> 2
                    else         -> 1
                }
            )
        }

        if (!reminder.intervalUnit.isNullOrEmpty()) {
            updateIntervalText()
        }

        updateFrequencyText()
    }

    /**
     * Hides the keyboard on every touch anywhere in the window before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        AppUtils.hideKeyboard(this)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Fills the three dosage pickers with the same 15 values and, when editing, preselects the
     * saved dosages. A saved dosage that matches no value leaves its picker at index 0.
     */
    fun setupPickers() {
        var hourValue = 0
        var afterHourValue = 0
        var eveHourValue = 0
        val temp1: ArrayList<String> = arrayListOf()
        val temp2: ArrayList<String> = arrayListOf()
        // Starting at -0.5 makes the first increment produce 0.0. For example, a saved dosage of
        // 2.5 is reached at mHourPos 6 and gives index 5. The equality tests work because
        // multiples of 0.5 are exact in binary floating point.
        var initValue = -0.5
        // Dosage values from 0.0 to 7.0 in steps of 0.5
        for (mHourPos in 1..15) {
            initValue += 0.5
            temp1.add(initValue.toString())
            temp2.add(initValue.toString())
            if (isEdit) {
                if (initValue == reminder.dosage) {
                    hourValue = mHourPos - 1
                }
                if (initValue == reminder.afterNoonDosage) {
                    afterHourValue = mHourPos - 1
                }
                if (initValue == reminder.eveningDosage) {
                    eveHourValue = mHourPos - 1
                }
            }
        }
        binding.idPickerMorning.displayedValues = temp2.toTypedArray()
        binding.idPickerMorning.minValue = 0
        binding.idPickerMorning.maxValue = temp2.size - 1
        binding.idPickerMorning.value = hourValue
        afternoonPicker = findViewById(R.id.id_picker_afternoon)
        afternoonPicker?.displayedValues = temp1.toTypedArray()
        afternoonPicker?.minValue = 0
        afternoonPicker?.maxValue = temp1.size - 1
        afternoonPicker?.value = afterHourValue

        eveningPicker = findViewById(R.id.id_picker_evening)
        eveningPicker?.displayedValues = temp1.toTypedArray()
        eveningPicker?.minValue = 0
        eveningPicker?.maxValue = temp1.size - 1
        eveningPicker?.value = eveHourValue

        // NumberPicker's textSize and setTextColor setters exist only from API 29, so older
        // devices keep the default style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.idPickerMorning.textSize = resources.getDimension(R.dimen.dimen_common_text_picker)
            binding.idPickerMorning.setTextColor(ContextCompat.getColor(this, R.color.colorTextPrimary))
            afternoonPicker?.textSize = resources.getDimension(R.dimen.dimen_common_text_picker)
            afternoonPicker?.setTextColor(ContextCompat.getColor(this, R.color.colorTextPrimary))
            eveningPicker?.textSize = resources.getDimension(R.dimen.dimen_common_text_picker)
            eveningPicker?.setTextColor(ContextCompat.getColor(this, R.color.colorTextPrimary))
        }

        // Only medicine reminders show the frequency and duration rows and the meal spinner.
        if (moduleType == "MEDICINE") {
            AppUtils.setViewVisibility(binding.frequencyLayout)
            AppUtils.setViewVisibility(binding.durationLayout)

            binding.repeatSpinner.adapter = loadingHelper.createAdapter(selections.map { it.title!! }.toTypedArray())
            binding.repeatSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Writes the chosen meal id into the model each time the spinner selection
                    // changes, including the selection made in populateFields.
                    reminder.meal = selections[position].id!!
                    AppUtils.setViewVisibility(binding.separatorBottom, false)

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        // The switch shows the saved active state, and every toggle writes straight back to the
        // model through onActiveChanged.
        binding.repeatSwitch.isChecked = reminder.isActive
        binding.repeatSwitch.setOnCheckedChangeListener{ buttonView, isChecked ->
            onActiveChanged(buttonView, isChecked)
        }
    }

    /**
     * Guarantees at least one reminder time, 09:00, before the adapter shows the list. Tapping an
     * item opens the duration sheet.
     */
    override fun setupRecyclerView() {
        super.setupRecyclerView()
        binding.reminderList.layoutManager = LinearLayoutManager(this)
        if (reminder.frequencies.isEmpty()) {
            reminder.frequencies.add("09:00")
        }
        frequencyAdapter = ModuleAdapter(moduleType, object : ActionListener() {
            override fun onAction(any: Any) {
                super.onAction(any)
                showReminderDialog()
            }
        })
        binding.reminderList.adapter = frequencyAdapter
        frequencyAdapter?.setItems(reminder.frequencies)
        // With nested scrolling off, the list scrolls together with the outer scroll view.
        binding.reminderList.isNestedScrollingEnabled = false
    }

    /**
     * Fills labels and error texts from sharedViewModel's configuration. Only the medicine variant
     * shows the frequency text and date layout, and only the habit variant sets the title hint.
     */
    override fun setupTexts() {
        super.setupTexts()
        if (moduleType == "MEDICINE") {
            binding.durationText.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_REMINDER_MEDICINE_TITLE)
            AppUtils.setViewVisibility(binding.frequencyText)
            AppUtils.setViewVisibility(binding.dateLayout)

        } else {
            binding.titleInputLayout.hint = sharedViewModel.getConfigForObject(ResourceKey.STRING_EDIT_HABIT_NAME)
            binding.durationText.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_REMINDER_HABIT_TITLE)
        }
        binding.root.findViewById<TextView>(R.id.id_text_error_meal).text = sharedViewModel.getConfigForObject(ResourceKey.STRING_ERROR_MEAL_TIME)
        binding.root.findViewById<TextView>(R.id.id_text_error_title).text = sharedViewModel.getConfigForObject(ResourceKey.STRING_ERROR_REMINDER_TITLE)
        binding.root.findViewById<TextView>(R.id.id_text_error_frequency).text = sharedViewModel.getConfigForObject(ResourceKey.STRING_ERROR_FREQ)
        binding.root.findViewById<TextView>(R.id.id_text_error_from).text = sharedViewModel.getConfigForObject(ResourceKey.STRING_ERROR_START_FROM)
        binding.root.findViewById<TextView>(R.id.id_text_error_to).text = sharedViewModel.getConfigForObject(ResourceKey.STRING_ERROR_END_TO)
        // The submit label depends on isEdit, which onCreate sets before it calls this method.
        binding.root.findViewById<Button>(R.id.id_button_submit).text = if (!isEdit) sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_SAVE) else
            sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_EDIT_SAVE)
    }

    /**
     * Every tap is ignored while a save request is in flight.
     */
    override fun onClick(view: View) {
        if (isLoading()) return
        when(view.id) {
            R.id.id_button_submit -> {
                AppUtils.startBounceAnimation(this, view)
                saveReminder()
            }

            // After this sheet reports an action, the default 09:00 time is restored if the list
            // was emptied, and the list is refreshed; the count label is not updated here.
            R.id.id_parent_duration -> ReminderDurationSheet()
                .show(reminder, supportFragmentManager, object : ActionListener() {
                    override fun onAction(any: Any) {
                        super.onAction(any)
                        AppUtils.setViewVisibility(binding.separatorExtra)
                        if (reminder.frequencies.isEmpty())
                            reminder.frequencies.add("09:00")
                        frequencyAdapter?.setItems(reminder.frequencies)
                    }
                })

            R.id.id_parent_frequency -> FrequencySheet().show(reminder, supportFragmentManager, object : ActionListener() {
                override fun onAction(any: Any) {
                    super.onAction(any)
                    updateIntervalText()
                }
            })

            R.id.id_parent_remind -> showReminderDialog()

            R.id.id_parent_from -> pickStartDate()

            // The end date needs a start date, so without one the start picker opens instead.
            R.id.id_parent_to -> {
                if (reminder.startDate.isNullOrEmpty()) {
                    pickStartDate()
                    return
                }

                // The end picker allows dates from one day after the start to one year after it;
                // for example, a start on day 10 gives a minimum of day 11.
                val maxDate = DateUtils.parseDate(reminder.startDate!!).apply { add(Calendar.YEAR, 1) }
                val minDate = DateUtils.parseDate(reminder.startDate!!).apply { add(Calendar.DATE, 1) }
                // An end date at or before the current time is cleared so the picker does not
                // preselect a past date.
                if (reminder.endDate != null && DateUtils.parseDate(reminder.endDate!!) <= Calendar.getInstance()) {
                    reminder.endDate = null
                }

                DatePickerHelper(
                    this,
                    reminder.endDate,
                    maxDate,
                    minDate,
                    object : ActionListener() {
                        override fun onAction(any: Any) {
                            super.onAction(any)
                            (any as String).run {
                                reminder.endDate = substring(0, DateUtils.dateLength())
                                binding.notesText.text = DateUtils.formatDate(reminder.endDate!!)
                                AppUtils.setViewVisibility(binding.idTextErrorTo, false)
                            }
                        }
                    })
                    .show()
            }

            // Asks for confirmation first. On confirm, the dialog is dismissed, a progress bar is
            // shown, and the reminder is passed to reminderViewModel.saveReminder.
            R.id.id_text_button_delete -> {
                JamunAlertDialog(this)
                    .setMessage(ResourceKey.ARE_YOU_SURE_TO_DELETE_REMINDER)
                    .setPositiveButton(ResourceKey.STRING_BUTTON_NAME_DELETE, object : JamunAlertDialog.ButtonClickListener {
                        override fun onClick(jamunAlertDialog: JamunAlertDialog) {
                            jamunAlertDialog.dismiss()
                            loadingHelper.showLoading(binding.labelText, findViewById(R.id.id_progress_bar_delete), true)
                            reminderViewModel.saveReminder(reminder, object : ActionListener() {
                                override fun onSuccess(any: Any?) {
                                    super.onSuccess(any)
                                    // On success the result is RESULT_OK without the intent_model
                                    // extra, and the screen closes.
                                    setResult(RESULT_OK)
                                    loadingHelper.hideLoading(binding.labelText)
                                    finish()
                                }

                                override fun onError(code: Int, message: String?) {
                                    super.onError(code, message)
                                    loadingHelper.hideLoading(binding.labelText)
                                    AppUtils.showSnackbar(this@AddReminderActivity, message)
                                }
                            })
                        }
                    })
                    .build()
                    .setNegativeButton(ResourceKey.STRING_BUTTON_NAME_NO_THANKS)
                    .show()
            }
        }
    }

    /**
     * The whole creation is timed in one performance trace. The intent is read before
     * setContentView and the setup calls because those calls need isEdit and moduleType.
     * reminder.type is overwritten with the module type even when an existing model is being
     * edited.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val myTrace= FirebasePerformance.startTrace("onCreateAddReminderTrace")
        super.onCreate(savedInstanceState)
        binding  = CreateReminderBinding.inflate(LayoutInflater.from(this))
        binding.setClickListener(this)

        intent.run {
            getParcelableExtra<ReminderModel>("intent_model")?.let {
                reminder = it
                isEdit = true
            }

            moduleType = getStringExtra("intent_module_type") ?: "MEDICINE"
            reminder.type = moduleType
        }
        setContentView(binding.root)
        setToolbarTitle(if (isEdit) sharedViewModel.getConfigForObject(ActionLabel.UPDATE_REMINDER) else
            sharedViewModel.getConfigForObject(ActionLabel.ADD_REMINDER))

        // This order matters: setupRecyclerView creates the adapter that populateFields later
        // refreshes, and setupPickers sets the spinner adapter before populateFields selects a
        // meal.
        setupTexts()
        setupRecyclerView()
        setupPickers()

        if (isEdit) {
            populateFields()
        }
       myTrace.stop()
    }

    /**
     * Keeps the model's active flag in sync with the switch; the value is sent only when the
     * reminder is saved.
     */
    private fun onActiveChanged(view: CompoundButton, changed: Boolean) {
        reminder.isActive = changed
    }

    /**
     * Back navigation goes through navigateBack instead of the default handling.
     */
    override fun onBackPressed() {
        navigateBack()
    }

}
