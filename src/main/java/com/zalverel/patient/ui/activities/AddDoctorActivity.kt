/*
 * Screen for adding a doctor in one of two ways: by looking up a doctor code, or by filling in a
 * form with the name, a specialist picked from a side drawer and a contact number. onCreate binds
 * the layout and sets the toolbar title, which also wires the specialist drawer. It then starts
 * collecting the existing doctors for a duplicate-number check, sets up the input watchers, finds
 * the contact fragment and applies module-specific labels. On submit, an empty code field sends
 * the user through form validation and then saveDoctor. A filled code field goes through checkCode
 * and a confirmation sheet before the same save. The shared `doctor` model is written by the
 * drawer selection, the code lookup, the form validation and the save result, in whatever order
 * those happen.
 */
package com.zalverel.patient.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.core.LoadingHelper
import app.databinding.ActivityAddDoctorBinding
import app.dialogs.DoctorBottomSheet
import app.dialogs.SuccessBottomSheet
import extensions.setLocalizedText
import listeners.ActionListener
import com.google.firebase.perf.FirebasePerformance
import app.strings.ActionLabel
import app.strings.ResourceKey
import app.viewmodels.DoctorListViewModel
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.jetpacks.entities.SpecialistModel
import com.zalverel.patient.ui.frags.ContactFieldFrag
import com.zalverel.patient.ui.frags.SpecialistFrag
import com.zalverel.patient.utilities.AppUtils

class AddDoctorActivity : AddDoctorInjector2() , View.OnClickListener {

    /**
     * Created on first access, so the helper is only built once the activity exists and a loading
     * or validation call needs it.
     */
    private val formHelperLazy: Lazy<LoadingHelper> = lazy { LoadingHelper(activity = this) }
    private val formHelper: LoadingHelper get() = formHelperLazy.value

    /**
     * Filled only by the view-model observer, which appends each emission, and read only by the
     * duplicate-number check in validateDoctorForm.
     */
    private val doctors = ArrayList<DoctorModel>()
    private var specialistFrag: SpecialistFrag? = null

    /**
     * Replaced wholesale by the code-lookup result and again by the save result, so fields set
     * earlier (such as the specialist) do not survive those replacements.
     */
    private var doctor = DoctorModel()
    private var contactFrag: ContactFieldFrag? = null
    /**
     * Set true only in openSpecialistDrawer and reset in the drawer listener's onAction;
     * onBackPressed uses it to decide between closing the drawer and leaving.
     */
    private var isDrawerOpen = false
    private val viewModelLazy = viewModels<DoctorListViewModel>()
    private val viewModel: DoctorListViewModel get() = viewModelLazy.value

    private lateinit var binding: ActivityAddDoctorBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        // The trace spans every setup step below and stops at the end of onCreate.
        val trace = FirebasePerformance.startTrace("onCreateAddDoctorTrace")

        super.onCreate(savedInstanceState)

        binding = ActivityAddDoctorBinding.inflate(LayoutInflater.from(this))
        binding.setClickListener(this)
        setContentView(binding.root)

        // The overridden setToolbarTitle also looks up the specialist fragment and attaches the
        // drawer listener, so it must run after `binding` is assigned.
        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.ADD_DOCTOR))

        observeDoctors()

        initViews()

        // Must run before any submit, because validateDoctorForm dereferences contactFrag with !!
        // and it stays null until this call.
        findFragments()

        applyModuleTitles()

        trace.stop()
    }

    override fun onClick(v: View) {

        // Every click is ignored while a request is in flight.
        if (isLoading())
            return

        when (v.id) {

            R.id.id_button_submit -> {

                if (isLoading())
                    return

                AppUtils.startBounceAnimation(this, v)

                // The code field picks the path: empty or null goes to manual form validation,
                // while any text (for example "AB12") goes to verifyDoctorCode instead.
                val doctorCode = binding.inputFirst.text

                if (doctorCode.isNullOrEmpty()) {

                    // VALIDATE FORM
                    if (validateDoctorForm() &&
                            hasNetworkConnection()
                        )
                        // validateDoctorForm fills doctor's name and number as a side effect;
                        // because && short-circuits, the network is only checked once the form
                        // passes.
                        submitDoctor()

                } else {
                    verifyDoctorCode()
                }
            }

            R.id.id_image_specialist, R.id.id_text_specialist -> openSpecialistDrawer()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Runs on every touch anywhere in the window, before the normal dispatch.
        AppUtils.hideKeyboard(this)
        return super.dispatchTouchEvent(ev)
    }

    fun findFragments() {

        // Non-null cast: this throws if the fragment is missing or has another type.
        contactFrag = supportFragmentManager.findFragmentById(R.id.id_frag_number) as ContactFieldFrag
    }

    override fun initViews() {

        super.initViews()

        // SUBMIT BUTTON
        val submitButton = binding.root.findViewById<Button>(R.id.id_button_submit)
        submitButton.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_ADD)
        submitButton.setOnClickListener(this)


        binding.inputSecond.onFocusChangeListener =
            View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
                onNameFocusChange(
                    view,
                    hasFocus
                )
            }


        binding.inputSecond.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                s?.let {

                    // Each field's watcher overwrites the flag from its own text alone, so
                    // clearing one field sets it false even if the other still has text.
                    hasUnsavedChanges = s.isNotEmpty()

                    // ADD DOCTOR PREFIX
                    if (s.length > 4 && !s.startsWith(sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_DR) + " ", false)) {
                        binding.inputSecond.setText(AppUtils.addDoctorPrefix(it.toString()))
                        binding.inputSecond.setSelection(binding.inputSecond.text!!.length)
                    }

                }
            }
        })

        binding.inputFirst.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                s?.let {

                    hasUnsavedChanges = s.isNotEmpty()

                    // Any edit to the code hides a previous code error.
                    AppUtils.setViewVisibility(
                        binding.root.findViewById<View>(R.id.id_text_error_code),
                        false
                    )
                }
            }
        })


    }

    fun applyModuleTitles() {

        // Module type 10 switches the labels and the submit button to invite wording; when the
        // extra is absent the default 0 keeps the standard labels.
        if (intent.getIntExtra("intent_module_type", 0) == 10) {

            binding.textThird.setLocalizedText(ResourceKey.STRING_LABEL_DOCTOR_TITLE)

            AppUtils.setViewVisibility(binding.title)
            binding.title.setLocalizedText(ResourceKey.STRING_LABEL_DOCTOR_DESC)

            findViewById<Button>(R.id.id_button_submit).text =
                sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_INVITE)
        }
    }

    fun observeDoctors() {

        // The observer is bound to this activity's lifecycle, so updates stop when it is
        // destroyed.
        viewModel.getDoctors().observe(this, { models ->
            addAllDoctors(models)
        })

    }

    private fun addAllDoctors(models: Array<DoctorModel>) {
        doctors.addAll(models)
    }

    override fun onBackPressed() {

        if (isDrawerOpen)
            binding.drawer.closeDrawer(Gravity.END)
        else navigateBack()
    }

    override fun setToolbarTitle(title: String?) {

        super.setToolbarTitle(title)

        // A nullable cast, so when the fragment is not in the layout no drawer listener is
        // attached and the specialist can never be set.
        specialistFrag =
            supportFragmentManager.findFragmentById(R.id.id_frag_specialist) as SpecialistFrag?

        specialistFrag?.setDrawerListener(
            binding.drawer,
            object : ActionListener() {

                override fun onAction(any: Any) {
                    super.onAction(any)
                    // A specialist selection stores its name and id on doctor, shows the secondary
                    // label, writes the name in the field's text color and closes the drawer;
                    // isDrawerOpen is cleared for any action, not only a selection.
                    if (any is SpecialistModel) {

                        doctor.specialist = any.name
                        doctor.specialistId = any.id

                        AppUtils.setViewVisibility(binding.textSecond, true)
                        binding.textFirst.text = any.name

                        binding.textFirst.setTextColor(
                            ContextCompat.getColor(
                                this@AddDoctorActivity,
                                R.color.colorEditText
                            )
                        )

                        binding.drawer.closeDrawer(Gravity.END)
                    }

                    isDrawerOpen = false
                }
            })

        // Fires every time the title is set, not only on first creation.
        eventTracker.trackAddDoctorStarted()
    }

    private fun onNameFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // On focus gain, an empty name field is pre-filled with the label and a space, with
            // the cursor placed after it; existing text is left alone.
            if (binding.inputSecond.text!!.isEmpty()) {
                binding.inputSecond.setText(sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_DR) + " ")
                binding.inputSecond.setSelection(binding.inputSecond.text!!.length)
            }
        }
    }

    private fun verifyDoctorCode() {

        // The network is only checked when the code passes the length check.
        if (validateDoctorCode() && hasNetworkConnection()) {

            // The loader on the submit button is hidden in both the success and the error
            // callbacks.
            formHelper.showLoading(binding.root.findViewById(R.id.id_button_submit))

            viewModel.checkCode(binding.inputFirst.text.toString(), object : ActionListener() {

                override fun onSuccess(value: Any?) {

                    super.onSuccess(value)

                    formHelper.hideLoading(binding.root.findViewById(R.id.id_button_submit))

                    // The looked-up model replaces the local doctor, discarding any specialist
                    // picked from the drawer.
                    doctor = value as DoctorModel

                    DoctorBottomSheet().show(doctor, object : ActionListener() {
                        override fun onAction(any: Any) {
                            super.onAction(any)

                            // Confirming in the sheet saves the looked-up doctor directly, without
                            // validateDoctorForm.
                            submitDoctor()
                        }
                    }, supportFragmentManager)
                }

                override fun onError(code: Int, error: String?) {

                    super.onError(code, error)

                    formHelper.hideLoading(binding.root.findViewById(R.id.id_button_submit))

                    // A failed lookup shows the error both inline under the code field and as a
                    // snackbar.
                    AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_text_error_code))

                    binding.root.findViewById<TextView>(R.id.id_text_error_code)
                        .setLocalizedText(ResourceKey.STRING_ERROR_CORRECT_DOCTOR_CODE)

                    AppUtils.showSnackbar(this@AddDoctorActivity, sharedViewModel.getConfigForObject(ResourceKey.STRING_ERROR_CORRECT_DOCTOR_CODE))
                }
            })
        }
    }

    private fun openSpecialistDrawer() {
        isDrawerOpen = true
        binding.drawer.openDrawer(Gravity.END)
    }

    private fun submitDoctor() {

        formHelper.showLoading(binding.root.findViewById(R.id.id_button_submit))

        viewModel.saveDoctor(doctor, object : ActionListener() {

            override fun onSuccess(value: Any?) {

                super.onSuccess(value)

                formHelper.hideLoading(binding.root.findViewById(R.id.id_button_submit))

                // The server's copy replaces the local model, so tracking, the title and the
                // result all use the saved values.
                doctor = value as DoctorModel

                eventTracker.trackDoctorAdded(doctor, doctor.remedo)

                val type = intent.getIntExtra("intent_module_type", 0)

                var title: String? =
                    AppUtils.addDoctorPrefix(doctor.name) + " " + sharedViewModel.getConfigForObject(
                        ResourceKey.STRING_MESSAGE_INVITE_DOCTOR_TITLE
                    )

                val msg =
                    sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_INVITE_DOCTOR_DESC)

                // The button reads "continue" unless the screen was not opened with
                // intent_comeFrom and the doctor has remedo set; in that case it reads "explore",
                // which matches the branch below that opens the profile.
                var buttonName = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_CONTINUE)

                if (!intent.getBooleanExtra("intent_comeFrom", false)
                    && doctor.remedo
                )
                    buttonName =
                        sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_EXPLORE)

                SuccessBottomSheet().show(
                    type,
                    title,
                    msg,
                    buttonName,
                    supportFragmentManager,
                    object : ActionListener() {
                        override fun onAction(any: Any) {
                            super.onAction(any)

                            // The result is set before branching, so both the finish paths carry
                            // the saved doctor; the profile path's outcome comes back through
                            // onLauncherResult.
                            setResult(Activity.RESULT_OK, Intent().putExtra("intent_model", doctor))

                            when {
                                intent.getBooleanExtra("intent_comeFrom", false) -> finish()
                                doctor.remedo -> {

                                    launcher().launch(
                                        Intent(
                                            this@AddDoctorActivity,
                                            DoctorProfileActivity::class.java
                                        )
                                            .putExtra("intent_model", doctor)
                                            .putExtra("intent_id", doctor.userName))
                                }
                                else -> finish()
                            }
                        }
                    })
            }

            override fun onError(code: Int, error: String?) {
                super.onError(code, error)

                formHelper.hideLoading(binding.root.findViewById(R.id.id_button_submit))

                AppUtils.showSnackbar(this@AddDoctorActivity, error)
            }
        })
    }

    /**
     * Errors are cleared first, then checks run in order: name length, specialist, number format
     * and duplicate number. Only when all of them pass are the name (with its prefix stripped),
     * number and country code written into doctor. validateMinLength returns true on failure, so a
     * name shorter than value_name_doctor_min returns false here.
     */
    private fun validateDoctorForm(): Boolean {

        AppUtils.setViewVisibility(
            binding.root.findViewById<View>(R.id.id_text_error_code),
            false
        )

        AppUtils.setViewVisibility(
            binding.root.findViewById<View>(R.id.id_text_error_doctor),
            false
        )

        if (formHelper.validateMinLength(
                binding.inputSecond, resources.getInteger(R.integer.value_name_doctor_min),
                binding.root.findViewById(R.id.id_text_error_doctor),
                sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_DOCTOR_NAME)
            )
        ) {
            return false
        }

        AppUtils.setViewVisibility(
            binding.root.findViewById<View>(R.id.id_text_error_specialist),
            false
        )

        // SHOW ERROR FOR SPECIALIST
        if (doctor.specialist.isNullOrEmpty()) {

            binding.root.findViewById<TextView>(R.id.id_text_error_specialist).setText(
                sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_SPECIALIST)
            )

            AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_error_specialist), true)

            AppUtils.showSnackbar(
                this, sharedViewModel.getConfigForObject(
                    ResourceKey.STRING_MESSAGE_SPECIALIST
                )
            )


            // A missing specialist also opens the drawer so the user can pick one right away.
            openSpecialistDrawer()

            return false
        }

        if (!contactFrag!!.validateNumber())
            return false

        // CHECK FOR DUPLICATE NUMBERS
        if (contactFrag!!.enteredText.isNotEmpty()) {
            // The loop variable shadows the doctor field; numbers are compared as exact strings
            // against the entered text, without the country code.
            for (doctor in doctors) {
                if (doctor.mobileNumber != null && doctor.mobileNumber == contactFrag!!.enteredText) {
                    AppUtils.showSnackbar(
                        this,
                        AppUtils.addDoctorPrefix(doctor.name) + " " + sharedViewModel.getConfigForObject(
                            ResourceKey.STRING_MESSAGE_DOCTOR_EXIST
                        )
                    )

                    return false
                }
            }
        }

        doctor.name = AppUtils.removeDrPrefix(binding.inputSecond.text.toString())
        doctor.mobileNumber = contactFrag?.enteredText
        // The !! throws if the contact fragment has no country code.
        doctor.countryCode = contactFrag?.countryCode!!

        return true
    }

    private fun validateDoctorCode(): Boolean {

        //VALIDATE DOCTOR CODE
        return !formHelper.validateMinLength(
            binding.inputFirst, resources.getInteger(R.integer.value_name_min),
            binding.root.findViewById(R.id.id_text_error_code),
            sharedViewModel.getConfigForObject(ResourceKey.STRING_ERROR_CORRECT_DOCTOR_CODE)
        )

    }

    override fun onPermissionResult(requestCode: String, granted: Boolean, value: Int) {
        super.onPermissionResult(requestCode, granted, value)

        // Permission results are forwarded to the contact fragment after the base handling.
        contactFrag?.onPermissionResult(requestCode, granted, value)
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // Only an OK result from the launched screen is passed back and ends this one; any other
        // result keeps the user here.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
