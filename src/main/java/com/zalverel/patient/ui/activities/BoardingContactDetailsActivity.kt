/*
 * Collects a family member's name, gender, mobile number and relationship as the last step of a
 * care-plan onboarding flow, then submits it. onCreate takes the last screen model, builds the
 * header, banner, listeners and phone fragment, then calls fetchRelations. When the relationship
 * options arrive, loadMemberDetails fetches any earlier submission and prefills the form. The
 * member, selections and selectedRelation state is shared by the prefill, the relationship sheet
 * and validateInputs. A forward click validates, copies the fields into member and calls
 * submitBoarding, which opens the success screen; its result, or the skip screen's, comes back
 * through onLauncherResult.
 */
package com.zalverel.patient.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import app.databinding.ActivityBoardingContactBinding
import app.json.ResponseParser
import app.data.MemberDataSource
import app.viewmodels.CarePlanScreenViewModel
import app.strings.ResourceKey
import app.core.LoadingHelper
import app.images.ImageLoader
import app.images.AppBarScrollHelper
import app.dialogs.RelationshipSheet
import listeners.ActionListener
import app.strings.ActionType
import com.google.firebase.perf.FirebasePerformance
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.BoardingModel
import com.zalverel.patient.jetpacks.entities.MemberModel
import com.zalverel.patient.jetpacks.entities.ScreenModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import com.zalverel.patient.ui.frags.ContactFieldFrag
import com.zalverel.patient.utilities.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class BoardingContactDetailsActivity : BoardingContactDetailsBaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityBoardingContactBinding
    private val viewModel: CarePlanScreenViewModel by viewModels()
    /**
     * Read lazily from the launching intent; the first access in onCreate throws if "intent_model"
     * is missing.
     */
    private val boardingModel: BoardingModel by lazy { intent.getParcelableExtra<BoardingModel>("intent_model")!! }
    private var contactFieldFrag: ContactFieldFrag? = null
    private val loadingHelper by lazy { LoadingHelper(activity = this) }
    /**
     * One instance for the whole screen: the gender listener, the prefill and validateInputs write
     * into it, and submitBoarding sends it.
     */
    private val member = MemberModel()
    /**
     * Filled once by fetchRelations; the prefill matches relationship ids against it and the sheet
     * indexes it by position.
     */
    private val selections = ArrayList<SelectionModel>()
    private lateinit var screenModel: ScreenModel
    /**
     * Stays null until the user picks a relationship or the prefill matches one; validateInputs
     * blocks submission while it is null, which is why submitBoarding can use !! on it.
     */
    private var selectedRelation: SelectionModel? = null
  @Inject lateinit var memberDataSource: MemberDataSource
  @Inject lateinit var parseJson: ResponseParser

    private fun refreshContact() {
        contactFieldFrag?.updateViewState()
    }

    private fun fetchRelations() {
        loadingHelper.showLoading()
        // loadMemberDetails is called only after the relations load, so a prefilled relationship
        // id can be found in selections; on error the prefill never runs.
        viewModel.fetchModule(boardingModel.planId!!, "relation", object : ActionListener() {
            override fun onSuccess(data: Any?) {
                super.onSuccess(data)
                loadingHelper.hideLoading()
                selections.addAll(data as Array<SelectionModel>)
                loadMemberDetails()
            }

            override fun onError(statusCode: Int, message: String?) {
                super.onError(statusCode, message)
                loadingHelper.hideLoading()
            }
        })
    }

    private fun submitBoarding() {
        // The overlay is tied to imageThird and the layout's progress bar, and the same view is
        // passed back when hiding it.
        loadingHelper.showLoading(binding.imageThird, binding.root.findViewById(R.id.id_progress_bar), true)
        viewModel.assignMember(
            boardingModel,
            member,
            selectedRelation!!,
            object : ActionListener() {
                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)
                    loadingHelper.hideLoading(binding.imageThird)
                    // The member is stored locally only when userName holds text; submission still
                    // counts as done otherwise.
                    if (!member.userName.isNullOrEmpty())
                        memberDataSource.dbInsert(arrayOf(member))
                    // Request code 1 marks the success screen and forwards the comeFrom flag and
                    // boardingModel; onLauncherResult finishes this screen when it returns OK.
                    launcher(1).launch(Intent(this@BoardingContactDetailsActivity,
                        BoardingSuccessActivity::class.java).putExtra("intent_comeFrom",
                        intent.getBooleanExtra("intent_comeFrom", false)).putExtra("intent_model",
                        boardingModel))
                    // Cleared only after the server accepts the member, so a failed submit keeps
                    // the unsaved state.
                    hasUnsavedChanges = false
                }

                override fun onError(statusCode: Int, message: String?) {
                    super.onError(statusCode, message)
                    loadingHelper.hideLoading(binding.imageThird)
                    AppUtils.showSnackbar(this@BoardingContactDetailsActivity, message)
                }
            })
    }

    /**
     * Any id other than the female or other button, including a cleared group, falls to "Male",
     * which matches the default set in initListeners.
     */
    private fun onGenderChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.id_radio_female)
            member.gender = "Female"
        else if (checkedId == R.id.id_radio_other)
            member.gender = "Other"
        else
            member.gender = "Male"
    }

    /**
     * Checks run in order (name, number, relationship) and stop at the first failure; member's
     * fields are written only when all three pass. Example: valid name and number but no
     * relationship shows the relationship error and returns false with member unchanged.
     */
    private fun validateInputs(): Boolean {
        AppUtils.hideKeyboard(this)
        // A true result from validateName means the name failed, so the method returns false here.
        if (loadingHelper.validateName(binding.inputField, binding.root.findViewById<TextView>(R.id.id_text_error_name)))
            return false
        if (!contactFieldFrag!!.validateNumber())
            return false
        if (selectedRelation == null) {
            AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_text_error_relation))
            return false
        }
        member.name = binding.inputField.text.toString()
        member.country = contactFieldFrag!!.countryIso
        member.countryCode = contactFieldFrag!!.countryCode
        member.mobileNumber = contactFieldFrag!!.enteredText
        return true
    }

    //region Override functions
    override fun initListeners() {
        super.initListeners()
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_text_error_name), false)
                // hasUnsavedChanges follows whether the name field has text.
                val inProgress = s.isNotEmpty()
                // Typing hides the name error; emptying the field sets the flag back to false even
                // if a relationship was chosen.
                hasUnsavedChanges = inProgress
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        // Set before the listener is attached so an untouched radio group still yields a gender.
        member.gender = "Male"
        binding.radioGroup.setOnCheckedChangeListener(this@BoardingContactDetailsActivity::onGenderChanged)

        // On an optional screen the back button is shown and save is made INVISIBLE, which keeps
        // its layout space; otherwise both buttons are hidden.
        if (screenModel.isOptional) {
            AppUtils.setViewVisibility(binding.buttonBack)
            binding.buttonSave.visibility = View.INVISIBLE
        } else {
            AppUtils.setViewVisibility(binding.buttonSave, false)
            AppUtils.setViewVisibility(binding.buttonBack, false)
        }
    }

    /**
     * The fragment is looked up from the layout rather than created here. The refresh is posted to
     * the main looper 100 ms later, so it runs after onCreate has returned.
     */
    fun initFragment() {
        contactFieldFrag =
            supportFragmentManager.findFragmentById(R.id.id_frag_number) as ContactFieldFrag?
        contactFieldFrag?.comeFrom = true
        contactFieldFrag?.showCountryCode = false
        Handler(Looper.getMainLooper()).postDelayed({ this.refreshContact() }, 100)
    }

    fun loadBanner() {
        // Without a banner URL the image view stays in its layout-defined state.
        if (!screenModel.banner.isNullOrEmpty()) {
            AppUtils.setViewVisibility(binding.imageFirst)
            ImageLoader.loadImageCropped(binding.imageFirst, screenModel.banner)
        }
    }

    /**
     * Needs selectedRelation to be set first. It clears the relationship error, reveals the
     * placeholder label, shows the chosen title and marks the form as changed.
     */
    fun showRelationState() {
        binding.root.findViewById<TextView>(R.id.id_text_error_relation)
            .text = sharedViewModel.getConfigForObject(ResourceKey.STRING_ERROR_FILL_RELATIONSHIP)
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_text_error_relation), false)
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_text_place_holder_relation))
        binding.textSecond.text = selectedRelation!!.title.toString()
        hasUnsavedChanges = true
    }

    fun loadMemberDetails() {
        // Only onSuccess is handled, so a failed request leaves the form empty. reportType and
        // categoryName are copied into screenModel whenever present. Fields are prefilled only
        // when isDataSubmitted is true and userSubmittedData exists.
        viewModel.savePlan(
            boardingModel.planId!!,
            boardingModel.doctorId!!,
            screenModel,
            object : ActionListener() {
            override fun onSuccess(data: Any?) {
                super.onSuccess(data)
                val userSubmitData = data as JSONObject
                if (parseJson.hasNonNullKey(userSubmitData,"reportType"))
                    screenModel.reportType = userSubmitData.getString("reportType")

                if (parseJson.hasNonNullKey(userSubmitData,"categoryName"))
                    screenModel.categoryName = userSubmitData.getString("categoryName")

                if (parseJson.hasNonNullKey(userSubmitData,"isDataSubmitted") && userSubmitData.getBoolean("isDataSubmitted") && parseJson.hasNonNullKey(userSubmitData,"userSubmittedData")) {
                    val submitData = userSubmitData.getJSONObject("userSubmittedData")

                    if (parseJson.hasNonNullKey(submitData,"name")) {
                        member.name = submitData.getString("name")
                        binding.inputField.setText(member.name)
                    }
                    if (parseJson.hasNonNullKey(submitData,"mobileNumber")){
                        // The stored number is split by AppUtils into a country code and a local
                        // part. The fragment is refreshed with them, and member then copies the
                        // fragment's values.
                        contactFieldFrag!!.countryCode = AppUtils.getCountryCode2(submitData.getString("mobileNumber"))
                        contactFieldFrag!!.initialText = AppUtils.getPhoneNumber(submitData.getString("mobileNumber"))
                        contactFieldFrag!!.comeFrom = true
                        contactFieldFrag!!.updateViewState()

                        member.mobileNumber = contactFieldFrag!!.initialText
                        member.countryCode = contactFieldFrag!!.countryCode
                    }
                    if (parseJson.hasNonNullKey(submitData,"relationship")) {
                        val relationId = submitData.getString("relationship")
                        // An id missing from selections leaves selectedRelation null, so the user
                        // must still pick a relationship before submitting.
                        val matched = selections.find { it.id == relationId }
                        matched?.let {
                            it.selected = true
                            selectedRelation = it
                            showRelationState()
                        }
                    }
                }
            }
        })
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored. After 112 the success screen opens, and its
        // later result arrives as code 1, which passes the data to this screen's caller and
        // finishes.
        if (resultCode == RESULT_OK) {
            // 1: returned from the success screen, 112: returned from the skip screen
            when (requestCode) {
                1 -> {
                    setResult(RESULT_OK, data)
                    finish()
                }
                112 -> {
                    launcher(1).launch(Intent(this@BoardingContactDetailsActivity,
                        BoardingSuccessActivity::class.java).putExtra("intent_comeFrom",
                        intent.getBooleanExtra("intent_comeFrom", false)).putExtra("intent_model",
                        boardingModel))
                }
            }
        }
    }

    override fun onPermissionResult(
        requestCode: String,
        isGranted: Boolean,
        totalGrantedSize: Int
    ) {
        super.onPermissionResult(requestCode, isGranted, totalGrantedSize)
        // Permission results are forwarded so the phone-number fragment can act on its own
        // requests.
        contactFieldFrag?.onPermissionResult(requestCode, isGranted, totalGrantedSize)
    }

    fun updateHeader(subTitle: String) {
        // Max and progress are equal, so the bar is full on this last step; for example, a
        // screenCount of 4 gives 3 of 3.
        binding.progressBar.max = boardingModel.screenCount - 1
        binding.progressBar.progress = boardingModel.screenCount - 1

        if (!screenModel.description.isNullOrEmpty()) {
            AppUtils.setViewVisibility(binding.textTitle)
            binding.textTitle.text = screenModel.description
        }

        if (!screenModel.title.isNullOrEmpty()) {
            // The title view keeps its layout text when the screen title is empty.
            binding.textThird.text = screenModel.title
        }

        // The up arrow is hidden while the app bar is expanded and shown once it collapses.
        // The 0.8 value is passed to attachAppBar.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        AppBarScrollHelper
            .attachAppBar(this, 0.8, object : AppBarScrollHelper.ScrollStateListener {
                override fun onExpanded() {
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                }

                override fun onCollapsed() {
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace covers only the synchronous setup; the network calls started by fetchRelations
        // finish after trace.stop.
        val trace = FirebasePerformance.startTrace("onCreateBoardingContactDetailsTrace")
        super.onCreate(savedInstanceState)
        binding = ActivityBoardingContactBinding.inflate(LayoutInflater.from(this))
        binding.setClickListener(this)
        setContentView(binding.root)
        // This must run before updateHeader, loadBanner and initListeners, which all read
        // screenModel. This screen always uses the last entry, so an empty list throws here.
        screenModel = boardingModel.screenModels[boardingModel.screenModels.size - 1]
        eventTracker.trackCarePlanOnboarding("DISHA OnB Add Family", boardingModel)
        // Since this screen is the last entry, both numbers match, for example "STEP 3/3" for
        // three screen models.
        updateHeader("STEP ${boardingModel.screenModels.size}/${boardingModel.screenModels.size}")
        loadBanner()
        initListeners()
        // initFragment runs before fetchRelations, so contactFieldFrag is already set when the
        // prefill uses it with !!.
        initFragment()
        fetchRelations()
        trace.stop()
    }
    //endregion

    override fun onClick(v: View) {
        // Clicks are ignored while isLoading() reports true.
        if (isLoading()) return
        when (v.id) {
            R.id.id_image_button_back -> onBackPressed()
            // Validation runs before the network check, so member is already filled even when
            // submission is then skipped for lack of a connection.
            R.id.id_image_button_forward -> if (validateInputs() && hasNetworkConnection()) submitBoarding()
            R.id.id_text_member -> {
                val relationSheet = RelationshipSheet()
                relationSheet.showRelationshipSheet(supportFragmentManager,
                    selections,
                    object : ActionListener() {
                        override fun onAction(
                            data: Any,
                            state: ActionType,
                            position: Any
                        ) {
                            super.onAction(data, state, position)
                            // The picked item and the entry at the sheet's position are both
                            // flagged as selected, and showRelationState then updates the label
                            // and error.
                            selectedRelation = data as SelectionModel
                            selectedRelation!!.selected = true
                            selections[position as Int].selected = true
                            showRelationState()
                        }
                    })
            }
            R.id.id_button_skip -> {
                // Request code 112 marks the skip screen; an OK result from it continues to the
                // success screen in onLauncherResult.
                launcher(112).launch(
                    SkipBoardingActivity.createIntent(this@BoardingContactDetailsActivity)
                )
            }
        }
    }
}
