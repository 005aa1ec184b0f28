/*
 * Lets the user record one vaginal discharge category for a chosen date and time, then save it
 * through TrackerViewModel. A single TrackerModel holds the entry being built; grid taps, the date
 * and time pickers and refreshView all change it, and the adapter's selected flags are kept in
 * step with its categoryName. When common data is passed in, the fragment edits that record: the
 * date is locked and a successful save finishes the activity. Otherwise each date change looks for
 * an entry saved on the same day in TrackerListFragment, so that saving updates it rather than
 * adding a second one. The companion callback lets outside code reset a new-entry form.
 */
package app.tracker

import adapters.TrackerTypeAdapter
import analytics.AnalyticsTracker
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
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.core.LoadingHelper
import app.databinding.FragVaginalDischargeBinding
import app.feedback.DialogBuilder
import app.images.DatePickerHelper
import app.images.DateUtils
import listeners.ActionListener
import app.strings.ActionType
import app.viewmodels.TrackerViewModel
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.TrackerModel
import com.zalverel.patient.jetpacks.entities.TrackerUIModel
import com.zalverel.patient.ui.frags.DischargeTrackerFragmentBase
import com.zalverel.patient.utilities.AppUtils
import java.util.Calendar
import javax.inject.Inject

class DischargeTrackerFragment : DischargeTrackerFragmentBase(), View.OnClickListener {

    //Instances
    @Inject
    lateinit var firebaseUtils: AnalyticsTracker
    /**
     * Created once and reused when the view is rebuilt, because onCreateView only inflates when it
     * is not yet initialized.
     */
    private lateinit var binding: FragVaginalDischargeBinding
    private var listener: ActionListener? = null
    private var hasCommonData = false
    /**
     * Holds the success dialog so that dismissRunnable can close it after the delay.
     */
    private var progressDialog: AlertDialog? = null
    private var adapter: TrackerTypeAdapter? = null
    /**
     * Set only in onCreate, when common data was passed in. It decides whether the date can change
     * and whether a save finishes the activity or calls the listener.
     */
    private var isEditing = false
    /**
     * Index of the matching same-date entry in TrackerListFragment.getTrackers(). It is reset to 0
     * when none matches and is handed to the listener after a save.
     */
    private var selectedPosition = 0
    /**
     * The record being edited. refreshView replaces it with a new instance when a same-date entry
     * exists.
     */
    private var trackerModel = TrackerModel()
    /**
     * The same list is given to the adapter, so changing an item's selected flag here changes what
     * the grid shows.
     */
    private var trackerItems = arrayListOf<TrackerUIModel>()
    private val viewModel: TrackerViewModel by viewModels()
    /**
     * Lazy because requireView only works once the view exists; its first use is in saveTracker.
     */
    private val progressHelper by lazy { LoadingHelper(requireView(), requireActivity()) }
    /**
     * Its key names the tracker type for saving and analytics. The !! throws if the argument is
     * missing.
     */
    private val intentModel by lazy {
        requireArguments().getParcelable<TrackerUIModel>("intent_model")!!
    }
    companion object {
        /**
         * Passing null commonData creates a new entry; passing a TrackerModel opens that record
         * for editing.
         */
        fun newInstance(model: TrackerUIModel, commonData: TrackerModel? = null): DischargeTrackerFragment {
            val fragment = DischargeTrackerFragment()
            val args = Bundle()
            args.putParcelable("intent_model", model)
            args.putParcelable("intent_common_data", commonData)
            fragment.arguments = args
            return fragment
        }

        /**
         * Held in the companion, so there is one slot shared by every instance. Each new-entry
         * instance replaces it in onViewCreated, and clears it again in onDestroyView.
         */
        private var pendingCallback: ActionListener? = null

        /**
         * Returns the reset listener of the most recent new-entry instance, or null after that
         * view is destroyed.
         */
        fun getCallback(): ActionListener? {
            return pendingCallback
        }
    }
    /**
     * Main-looper handler that posts dismissRunnable after a successful save.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Records which listener this instance installed, so onDestroyView clears only its own.
     */
    private var ownCallback: ActionListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Has common data on editing
        requireArguments().getParcelable<Parcelable>("intent_common_data")?.run {
            isEditing = true
            hasCommonData = true
            trackerModel = this as TrackerModel
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!(::binding.isInitialized)) {
            binding = FragVaginalDischargeBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        }
        binding.setClickHandler(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters. onSelected fills in a default timestamp before any date text reads it
        // with !!, onRetry sets the button label, and onEmptyState builds and highlights the grid.
        onSelected()
        onRetry()
        onEmptyState()

        if (isEditing) {
            //Hide Indicator, Edit Image & Text
            AppUtils.setViewVisibility(binding.imageView, false)
            AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_view_edit), false)
            AppUtils.setViewVisibility(binding.subtitleText, false)

            //Disable edit date on editing
            binding.titleText.isClickable = false
            binding.titleText.isFocusable = false
        } else {
            // A new entry shows the full-screen progress until the companion callback is invoked.
            AppUtils.setViewVisibility(requireView().findViewById(R.id.id_parent_progress_bar_full))

            // Initialize the static callback
            pendingCallback = object : ActionListener() {
                override fun onAction(result: Any) {
                    super.onAction(result)
                    AppUtils.setViewVisibility(requireView().findViewById(R.id.id_parent_progress_bar_full), false)
                    selectedPosition = 0
                    trackerModel.id = null
                    trackerModel.categoryName = null
                    refreshView()
                }

            }
            ownCallback = pendingCallback
        }

    }

    override fun onDestroyView() {
        // The identity check stops a newer instance's callback from being cleared by an older view
        // being destroyed.
        if (ownCallback != null && pendingCallback === ownCallback) {
            pendingCallback = null
        }
        ownCallback = null
        super.onDestroyView()
    }

    override fun onRetry() {
        super.onRetry()

        // A non-null id means an existing record, so the button reads Update; otherwise it reads
        // Save.
        binding.root.findViewById<Button>(R.id.id_button_submit).text = if (trackerModel.id != null) {
            getString(R.string.string_button_name_update)
        } else {
            getString(R.string.string_button_name_save)
        }
    }

    override fun onEmptyState() {
        super.onEmptyState()
        //Items
        val noDischarge = getString(R.string.no_discharge)
        val creamy = getString(R.string.creamy_white)
        val clear = getString(R.string.clear)
        val thick = getString(R.string.thick)
        val brownRed = getString(R.string.brown_red)
        val brownPink = getString(R.string.brown_pink)
        val yellowWhite = getString(R.string.yellow_white)
        val green = getString(R.string.green)
        val grey = getString(R.string.grey)

        // The first argument of each item is the key stored in categoryName, and that key is what
        // the highlight loops compare.
        trackerItems = arrayListOf(
            TrackerUIModel("no_discharge", noDischarge, R.drawable.image_no_discharge),
            TrackerUIModel("creamy", creamy, R.drawable.image_creamy),
            TrackerUIModel("clear", clear, R.drawable.image_clear),
            TrackerUIModel("thick", thick, R.drawable.image_thick),
            TrackerUIModel("bright_red", brownRed, R.drawable.image_red),
            TrackerUIModel("brown_pink", brownPink, R.drawable.image_pink),
            TrackerUIModel("yellow_white", yellowWhite, R.drawable.image_yellow),
            TrackerUIModel("green", green, R.drawable.image_green),
            TrackerUIModel("grey", grey, R.drawable.image_grey)
        )

        // A tap copies the item's key into the model and enables submit. Nothing is sent until
        // submit is pressed.
        adapter = TrackerTypeAdapter(trackerItems, object : ActionListener() {
            override fun onAction(result: Any) {
                super.onAction(result)

                //Update tracker model with the selected item
                trackerModel.categoryName = (result as TrackerUIModel).key

                requireView().findViewById<Button>(R.id.id_button_submit)?.apply {
                    this.isEnabled = true
                }
            }

        })
        //Highlight if already selected
        trackerModel.categoryName?.let { type ->
            for ((i, item) in trackerItems.withIndex()) {
                if (item.key == type) {
                    item.selected = true
                    adapter?.selectedPosition = i
                    break
                }
            }
        }
        adapter?.notifyItemRangeChanged(0, trackerItems.size)
        binding.recyclerView.apply {
            // Three columns, so the nine items fill three rows.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = this@DischargeTrackerFragment.adapter
            isNestedScrollingEnabled = false
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.id_image_edit_date,
                R.id.id_text_date,
                R.id.id_text_edit_date -> {
                    // Changing the date is allowed only for new entries.
                    if (!isEditing) {
                        //Dates older than two months are not allowed
                        val minDate = Calendar.getInstance()
                        // For example, on 15 March the earliest date the picker offers is 15
                        // January.
                        minDate.add(Calendar.MONTH, -2)
                        DatePickerHelper(requireContext(), trackerModel.timeStamp,
                                Calendar.getInstance(), minDate, object : ActionListener() {
                            override fun onAction(result: Any) {
                                super.onAction(result)

                                // Keeps the current time part, which starts at
                                // DateUtils.timeStartIndex(), and appends it to the picked date
                                // string.
                                val time = trackerModel.timeStamp!!.substring(DateUtils.timeStartIndex())
                                trackerModel.timeStamp = result as String + " $time"
                                // This may swap trackerModel for a saved entry on the new date,
                                // changing the highlight and the button label.
                                refreshView()

                                // The edit icon and edit text go on to the time picker; the plain
                                // date text changes only the date.
                                if (v.id == R.id.id_image_edit_date || v.id == R.id.id_text_edit_date){
                                    showTimePicker()
                                }
                            }
                        }).show()
                    }
                }

            R.id.id_text_time -> showTimePicker()

            R.id.id_button_submit -> {
                // Submit does nothing until a category has been picked.
                trackerModel.categoryName?.let { type ->
                    saveTracker(type)
                }
            }
        }
    }

    override fun onSelected() {
        super.onSelected();

        // A new entry starts at the current time.
        if (trackerModel.timeStamp.isNullOrEmpty()) {
            trackerModel.timeStamp = DateUtils.now()
        }
        updateDateTexts()
    }

    //Save tracker
    fun saveTracker(type: String) {
        // The request is sent only with a network connection, when isAttached is false and the
        // category is non-empty. If any of these fails, nothing happens.
        trackerModel.catName = type
        when {
            hasNetworkConnection() -> {
                if (!isAttached) {
                    trackerModel.categoryName?.run {
                        if (isNotEmpty()) {

                            // Setting this before the request blocks repeated taps until the
                            // success or error path clears it.
                            isAttached = true
                            firebaseUtils.logEvent("Tracker_updateVaginalDischarge")
                            eventTracker.trackTrackerUpdated(intentModel.key, trackerModel)

                            //Start loading
                            progressHelper.apply {
                                showLoading(binding.root.findViewById(R.id.id_button_submit))
                            }

                            // Taken before the request because an existing id means this save
                            // updates a record.
                            val isEdit = !trackerModel.id.isNullOrEmpty()
                            viewModel.saveTracker(intentModel.key, trackerModel, object : ActionListener() {
                                override fun onSuccess(result: Any?) {
                                    super.onSuccess(result)

                                    //Stop loading
                                    progressHelper.hideLoading(binding.root.findViewById(R.id.id_button_submit))
                                    isAttached = false
                                    // Tapping the dialog's action calls returnResult. The dialog
                                    // also closes by itself after 1500 ms.
                                    progressDialog = DialogBuilder().showDialog(requireContext(), 6,
                                            getString(if (isEdit)
                                                R.string.string_message_successfully_title_updated
                                            else
                                                R.string.string_message_successfully_title_added),
                                            getString(if (isEdit)
                                                R.string.string_message_successfully_updated
                                            else
                                                R.string.string_message_successfully_added), object : ActionListener() {
                                        override fun onAction(result: Any) {
                                            super.onAction(result)
                                            returnResult(isEdit)
                                        }
                                    })
                                    handler.postDelayed(dismissRunnable, 1500)
                                }

                                override fun onError(code: Int, message: String?) {
                                    super.onError(code, message)

                                    //Stop loading
                                    progressHelper.hideLoading(binding.root.findViewById(R.id.id_button_submit))
                                    isAttached = false
                                    // The form keeps its state, so the user can submit again.
                                    AppUtils.showSnackbar(requireActivity(), message)
                                }
                            })
                        }
                    }
                }
            }
        }
    }


    private fun returnResult(isEdit: Boolean) {
        // Returns the model together with the position from the launching intent, which defaults
        // to 0.
        requireActivity().setResult(Activity.RESULT_OK,
                Intent().putExtra("intent_model", trackerModel).putExtra("intent_position",
                        requireActivity().intent.getIntExtra("intent_position", 0)))

        // An edit finishes the activity. A new entry stays open and tells the listener, passing
        // selectedPosition.
        if (isEditing) {
            requireActivity().finish()
        } else {
            //Remove loading state
            Handler().postDelayed({
                isAttached = false
            }, 500)

           listener?.onAction(trackerModel, ActionType.ACTION_EXPLORE, isEdit, selectedPosition)
        }
    }

    /**
     * Compares the first DateUtils.dateLength() characters of the timestamps, and the first match
     * wins. For example, if the entry at index 2 has the same date, selectedPosition becomes 2,
     * the model takes that entry's id, category and timestamp, and the button reads Update. With
     * no match, id and category are cleared. With an empty list, the model is left as it is.
     */
    private fun refreshView() {
        //Refresh data if saved for same date
        if (TrackerListFragment.getTrackers().isNotEmpty()) {
            var position: Int = 0
            var isAvailable = false
            for (item in TrackerListFragment.getTrackers()) {
                val date = trackerModel.timeStamp!!.substring(0, DateUtils.dateLength())
                if (date == item.timeStamp!!.substring(0, DateUtils.dateLength())) {
                    trackerModel = TrackerModel()
                    selectedPosition = position
                    trackerModel.categoryName = item.categoryName
                    trackerModel.id = item.id
                    trackerModel.timeStamp = item.timeStamp
                    isAvailable = true
                    break
                } else {
                    position++
                }
            }
            if (!isAvailable) {
                selectedPosition = 0
                trackerModel.id = null
                trackerModel.categoryName = null
            }
        }
        onRetry()
        //Remove old selection
        if ((adapter!!.selectedPosition) != -1) {
            trackerItems[adapter!!.selectedPosition].selected = false
            adapter?.selectedPosition = -1
        }

        //Highlight if already selected
        trackerModel.categoryName?.let { type ->
            for ((i, item) in trackerItems.withIndex()) {
                if (item.key == type) {
                    item.selected = true
                    adapter?.selectedPosition = i
                    break
                }
            }
        }
        adapter?.notifyItemRangeChanged(0, trackerItems.size)
        updateDateTexts()
    }

    private fun updateDateTexts() {
        //Update date views
        binding.titleText.text = DateUtils.formatDate(trackerModel.timeStamp!!, false)
        binding.descriptionText.text = DateUtils.formatTime(trackerModel.timeStamp!!)
    }

    private fun showTimePicker() {
        //Dates older than two months are not allowed
        val minDate = Calendar.getInstance()
        minDate.add(Calendar.MONTH, -2)

        // The picker opens at the stored time. The same Calendar is later changed in onTimeSet.
        val cal = DateUtils.parseDate(trackerModel.timeStamp!!)
        TimePickerDialog(context,
                object : TimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
                        //Update time
                        this@DischargeTrackerFragment.onTimeSet(cal, minDate, view, hour, minute)
                    }
                }, cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE), true)
                .show()
    }

    /**
     * Only times strictly after the two-month limit and before now are accepted. For example, at
     * 18:00 choosing 23:00 today shows the toast and leaves the timestamp unchanged.
     */
    private fun onTimeSet(cal: Calendar, minDate: Calendar, view: TimePicker?, hour: Int, minute: Int) {
        //Update time
        cal[Calendar.HOUR_OF_DAY] = hour
        cal[Calendar.MINUTE] = minute
        if (cal > minDate && cal < Calendar.getInstance()) {
            trackerModel.timeStamp = DateUtils.formatCalendar(cal)
            updateDateTexts()
        } else {
            AppUtils.showToast(requireContext(), getString(R.string.string_message_tracker_incorrect_time))


        }
    }

    //Timer dismissal
    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }
    /**
     * A single Runnable instance is kept in a field and posted to handler after each successful
     * save.
     */
    private val dismissRunnable = Runnable { dismissProgressDialog() }

    //Listener
    fun setCallback(listener: ActionListener) {
        this.listener = listener
    }
}
