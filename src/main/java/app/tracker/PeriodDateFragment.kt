/*
 * Collects the age at first period from a ruler picker and the start and end dates of the last
 * period, fills those fields from saved plan data, and sends them through the view model. onCreate
 * reads the plan and doctor ids from the arguments, and onViewCreated sets up the picker and then
 * calls onHidden, whose savePlan callback may fill the fields from the response. The startDate,
 * endDate and ageFirstPeriod fields are set by the picker, the date dialogs and that response, and
 * submit reads them. isAttached works as an in-flight flag, so only one fetchPeriod request runs
 * at a time.
 */
package app.tracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.databinding.MenarcheBoardingBinding
import app.images.DateUtils
import app.images.DatePickerHelper
import app.images.ImageLoader
import app.json.ResponseParser
import listeners.ActionListener
import localization.TextLocalizer
import app.strings.ResourceKey
import app.viewmodels.CarePlanScreenViewModel
import app.widgets.ValuePickerListener
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ScreenModel
import com.zalverel.patient.ui.frags.PeriodDateFragmentBase
import com.zalverel.patient.utilities.AppUtils
import java.util.Calendar
import javax.inject.Inject
import org.json.JSONObject

class PeriodDateFragment : PeriodDateFragmentBase(), View.OnClickListener {
    @Inject
    lateinit var parseJson: ResponseParser
    private lateinit var binding: MenarcheBoardingBinding
    /**
     * Read once from the "intent_model" argument written by newInstance; the !! throws if the
     * fragment was built without that argument.
     */
    private val screenModel by lazy {
        requireArguments().getParcelable<ScreenModel>("intent_model")!!
    }
    private var planId: String? = null
    private var startDate: String? = null
    private var endDate: String? = null
    private var doctorId: String? = null
    private val viewModel: CarePlanScreenViewModel by viewModels()
    /**
     * Starts at 12 to match the picker's initial selectValue(12); after that only onValueChanged
     * changes it, and submit sends it.
     */
    private var ageFirstPeriod = 12
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either id may be null here if the argument is missing; the !! in onHidden and submit
        // would then throw.
        planId = requireArguments().getString("intent_id")
        doctorId = requireArguments().getString("intent_parent_id")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Once inflated, the same binding is returned when the view is created again, so the
        // picker and the date text keep their state.
        if (!::binding.isInitialized) {
            binding = MenarcheBoardingBinding.inflate(
                LayoutInflater.from(requireContext()),
                container, false
            )
        }
        binding!!.setClickListener(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSelected()
        onEmptyState()
        onHidden()
    }

    override fun onSelected() {
        super.onSelected()
        TextLocalizer.setText(
            binding!!.root.findViewById(R.id.id_text_error_period),
            ResourceKey.STRING_ERROR_PERIOD_START_END
        )
        // Each committed value is shown as "N yr" in both the title and the subtitle and is stored
        // for submit; scrolling values are ignored.
        binding!!.rulerPicker.setValuePickerListener(object : ValuePickerListener {
            override fun onValueChanged(value: Int) {
                binding!!.titleText.text = "$value yr"
                binding!!.subtitleText.text = "$value yr"
                ageFirstPeriod = value
            }

            override fun onValueScrolling(value: Int) {
            }
        })
        // The listener is attached before this call, so if selectValue reports the change, the
        // labels and ageFirstPeriod update with it.
        binding!!.rulerPicker.selectValue(12)
        // The banner image is loaded into previousButton only when the model has a non-empty
        // banner.
        if (!screenModel!!.banner.isNullOrEmpty()) {
            AppUtils.setViewVisibility(binding!!.previousButton)
            ImageLoader.loadImageCropped(binding!!.previousButton, screenModel!!.banner)
        }
    }

    override fun onHidden() {
        super.onHidden()
        // No onError is overridden, so a failed load leaves the defaults in place; on success
        // reportType and categoryName are copied onto screenModel when present.
        viewModel.savePlan(planId!!, doctorId!!, screenModel,
            object : ActionListener() {
                override fun onSuccess(result: Any?) {
                    super.onSuccess(result)
                    val response = result as JSONObject
                    if (parseJson!!.hasNonNullKey(response, "reportType")) {
                        screenModel!!.reportType = response.getString(
                                "reportType"
                            )
                    }
                    if (parseJson!!.hasNonNullKey(response, "categoryName")) {
                        screenModel!!.categoryName = response.getString(
                                "categoryName"
                            )
                    }
                    // Earlier answers are restored only when isDataSubmitted is present and true
                    // and a userSubmittedData object exists.
                    if (parseJson!!.hasNonNullKey(response, "isDataSubmitted") && response.getBoolean("isDataSubmitted") && parseJson!!.hasNonNullKey(
                            response,
                            "userSubmittedData"
                        )
                    ) {
                        val data = response.getJSONObject("userSubmittedData")
                        if (parseJson!!.hasNonNullKey(data, "periodStartAge")) {
                            // Only the first space-separated token is used: "14 yr" splits into
                            // ["14", "yr"] and selects 14; a non-numeric token is swallowed below
                            // and the picker keeps its value.
                            val split = data.getString("periodStartAge").split(" ")
                            try {
                                binding!!.rulerPicker.selectValue(split[0].toInt())
                            } catch (ignored: NumberFormatException) {
                            }
                        }
                        // Server dates are stored as they arrive, without the dateLength
                        // truncation applied to dates picked in the dialogs.
                        if (parseJson!!.hasNonNullKey(data, "startPeriodDate")) {
                            startDate = data.getString("startPeriodDate")
                            showStartDate()
                        }
                        if (parseJson!!.hasNonNullKey(data, "lastPeriodDate")) {
                            endDate = data.getString("lastPeriodDate")
                            showEndDate()
                        }
                    }
                }
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.id_image_end_date, R.id.id_text_end_date -> {
                // The end-date dialog does nothing until a start date exists; the parsed start
                // date fills the slot that the start-date branch fills with its nine-months-back
                // date.
                if (startDate == null) return
                val minDate = DateUtils.parseDate(startDate!!)
                DatePickerHelper(
                    requireContext(),
                    endDate,
                    Calendar.getInstance(),
                    minDate,
                    object : ActionListener() {
                        override fun onAction(result: Any) {
                            super.onAction(result)
                            val selectedDate = result as String
                            // Keeps the first DateUtils.dateLength() characters of the dialog
                            // result; a shorter string would make substring throw.
                            endDate =
                                selectedDate.substring(0, DateUtils.dateLength())
                            showEndDate()
                        }
                    }).show()
            }

            R.id.id_image_start_date, R.id.id_text_start_date -> {
                val maxDate = Calendar.getInstance()
                // Today moved back nine months; for example, a current month of October gives
                // January of the same year.
                maxDate.add(Calendar.MONTH, -9)
                DatePickerHelper(
                    requireContext(),
                    startDate,
                    Calendar.getInstance(),
                    maxDate,
                    object : ActionListener() {
                        override fun onAction(result: Any) {
                            super.onAction(result)
                            val selectedDate = result as String
                            startDate =
                                selectedDate.substring(0, DateUtils.dateLength())
                            showStartDate()
                        }
                    }).show()
            }
        }
    }

    /**
     * Requires startDate to be non-null; it also hides the period error, since a date now exists.
     */
    private fun showStartDate() {
        (binding!!.root.findViewById<View>(R.id.id_text_start_date) as TextView).text =
            DateUtils.formatDate(startDate!!, false)
        AppUtils.setViewVisibility(
            binding!!.root.findViewById(R.id.id_text_error_period), false
        )
        AppUtils.setViewVisibility(
            binding!!.root.findViewById(R.id.id_text_place_holder_start_date)
        )
    }

    /**
     * The formatted end date goes into descriptionText, while the id_text_end_date view is only
     * made visible.
     */
    private fun showEndDate() {
        AppUtils.setViewVisibility(
            binding!!.root.findViewById(R.id.id_text_end_date), true
        )
        binding!!.descriptionText.text =
            DateUtils.formatDate(endDate!!, false)
        AppUtils.setViewVisibility(
            binding!!.root.findViewById(R.id.id_text_error_period), false
        )
        AppUtils.setViewVisibility(
            binding!!.root.findViewById(R.id.id_text_place_holder_end_date)
        )
    }

    /**
     * Checks start before end and stops at the first one missing; both cases show the same error
     * view and return false.
     */
    private fun validateDates(): Boolean {
        if (startDate.isNullOrEmpty()) {
            AppUtils.setViewVisibility(
                binding!!.root.findViewById(R.id.id_text_error_period)
            )
            return false
        }
        if (endDate.isNullOrEmpty()) {
            AppUtils.setViewVisibility(
                binding!!.root.findViewById(R.id.id_text_error_period)
            )
            return false
        }
        return true
    }

    /**
     * Does nothing and gives the listener no callback when the dates are invalid, there is no
     * network, or a request is already running.
     */
    fun submit(apiListener: ActionListener) {
        if (validateDates()) {
            if (hasNetworkConnection()) {
                if (!isAttached) {
                    // Set before the request and cleared on both success and error, so a failure
                    // does not block later submits.
                    isAttached = true
                    apiListener.onStart(true)
                    // Stores the same three values on screenModel.bundle under snake_case keys,
                    // alongside the direct fetchPeriod arguments.
                    val bundle = HashMap<String, Any?>()
                    bundle["age_first_period"] = ageFirstPeriod
                    bundle["last_period_start_date"] = startDate!!
                    bundle["last_period_end_date"] = endDate!!
                    screenModel!!.bundle = bundle
                    viewModel.fetchPeriod(
                        planId!!, doctorId!!, ageFirstPeriod, startDate!!, endDate!!,
                        screenModel!!,
                        object : ActionListener() {
                            override fun onSuccess(result: Any?) {
                                super.onSuccess(result)
                                isAttached = false
                                apiListener.onSuccess(result)
                            }

                            override fun onError(errorCode: Int, message: String?) {
                                super.onError(errorCode, message)
                                isAttached = false
                                apiListener.onError(errorCode, message)
                            }
                        })
                }
            }
        }
    }

    companion object {
        /**
         * The argument keys written here must match the ones read in onCreate and by the
         * screenModel lazy property.
         */
        fun newInstance(
            planId: String,
            doctorId: String, screenModel: ScreenModel
        ): PeriodDateFragment {
            val frag = PeriodDateFragment()
            val bundle = Bundle()
            bundle.putString("intent_id", planId)
            bundle.putParcelable("intent_model", screenModel)
            bundle.putString("intent_parent_id", doctorId)
            frag.arguments = bundle
            return frag
        }
    }
}
