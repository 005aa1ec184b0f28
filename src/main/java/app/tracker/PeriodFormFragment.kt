/*
 * This fragment collects the user's last period start and end dates, an average cycle length from
 * a number picker and a regularity answer from a three-option horizontal list, then sends them
 * through the view model. When the view is created it sets up the picker and the toggles, binds
 * the option list and calls savePlan, whose response may prefill the picker, the option and both
 * dates. The end-date picker only opens after a start date is chosen, and picking a later start
 * date clears an earlier end date. submitForm validates the input, blocks overlapping submits with
 * isAttached, stores two maps on screenModel and calls createPlanSchedule.
 */
package app.tracker

import adapters.SelectionAdapter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragBoardingPcosMedicalHistoryBinding
import app.images.DatePickerHelper
import app.images.DateUtils
import app.images.ImageLoader
import app.json.ResponseParser
import app.strings.ResourceKey
import app.viewmodels.CarePlanScreenViewModel
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ScreenModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import com.zalverel.patient.ui.frags.PeriodFormFragmentBase
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener
import org.json.JSONObject
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject

class PeriodFormFragment : PeriodFormFragmentBase(), View.OnClickListener {

    private lateinit var binding: FragBoardingPcosMedicalHistoryBinding

    private val viewModel: CarePlanScreenViewModel by viewModels()
    private var idStage: String? = null
    private var startDate: String? = null
    private var endDate: String? = null
    private var sessionToken: String? = null
    private var answerYoungMarried: SelectionModel? = null
    private var picker: NumberPicker? = null
    private var parentId: String? = null
    /**
     * Read once from the "intent_model" argument and force-unwrapped, so the fragment throws if it
     * was not built through create or given that argument some other way.
     */
    private val screenModel: ScreenModel by lazy {
        requireArguments().getParcelable<ScreenModel>("intent_model")!!
    }

    @Inject
    lateinit var parseJson: ResponseParser

    /**
     * These flags record the last yes/no chosen in toggleBones and togglePeriods.
     */
    private var isAnswerLoseTwo = false
    private var isAnswerSlimUnhealthy = false

    /**
     * Each tap stores the tapped SelectionModel as answerYoungMarried, which submitForm later
     * reads for both the regular flag and the id.
     */
    private var optionAdapter: SelectionAdapter =
        SelectionAdapter(2, object : ActionListener() {
            override fun onAction(any: Any) {
                super.onAction(any)
                answerYoungMarried = any as SelectionModel
            }
        })
    /**
     * These ids are what createPlanSchedule receives through answerYoungMarried.id; onHidden falls
     * back to index 0 here when the adapter reports no selection.
     */
    private var selectionOptions: ArrayList<SelectionModel> =
        arrayListOf(
            SelectionModel("YES", "Yes", true),
            SelectionModel("NO", "No"),
            SelectionModel("NOT_SURE", "Not Sure")
        )
    /**
     * Runs only when the input is valid, a network is present and isAttached is false; setting
     * isAttached before the call stops repeated taps from sending duplicate requests.
     */
    fun submitForm(apiListener: ActionListener) {
        if (validateInputs() && hasNetworkConnection() && !isAttached) {
            isAttached = true
            apiListener.onStart(true)
            val bundle: MutableMap<String, String> = HashMap()
            // The picker shows "28 days" but the text sent is built from its raw value, so a value
            // of 28 becomes "28 day".
            bundle["avg_interval_successive_periods"] = "${picker?.value} day"
            // The regular flag comes from the chosen model's selected property, not from its id.
            bundle["menstrual_cycle_regular"] = if (answerYoungMarried!!.selected) "yes" else "no"
            // bundle2 holds only the two dates, typed as Any.
            val bundle2: MutableMap<String, Any> = HashMap()
            bundle["last_period_start_date"] = startDate!!
            bundle["last_period_end_date"] = endDate!!
            bundle2["last_period_start_date"] = startDate!!
            bundle2["last_period_end_date"] = endDate!!
            screenModel.bundle = HashMap(bundle)
            screenModel.bundle2 = HashMap(bundle2)
            // The dates and picker text are passed again as separate arguments alongside
            // screenModel, which now carries both maps, plus an empty list.
            viewModel.createPlanSchedule(
                idStage!!,
                parentId!!,
                screenModel,
                "${picker?.value} day",
                startDate!!,
                endDate!!,
                answerYoungMarried!!.id!!,
                ArrayList(),
                object : ActionListener() {
                    override fun onSuccess(response: Any?) {
                        super.onSuccess(response)
                        // The guard is cleared before forwarding, so the caller's listener may
                        // submit again from inside its callback.
                        isAttached = false
                        apiListener.onSuccess(response)
                    }

                    override fun onError(code: Int, message: String?) {
                        super.onError(code, message)
                        isAttached = false
                        apiListener.onError(code, message)
                    }
                })
        }
    }

    /**
     * Both ids are force-unwrapped later in submitForm and onHidden, so missing arguments only
     * fail there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        idStage = requireArguments().getString("intent_id")
        parentId = requireArguments().getString("intent_parent_id")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is inflated once and reused if the view is recreated; the click listener is
        // still set again each time.
        if (!this::binding.isInitialized) {
            binding = FragBoardingPcosMedicalHistoryBinding.inflate(
                LayoutInflater.from(requireContext()), container, false
            )
        }
        binding.setClickListener(this)
        return binding.root
    }

    /**
     * Order matters here: onSelected needs the view for the picker, and onEmptyState binds the
     * adapter before onHidden's response can call selectById on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sessionToken = userStorage.getAccessToken()
        onSelected()
        onEmptyState()
        onHidden()

    }
    /**
     * Keeps exactly one of textSeventh and textSecond marked selected, and shows listFirst only
     * for yes.
     */
    private fun togglePeriods(isYes: Boolean) {
        isAnswerSlimUnhealthy = isYes
        if (isYes) {
            AppUtils.setViewVisibility(binding.listFirst)
            binding.textSeventh.isSelected = true
            binding.textSecond.isSelected = false
        } else {
            AppUtils.setViewVisibility(binding.listFirst, false)
            binding.textSeventh.isSelected = false
            binding.textSecond.isSelected = true

        }

    }

    /**
     * Same pattern as togglePeriods, for listSecond, textEighth and textThird.
     */
    private fun toggleBones(isYes: Boolean) {
        isAnswerLoseTwo = isYes
        if (isYes) {
            AppUtils.setViewVisibility(binding.listSecond)
            binding.textEighth.isSelected = true
            binding.textThird.isSelected = false
        } else {
            AppUtils.setViewVisibility(binding.listSecond, false)
            binding.textEighth.isSelected = false
            binding.textThird.isSelected = true
        }
    }

    /**
     * A missing date shows the shared period error text, while a missing answer returns false with
     * no message.
     */
    fun validateInputs(): Boolean {
        if (startDate.isNullOrEmpty()) {
            AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_text_error_period))
            return false
        }
        if (endDate.isNullOrEmpty()) {
            AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_text_error_period))
            return false
        }
        return answerYoungMarried != null
    }

    override fun onEmptyState() {
        super.onEmptyState()
        // The options are laid out horizontally, with nested scrolling off so the list does not
        // take scroll gestures from its parent.
        binding.listThird.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
        binding.listThird.adapter = optionAdapter
        optionAdapter.setModelList(selectionOptions)
        binding.listThird.isNestedScrollingEnabled = false
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.id_text_yes -> {
                togglePeriods(true)
            }
            R.id.id_text_no -> {
                togglePeriods(false)
            }

            R.id.id_text_yes_family -> {
                toggleBones(true)
            }

            R.id.id_text_no_family -> {
                toggleBones(false)
            }

            // The picker is given the current start date, today's calendar and a calendar nine
            // months earlier.
            R.id.id_image_start_date, R.id.id_text_start_date -> {
                val calendar: Calendar = Calendar.getInstance()
                calendar.add(Calendar.MONTH, -9)

                val datePickerHelper = DatePickerHelper(
                    requireContext(),
                    startDate,
                    Calendar.getInstance(),
                    calendar,
                    object : ActionListener() {
                        override fun onAction(any: Any) {
                            super.onAction(any)
                            // Only the first DateUtils.dateLength() characters of the picked value
                            // are kept.
                            startDate = (any as String).substring(0, DateUtils.dateLength())
                            // If the stored end date now falls before the new start, the end date
                            // and its label are cleared, so the end never precedes the start.
                            endDate?.let { end ->
                                if (DateUtils.parseDate(end)?.before(DateUtils.parseDate(startDate!!)) == true) {
                                    endDate = null
                                    binding.textFirst.text = ""
                                }
                            }
                            refreshStartDate()
                        }
                    })

                datePickerHelper.show()
            }

            // Nothing opens until a start date exists; the parsed start date is passed as the
            // fourth argument where the start picker passed its nine-month-back calendar.
            R.id.id_image_end_date, R.id.id_text_end_date -> {

                // check date of last period

                startDate?.let { start_date->
                    val calenderPreviousMonth = DateUtils.parseDate(start_date)

                    val datePickerHelper = DatePickerHelper(
                        requireContext(),
                        endDate,
                        Calendar.getInstance(),
                        calenderPreviousMonth,
                        object : ActionListener() {
                            override fun onAction(any: Any) {
                                super.onAction(any)
                                endDate = (any as String).substring(0, DateUtils.dateLength())
                                refrehEndDate()
                            }
                        })

                    datePickerHelper.show()
                }
            }
        }
    }

    /**
     * Shows the end date text formatted by DateUtils and hides the period error that
     * validateInputs may have shown.
     */
    private fun refrehEndDate() {
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_text_end_date), true)
        binding.textFirst.text = DateUtils.formatDate(endDate!!, false)
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_text_error_period), false)
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_text_place_holder_end_date))
    }

    /**
     * Writes the formatted start date and hides the period error text.
     */
    private fun refreshStartDate() {
        binding.root.findViewById<TextView>(R.id.id_text_start_date).text =
            DateUtils.formatDate(startDate!!, false)
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_text_error_period), false)
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_text_place_holder_start_date))
    }

    /**
     * Holds the picker labels, one per value from 10 to 60.
     */
    private var numericalValues = ArrayList<String>()
    override fun onSelected() {
        super.onSelected()
        binding.root.findViewById<TextView>(R.id.id_text_error_period).text =
            sharedViewModel.getConfigForObject(ResourceKey.STRING_ERROR_FILL_DUE_DATE)
        picker = requireView().findViewById(R.id.id_picker)
        // With minValue 10, NumberPicker shows displayedValues[value - 10], so the 51 labels line
        // up and value 30 shows "30 days".
        picker?.minValue = 10
        picker?.maxValue = 60
        for (i in 10..60) {
            numericalValues.add("$i days")
        }
        picker?.displayedValues = numericalValues.toTypedArray()
        picker?.value = 30
        // NumberPicker's setTextSize and setTextColor exist only from API 29 (Q) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker?.setTextSize(resources.getDimension(R.dimen.dimen_common_text_picker))
            picker?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorTextPrimary
                )
            )
        }
        // Both toggles start on no, which hides listFirst and listSecond.
        togglePeriods(false)
        toggleBones(false)

        // The banner image is shown and loaded only when screenModel has a non-empty banner.
        screenModel.banner.let {
            if (!it.isNullOrEmpty()){
                AppUtils.setViewVisibility(binding.iconFirst)
                ImageLoader.loadImageCropped(binding.iconFirst,screenModel.banner)
            }
        }

    }

    /**
     * Loads the saved plan, copies reportType and categoryName onto screenModel, and prefills the
     * form only when isDataSubmitted is true.
     */
    override fun onHidden() {
        super.onHidden()
        viewModel.savePlan(idStage!!, parentId!!,screenModel,object : ActionListener(){
            override fun onSuccess(response: Any?) {
                super.onSuccess(response)
                val jsonObjecttemp = response as JSONObject
                if (parseJson.hasNonNullKey(jsonObjecttemp,"reportType")){
                    screenModel.reportType = jsonObjecttemp.getString("reportType")
                }
                if (parseJson.hasNonNullKey(jsonObjecttemp,"categoryName")){
                    screenModel.categoryName = jsonObjecttemp.getString("categoryName")
                }

                if (parseJson.hasNonNullKey(jsonObjecttemp,"isDataSubmitted")   && jsonObjecttemp.getBoolean("isDataSubmitted")){
                    if (parseJson.hasNonNullKey(jsonObjecttemp,"userSubmittedData")){
                        val jsonObject = jsonObjecttemp.getJSONObject("userSubmittedData")
                        if (parseJson.hasNonNullKey(jsonObject,"periodStartAge")) {

                            // "28 days" splits into "28" and "days", so the picker gets 28; a
                            // non-numeric first token is ignored and the picker keeps its earlier
                            // value.
                            val numericPart = jsonObject.getString("periodStartAge").split(" ")
                            try {
                                picker?.value = numericPart[0].toInt()
                            } catch (e: NumberFormatException) {
                            }
                        }

                        if (parseJson.hasNonNullKey(jsonObject, "periodCycle")){
                            optionAdapter.selectById(jsonObject.getString("periodCycle"))
                        }

                        if (parseJson.hasNonNullKey(jsonObject, "startPeriodDate")){
                            // Server dates are stored as received, without the substring trimming
                            // the picker results get.
                            startDate = jsonObject.getString("startPeriodDate")
                            refreshStartDate()
                        }

                        if (parseJson.hasNonNullKey(jsonObject, "lastPeriodDate")){
                            endDate = jsonObject.getString("lastPeriodDate")
                            refrehEndDate()
                        }

                    }
                }

                // After any response, the adapter's selected index picks the answer, and -1 falls
                // back to the first option, so the null check in validateInputs then passes.
                answerYoungMarried = if (optionAdapter.getSelectedItem() !=-1  ) selectionOptions[optionAdapter.getSelectedItem()] else  selectionOptions[0]


            }
        })

    }

    companion object {
        /**
         * Puts the plan id, the screen model and the doctor id under the argument keys that
         * onCreate and the screenModel delegate read.
         */
        fun create(planId: String, doctorId: String,screenModel: ScreenModel): PeriodFormFragment {
            val myFragment = PeriodFormFragment()
            val bundle = Bundle()
            bundle.putString("intent_id", planId)
            bundle.putParcelable("intent_model", screenModel)
            bundle.putString("intent_parent_id", doctorId)
            myFragment.arguments = bundle
            return myFragment
        }
    }
}
