package app.tracker

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import app.databinding.DietFragmentBinding
import app.images.DateUtils
import app.images.DatePickerHelper
import app.strings.ActionType
import app.feedback.DialogBuilder
import app.viewmodels.TrackerViewModel
import app.core.LoadingHelper
import analytics.AnalyticsTracker
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.TrackerModel
import com.zalverel.patient.jetpacks.entities.TrackerUIModel
import com.zalverel.patient.ui.frags.DietTrackerFragmentBase
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener
import java.util.Calendar
import javax.inject.Inject

/**
 * Hosts the diet tracker in one of two modes: editing an existing record, when
 * "intent_common_data" is present, or entering a new one, where the record is matched to stored
 * entries by date.
 */
class DietTrackerFragment : DietTrackerFragmentBase(), View.OnClickListener {
    @Inject
    lateinit var firebaseUtils: AnalyticsTracker

    /**
     * In editing mode onCreate replaces this default with the model passed in the arguments.
     */
    private var trackerModel: TrackerModel = TrackerModel()
    private lateinit var binding: DietFragmentBinding

    private var isEditing: Boolean = false
    private var hasCommonData: Boolean = false
    /**
     * Position in TrackerFragment.getTrackerItems() of the record matched by date, passed to the callback
     * after a save; stays 0 when nothing matched.
     */
    private var selectedIndex = 0

    private var callback: ActionListener? = null
    private var ownCallback: ActionListener? = null
    private val viewModel17 by viewModels<TrackerViewModel>()
    /**
     * Lazy because requireView() only works once the view exists; first use must come after
     * onCreateView.
     */
    private val loadingHelper by lazy { LoadingHelper(requireView(), requireActivity()) }
    /**
     * "intent_model" must be present in the arguments, or the first access throws.
     */
    private val uiModel: TrackerUIModel by lazy {
        requireArguments().getParcelable<TrackerUIModel>(
            "intent_model"
        )!!
    }

    private var dialog: AlertDialog? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Posted 1500 ms after a successful save to close the confirmation dialog on its own.
     */
    private val dismissRunnable = Runnable {
        dialog?.dismiss()
    }

    /**
     * The result echoes the caller's "intent_position" (0 if absent), so the caller can tell which
     * row to refresh.
     */
    private fun sendResult(isUpdate: Boolean) {
        requireActivity().setResult(
            Activity.RESULT_OK, Intent()
                .putExtra("intent_model", trackerModel)
                .putExtra("intent_position", requireActivity().intent.getIntExtra("intent_position", 0))
        )

        eventTracker.trackTrackerUpdated(uiModel.key, trackerModel)

        // Editing ends the screen; a new entry stays open, notifies the callback and refreshes the
        // button label.
        if (isEditing) {
            requireActivity().finish()
        } else {
            // Clears submit()'s in-progress flag again after 500 ms.
            Handler().postDelayed({ isAttached = false }, 500)
            callback?.onAction(trackerModel, ActionType.ACTION_EXPLORE, isUpdate, selectedIndex)
            onRetry()
        }
    }

    /**
     * Matches the current record to a stored one by comparing only the first DateUtils.dateLength()
     * characters of the two timestamps. The first match wins. Both timestamps must be non-null, or
     * this throws.
     */
    private fun loadMatchingTracker() {
        var isUpdate = false
        selectedIndex = 0

        if (TrackerFragment.getTrackerItems().isNotEmpty()) {
            for ((index, any) in TrackerFragment.getTrackerItems().withIndex()) {
                // Get the current tracker's date
                val currentTimestamp = (trackerModel.timeStamp!!).substring(0, DateUtils.dateLength())
                // Get the stored tracker's date
                val storedTimestamp = (any.timeStamp!!).substring(0, DateUtils.dateLength())

                // If both timestamps have the same date, they are considered the same tracker
                if (currentTimestamp == storedTimestamp) {
                    isUpdate = true
                    selectedIndex = index

                    // Update tracker values and related metadata using the stored record
                    trackerModel.valueOne = any.valueOne
                    trackerModel.valueTwo = any.valueTwo
                    trackerModel.valueThree = any.valueThree
                    trackerModel.id = any.id
                    // The stored timestamp, including its time part, replaces the one the user
                    // picked.
                    trackerModel.timeStamp = any.timeStamp

                    break
                }
            }
        }
        if (!isUpdate) {
            // Reset tracker data if no existing record was found for the given date
            trackerModel.id = null
            trackerModel.valueOne = 0f
            trackerModel.valueTwo = 0f
            trackerModel.valueThree = 0f
        }

        // Order matters: the counts and time are redrawn first, then the button label is chosen
        // from the now-final id.
        onInitialize()
        onRetry()
    }

    private fun updateTimeViews() {
        binding.carbText.text = DateUtils.formatDate(trackerModel.timeStamp!!, false)
        binding.fiberText.text = DateUtils.formatTime(trackerModel.timeStamp!!)
    }

    private fun showTimePicker() {
        // The new time must fall strictly between two months ago and now. Otherwise the timestamp
        // stays unchanged and a toast is shown.
        val minTime = Calendar.getInstance().apply { add(Calendar.MONTH, -2) }

        // Starts from the current timestamp, so the date is kept and only the hour and minute
        // change.
        val selColorCal = DateUtils.parseDate(trackerModel.timeStamp!!)
        val timePickerDialog = TimePickerDialog(
            context,
            { _, hour, minute ->
                selColorCal.set(Calendar.HOUR_OF_DAY, hour)
                selColorCal.set(Calendar.MINUTE, minute)

                if (selColorCal > minTime && selColorCal < Calendar.getInstance()) {
                    trackerModel.timeStamp = DateUtils.formatCalendar(selColorCal)
                    updateTimeViews()
                } else {
                    AppUtils.run {
                        showToast(
                            requireContext(),
                            getString(R.string.string_message_tracker_incorrect_time)
                        )
                    }
                }
            }, selColorCal.get(Calendar.HOUR_OF_DAY), selColorCal.get(Calendar.MINUTE), true
        )

        timePickerDialog.show()
    }

    /**
     * Any key other than "FRUIT" or "VEGETABLES" updates the milk count. The text views hold the
     * live counts until submit copies them into the model.
     */
    private fun updateCount(key: String, count: Int) {
        if (key == "FRUIT") {
            firebaseUtils.logEvent("DietTracker_updateFruit")
            binding.proteinText.setText(count.toString())
        } else if (key == "VEGETABLES") {
            firebaseUtils.logEvent("DietTracker_updateVeg")
            binding.endText.setText(count.toString())
        } else {
            firebaseUtils.logEvent("DietTracker_updateMilk")
            binding.summaryText.setText(count.toString())
        }

        mixPanelEventsTracker.trackTrackerInput(key, count)
    }

    /**
     * onSelected runs first, so a timestamp exists before onRetry and the views read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initialize UI components and set up the fragment
        super.onViewCreated(view, savedInstanceState)

        // Handle selection changes
        onSelected()
        // Retry or refresh content as necessary
        onRetry()

        // Editing mode hides and disables the date controls, so the record's date cannot change;
        // counts come from the passed model.
        if (isEditing) {
            // For editing mode: hide the date picker elements to prevent changes
            AppUtils.apply {
                setViewVisibility(binding.dietImage, false)
                setViewVisibility(binding.root.findViewById(R.id.id_view_date), false)
                setViewVisibility(binding.fatText, false)

                binding.carbText.apply {
                    isClickable = false
                    isFocusable = false
                }
            }

            // Initialize fragment for editing
            onInitialize()

        } else {
            // For new tracker entry mode: show the progress bar while loading data
            with(requireView().findViewById<View>(R.id.id_parent_progress_bar_full)) {
                AppUtils.setViewVisibility(this)
            }

            // Set up callback to handle successful receipt of tracker details
            pendingCallback = object : ActionListener() {
                override fun onAction(any: Any) {
                    super.onAction(any)
                    with(requireView().findViewById<View>(R.id.id_parent_progress_bar_full)) {
                        AppUtils.setViewVisibility(this, false)
                    }

                    // Load existing tracker details after progress bar completes
                    loadMatchingTracker()
                }
            }
            ownCallback = pendingCallback
        }
    }

    /**
     * Runs only with internet and no save in flight; isAttached guards against repeated taps.
     */
    fun submit() {
        // Check if internet is available and there's no ongoing process
        if (hasNetworkConnection() && !isAttached) {

            // Set flag to indicate that operation is in progress
            isAttached = true

            // Start the loading spinner on the submit button
            loadingHelper.showLoading(binding.root.findViewById(R.id.id_button_submit))

            // Check if this is an update operation
            val isUpdate = !trackerModel.id.isNullOrEmpty()
            // Call ViewModel function to save tracker data
            viewModel17
                .saveTracker(uiModel.key, trackerModel, object : ActionListener() {
                    // sendResult runs only once the dialog reports a result, not directly on
                    // success.
                    override fun onSuccess(o: Any?) {
                        super.onSuccess(o)

                        // Stop loading spinner
                        loadingHelper.hideLoading(binding.root.findViewById(R.id.id_button_submit))
                        // Reset the flag to allow further operations
                        isAttached = false

                        // Build a dialog based on whether the operation was an update or add
                        dialog = DialogBuilder().showDialog(
                            requireContext(),
                            6,
                            getString(
                                if (isUpdate) {
                                    R.string.string_message_successfully_title_updated
                                }
                                else {
                                    R.string.string_message_successfully_title_added
                                }
                            ),
                            getString(
                                if (isUpdate) {
                                    R.string.string_message_successfully_updated
                                }
                                else {
                                    R.string.string_message_successfully_added
                                }
                            ),
                            object : ActionListener() {
                                override fun onAction(any: Any) {
                                    super.onAction(any)
                                    sendResult(isUpdate)
                                }
                            }
                        )
                        // Dismiss the dialog after a short delay
                        mainHandler.postDelayed(dismissRunnable, 1500)
                    }

                    // Clears the in-progress flag so the user can retry, and shows the server
                    // message s.
                    override fun onError(i: Int, s: String?) {
                        super.onError(i, s)

                        // Stop loading spinner
                        loadingHelper.hideLoading(binding.root.findViewById(R.id.id_button_submit))
                        // Reset the flag to allow further operations
                        isAttached = false
                        // Show error message
                        AppUtils.showSnackbar(requireActivity(), s)
                    }
                })
        }
    }

    /**
     * Float values are truncated for display, e.g. 2.7 shows as 2.
     */
    override fun onInitialize() {
        super.onInitialize() // Call the superclass implementation

        // Update the count for different tracker types with the values from trackerModel
        binding.proteinText.setText(trackerModel.valueOne.toInt().toString())
        binding.endText.setText(trackerModel.valueTwo.toInt().toString())
        binding.summaryText.setText(trackerModel.valueThree.toInt().toString())

        // Update the time-related views
        updateTimeViews()
    }


    /**
     * An id means a stored record exists, so the button reads "Update"; otherwise it reads "Save".
     */
    override fun onRetry() {
        super.onRetry() // Call the superclass implementation to maintain any default behavior.

        // Set the text of the submit button based on whether trackerModel has an id.
        binding.root.findViewById<Button>(R.id.id_button_submit).text =
            getString(
                if (trackerModel.id != null) {
                    // If trackerModel has an id, it means we are updating data.
                    R.string.string_button_name_update
                } else {
                    // Otherwise, we are saving new data.
                    R.string.string_button_name_save
                }
            )
    }

    /**
     * Counts are parsed back from the text views. updateCount always writes integer strings, so
     * the parsing succeeds.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            when (val id = view.id) {
                R.id.add_fruit -> {
                    updateCount(
                        "FRUIT",
                        binding.proteinText.text.toString().toInt() + 1
                    )
                }

                R.id.add_veges -> {
                    updateCount(
                        "VEGETABLES",
                        binding.endText.text.toString().toInt() + 1
                    )
                }

                R.id.add_milk -> {
                    updateCount(
                        "MILK",
                        binding.summaryText.text.toString().toInt() + 1
                    )
                }

                // Decrements stop at 0, so counts never go negative; increments have no upper
                // bound.
                R.id.remove_fruit -> {
                    if (binding.proteinText.text.toString().toInt() > 0) {
                        updateCount(
                            "FRUIT",
                            binding.proteinText.text.toString().toInt() - 1
                        )
                    }
                }

                R.id.remove_veges -> {
                    if (binding.endText.text.toString().toInt() > 0) {
                        updateCount(
                            "VEGETABLES",
                            binding.endText.text.toString().toInt() - 1
                        )
                    }
                }

                R.id.remove_milk -> {
                    if (binding.summaryText.text.toString().toInt() > 0) {
                        updateCount(
                            "MILK",
                            binding.summaryText.text.toString().toInt() - 1
                        )
                    }
                }

                // Copies the displayed counts into the model as floats, e.g. "3" becomes 3.0f,
                // before saving.
                R.id.id_button_submit -> {
                    // Apply a bounce animation to the submit button when clicked.
                    AppUtils.startBounceAnimation(requireContext(), view)

                    // Update tracker model with the current values for fruit, vegetables, and milk tracker.
                    trackerModel.valueOne = binding.proteinText.text.toString().toFloat()
                    trackerModel.valueTwo = binding.endText.text.toString().toFloat()
                    trackerModel.valueThree = binding.summaryText.text.toString().toFloat()
                    // Call submit() to finalize the tracker submission.
                    submit()
                }

                // The date picker allows two months ago through today. In editing mode these
                // controls are hidden and the click is ignored.
                R.id.id_image_edit_date,
                R.id.id_text_edit_date,
                R.id.id_text_date -> {
                    // Check if we are not in editing mode
                    if (!isEditing) {
                        // Set minimum date to 2 months ago from today
                        val minDate = Calendar.getInstance().apply { add(Calendar.MONTH, -2) }
                        // Set the maximum date to today's date
                        DatePickerHelper(
                            requireContext(),
                            trackerModel.timeStamp,
                            Calendar.getInstance(),
                            minDate,
                            object : ActionListener() {
                                // The result must be a String date; the old time part, from
                                // DateUtils.timeStartIndex() onward, is appended after a space.
                                override fun onAction(any: Any) {
                                    super.onAction(any)

                                    // Update trackerModel with selected date, preserving the time part.
                                    trackerModel.timeStamp = any as String + " " +
                                            trackerModel.timeStamp!!.substring(DateUtils.timeStartIndex())
                                    // May swap in a stored record for the new date, including its
                                    // timestamp and id.
                                    loadMatchingTracker()

                                    // If the view ID matches the edit date image or text,
                                    // trigger a time picker dialog.
                                    if (view.id == R.id.id_image_edit_date ||
                                        view.id == R.id.id_text_edit_date
                                    ) {
                                        // Opens after the match, so the time picker starts from
                                        // the matched record's time when one exists. Tapping the
                                        // date text alone does not open it.
                                        showTimePicker()
                                    }
                                }
                            }
                        ).show()
                    }
                }

                else -> {
                    // Show time picker when the id_text_time view is clicked.
                    if (id == R.id.id_text_time) {
                        showTimePicker() // Call to display time picker dialog for selecting time.
                    }
                }
            }
        }
    }

    /**
     * Fills in the current timestamp only when none is set, so an edited record keeps its own.
     */
    override fun onSelected() {
        super.onSelected() // Invoke the superclass implementation.

        // If trackerModel's timeStamp is not set, initialize it with the current timestamp.
        if (trackerModel.timeStamp.isNullOrEmpty()) {
            trackerModel.timeStamp = DateUtils.now()
        }

        // Update the time display for the current trackerModel.
        updateTimeViews()
    }

    /**
     * newInstance always writes "intent_common_data", but as null when no model is given. That
     * null keeps the fragment in new-entry mode. A parcelable of any other type would fail the
     * cast.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState) // Call the superclass implementation.

        // Check if the argument contains a TrackerModel, indicating an existing tracker configuration.
        if (requireArguments().getParcelable<Parcelable>("intent_common_data") != null) {
            isEditing = true
            hasCommonData = true
            // Retrieve TrackerModel instance from arguments for editing existing tracker data.
            trackerModel = requireArguments().getParcelable<Parcelable>(
                "intent_common_data"
            )!! as TrackerModel
        }
    }

    /**
     * The binding is inflated once per fragment instance and reused when the view is recreated.
     * The click handler is rebound each time.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Check if binding is already initialized; if not, inflate the layout using data binding.
        if (!::binding.isInitialized) {
            binding = DietFragmentBinding.inflate(
                LayoutInflater.from(requireContext()), // Get the layout inflater for the current context.
                container, // Parent view that might hold this fragment.
                false // Do not attach the binding to the parent immediately.
            )
        }

        // Set the click handler for the view binding to handle clicks within the fragment.
        binding.setClickHandler(this)
        // The first bind writes the layout's zero labels; run it now, before onViewCreated shows an edited entry's counts.
        binding.executePendingBindings()

        // Return the root view of the binding.
        return binding.root
    }

    override fun onDestroyView() {
        if (pendingCallback === ownCallback) {
            pendingCallback = null
        }
        ownCallback = null
        super.onDestroyView()
    }

    /**
     * Receives the saved model in new-entry mode. Editing mode returns the result through the
     * activity instead.
     */
    fun setCallback(listener: ActionListener) {
        this.callback = listener
    }

    /**
     * Omitting trackerModel opens the fragment in new-entry mode.
     */
    companion object {
        /**
         * Factory method to create a new instance of [DietTrackerFragment].
         *
         * @param model The UI model containing tracker details.
         * @param trackerModel The tracker data model to be passed to the fragment (optional).
         * @return A new instance of [DietTrackerFragment] with the given arguments.
         */
        fun newInstance(
            model: TrackerUIModel, trackerModel: TrackerModel? = null
        ): DietTrackerFragment {
            // Create a new Bundle to store arguments for the fragment
            val bundle = Bundle().apply {
                // Store the tracker UI model in the bundle
                putParcelable("intent_model", model)

                // Store the tracker model in the bundle if provided
                putParcelable("intent_common_data", trackerModel)
            }

            // Create a new instance of DietTrackerFragment and set the bundle as arguments
            return DietTrackerFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Shared by all instances; each new-entry fragment overwrites it in onViewCreated.
         */
        private var pendingCallback: ActionListener? = null

        /**
         * Exposes the latest new-entry fragment's listener, whose onAction ends the loading state
         * and loads the matching record.
         */
        fun getCallback(): ActionListener? {
            return pendingCallback
        }
    }
}
