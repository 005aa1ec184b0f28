/*
 * Lets the user write a help message about one order and send it, closing with RESULT_OK once the
 * request succeeds. onCreate inflates the binding, makes this activity the click listener, fills
 * the header texts from intent extras, and then initViews wires the submit button, which stays
 * disabled until the message is long enough. A submit tap is ignored while loading; otherwise it
 * runs validateMessage and a network check before sendRequest. sendRequest passes the order id and
 * message to OrderViewModel.updateOrderStatus, and its ActionListener callbacks clear the loading
 * state and either show a toast and finish or show a snackbar.
 */
package com.zalverel.patient.ui.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import app.core.LoadingHelper
import app.databinding.OrderHelpBinding
import app.strings.ActionLabel
import app.strings.ResourceKey
import app.viewmodels.OrderViewModel
import com.zalverel.patient.R
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener
import com.google.firebase.perf.FirebasePerformance

class OrderHelpActivity : OrderHelpActivityBase(), View.OnClickListener {
    private lateinit var binding: OrderHelpBinding

    private val viewModel by viewModels<OrderViewModel>()

    private val loadingHelper by lazy {
        LoadingHelper(null, this)
    }

    /**
     * Loading is set first so onClick ignores further taps until one of the callbacks clears it
     * again.
     */
    private fun sendRequest() {
        setLoading(true)
        loadingHelper.showLoading(binding.root.findViewById(R.id.id_button_submit))
        // The "intent_id" extra is required here, and the !! throws if it is missing;
        // OrderHistoryActivity always puts it.
        val id = intent.getStringExtra("intent_id")!!
        viewModel.updateOrderStatus(id, binding.messageInput.text.toString(),
            object : ActionListener() {
                override fun onSuccess(o: Any?) {
                    super.onSuccess(o)
                    setLoading(false)
                    loadingHelper.hideLoading(binding.root.findViewById(R.id.id_button_submit))
                    AppUtils.showToast(
                        this@OrderHelpActivity, sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_REQUEST_SENT))
                    // The result is set before finish so the launching screen receives RESULT_OK.
                    setResult(RESULT_OK)
                    finish()
                }

                // On error the screen stays open with the typed message intact, so the user can
                // submit again.
                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    setLoading(false)
                    AppUtils.showSnackbar(this@OrderHelpActivity, message)
                    loadingHelper.hideLoading(binding.root.findViewById(R.id.id_button_submit))
                }
            })
    }

    /**
     * The result of validateMinLength is negated, so sending goes ahead only when that call
     * returns false. The minimum comes from the value_message_min integer resource, and the error
     * TextView is passed along with it.
     */
    private fun validateMessage(): Boolean {
        AppUtils.hideKeyboard(this)
        return !loadingHelper.validateMinLength(binding.messageInput, resources.getInteger(R.integer.value_message_min),
            binding.root.findViewById<TextView>(R.id.id_text_error_message))
    }

    /**
     * Both texts are set only when intent_id exists: the order id goes into submitText and the
     * "intent_common_data" extra (the order timestamp) into titleText.
     */
    fun populateIntentData() {
        val data = intent.getStringExtra("intent_id")
        if (data != null) {
            binding.submitText.text = data
            binding.titleText.text = intent.getStringExtra("intent_common_data")
        }
    }

    /**
     * Every touch anywhere hides the keyboard before normal dispatch continues.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        AppUtils.hideKeyboard(this)
        return super.dispatchTouchEvent(event)
    }

    override fun initViews() {
        super.initViews()
        val button: Button = binding.root.findViewById(R.id.id_button_submit)
        button.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_CONTINUE)
        button.isEnabled = false
        binding.messageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int,
                                       before: Int, count: Int
            ) {
                if (s == null) return
                // Any non-empty text counts as unsaved, but the button needs more than six
                // characters: "abcdef" keeps it disabled and a seventh character enables it.
                hasUnsavedChanges = s.isNotEmpty()
                button.isEnabled = s.length > 6
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun onClick(view: View) {
        if (isLoading()) return
        when (view.id) {
            R.id.id_button_submit -> {
                AppUtils.startBounceAnimation(this, view)
                // The checks short-circuit, so the network is only checked once the message passes
                // validation.
                if (validateMessage() && hasNetworkConnection()) {
                    sendRequest()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace measures everything from super.onCreate through initViews.
        val trace = FirebasePerformance.startTrace("onCreateOrderHelpTrace")
        super.onCreate(savedInstanceState)
        // The binding must exist before populateIntentData and initViews, since both read it.
        binding = OrderHelpBinding.inflate(LayoutInflater.from(this))
        binding.setClickListener(this)
        setContentView(binding.root)
        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.NEED_HELP))
        populateIntentData()
        initViews()
        trace.stop()
    }

    /**
     * Back is routed through navigateBack rather than the default behaviour.
     */
    override fun onBackPressed() {
        navigateBack()
    }
}
