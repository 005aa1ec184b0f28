/*
 * Drives the four-box one-time-code screen. Digits typed by hand or filled from an incoming SMS
 * are joined into loginModel.otp and sent through LoginViewModel.register, and the user then goes
 * either to boarding or to MainActivity. onViewCreated runs onSelected (description text and the
 * 30-second resend countdown), then onRetry (focus chaining, auto-submit and click wiring), then
 * onDataLoaded (SMS listening), while onStarted tears these down. The boxes are chained in the
 * order inputSecond, inputFourth, inputThird, inputFirst, and that order is used wherever digits
 * are joined, split or validated. The inherited isAttached flag marks a request in flight: submit
 * and resend skip while it is set, and their callbacks clear it.
 */
package app.tracker

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import listeners.ActionListener
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.LoginModel
import com.zalverel.patient.receivers.SMSReceiver
import com.zalverel.patient.ui.activities.BoardingStartActivity
import com.zalverel.patient.ui.activities.MainActivity
import com.zalverel.patient.ui.activities.depricated.NeedHelpActivity
import com.zalverel.patient.ui.frags.OtpVerificationFragmentBase
import com.zalverel.patient.utilities.AppUtils
import app.core.LoadingHelper
import app.databinding.FragVerificationBinding
import localization.TextLocalizer
import app.feedback.JamunAlertDialog
import app.remote.UserApi
import app.repo.CarePlanRepo
import app.strings.ResourceKey
import app.viewmodels.LoginViewModel

/**
 * One onClick serves the submit button, resend, help and description views, both for those wired
 * here and for those wired through binding.setClickListener.
 */
class OtpVerificationFragment : OtpVerificationFragmentBase(), View.OnClickListener {
    /**
     * Inflated once in onCreateView and then kept, so a recreated view gets the same root and the
     * listeners already on it.
     */
    private lateinit var binding: FragVerificationBinding
    /**
     * Both of these must be assigned from outside before register succeeds, because its success
     * callback uses both of them.
     */
    lateinit var carePlanRepo: CarePlanRepo
    lateinit var userRemoteSource: UserApi
    /**
     * Read from the "intent_model" argument in onCreate. It supplies the phone number shown in the
     * description and receives the joined code before register.
     */
    private lateinit var loginModel: LoginModel
    /**
     * Created and started in onSelected and cancelled in onStarted, so onSelected must run before
     * onStarted or this lateinit access throws.
     */
    private lateinit var countDownTimer: CountDownTimer
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Lazy because LoadingHelper needs requireView(). It is first touched by submit, resend or
     * validation, all of which are reached from the view.
     */
    private val verificationHelper by lazy {
        val activity = requireActivity()
        LoadingHelper(requireView(), activity)
    }

    // Backspace on an empty code field moves focus to the previous field.
    private val onKeyListener = View.OnKeyListener { view: View, i: Int, _: KeyEvent? ->
        var handled = false
        // Attached only to inputFourth, inputThird and inputFirst. Delete clears a box that has
        // text; on an empty box it moves focus back one step in the chain, so an empty inputFirst
        // moves focus to inputThird.
        if (i == KeyEvent.KEYCODE_DEL) {
            if (view == binding.inputFirst) {
                if (binding.inputFirst.text.isEmpty()) binding.inputThird.requestFocus()
                else binding.inputFirst.setText("")
                handled = true
            } else if (view == binding.inputThird) {
                if (binding.inputThird.text.isEmpty()) binding.inputFourth.requestFocus()
                else binding.inputThird.setText("")
                handled = true
            } else if (view == binding.inputFourth) {
                if (binding.inputFourth.text.isEmpty()) binding.inputSecond.requestFocus()
                else binding.inputFourth.setText("")
                handled = true
            }
        }
        // Returning true consumes the key so the EditText does not also apply its own delete;
        // other keys keep their default handling.
        handled
    }

    /**
     * Resends the code by calling resetPassword with the same loginModel. It is skipped when there
     * is no network or while another request is in flight.
     */
    private fun resendOtp() {
        if (hasNetworkConnection() && !isAttached) {
            isAttached = true
            // Shows the resend progress bar in place of textFirst until one of the callbacks below
            // arrives.
            verificationHelper.showLoading(
                binding.textFirst,
                binding.root.findViewById<View>(R.id.id_progress_bar_resend),
                true
            )
            viewModel.resetPassword(loginModel, object : ActionListener() {
                override fun onSuccess(result: Any?) {
                    super.onSuccess(result)
                    isAttached = false
                    verificationHelper.hideLoading(binding.textFirst)
                    // The countdown restarts only on success; the error callback below only
                    // removes the loading state.
                    countDownTimer.start()
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    isAttached = false
                    verificationHelper.hideLoading(binding.textFirst)
                }
            })
        }
    }

    /**
     * Launches MainActivity and then finishes the host activity, so Back does not return to
     * verification.
     */
    private fun openMainScreen(data: Intent? = null) {
        isAttached = false
        // This is null when no result Intent is passed (the empty-plan, error and comeFrom paths),
        // and the nullable value is put as the extra. With a boarding result it carries that
        // activity's flag, which defaults to false.
        val boardingSkipped = data?.getBooleanExtra("intent_boarding_skipped", false)
        launcher().launch(
            Intent(requireContext(), MainActivity::class.java)
                .putExtra("intent_boarding_skipped", boardingSkipped)
        )
        requireActivity().finish()
    }

    private fun submitOtp() {
        // Validation runs before the in-flight check, so box errors still show during a request.
        // isAttached then blocks double submission, for example when the SMS path fills inputFirst
        // (whose watcher submits) and then calls submitOtp again.
        if (validateOtpFields() && hasNetworkConnection()) {
            if (!isAttached) {
                isAttached = true
                // Hides both the countdown text and the resend text for the duration of the
                // request; onError calls setViewVisibility on them again.
                AppUtils.setViewVisibility(binding.textFourth, false)
                AppUtils.setViewVisibility(binding.textFirst, false)
                binding.inputFirst.clearFocus()
                binding.inputThird.clearFocus()
                binding.inputFourth.clearFocus()
                binding.inputSecond.clearFocus()
                AppUtils.hideKeyboard(requireActivity())
                verificationHelper.showLoading(binding.root.findViewById<View>(R.id.id_button_submit))
                // Joins the boxes in chain order: inputSecond=4, inputFourth=7, inputThird=1,
                // inputFirst=9 gives "4719".
                loginModel.otp =
                    binding.inputSecond.text.toString() + binding.inputFourth.text.toString() +
                            binding.inputThird.text.toString() + binding.inputFirst.text.toString()
                viewModel.register(loginModel, object : ActionListener() {
                    override fun onSuccess(result: Any?) {
                        super.onSuccess(result)
                        userRemoteSource.setUserToken(tempStorage.pushToken)
                        userRemoteSource.setUserToken(tempStorage.pushToken)
                        // The stored user is pushed to the server only when storage reports a
                        // logged-in user.
                        if (userStorage.isLoggedIn) userRemoteSource.updateUser(userStorage.user)
                        // The "intent_comeFrom" flag from newInstance decides the route: when it
                        // is true, the care-plan lookup is skipped and the main screen opens
                        // directly.
                        if (!requireArguments().getBoolean("intent_comeFrom", false)) {
                            carePlanRepo.loadCarePlanPage(
                                9,
                                0,
                                null,
                                object : ActionListener() {
                                    override fun onLoaded(any: Any?) {
                                        super.onLoaded(any)
                                        val carePlans: Array<CarePlanModel> =
                                            any as Array<CarePlanModel>
                                        // An empty result opens the main screen; otherwise
                                        // boarding starts for the first plan only. The 3 given to
                                        // launcher is the request code that onActivityResult turns
                                        // into openMainScreen(data).
                                        if (carePlans.isEmpty()) openMainScreen()
                                        else launcher(3).launch(
                                            BoardingStartActivity.createIntent(
                                                carePlans[0].id,
                                                carePlans[0].doctorId!!,
                                                carePlans[0].codeName,
                                                requireContext()
                                            ).putExtra("intent_boarding_skipped", true)
                                        )
                                    }

                                    // A failed care-plan load does not block login: the user still
                                    // lands on the main screen, and openMainScreen clears
                                    // isAttached.
                                    override fun onError(code: Int, message: String?) {
                                        openMainScreen()
                                    }
                                })
                        } else {
                            openMainScreen()
                        }
                    }

                    // Clears isAttached so the code can be submitted again, shows the server
                    // message in a snackbar and removes the loading state from the submit button.
                    override fun onError(code: Int, message: String?) {
                        super.onError(code, message)
                        isAttached = false
                        AppUtils.setViewVisibility(binding.textFourth)
                        AppUtils.setViewVisibility(binding.textFirst)
                        AppUtils.showSnackbar(requireActivity(), message)
                        verificationHelper.hideLoading(binding.root.findViewById<View>(R.id.id_button_submit))
                    }
                })
            }
        }
    }

    /**
     * Checks the boxes in chain order and stops at the first one shorter than one character. A
     * true result from validateMinLength counts as a failure, so this returns true only when all
     * four boxes hold text. Every check reports into the same id_text_error view.
     */
    private fun validateOtpFields(): Boolean {
        return if (verificationHelper.validateMinLength(
                binding.inputSecond, 1,
                errorView = binding.root.findViewById<TextView>(R.id.id_text_error)
            )
        ) false
        else if (verificationHelper.validateMinLength(
                binding.inputFourth, 1,
                errorView = binding.root.findViewById<TextView>(R.id.id_text_error)
            )
        ) false
        else if (verificationHelper.validateMinLength(
                binding.inputThird, 1,
                errorView = binding.root.findViewById<TextView>(R.id.id_text_error)
            )
        ) false
        else !verificationHelper.validateMinLength(
            binding.inputFirst, 1,
            errorView = binding.root.findViewById<TextView>(R.id.id_text_error)
        )
    }

    /**
     * Reuses the onStarted teardown so the countdown and the SMS receiver are stopped when the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        onStarted()
    }

    /**
     * The order matters: onSelected creates countDownTimer, onRetry wires the boxes, and only then
     * does onDataLoaded start SMS listening, whose callback fills those boxes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSelected()
        onRetry()
        onDataLoaded()
    }

    /**
     * Shared teardown, also run from onDestroy and from the change-number dialog: it cancels the
     * countdown, disables the SMS receiver and calls viewModel.refresh().
     */
    override fun onStarted() {
        super.onStarted()
        countDownTimer.cancel()
        unregisterSmsReceiver()
        viewModel.refresh()
    }

    override fun onRetry() {
        super.onRetry()
        val button = binding.root.findViewById<Button>(R.id.id_button_submit)
        // The button label comes from the shared config, not from a string resource.
        button.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_VERIFY_OTP)
        button.setOnClickListener(this)
        binding.inputSecond.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Each watcher moves focus forward once its box has text: inputSecond to
                // inputFourth, inputFourth to inputThird, and inputThird to inputFirst.
                if (charSequence!!.isNotEmpty()) binding.inputFourth.requestFocus()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        binding.inputFourth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (charSequence!!.isNotEmpty()) binding.inputThird.requestFocus()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        binding.inputThird.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (charSequence!!.isNotEmpty()) binding.inputFirst.requestFocus()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        binding.inputFirst.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // The last digit was entered: submit right away.
                if (charSequence!!.isNotEmpty()) submitOtp()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // The keyboard's Done action on the last box also submits; any other action gets default
        // handling.
        binding.inputFirst.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitOtp()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.inputFourth.setOnKeyListener(onKeyListener)
        binding.inputThird.setOnKeyListener(onKeyListener)
        binding.inputFirst.setOnKeyListener(onKeyListener)
        binding.textThird.setOnClickListener(this)
    }

    /**
     * Starts listening for an SMS code. The callback spreads the first four characters over the
     * boxes in chain order, so "4719" puts 4 in inputSecond and 9 in inputFirst.
     */
    override fun onDataLoaded() {
        super.onDataLoaded()
        SMSReceiver.startSmsRetriever(
            requireActivity(),
            object : SMSReceiver.OtpListener {
                override fun onOtpReceived(otp: String) {
                    // Each setText fires the watchers above, so focus walks along the chain, and
                    // filling inputFirst already calls submitOtp.
                    binding.inputSecond.setText(otp.substring(0, 1))
                    binding.inputFourth.setText(otp.substring(1, 2))
                    binding.inputThird.setText(otp.substring(2, 3))
                    binding.inputFirst.setText(otp.substring(3, 4))
                    submitOtp()
                    // The receiver is disabled after the first code, so later messages cannot
                    // refill the boxes.
                    unregisterSmsReceiver()
                }
            }
        )
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.id_button_submit -> {
                // Plays a bounce animation and then submits the same way auto-submit does.
                AppUtils.startBounceAnimation(requireContext(), view)
                submitOtp()
            }

            R.id.id_text_button_resend -> resendOtp()
            R.id.id_text_button_trouble_logging -> launcher().launch(
                Intent(
                    requireContext(),
                    NeedHelpActivity::class.java
                )
            )

            // Change-number confirmation. On yes, the fragment tears down and the activity is
            // finished 100 ms later on the main thread.
            R.id.id_text_description -> {
                JamunAlertDialog(requireActivity())
                    .setMessage(ResourceKey.STRING_DIALOG_MESSAGE_CHANGE_NUMBER)
                    .setPositiveButton(
                        R.string.string_button_name_yes,
                        object : JamunAlertDialog.ButtonClickListener {
                            override fun onClick(jamunAlertDialog: JamunAlertDialog) {
                                jamunAlertDialog.dismiss()
                                onStarted()
                                val handler = Handler(Looper.getMainLooper())
                                // requireActivity() runs inside the delayed block, so the fragment
                                // must still be attached when the 100 ms have passed.
                                handler.postDelayed({ requireActivity().finish() }, 100)
                            }
                        })
                    .build().setNegativeButton(ResourceKey.STRING_BUTTON_NAME_NO_THANKS).show()
            }
        }
    }

    override fun onSelected() {
        super.onSelected()
        // When updateFlag returns true, the submit button and footer are hidden, which leaves
        // auto-submit and the Done action as the ways to submit.
        if (sharedViewModel.updateFlag("is_verification_bottom_visible", false)) {
            AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_button_submit), false)
            AppUtils.setViewVisibility(binding.footer, false)
        }
        // Replaces %1s in the config text with the phone number: countryCode 91 and number 5550100
        // give "+91-5550100".
        TextLocalizer.setText(
            binding.textThird,
            sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_VERIFICATION_DESCRIPTION).replace(
                "%1s",
                "+" + loginModel.countryCode + "-" + loginModel.number
            )
        )
        // A 30-second countdown that ticks once a second. Each tick hides the resend text and
        // shows the whole seconds left, so 12400 ms left reads 12 after the label.
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                AppUtils.setViewVisibility(binding.textFourth, true)
                AppUtils.setViewVisibility(binding.textFirst, false)
                binding.textFourth.text =
                    getString(R.string.string_label_resend_otp) +
                            " " + (millisUntilFinished / 1000) + " Seconds."
            }

            override fun onFinish() {
                binding.textFourth.text = ""
                // If a request is still in flight when the countdown ends, the resend text stays
                // hidden and only the countdown text is cleared.
                if (!isAttached) {
                    AppUtils.setViewVisibility(binding.textFourth, false)
                    AppUtils.setViewVisibility(binding.textFirst, true)
                }
            }
        }.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model argument is required. newInstance always sets it, and the !! throws if a
        // fragment is created without it.
        loginModel = requireArguments().getParcelable("intent_model")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only on the first call. Later calls return the same root together with the
        // listeners already attached to it.
        if (!::binding.isInitialized)
            binding = FragVerificationBinding.inflate(
                LayoutInflater.from(requireContext()),
                container, false
            )
        // Hands this fragment to the layout binding as its click handler, which routes
        // layout-declared clicks into onClick.
        binding.setClickListener(this)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 3 is the boarding launch from submitOtp; its result Intent supplies the
        // boarding-skipped flag that openMainScreen reads.
        if (requestCode == 3)
            openMainScreen(data)
    }

    /**
     * Disables the SMS receiver component. It runs after a code arrives and during teardown.
     */
    private fun unregisterSmsReceiver() {
        SMSReceiver.disableReceiver(requireContext(), SMSReceiver::class.java)
    }

    companion object {
        /**
         * Passing comeFrom as true makes a successful verification skip the care-plan check and
         * open the main screen directly.
         */
        fun newInstance(loginModel: LoginModel, comeFrom: Boolean): OtpVerificationFragment {
            val fragment = OtpVerificationFragment()
            val bundle = Bundle()
            bundle.putParcelable("intent_model", loginModel)
            bundle.putBoolean("intent_comeFrom", comeFrom)
            fragment.arguments = bundle
            return fragment
        }
    }
}
