/*
 * Collects a patient member's name, date of birth and preferred language, then asks the care plan
 * view model to create the member plan. newInstance stores the plan id, parent id and screen model
 * as arguments. onCreate and the lazy screenModel read them back. onViewCreated runs the base
 * hooks that prefill the name and date of birth, set up the horizontal language list, clear the
 * name error while typing and load saved plan data. The host calls submit, where isAttached blocks
 * a second request until the first reports back. The tapped list item and the loaded plan data can
 * both replace selectedLanguage.
 */
package app.tracker

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.LoadingHelper
import app.databinding.BoardingPatientFragmentBinding
import app.images.DateUtils
import app.images.DatePickerHelper
import app.json.ResponseParser
import app.strings.ResourceKey
import app.viewmodels.CarePlanScreenViewModel
import adapters.SelectionAdapter
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.BoardingModel
import com.zalverel.patient.jetpacks.entities.MemberModel
import com.zalverel.patient.jetpacks.entities.ScreenModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import com.zalverel.patient.ui.frags.AddMemberFragmentBase
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject

/**
 * Screen used to get input for patient details
 */
class AddMemberFragment : AddMemberFragmentBase(), View.OnClickListener {

    private val viewModel by viewModels<CarePlanScreenViewModel>()
    /**
     * Created only once in onCreateView and reused when the view is recreated.
     */
    private lateinit var binding: BoardingPatientFragmentBinding
    /**
     * Read from arguments in onCreate. submit and onHidden force-unwrap it, so the "intent_id"
     * argument must be present.
     */
    private var intentId: String? = null
    private var parentId: String? = null
    /**
     * Collects name, mobile number, date of birth and user type across validation, date picking
     * and submit before it is sent.
     */
    private val member = MemberModel()
    /**
     * Lazy because requireView() only works once the view exists, so the first use must come after
     * onCreateView.
     */
    private val viewHelper by lazy { LoadingHelper(requireView(), requireActivity()) }
    @Inject
    lateinit var parseJson: ResponseParser
    /**
     * Throws on first access if the "intent_model" argument is missing.
     */
    private val screenModel by lazy {
        requireArguments().getParcelable<ScreenModel>("intent_model")!!
    }

    private val languages = arrayListOf<SelectionModel>()
    /**
     * Starts as English so that validation passes before the server list arrives. A null value
     * makes validateInput fail.
     */
    private var selectedLanguage: SelectionModel? = SelectionModel("eng", "English", true)
    /**
     * The callback replaces selectedLanguage with the tapped item. The cast expects the adapter to
     * pass a SelectionModel.
     */
    private val languageAdapter = SelectionAdapter(2, object: ActionListener(){
        override fun onAction(any: Any) {
            super.onAction(any)
            selectedLanguage = any as SelectionModel
        }
    })

    /**
     * Hides the keyboard, then fails when viewHelper.validateName returns true or no language is
     * selected. Only on success does it copy the typed name and the stored user's mobile number
     * into member.
     */
    private fun validateInput(): Boolean {
        AppUtils.hideKeyboard(requireActivity())
        val view = binding.editText
        val error = binding.root.findViewById<TextView>(R.id.id_text_error_name)
        return if (viewHelper.validateName(view, error)) {
            false
        } else if (selectedLanguage == null){
            false
        } else {
            member.name = binding.editText.text.toString()
            member.mobileNumber = userStorage.user.mobileNumber
            true
        }
    }

    fun submit(apiListener: ActionListener) {
        // The checks short-circuit in order. If validation fails, the network is not checked, and
        // a request already in flight (isAttached) ignores further calls.
        if (validateInput() && hasNetworkConnection() && !isAttached) {
            apiListener.onStart(true)
            // Set before the request starts so that repeated taps are ignored until one of the
            // callbacks below clears it.
            isAttached = true
            member.userType = "patient"
            // The same "intent_comeFrom" flag that hides the language list in onEmptyState is sent
            // here as hasPeriod.
            val booleanExtra = requireActivity().intent.getBooleanExtra("intent_comeFrom", false)
            // Cannot be null here because validateInput has just rejected a null selection. The id
            // itself is still force-unwrapped below.
            val language = selectedLanguage!!
            viewModel.createMemberPlan(
                model = member,
                hasPeriod = booleanExtra,
                planId = intentId!!,
                doctorId = parentId!!,
                language = language.id!!,
                isDelete = true,
                screenModel = screenModel,
                listener = object : ActionListener() {
                    // Clears the in-flight flag before forwarding, so the host may submit again.
                    override fun onSuccess(data: Any?) {
                        super.onSuccess(data)
                        isAttached = false
                        apiListener.onSuccess(data)
                    }

                    // Clears the flag on failure too, so an error never leaves submit blocked.
                    override fun onError(error: Int, message: String?) {
                        super.onError(error, message)
                        isAttached = false
                        apiListener.onError(error, message)
                    }
                },
            )
        }
    }

    /**
     * Copies whatever member currently holds, so the name and number come from the last successful
     * validateInput.
     */
    fun fillBoardingModel(boardingModel: BoardingModel) {
        boardingModel.patientName = member.name
        boardingModel.whatsapp = member.mobileNumber
        boardingModel.language = selectedLanguage?.id
    }

    /**
     * onEmptyState attaches languageAdapter before onHidden starts loading the languages that fill
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSelected()
        onInitialize()
        onEmptyState()
        onRefresh()
        onRetry()
        onHidden()
    }

    override fun onInitialize() {
        super.onInitialize()
        // Prefills the stored full name. A name from earlier submitted data, loaded in onHidden,
        // later replaces it.
        binding.editText.setText(userStorage.getFullName())

        val str = userStorage.user.dateOfBirth
        // The stored date is shown only when it is non-empty. It is not copied into member, so
        // only a date picked in onClick is sent.
        if (!str.isNullOrEmpty()) {
            AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_place_holder_dob))
            binding.root.findViewById<TextView>(R.id.id_text_dob).text =
                userStorage.user.dateOfBirth?.let { DateUtils.formatDate(it, false) }
        }
    }

    override fun onRetry() {
        super.onRetry()
        // Any edit hides the name error. Text set later by onHidden also triggers it.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}

            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i2: Int,
                i3: Int
            ) {
                AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_name), false)
            }
        })
    }

    override fun onEmptyState() {
        super.onEmptyState()

        // Languages scroll horizontally in a single row.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = languageAdapter
        binding.recyclerView.isNestedScrollingEnabled = false
        val mayBeManaged = requireActivity().intent.getBooleanExtra("intent_comeFrom",false)
        // When the flag is set, the list and its title are hidden, but selectedLanguage still
        // holds its default or loaded value and is still submitted.
        if (mayBeManaged){
            AppUtils.setViewVisibility(binding.recyclerView,false)
            AppUtils.setViewVisibility(binding.titleText,false)
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        // The date picker opens from either the icon or the date text and starts from
        // member.dateOfBirth.
        if (id == R.id.id_image_dob || id == R.id.id_text_dob) {
            DatePickerHelper(
                requireContext(),
                member.dateOfBirth,
                listener = object : ActionListener() {
                    override fun onAction(any: Any) {
                        super.onAction(any)
                        // Only the first DateUtils.dateLength() characters are used as the date. "
                        // 00:00:00" is appended to them for parsing, and substring throws if the
                        // picked value is shorter.
                        val value = any as String
                        val year =
                            DateUtils.diff(
                                Calendar.YEAR,
                                Calendar.getInstance(),
                                DateUtils.parseDate("${value.substring(0, DateUtils.dateLength())} 00:00:00")
                            )
                        // The year difference between today and the picked date must fall inside
                        // the inclusive range given by the min and max integer resources.
                        if (year in resources.getInteger(R.integer.value_age_min)..resources.getInteger(
                                R.integer.value_age_max
                            )
                        ) {
                            // The trimmed date is stored, shown formatted, and any date error is
                            // hidden.
                            member.dateOfBirth =
                                value.substring(0, DateUtils.dateLength())
                            binding.root.findViewById<TextView>(R.id.id_text_dob).text =
                                DateUtils.formatDate(member.dateOfBirth!!, false)
                            AppUtils.setViewVisibility(
                                binding.root.findViewById<View>(R.id.id_text_error_dob),
                                false
                            )
                            AppUtils.setViewVisibility(
                                binding.root.findViewById<View>(R.id.id_text_place_holder_dob)
                            )
                        } else {
                            // An out-of-range date leaves member.dateOfBirth unchanged and only
                            // shows the configured message.
                            AppUtils.showSnackbar(
                                requireActivity(),
                                sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_WRONG_DOB)
                            )
                        }
                    }
                }
            ).show(true)
        }
    }


    /**
     * Loads the available languages and the details the user submitted before.
     **/
    override fun onHidden() {
        super.onHidden()
        // Force-unwraps both ids, so the arguments must be set. The response is cast to
        // JSONObject.
        viewModel.savePlan(intentId!!, parentId!!, screenModel, object : ActionListener() {
            override fun onSuccess(data: Any?) {
                super.onSuccess(data)
                val jsonObject = data as JSONObject
                if (parseJson.hasNonNullKey(jsonObject,"languageType")) {
                    val attachmentArray = jsonObject.getJSONArray("languageType")
                    // Each id is lowercased. "eng" and "hin" get fixed titles, and other codes
                    // show the raw string as their title. Only "eng" is marked selected and so
                    // replaces selectedLanguage. Without it, the previous selection stays.
                    for (i in 0 until attachmentArray.length()) {
                        val languages = SelectionModel()
                        languages.id = attachmentArray.getString(i).lowercase(Locale.ROOT)
                        if (languages.id == "eng") {
                            languages.title = "English"
                            languages.selected = true
                        } else if (languages.id == "hin") {
                            languages.title = "Hindi"
                        } else {
                            languages.title = attachmentArray.getString(i)
                        }
                        if (languages.selected)
                            selectedLanguage = languages
                        this@AddMemberFragment.languages.add(languages)
                    }
                    // Outside the loop, languages refers to the fragment-level list, which is the
                    // list the adapter receives.
                    languageAdapter.setModelList(languages)
                }
                if (parseJson.hasNonNullKey(jsonObject,"userSubmittedData")) {
                    // This local shadows the callback's data parameter and holds the earlier
                    // submitted values.
                    val data = jsonObject.getJSONObject("userSubmittedData")
                    if ( parseJson.hasNonNullKey(data,"name")){
                        binding.editText.setText(data.getString("name"))
                        // The saved language is matched 100 ms later on the main thread,
                        // lowercased to compare with the ids. This happens only when a submitted
                        // name is also present.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            if (parseJson.hasNonNullKey(data,"languageType")){
                                languageAdapter.selectFirstMatching(data.getString("languageType").lowercase(Locale.ROOT))
                            }

                        }, 100)
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both ids are null if their keys are missing. The force-unwraps in submit and onHidden
        // then throw.
        intentId = requireArguments().getString("intent_id")
        parentId = requireArguments().getString("intent_parent_id")
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // An existing binding is reused so entered text and list state survive view recreation.
        if (!this::binding.isInitialized) {
            binding = BoardingPatientFragmentBinding.inflate(
                LayoutInflater.from(
                    requireContext()
                ), viewGroup, false
            )
        }
        // Routes clicks on the bound views to onClick.
        binding.setClickHandler(this)
        return binding.root
    }

    companion object {
        /**
         * Writes the keys that onCreate and screenModel read back. planId becomes "intent_id" and
         * doctorId becomes "intent_parent_id".
         */
        fun newInstance(
            planId: String,
            doctorId: String,
            screenModel: ScreenModel
        ) = AddMemberFragment().apply {
            val bundle = Bundle()
            bundle.putString("intent_id", planId)
            bundle.putParcelable("intent_model", screenModel)
            bundle.putString("intent_parent_id", doctorId)
            arguments = bundle
        }
    }
}
