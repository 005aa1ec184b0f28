/*
 * Shows the screen that follows a feedback submission. It chooses between a poor-rating message, a
 * thank-you message and an expanded panel, based on the intent's position, URL and module type.
 * onCreate inflates the binding, lays out the views, sets the button label and logs an opening
 * feedback event. Each exit sets RESULT_OK and finishes. Every exit except a rating tap without a
 * URL also reports the outcome through sendRating.
 */
package com.zalverel.patient.ui.activities

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.google.firebase.perf.metrics.Trace
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.AppointmentModel
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.utilities.AppUtils
import app.databinding.FeedbackSuccessBinding
import app.images.AppBarScrollHelper
import app.images.IntentHelper
import app.strings.ResourceKey
import com.google.firebase.perf.FirebasePerformance

class FeedbackSuccessActivity : FeedbackSuccessBaseActivity(), View.OnClickListener {
    private lateinit var binding: FeedbackSuccessBinding
    /**
     * Read once, on first use. A missing extra falls back to defaultPosition, which
     * isValidPosition accepts, so the poor-rating layout is shown.
     */
    private val position: Int by lazy { return@lazy intent.getIntExtra("intent_position", defaultPosition()) }
    /**
     * A missing extra means module 0. That takes the else branches in initViews, and sendRating
     * then skips the appointment event.
     */
    private val moduleType: Int by lazy { return@lazy intent.getIntExtra("intent_module_type", 0) }

    companion object {
        private var DEFAULT_POSITION = 3

        fun defaultPosition(): Int {
            return DEFAULT_POSITION
        }

        /**
         * True for any value up to 3, including negatives. A value of 3 chooses the poor-rating
         * layout, while 4 or more chooses one of the success layouts.
         */
        fun isValidPosition(position: Int): Boolean {
            return position <= defaultPosition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace: Trace = FirebasePerformance.startTrace("onCreateFeedbackSuccessTrace")
        super.onCreate(savedInstanceState)
        binding = FeedbackSuccessBinding.inflate(LayoutInflater.from(this))
        binding.setClickListener(this)
        setContentView(binding.root)
        setSupportActionBar(null)
        initViews()
        initData()
        applyLabels()
        val doctor = intent.getParcelableExtra<DoctorModel>("intent_model")
        if (doctor != null) {
            // The last argument is false here and true in sendRating, which separates the screen
            // opening from the later outcome events.
            eventTracker.trackDoctorFeedback(doctor.userName, doctor.name, intent.getStringExtra("intent_common_data"), position, false, false, false, moduleType, false)
        }
        trace.stop()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.id_button_submit, R.id.id_image_back -> {
                onBackPressed()
            }
            R.id.id_parent_button_rating -> {
                // The link opens and the tap is reported only when a URL was passed, but the
                // screen closes either way.
                val url = intent.getStringExtra("intent_url")
                if (url != null) {
                    IntentHelper.openCustomTab(this, url)
                    sendRating(true, false)
                }
                setResult(RESULT_OK)
                finish()
            }
            R.id.id_parent_button_reminder_later -> {
                // These paths finish directly instead of going through onBackPressed, so
                // sendRating runs only once per exit.
                sendRating(isReminder = true)
                setResult(RESULT_OK)
                finish()
            }
            R.id.id_parent_button_whatsapp -> {
                // The event is sent before the app leaves for WhatsApp.
                sendRating(false, true)
                IntentHelper.openWhatsApp(this)
                setResult(RESULT_OK)
                finish()
            }
            else -> {}
        }
    }

    override fun onBackPressed() {
        setResult(RESULT_OK)
        // Reports a plain exit with every flag false.
        sendRating()
        super.onBackPressed()
    }

    fun applyLabels() {
        findViewById<Button>(R.id.id_button_submit).text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_GO_HOME)
    }

    override fun initViews() {
        super.initViews()
        // A position from 0 to 3, or a missing one, shows the poor-rating message. The footer is
        // hidden for module 7, and the subtitle for modules 6 and 14 differs from the one used for
        // every other module.
        if (isValidPosition(position)) {
            AppUtils.setViewVisibility(binding.messageLayout)
            AppBarScrollHelper.resetActionBar(supportActionBar)
            binding.actionText.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_RATING_BAD_TITLE)
            AppUtils.setViewVisibility(binding.footerLayout, moduleType != 7)
            binding.closeImage.setImageResource(R.drawable.image_inbox_rate_bad)
            when (moduleType) {
                6, 14 -> binding.subtitleText.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_RATING_BAD_DESC)
                else -> binding.subtitleText.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_VIDEO_SUCCESS_BAD_DESC)
            }
        } else {
            // Above 3, an empty or missing URL shows the thank-you message with the emoji. A URL
            // instead shows the scrolling panel with text picked by module type and hides the
            // message layout.
            val url = intent.getStringExtra("intent_url")
            if (url == null || url.isEmpty()) {
                AppUtils.setViewVisibility(binding.messageLayout)
                AppBarScrollHelper.resetActionBar(supportActionBar)
                binding.actionText.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_RATING_SUCCESS_TITLE)
                binding.subtitleText.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_RATING_SUCCESS_DESC)
                val emojiView = findViewById<View>(R.id.id_image_emoji)
                AppUtils.setViewVisibility(emojiView)
            } else {
                AppBarScrollHelper.setExpandedActionBar(supportActionBar)
                binding.detailText.text = sharedViewModel.getConfigForObject(when (moduleType) {
                    11 -> ResourceKey.STRING_LABEL_RATING_ARTICLE_GOOD_DESC
                    14 -> ResourceKey.STRING_LABEL_RATING_APPOINTMENT_GOOD_DESC
                    2 -> ResourceKey.STRING_LABEL_RATING_CARE_PLAN_GOOD_DESC
                    else -> ResourceKey.STRING_LABEL_RATING_DOCTOR_GOOD_DESC
                })
                AppUtils.setViewVisibility(binding.scrollView)
                AppUtils.setViewVisibility(binding.messageLayout, false)
            }
        }
    }

    private fun sendRating(isTapAll: Boolean? = false, isWhatsApp: Boolean? = false, isReminder: Boolean? = false) {
        val doctor = intent.getParcelableExtra<DoctorModel>("intent_model")
        if (doctor != null) {
            // trackDoctorFeedback takes isWhatsApp before isTapAll, the reverse of this method's
            // parameter order.
            eventTracker.trackDoctorFeedback(doctor.userName, doctor.name, intent.getStringExtra("intent_common_data"), position, isWhatsApp, isTapAll, isReminder, moduleType, true)
        }
        // Module 14 with an appointment extra also logs a video-call event. The extra is cast to
        // AppointmentModel for that call.
        if (moduleType == 14 && intent.getParcelableExtra<Parcelable>("intent_common_data_two") != null) {
            val appointment = intent.getParcelableExtra<Parcelable>("intent_common_data_two")!! as AppointmentModel
            eventTracker.trackVideoCallFeedbackShared(appointment, position, intent.getStringExtra("intent_common_data"), intent.getBooleanExtra("intent_comeFrom", false), isWhatsApp, isTapAll)
        }
    }
}
