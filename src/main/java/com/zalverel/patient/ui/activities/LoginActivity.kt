/*
 * Runs the phone-number login screen: the user picks a country, enters a number and accepts the
 * terms, then an OTP request goes through LoginViewModel. A registered number (result 1) goes to
 * verification, either as a dialog or as VerificationActivity; any other result opens
 * SignUpActivity. Those screens report back through onLauncherResult, which opens MainActivity and
 * closes this screen on RESULT_OK. One LoginModel holds the country and the number:
 * initializeCountry, the country picker and sendOtp fill it, and it is passed on to the next
 * screen. While a request is in flight, the base class loading flag blocks clicks and repeat
 * submits, and Back asks for confirmation.
 */
package com.zalverel.patient.ui.activities

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import listeners.ActionListener
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CountryModel
import com.zalverel.patient.jetpacks.entities.LoginModel
import com.zalverel.patient.jetpacks.entities.PageVersion
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import app.core.CarePlanLogger
import app.core.LoadingHelper
import app.databinding.LoginBinding
import app.dialogs.CountryPickerDialog
import app.dialogs.VerificationDialog
import app.feedback.JamunAlertDialog
import app.images.ImageLoader
import app.images.NotificationChannelSetup
import localization.TextLocalizer
import app.strings.ResourceKey
import com.google.firebase.perf.FirebasePerformance
import app.viewmodels.LoginViewModel

class LoginActivity : LoginActivityBase(), View.OnClickListener {

    private lateinit var binding: LoginBinding
    /**
     * Built lazily, so the LoadingHelper is created on first use and not while the activity is
     * being constructed.
     */
    private val inputValidatorLazy = lazy {
        LoadingHelper(activity = this)
    }

    private val viewModelLazy = viewModels<LoginViewModel>()
    /**
     * Shared by sendOtp, the country picker and the navigation in handleLoginResult, so the
     * country chosen before submit travels with the number.
     */
    private val loginModel = LoginModel()
    private val inputValidatorInstance: LoadingHelper
        get() = inputValidatorLazy.value
    private val viewModel: LoginViewModel
        get() = viewModelLazy.value

    /**
     * Runs the checks in order and stops at the first false value. An invalid number shows its
     * inline error, and the terms snackbar appears only after the number passes. Setting the
     * loading flag before the request makes later taps fail the isLoading check until a callback
     * clears it.
     */
    private fun sendOtp() {
        if (validateNumber() && validateTermsAccepted() && hasNetworkConnection() && !isLoading()) {
            setLoading(true)
            AppUtils.hideKeyboard(this)
            inputValidatorInstance.showLoading(binding.root.findViewById(R.id.id_button_submit))
            // The number is trimmed, so surrounding spaces never reach the request or the next
            // screen.
            loginModel.number = binding.editTextTextPersonName2.text.toString().trim()
            viewModel.login(loginModel, object : ActionListener() {
                override fun onSuccess(o: Any?) {
                    super.onSuccess(o)
                    setLoading(false)
                    inputValidatorInstance.hideLoading(binding.root.findViewById(R.id.id_button_submit))
                    // The success value is cast to Int. Anything else passed here would throw.
                    handleLoginResult(o as Int)
                }

                // On error, the loading state is cleared and the message is shown, but the screen
                // stays where it is so the user can retry.
                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    AppUtils.showSnackbar(this@LoginActivity, message)
                    setLoading(false)
                    inputValidatorInstance.hideLoading(binding.root.findViewById(R.id.id_button_submit))
                }
            })
        }
    }

    /**
     * Only success is handled. It calls onPageVersionLoaded, which is empty, so a failure has no
     * visible effect.
     */
    private fun fetchLoginPageVersion() {
        sharedViewModel.savePageVersion(PageVersion.PAGE_VERSION_LOGIN, object : ActionListener() {
            override fun onSuccess(o: Any?) {
                super.onSuccess(o)
                onPageVersionLoaded()
            }
        })
    }

    /**
     * Handle the response from the viewModel
     *
     * @param response which could be whether registered or not
     */
    private fun handleLoginResult(response: Int) {
        // For example, a response of 0 or 2 falls to the else branch. That opens sign-up with the
        // same LoginModel and shows a not-registered toast.
        when (response) {
            1 -> {
                // A true result from updateFlag shows verification as a dialog. A false result
                // launches VerificationActivity with request code 2 instead.
                if (sharedViewModel.updateFlag(
                        "is_verification_bottom_visible",
                        false
                    )
                ) {
                    val verificationDialog = VerificationDialog()
                    // This is always false here, because the branch only runs when response is 1.
                    val isSignUp = response != 1
                    verificationDialog.showVerification(loginModel, isSignUp, supportFragmentManager)
                } else {
                    // Request code 2 is the one onLauncherResult acts on, so a successful
                    // verification leads on to MainActivity.
                    launcher(2).launch(
                        Intent(
                            this,
                            VerificationActivity::class.java
                        ).putExtra(
                            "intent_model", loginModel
                        ).putExtra(
                            "isSelfSignup", false
                        )
                    )
                }
            }
            else -> {
                launcher(2).launch(
                    Intent(
                        this,
                        SignUpActivity::class.java
                    ).putExtra(
                        "intent_model", loginModel
                    )
                )
                Toast.makeText(
                    this, sharedViewModel.getConfigForObject(
                        ResourceKey.STRING_MESSAGE_NOT_REGISTERED
                    ), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Validates the entered number
     *
     * @return boolean isValid
     */
    private fun validateNumber(): Boolean {
        AppUtils.hideKeyboard(this)
        // A true result from validatePhoneNumber counts as a failure. In that case the method
        // returns false and leaves the error view as the helper set it.
        if (inputValidatorInstance.validatePhoneNumber(
                binding.editTextTextPersonName2,
                loginModel.countryCode,
                binding.root.findViewById(R.id.id_text_error_number)
            )
        ) {
            return false
        }
        // The error text is hidden only after the number has passed.
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_text_error_number), false)
        return true
    }

    /**
     * Validates whether the term is accepted
     *
     * @return is validated
     */
    private fun validateTermsAccepted(): Boolean {
        if (!binding.checkBox.isChecked) {
            AppUtils.showSnackbar(
                this,
                "Please check terms & conditions and privacy policy."
            )
            return false
        }
        return true
    }

    override fun initListeners() {
        binding.editTextTextPersonName2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Typing always clears a previous number error. textView20 goes INVISIBLE rather than
            // GONE when the field is empty, so the layout keeps its space.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                AppUtils.setViewVisibility(
                    binding.root.findViewById(R.id.id_text_error_number),
                    false
                )
                if (charSequence.isNotEmpty()) {
                    binding.textView20.visibility = View.VISIBLE
                } else {
                    binding.textView20.visibility = View.INVISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        binding.editTextTextPersonName2.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                textView: TextView?,
                i: Int,
                keyEvent: KeyEvent?
            ): Boolean {
                // Only the Done action submits and consumes the event. Any other action returns
                // false, so the default handling still runs.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    sendOtp()
                    return true
                }
                return false
            }
        })
        TextLocalizer.setText(
            binding.root.findViewById(R.id.id_button_submit),
            ResourceKey.STRING_LABEL_LOGIN_SEND_OTP
        )
        // The submit button is enabled exactly while the terms box is checked.
        binding.checkBox.setOnCheckedChangeListener { _, b ->
            // Sign-up, which a new number leads to, goes on only once the terms are accepted here.
            tempStorage.setTermsAccepted(b)
            binding.root.findViewById<Button>(R.id.id_button_submit).isEnabled =
                b
        }
        // The WhatsApp opt-in is stored on every change, including the toggle made from the
        // WhatsApp terms text in onClick.
        binding.checkBox2.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            tempStorage
                .setWhatsappOptIn(isChecked)
        }
    }

    fun initializeCountry() {
        // The country code comes from stored state, but the name is always set to "India" until
        // the picker changes it.
        loginModel.countryCode = tempStorage.countryCode
        loginModel.countryName = "India"
        ImageLoader.loadImageWithPlaceholder(
            binding.imageView9,
            tempStorage.getFlagUrl(),
            R.drawable.placeholder_rectangle
        )
    }

    fun setupTermsText() {
        TextLocalizer.setText(
            binding.textView17,
            ResourceKey.STRING_LABEL_BOARDING_WHATSAPP
        )
        TextLocalizer.setText(
            binding.textView18,
            ResourceKey.STRING_LABEL_TERMS_COND
        )
    }

    private fun onViewBound() {
    }

    private fun onPageVersionLoaded() {}
    /**
     * During a request, Back asks for confirmation. Choosing yes dismisses the dialog, calls
     * cleanUp and finishes 100 ms later on the main looper. With no request running, the normal
     * Back behavior applies.
     */
    public override fun onBackPressed() {
        if (isLoading()) {
            JamunAlertDialog(this).setMessage(ResourceKey.STRING_DIALOG_MESSAGE_GO_BACK)
                .setPositiveButton(ResourceKey.STRING_BUTTON_NAME_YES,
                    object : JamunAlertDialog.ButtonClickListener {
                        override fun onClick(jamunAlertDialog: JamunAlertDialog) {
                            jamunAlertDialog.dismiss()
                            cleanUp()
                            Handler(Looper.getMainLooper()).postDelayed({ finish() }, 100L)
                        }
                    })
                .disableCancel()
                .setNegativeButton(ResourceKey.STRING_BUTTON_NAME_NO_THANKS).show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View) {
        // Every click is ignored while offline or loading, including country, policy and WhatsApp
        // toggles. sendOtp still repeats both checks itself.
        if (hasNetworkConnection() && !isLoading()) {
            when (view.id) {
                R.id.id_button_submit -> {
                    AppUtils.startBounceAnimation(this, view)
                    sendOtp()
                }

                R.id.id_parent_country_picker -> showCountryPicker()
                R.id.id_text_button_policy -> BrowserActivity.start(
                    this,
                    "https://www.healthapp.example/privacy-policy"
                )

                // Flipping the checkbox in code fires its change listener, so the opt-in is saved
                // just as with a direct tap.
                R.id.id_text_button_whatsapp_terms -> binding.checkBox2.isChecked =
                    !binding.checkBox2.isChecked

                else -> {}
            }
        }
    }

    private lateinit var permissionLauncher: ActivityResultLauncher<IntentSenderRequest>

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace covers the whole of onCreate, from before super.onCreate until the last setup
        // step.
        val trace = FirebasePerformance.startTrace("onCreateLoginTrace")
        super.onCreate(savedInstanceState)
        // The result launcher is registered during onCreate, before the activity starts, as the
        // AndroidX result API requires. Its results reach onLauncherResult with request code 1,
        // which that method does not act on.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            onLauncherResult(1, result.resultCode, result.data)
        }
        // The binding must exist before setupTermsText, initializeCountry and initListeners, since
        // all of them read views from it.
        binding = LoginBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setToolbarTitle("")
        CarePlanLogger.configureWindow(getWindow())
        binding.setClickListener(this)
        setupTermsText()
        initializeCountry()

        initListeners()
        onViewBound()
        setScreenName("Login Screen")
        fetchLoginPageVersion()
        
        // When requestPermission returns true, the notification channel is set up at once.
        // Otherwise a later grant is handled in onPermissionResult.
        if (requestPermission(Manifest.permission.POST_NOTIFICATIONS)) {
            NotificationChannelSetup(this)
        }
        trace.stop()
    }

    override fun onRestart() {
        super.onRestart()
        // If the login finished while this activity was stopped under another screen, returning to
        // it closes it instead of showing the form again.
        if (MyApplication.loggedIn)
            finish()
    }

    override fun onPermissionResult(requestCode: String, isGranted: Boolean, resultCode: Int) {
        super.onPermissionResult(requestCode, isGranted, resultCode)
        when (requestCode) {
            Manifest.permission.POST_NOTIFICATIONS -> {
                // The channel is set up only when the notification permission is granted. A
                // refusal leaves it unset.
                if (isGranted) NotificationChannelSetup(this)
            }
        }
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        when (requestCode) {
            2 -> {
                // Only RESULT_OK from verification or sign-up moves on. Any other result leaves
                // the login form open. The boarding-skipped flag is forwarded as received, or as
                // null when no data came back.
                if (resultCode == RESULT_OK) {
                    val isBoardingSkipped =
                        data?.getBooleanExtra("intent_boarding_skipped", false)
                    launcher().launch(
                        Intent(
                            this,
                            MainActivity::class.java
                        ).putExtra("intent_boarding_skipped", isBoardingSkipped)
                    )
                    finish()
                }
            }
        }
    }

    private fun showCountryPicker() {
        val countryPicker = CountryPickerDialog()
        countryPicker.show(supportFragmentManager, object : ActionListener() {
            override fun onAction(any: Any) {
                super.onAction(any)
                // The picked value is cast to CountryModel, and flagUrl is asserted non-null
                // below, so a pick without a flag URL throws.
                val countryModel: CountryModel = any as CountryModel
                loginModel.countryName = countryModel.countryName
                loginModel.countryCode = countryModel.countryCode
                tempStorage.setCountryCode(countryModel.countryCode)
                tempStorage.setFlagUrl(countryModel.flagUrl!!)
                ImageLoader.loadImageWithPlaceholder(
                    binding.imageView9,
                    countryModel.flagUrl, R.drawable.placeholder_rectangle
                )
                // For example, ISO "IN" with code 91 shows as "IN +91".
                binding.textView19.text =
                    countryModel.countryISO + " +" + countryModel.countryCode
                // Code 91 gets the value_number_max length limit, and every other code gets
                // value_number_other_max. Text already typed is not re-validated here; that
                // happens on submit.
                if (loginModel.countryCode == 91) {
                    inputValidatorInstance.setMaxLength(
                        binding.editTextTextPersonName2,
                        resources.getInteger(R.integer.value_number_max)
                    )
                } else {
                    inputValidatorInstance.setMaxLength(
                        binding.editTextTextPersonName2,
                        resources.getInteger(R.integer.value_number_other_max)
                    )
                }
            }
        })
    }

    companion object
}
