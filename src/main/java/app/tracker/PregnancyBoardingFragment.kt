/*
 * Shows a pregnancy onboarding form built from a last-period date, a due date and a multi-select
 * medical-history list, and sends them to the view model. newInstance stores the plan id, doctor
 * id and screen model as arguments, and onCreate and the lazy screenModel read them back. After
 * the view is created, loadMedicalHistory fills the list and then calls onHidden, which restores
 * saved answers and dates from savePlan's response. The date pickers and restored values all pass
 * through showPregnancyInfo, which shows the due date and the week count. submit checks the form,
 * builds the request bundles and calls adjustPlanDates, using isAttached to block a second request
 * while one is running.
 */
package app.tracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.SelectionAdapter
import app.databinding.FragBoardingPregnancyDetailsBinding
import app.images.DatePickerHelper
import app.images.DateUtils
import app.json.ResponseParser
import listeners.ActionListener
import localization.TextLocalizer
import app.strings.ResourceKey
import app.viewmodels.CarePlanScreenViewModel
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.BoardingModel
import com.zalverel.patient.jetpacks.entities.ScreenModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import com.zalverel.patient.ui.frags.PregnancyBoardingFragmentBase
import com.zalverel.patient.utilities.AppUtils
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject
import kotlin.math.abs
import org.json.JSONObject

class PregnancyBoardingFragment : PregnancyBoardingFragmentBase(), View.OnClickListener {

    private lateinit var binding: FragBoardingPregnancyDetailsBinding
    private var planId: String? = null
    private var lastPeriodDate: String? = null
    /**
     * Holds the raw value of the saved episode's "lmp" entry, set in onHidden and passed unchanged
     * to adjustPlanDates next to the editable lastPeriodDate.
     */
    private var lmpRecord: String? = null
    private var dueDate: String? = null
    /**
     * Holds the raw value of the saved episode's "edd" entry, kept apart from dueDate in the same
     * way lmpRecord is kept apart from lastPeriodDate.
     */
    private var eddRecord: String? = null
    private var doctorId: String? = null
    private val viewModel: CarePlanScreenViewModel by viewModels()
    private val selections = ArrayList<SelectionModel>()
    private val selectionAdapter = SelectionAdapter(1, object : ActionListener() {})
    private val screenModel: ScreenModel by lazy {
        // Read on first use; the !! throws if the arguments lack "intent_model", so the fragment
        // must be built through newInstance.
        requireArguments().getParcelable<ScreenModel>("intent_model")!!
    }

    @Inject
    lateinit var parseJson: ResponseParser

    /**
     * Without a lastPeriodDate, the elapsed days count from 280 days before the due date. When forceRecalculate is
     * true or no due date exists, the due date becomes the last period plus 280 days. For example,
     * 1 Jan gives 8 Oct in a non-leap year.
     */
    private fun showPregnancyInfo(forceRecalculate: Boolean) {
        // cal is shifted by 280 days below, so the start date is parsed again into a separate
        // Calendar further down.
        val cal = if (lastPeriodDate != null) {
            DateUtils.parseDate(lastPeriodDate!!)
        } else {
            Calendar.getInstance()
        }
        if (forceRecalculate || dueDate == null) {
            // Due date is estimated as 280 days after the last period
            cal.add(Calendar.DAY_OF_MONTH, 280)
            dueDate = DateUtils.formatCalendar(cal)
        }
        val today = Calendar.getInstance()
        // With no last period, the start is the due date minus 280 days, so a due date alone still
        // gives a week count.
        val from = if (lastPeriodDate != null) DateUtils.parseDate(lastPeriodDate!!)
            else DateUtils.parseDate(dueDate!!).apply { add(Calendar.DAY_OF_MONTH, -280) }
        val daysSince = DateUtils.diff(Calendar.DATE, today, from)
        binding.textView1.text = DateUtils.formatDate(dueDate!!, false)
        AppUtils.setViewVisibility(binding.textView7)
        // Example: 45 days gives 6 full weeks and a remainder of 3, shown as "6 Weeks 3 days "; 42
        // days gives "6 weeks", and 43 days gives "6 Weeks 1 day ".
        val remainingDays = daysSince % 7
        val weeks =
            if (daysSince == 0) "1 week"
            else if ((abs(remainingDays)).toInt() == 0)
                (abs(daysSince / 7)).toInt().toString() + " weeks"
            else
                (abs(daysSince / 7)).toInt().toString() + " Weeks " +
                    (abs(remainingDays)).toInt() + " " + (if (remainingDays > 1) "days" else "day") + " "

        binding.textView7.text = "Congratulations! You are " + weeks + " pregnant"
        TextLocalizer.setText(binding.textView2,
            ResourceKey.STRING_LABEL_BOARDING_PREGNANCY_DUE_DATE_TITLE)

        val errorDueDate = binding.root.findViewById<View>(R.id.id_text_error_due_date)
        AppUtils.setViewVisibility(errorDueDate, false)

        val placeLastPeriod = binding.root.findViewById<View>(R.id.id_text_place_holder_last_period)
        AppUtils.setViewVisibility(placeLastPeriod)
        val placeDueDate = binding.root.findViewById<View>(R.id.id_text_place_holder_due_date)
        AppUtils.setViewVisibility(placeDueDate)
    }

    private fun onAnswerSelected(isYes: Boolean) {}

    /**
     * The checks run in a fixed order and return at the first failure, so only one message shows
     * at a time: the due date first, then the last period, then at least one history selection.
     */
    private fun isFormValid(): Boolean {
        if (dueDate.isNullOrEmpty()) {
            val errorDueDate = binding.root.findViewById<View>(R.id.id_text_error_due_date)
            AppUtils.setViewVisibility(errorDueDate)
            return false
        }
        if (lastPeriodDate.isNullOrEmpty()) {
            val errorPeriod = binding.root.findViewById<View>(R.id.id_text_error_period)
            AppUtils.setViewVisibility(errorPeriod)
            return false
        }
        var anySelected = false
        for (selection in selectionAdapter.getModelList()) {
            if (selection.selected) {
                anySelected = true
                break
            }
        }
        return if (!anySelected) {
            Toast.makeText(context,
                sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_BOARDING_ENUM_SELECTION),
                Toast.LENGTH_SHORT).show()
            false
        } else true
    }

    override fun onResume() {
        super.onResume()
        // History is fetched again only when the list is still empty, for example after an earlier
        // fetch that did not succeed.
        if (isUserStorageInitialized()) {
            // Scroll back to the top
            binding.scrollView.fullScroll(33)
            if (selections.isEmpty()) {
                loadMedicalHistory()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hooks run in this order so that the adapter is attached by onEmptyState before
        // loadMedicalHistory fills it. onHidden also runs here with planId!! and doctorId!!, so
        // both arguments must exist at this point.
        onSelected()
        onEmptyState()
        onHidden()
        onRefresh()
        loadMedicalHistory()
        binding.scrollView.fullScroll(33)
    }

    fun submit(listener: ActionListener) {
        // isAttached works as an in-flight flag. It is set before the request and cleared in both
        // callbacks, so a second tap while the request is open does nothing.
        if (!isFormValid() || !hasNetworkConnection() || isAttached) return
        isAttached = true
        listener.onStart(true)
        val bundle = HashMap<String, Any?>()
        bundle["confirm_due_date"] = dueDate!!
        bundle["lmp"] = lastPeriodDate!!

        val sb = StringBuilder()
        for (selection in selections) {
            // Only entries that have a title and are selected go into the "/"-joined id list.
            if (selection.title != null && selection.selected) {
                sb.append(selection.id)
                sb.append("/")
            }
        }
        // Drops the trailing "/" so ids read like "3/7". Nothing is dropped when no id was
        // appended above.
        val result = if (sb.isNotEmpty()) sb.substring(0, sb.length - 1) else ""
        bundle["medical_history"] = result
        screenModel.bundle = bundle

        // bundle2 carries only the history ids, while bundle also carries both dates.
        val bundle2 = HashMap<String, Any?>()
        bundle2["medical_history"] = result
        screenModel.bundle2 = bundle2

        viewModel.adjustPlanDates(planId!!, doctorId!!, selections, lastPeriodDate!!, dueDate!!,
            lmpRecord, eddRecord, screenModel, object : ActionListener() {
                override fun onSuccess(obj: Any?) {
                    super.onSuccess(obj)
                    isAttached = false
                    listener.onSuccess(obj)
                }

                override fun onError(statusCode: Int, message: String?) {
                    super.onError(statusCode, message)
                    isAttached = false
                    listener.onError(statusCode, message)
                }
            })
    }

    fun fillBoardingModel(model: BoardingModel) {
        // A missing date is written as an empty string, never as null.
        model.lmp = lastPeriodDate ?: ""
        model.edd = dueDate ?: ""
    }

    override fun onEmptyState() {
        super.onEmptyState()
        binding.recyclerView1.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView1.adapter = selectionAdapter
        // The history list allows several choices at once, which matches the check in isFormValid
        // for at least one selected entry.
        selectionAdapter.disableSingleSelect()
        // Turning off nested scrolling lets the list scroll together with the outer scroll view.
        binding.recyclerView1.isNestedScrollingEnabled = false
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.id_image_due_date, R.id.id_text_due_date -> {
                // The due-date picker gets the date nine months from now and today as its limits.
                val minDate = Calendar.getInstance()
                minDate.add(Calendar.MONTH, 9)
                DatePickerHelper(
                    requireContext(),
                    dueDate,
                    minDate,
                    Calendar.getInstance(),
                    object : ActionListener() {
                        override fun onAction(result: Any) {
                            super.onAction(result)
                            // The picked string is cut to DateUtils.dateLength() characters.
                            // Passing false keeps the chosen due date and only redraws the week
                            // count from it.
                            dueDate = (result as String).substring(0, DateUtils.dateLength())
                            showPregnancyInfo(false)
                        }
                    }
                ).show()
            }
            R.id.id_image_last_period, R.id.id_text_last_period -> {
                val maxDate = Calendar.getInstance()
                // The last-period picker gets today and the date nine months ago as its limits.
                maxDate.add(Calendar.MONTH, -9)
                DatePickerHelper(
                    requireContext(),
                    lastPeriodDate,
                    Calendar.getInstance(),
                    maxDate,
                    object : ActionListener() {
                        override fun onAction(result: Any) {
                            super.onAction(result)
                            lastPeriodDate = (result as String).substring(0, DateUtils.dateLength())
                            binding.root.findViewById<TextView>(R.id.id_text_last_period).text =
                                DateUtils.formatDate(lastPeriodDate!!, false)
                            val errorPeriod =
                                binding.root.findViewById<View>(R.id.id_text_error_period)
                            AppUtils.setViewVisibility(errorPeriod, false)
                            // Passing true replaces any due date with one derived from the new
                            // last period.
                            showPregnancyInfo(true)
                        }
                    }
                ).show()
            }
            R.id.id_text_no -> onAnswerSelected(false)
            R.id.id_text_yes -> onAnswerSelected(true)
        }
    }

    override fun onSelected() {
        super.onSelected()
        // Runs before the history and saved answers load, so the yes/no answer starts from "no".
        onAnswerSelected(false)
        TextLocalizer.setText(
            binding.root.findViewById<TextView>(R.id.id_text_error_due_date),
            ResourceKey.STRING_ERROR_FILL_DUE_DATE
        )
        TextLocalizer.setText(
            binding.root.findViewById<TextView>(R.id.id_text_error_days),
            ResourceKey.STRING_ERROR_FILL_CONCEIVED
        )
        TextLocalizer.setText(
            binding.root.findViewById<TextView>(R.id.id_text_error_children),
            ResourceKey.STRING_ERROR_FILL_CHILDREN
        )
    }

    override fun onHidden() {
        super.onHidden()
        // This runs once from onViewCreated and again after the history list loads, so the saved
        // ids can be selected in the adapter once its models exist.
        viewModel.savePlan(planId!!, doctorId!!, screenModel, object : ActionListener() {
            override fun onSuccess(obj: Any?) {
                super.onSuccess(obj)
                val response = obj as JSONObject
                if (parseJson.hasNonNullKey(response, "reportType")) {
                    screenModel.reportType = response.getString("reportType")
                }
                if (parseJson.hasNonNullKey(response, "categoryName")) {
                    screenModel.categoryName = response.getString("categoryName")
                }
                if (parseJson.hasNonNullKey(response, "userSubmittedData")) {
                    val userSubmittedData = response.getJSONObject("userSubmittedData")
                    if (parseJson.hasNonNullKey(userSubmittedData, "medicalHistory")) {
                        val medicalHistory = userSubmittedData.getJSONArray("medicalHistory")
                        for (i in 0 until medicalHistory.length()) {
                            // Every saved history id is reselected.
                            selectionAdapter.selectById(medicalHistory.getString(i))
                        }
                    }
                    if (parseJson.hasNonNullKey(userSubmittedData, "episode")) {
                        val episode = userSubmittedData.getJSONObject("episode")
                            .getJSONArray("data")
                        for (i in 0 until episode.length()) {
                            val entry = episode.getJSONObject(i)
                            // "adjustedLmp" and "adjustedEdd" always overwrite the dates, while
                            // "lmp" and "edd" only fill a date that is still empty. So an adjusted
                            // entry wins over a plain one whichever comes first in the array.
                            when (entry.getString("key")) {
                                "lmp" -> {
                                    lmpRecord = entry.getString("value")
                                    if (lastPeriodDate.isNullOrEmpty()) {
                                        lastPeriodDate = lmpRecord
                                    }
                                }
                                "edd" -> {
                                    eddRecord = entry.getString("value")
                                    if (dueDate.isNullOrEmpty()) {
                                        dueDate = eddRecord
                                    }
                                }
                                "adjustedLmp" -> lastPeriodDate = entry.getString("value")
                                "adjustedEdd" -> dueDate = entry.getString("value")
                            }
                        }
                    }
                }
                // The due date is recomputed from the last period only when none was restored.
                if (!lastPeriodDate.isNullOrEmpty()) {
                    binding.textView3.text = DateUtils.formatDate(lastPeriodDate!!, false)
                    showPregnancyInfo(dueDate.isNullOrEmpty())
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here so that onHidden, submit and loadMedicalHistory can use them; each of those
        // unwraps them with !!.
        planId = requireArguments().getString("intent_id")
        doctorId = requireArguments().getString("intent_parent_id")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An existing binding is kept when the view is created again, so the picked values on
        // screen survive. The click listener is still set again each time.
        if (!::binding.isInitialized) {
            binding = FragBoardingPregnancyDetailsBinding.inflate(
                LayoutInflater.from(requireContext()), container, false
            )
        }
        binding.setClickListener(this)
        return binding.root
    }

    private fun loadMedicalHistory() {
        viewModel.fetchModule(planId!!, "medicalHistory", object : ActionListener() {
            override fun onSuccess(obj: Any?) {
                super.onSuccess(obj)
                // The list is cleared before new items are added, so a repeated fetch from
                // onResume replaces the entries instead of adding duplicates.
                selections.clear()
                selections.addAll(obj as Array<SelectionModel>)
                selectionAdapter.setModelList(selections)
                // Restores saved selections and dates now that the adapter holds the history
                // models.
                onHidden()
            }
        })
    }

    companion object {
        fun newInstance(
            planId: String,
            doctorId: String,
            screenModel: ScreenModel
        ): PregnancyBoardingFragment {
            val fragment = PregnancyBoardingFragment()
            val bundle = Bundle()
            // These keys must match the ones read in onCreate and by the lazy screenModel.
            bundle.putString("intent_id", planId)
            bundle.putParcelable("intent_model", screenModel)
            bundle.putString("intent_parent_id", doctorId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
