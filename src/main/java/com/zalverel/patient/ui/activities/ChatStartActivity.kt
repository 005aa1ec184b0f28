/*
 * Lets a patient pick a paid chat plan for a doctor, pay for it through Razorpay Checkout, and
 * then open the chat screen. onCreate reads the doctor and the plan list from the launching intent
 * and fills the list. Tapping a plan stores its position in selectedIndex and calls
 * callPaymentActivity, which creates an order off the main thread and hands its id to
 * startCheckout. Razorpay then calls onPaymentSuccess or onPaymentError. A success waits five
 * seconds, then re-fetches the plan, and opens ChatActivity if payment is now active. The loading
 * flag blocks taps and asks before leaving while work is pending, and cleanUp cancels the delayed
 * report and the order job.
 */
package com.zalverel.patient.ui.activities

import app.databinding.ChatStartBinding
import app.images.IntentHelper
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.prefs.DialogUtils
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.razorpay.RazorpayClient
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ChatPlanModel
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.ui.activities.depricated.ChatActivity
import com.zalverel.patient.ui.activities.depricated.NeedHelpActivity
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import listeners.ActionListener
import app.strings.ActionLabel
import app.strings.ResourceKey
import extensions.setLocalizedText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.viewmodels.DoctorViewModel
import org.json.JSONObject
import adapters.ChatPlanAdapter
import app.feedback.JamunAlertDialog
import com.google.firebase.perf.FirebasePerformance

/** Chat subscription: payment + duration/package options. */
class ChatStartActivity : ChatStartActivityBase(), View.OnClickListener, PaymentResultWithDataListener {

    /**
     * Bound to the main looper, so the delayed success report runs on the UI thread; cleanUp
     * removes its pending callback.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Called by Checkout when a payment fails or is cancelled; clears the loading state and logs a
     * "failed" result for the plan at selectedIndex.
     */
    override fun onPaymentError(i: Int, s: String?, paymentData: PaymentData?) {
        setLoading(false)
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_progress_bar_full), false)

        eventTracker.trackMessagePaymentResult(
            doctor.userName,
            doctor.name!!,
            chatPlan!!.chatPlans[selectedIndex].amount,
            chatPlan!!.chatPlans[selectedIndex].duration, "failed"
        )

        // The dialog cannot be cancelled, so it only closes through btnDone; its text is the same
        // cancelled message for every error code.
        val dialog = Dialog(this@ChatStartActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_payment_failed)

        val tvPaymentStatus = dialog.findViewById<View>(R.id.tvPaymentStatus) as TextView
        tvPaymentStatus.setLocalizedText(ResourceKey.STRING_MESSAGE_PAYMENT_CANCELLED)
        val btnDone = dialog.findViewById<View>(R.id.btnDone) as Button
        btnDone.setOnClickListener { v: View? -> dialog.dismiss() }

        dialog.show()
    }

    /**
     * Removes a success report that has not run yet and cancels an order request still in flight,
     * so neither touches the screen after it is left.
     */
    override fun cleanUp() {
        super.cleanUp()
        handler.removeCallbacks(paymentSuccessRunnable)
        paymentJob?.cancel()
    }

    override fun onClick(view: View) {
        // While an order, payment or refresh is pending, taps on the help and messaging buttons
        // are ignored.
        if (!isLoading()) {
            when (view.id) {
                R.id.id_button_text_need_help -> {
                    val intent = Intent(this, NeedHelpActivity::class.java)
                    this.launcher().launch(intent)
                }
                R.id.id_text_button_whatsapp -> {
                    IntentHelper.openWhatsApp(this)
                }
            }
        }
    }

    private lateinit var binding: ChatStartBinding
    private val viewModel: DoctorViewModel by viewModels()
    private lateinit var adapter: ChatPlanAdapter
    /**
     * Starts as the plan from the intent; fetchChatPlan replaces it with the plan returned after
     * saving the doctor.
     */
    private var chatPlan: ChatPlanModel? = null
    /**
     * Position in chatPlan.chatPlans of the plan being paid for; every amount, duration and
     * packageId lookup reads this entry.
     */
    private var selectedIndex = 0
    /**
     * Held so cleanUp can cancel the order-creation coroutine.
     */
    private var paymentJob: Job? = null

    override fun onPaymentSuccess(s: String?, paymentData: PaymentData?) {
        try {
            // The report is not sent at once but posted five seconds (5000 ms) later through
            // paymentSuccessRunnable, which cleanUp can still remove.
            handler.postDelayed(paymentSuccessRunnable, 5000)
        } catch (e: Exception) {
        }
    }

    private val paymentSuccessRunnable = Runnable {
        reportPaymentSuccess()
    }

    override fun onBackPressed() {
        // With work pending, leaving needs confirmation; "yes" runs cleanUp and then finishes.
        if (isLoading()) {
            JamunAlertDialog(this)
                .setMessage(ResourceKey.STRING_DIALOG_MESSAGE_GO_BACK)
                .setPositiveButton(R.string.string_button_name_yes, object : JamunAlertDialog.ButtonClickListener {
                    override fun onClick(alertDialog: JamunAlertDialog) {
                        alertDialog.dismiss()
                        this@ChatStartActivity.cleanUp()
                        // A local handler, not the field, so the removeCallbacks in cleanUp does
                        // not cancel this finish posted 100 ms later.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({ finish() }, 100)
                    }
                })
                .setNegativeButton(ResourceKey.STRING_BUTTON_NAME_NO_THANKS)
                .build()
                .show()
        } else {
            super.onBackPressed()
        }
    }

    private val doctor: DoctorModel by lazy {
        // Throws if "intent_model" is missing, which is why onCreate checks the extra before the
        // first use.
        intent.getParcelableExtra("intent_model")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateChatStartTrace")
        super.onCreate(savedInstanceState)
        binding = ChatStartBinding.inflate(LayoutInflater.from(this))
        binding.setClickListener(this)
        // Without a doctor extra the screen finishes at once; the performance trace is stopped on
        // both paths.
        if (intent.getParcelableExtra<DoctorModel>("intent_model") != null) {
            binding.setDoctor(doctor)
            binding.executePendingBindings()
            // setupRecyclerView later dereferences this with !!, so the intent must also carry
            // "intent_common_data_two".
            chatPlan = intent.getParcelableExtra("intent_common_data_two")
            setContentView(binding.root)
            setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.CHAT))
            initViews()
            setupRecyclerView()
        } else {
            finish()
        }
        trace.stop()
    }

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        binding.chatRecycler.layoutManager = LinearLayoutManager(this)
        val actionListener: ActionListener = object : ActionListener() {
            override fun onAction(any: Any) {
                super.onAction(any)
                // The adapter reports the tapped position as an Int; for example, position 2 makes
                // every later lookup read chatPlans[2] before payment starts.
                selectedIndex = any as Int
                callPaymentActivity()
            }
        }
        adapter = ChatPlanAdapter(doctor, chatPlan!!, actionListener)
        binding.chatRecycler.adapter = adapter
    }

    /**
     * Runs five seconds after a successful payment; logs a "success" result and then refreshes the
     * plan with isAfterPayment set.
     */
    private fun reportPaymentSuccess() {
        eventTracker.trackMessagePaymentResult(
            doctor.userName ,
            doctor.name!!,
            chatPlan!!.chatPlans[selectedIndex].amount,
            chatPlan!!.chatPlans[selectedIndex].duration,
            "success"
        )
        fetchChatPlan(true)
    }

    /**
     * Shows loading while viewModel.saveDoctor runs, and hides it on both success and error.
     */
    private fun fetchChatPlan(isAfterPayment: Boolean) {
        setLoading(true)
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_progress_bar_full), true)
        viewModel.saveDoctor(doctor, object : ActionListener() {
            override fun onSuccess(any: Any?) {
                super.onSuccess(any)
                setLoading(false)
                AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_progress_bar_full), false)
                // The success callback must deliver a ChatPlanModel; any other type makes this
                // cast throw.
                this@ChatStartActivity.chatPlan = any as ChatPlanModel
                chatPlan?.let { obj: ChatPlanModel? ->
                    if (obj!!.isPaidChat && !obj.chatPlans.isEmpty() && obj.isPaymentActiveForPatient && isAfterPayment) {
                        openChatActivity()
                    }
                }
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_progress_bar_full), false)
                setLoading(false)
            }
        })
    }

    /**
     * Sets loading before the network call, so taps and back presses are gated until checkout
     * opens or the order fails.
     */
    private fun callPaymentActivity() {
        setLoading(true)
        eventTracker.trackChatPaymentStarted(
            doctor.userName,
            doctor.name )

        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_progress_bar_full), true)
        // Order creation is a blocking network call, so it runs on Dispatchers.IO inside
        // lifecycleScope and is cancelled with the activity.
        paymentJob = lifecycleScope.launch(Dispatchers.IO) {
            // Stays empty if building the request, creating the order or reading its "id" throws;
            // the UI block below treats empty as failure.
            var orderId = ""
            try {
                val orderRequest = JSONObject()
                orderRequest.put("amount", chatPlan!!.chatPlans[selectedIndex].amount)
                orderRequest.put("currency", "INR")
                orderRequest.put("payment_capture", 1)

                val client = RazorpayClient(razorpayConfig.keyId, razorpayConfig.keySecret)
                val order = client.orders.create(orderRequest)
                val res = JSONObject(order.toString())
                orderId = res.getString("id")
            } catch (e: Exception) {
            }
            // Switches back to the main thread, because the coroutine is still on IO and views may
            // only be changed on the UI thread.
            runOnUiThread {
                DialogUtils.dismissProgressDialog()
                // A non-empty id opens checkout; otherwise the loading flag and the full-screen
                // progress view are cleared so the user can pick again.
                if (orderId != "") {
                    startCheckout(orderId)
                } else {
                    setLoading(false)
                    AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_progress_bar_full), false)
                }
            }
        }
    }

    /**
     * Clears loading, launches the chat, marks this screen RESULT_OK for its caller and closes it.
     */
    private fun openChatActivity() {
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_progress_bar_full), false)
        setLoading(false)
        val intent = Intent(this, ChatActivity::class.java)
        // The chat id joins the doctor and patient user names, for example "drA" and "pat1" give
        // "drA_pat1".
        intent.putExtra("chat_id", doctor.userName + "_" + MyApplication.userName)
        intent.putExtra("timestamp", getIntent().getLongExtra("timestamp", 0L))
        intent.putExtra("doctor_name", doctor)
        // The unread count is passed on only when it is positive; a missing extra reads as 0 and
        // is left out.
        if (getIntent().getLongExtra("unread_count", 0L) > 0L)
            intent.putExtra("unread_count", getIntent().getLongExtra("unread_count", 0L))
        this.launcher().launch(intent)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Builds the Checkout options for the order and the selected plan; Checkout then reports back
     * through the PaymentResultWithDataListener methods.
     */
    private fun startCheckout(orderId: String) {
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_progress_bar_full), true)
        try {
            eventTracker.trackMessagePaymentStarted(
                doctor.userName,
                doctor.name!!,
                chatPlan!!.chatPlans[selectedIndex].amount,
                chatPlan!!.chatPlans[selectedIndex].duration )

            val checkOut = Checkout()
            checkOut.setKeyID(razorpayConfig.keyId)
            checkOut.setImage(R.drawable.app_icon)

            val userInfo = userStorage.getUser()
            val notes = JSONObject()
            notes.put("packageId", chatPlan!!.chatPlans[selectedIndex].packageId)
            notes.put("doctorId", doctor.userName)
            notes.put("doctorName", doctor.name)
            notes.put("doctorPhoneNumber", doctor.mobileNumber)
            notes.put("patientId", MyApplication.userName)
            notes.put("patientPhoneNumber", userInfo.email)
            notes.put("eventType", sharedViewModel.getConfigForObject(ActionLabel.CHAT))
            // The duration is sent as a string, unlike amount and commission, which are put as
            // they are.
            notes.put("duration", chatPlan!!.chatPlans[selectedIndex].duration.toString())
            notes.put("commission", chatPlan!!.chatPlans[selectedIndex].commission)
            notes.put("companyId", sharedViewModel.getConfigForObject(ResourceKey.COMPANY_ID))
            val options = JSONObject()
            options.put("name", sharedViewModel.getConfigForObject(ResourceKey.APP_DISPLAY_NAME))
            options.put("description", "Chat for " + chatPlan!!.chatPlans[selectedIndex].duration + " days")
            options.put("image", "https://static.example/patient-app/patient_app_icon.png")
            options.put("order_id", orderId)
            options.put("currency", "INR")
            options.put("notes", notes)
            options.put("prefill.contact", userInfo.mobileNumber)
            // When the user has no email, or an empty one, the configured support email is used as
            // the prefilled email instead.
            if (userInfo.email == null || userInfo.email!!.isEmpty()) {
                options.put("prefill.email", sharedViewModel.getConfigForObject(ResourceKey.STRING_REMEDO_SUPPORT_EMAIL))
            } else {
                options.put("prefill.email", userInfo.email)
            }

            // The amount comes from the same plan entry used to create the order, so it matches
            // the order's amount.
            options.put("amount", chatPlan!!.chatPlans[selectedIndex].amount)
            checkOut.open(this, options)
        } catch (e: Exception) {
            setLoading(false)
        }
    }
}
