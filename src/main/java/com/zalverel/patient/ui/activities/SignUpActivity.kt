/*
 * Sign-up screen that collects a name and gender into the LoginModel passed in under
 * "intent_model", then asks LoginViewModel to verify it. A submit click validates the input, shows
 * a loading state on the submit button and hands the model to verifyLogin. The callback clears the
 * loading state and either shows a VerificationDialog or launches VerificationActivity with
 * request code 2. When that activity returns RESULT_OK, this screen passes RESULT_OK on and
 * closes. The back press and toolbar items go through a confirmation dialog that returns
 * RESULT_CANCELED.
 */
package com.zalverel.patient.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import listeners.ActionListener
import app.core.LoadingHelper
import app.databinding.SignupBinding
import app.dialogs.VerificationDialog
import app.feedback.JamunAlertDialog
import com.google.firebase.perf.FirebasePerformance
import app.strings.ResourceKey
import app.viewmodels.LoginViewModel
import androidx.activity.viewModels
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.LoginModel
import com.zalverel.patient.utilities.AppUtils

class SignUpActivity : SignUpBaseActivity(), View.OnClickListener {

    private lateinit var binding: SignupBinding

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Read on first use; the !! throws if the starting intent lacks this parcelable, so callers
     * must always supply it.
     */
    private val loginModel: LoginModel by lazy {
        intent.getParcelableExtra("intent_model")!!
    }

    private val loadingHelper: LoadingHelper by lazy {
        LoadingHelper(activity = this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateSignUpTrace")
        super.onCreate(savedInstanceState)
        binding = SignupBinding.inflate(LayoutInflater.from(this))
        binding.setClickListener(this)
        setContentView(binding.root)
        setToolbarTitle(null)
        binding.setClickListener(this)
        initViews()
        trace.stop()
    }

    override fun initViews() {
        super.initViews()
        // Typing in the name field hides the name error that a failed validation showed.
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_text_error_name), false)
            }

            override fun afterTextChanged(s: Editable) {
                // Do nothing
            }
        })
        // The button label comes from shared config rather than a fixed string resource.
        binding.root.findViewById<Button>(R.id.id_button_submit).text =
            sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_SIGN_UP)

        // Gender starts as Male before any radio change, and any checked id other than the female
        // or other buttons also maps back to Male.
        loginModel.gender = "Male"
        binding.genderGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.id_radio_female -> loginModel.gender = "Female"
                R.id.id_radio_other -> loginModel.gender = "Other"
                else -> loginModel.gender = "Male"
            }
        }
    }

    override fun onBackPressed() {
        // While a request is pending, the dialog warns about the upload and relabels the confirm
        // button; otherwise it asks whether to go back.
        JamunAlertDialog(this).setMessage(
            if (isLoading()) ResourceKey.STRING_DIALOG_MESSAGE_UPLOADING else ResourceKey.STRING_DIALOG_MESSAGE_GO_BACK
        )
            .setPositiveButton(
                if (isLoading()) R.string.string_button_name_upload_exit else R.string.string_button_name_yes,
                object : JamunAlertDialog.ButtonClickListener {
                    override fun onClick(jamunAlertDialog: JamunAlertDialog) {
                        jamunAlertDialog.dismiss()
                        cleanUp()
                        setResult(Activity.RESULT_CANCELED)
                        // finish is posted 100 ms later on the main looper, so it runs after this
                        // click handler and the dismiss call have returned.
                        Handler(Looper.getMainLooper()).postDelayed(
                            ::finish,
                            100
                        )
                    }
                })
            .setNegativeButton(ResourceKey.STRING_BUTTON_NAME_NO_THANKS, DismissListener())
            .build()
            .show()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.id_button_submit -> {
                AppUtils.startBounceAnimation(this, view)
                attemptSignUp()
            }

            R.id.id_text_button_policy -> BrowserActivity.start(this, "https://www.company.example/privacy-policy")
            R.id.id_text_button_terms -> BrowserActivity.start(this, "https://www.company.example/terms")
        }
    }

    /**
     * Checks run in order: name first, which also stores it on loginModel, then terms. The
     * isLoading() guard blocks a second request while one is pending.
     */
    private fun attemptSignUp() {
        if (!validateName()) return
        // If the terms are not accepted, the method returns silently and shows no message here.
        if (!tempStorage.isTermsAccepted) return
        if (isLoading()) return
        AppUtils.hideKeyboard(this)
        // Loading is set before the request and cleared in both callbacks, which keeps the
        // isLoading guard above accurate.
        setLoading(true)
        loadingHelper.showLoading(binding.root.findViewById<View>(R.id.id_button_submit))

        viewModel.verifyLogin(loginModel, object : ActionListener() {
            override fun onSuccess(callback: Any?) {
                super.onSuccess(callback)
                setLoading(false)
                loadingHelper.hideLoading(binding.root.findViewById<View>(R.id.id_button_submit))
                // The flag result picks the verification UI: true shows the in-place dialog, and
                // false starts VerificationActivity, whose result comes back to onLauncherResult
                // with code 2.
                if (sharedViewModel.updateFlag("is_verification_bottom_visible", false)) {
                    VerificationDialog().showVerification(loginModel, true, supportFragmentManager)
                } else {
                    launcher(2).launch(
                        Intent(this@SignUpActivity, VerificationActivity::class.java)
                            .putExtra("intent_model", loginModel).putExtra("isSelfSignup", true)
                    )
                }
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                setLoading(false)
                loadingHelper.hideLoading(binding.root.findViewById<View>(R.id.id_button_submit))
                AppUtils.showSnackbar(this@SignUpActivity, message)
            }
        })
    }

    private fun validateName(): Boolean {
        // The helper returns true when the name is invalid, so loginModel.name is set only after
        // the input passes.
        if (loadingHelper.validateName(
                binding.nameInput,
                binding.root.findViewById<TextView>(R.id.id_text_error_name)
            )
        ) return false

        loginModel.name = binding.nameInput.text.toString()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, not only home, opens the back confirmation before the default handling
        // runs.
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // Any other outcome, such as a cancelled verification, leaves the user on this screen to
        // try again.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish() // to exit from sign up activity
        }
    }
}
