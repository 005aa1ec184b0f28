/*
 * Shows the confirmation screen after an appointment is booked. It fills its texts from config
 * strings looked up by ResourceKey and from the AppointmentModel passed in the "intent_model"
 * extra. After onCreate inflates the binding, populateViews picks a layout by appointment type.
 * "INCONSULT" gets a title, the date and time, and an optional tappable clinic number. Any other
 * type gets an icon, a fee label and a summary line. The buttons go home, open the appointment
 * list or open the directions link, and the result is set to RESULT_OK during setup and again
 * before each finish here.
 */
package com.zalverel.patient.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.firebase.perf.metrics.AddTrace
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.AppointmentModel
import com.zalverel.patient.utilities.AppUtils
import app.databinding.AppointmentSuccessBinding
import extensions.setLocalizedText
import app.images.DateUtils
import app.images.IntentHelper
import app.strings.ResourceKey

class AppointmentSuccessActivity : AppointmentSuccessBaseActivity(), View.OnClickListener {

    /**
     * Resolved on first use, in populateViews. The extra is required, and the !! throws if it is
     * absent.
     */
    private val appointmentModel by lazy { intent.getParcelableExtra<AppointmentModel>("intent_model")!! }

    private lateinit var binding: AppointmentSuccessBinding

    fun populateViews() {

        // The placeholders are literal text swapped with String.replace, not format specifiers, so
        // every occurrence of "%1s" and "%2s" in the template is replaced.
        val description = sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_APPOINTMENT_SUCCESS_DESC_IN_CLINIC)
        // Fills the doctor placeholder and blanks the number placeholder. The INCONSULT branch
        // overwrites this text when a clinic number extra is present.
        binding.clinicText.setLocalizedText(description.replace("%1s", AppUtils.addDoctorPrefix(appointmentModel.doctorName)).replace("%2s", ""))
        if (appointmentModel.appointmentType == "INCONSULT") {
            AppUtils.setViewVisibility(binding.detailsContainer)
            AppUtils.setViewVisibility(binding.summaryContainer, false)
            var desc = sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_APPOINTMENT_INCONSULT_CONFIRMED)
            binding.titleText.setLocalizedText(desc.replace("%1s", AppUtils.addDoctorPrefix(appointmentModel.doctorName)))
            // dateText2 takes the raw "intent_common_data" extra, and doctorText gets the start
            // time as "<date> at <time>". startTime must be non-null here.
            binding.dateText2.text = intent.getStringExtra("intent_common_data")
            binding.doctorText.text = "${DateUtils.formatDate(appointmentModel.startTime!!)} at ${DateUtils.formatTime(appointmentModel.startTime!!)}"
            // The clinic text becomes tappable only when the number extra exists, which is why
            // callClinic can assume it is non-null.
            if (intent.getStringExtra("intent_common_data_two") != null) {
                desc = sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_APPOINTMENT_SUCCESS_DESC_IN_CLINIC)
                desc = desc.replace("%1s", AppUtils.addDoctorPrefix(appointmentModel.doctorName))
                // Clinic phone number is shown with the Indian country code
                desc = desc.replace("%2s", "+91-${intent.getStringExtra("intent_common_data_two")}")
                binding.clinicText.setLocalizedText(desc)
                binding.clinicText.setOnClickListener { callClinic(it) }
            }
        } else {
            val desc = sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_APPOINTMENT_CONFIRMED)
            binding.titleText.setLocalizedText(desc.replace("%1s", AppUtils.addDoctorPrefix(appointmentModel.doctorName)))
            // Any type other than VIDEOCONSULT or TELECONSULT falls through to the in-clinic icon,
            // and the same holds for the fee label below.
            findViewById<AppCompatImageView>(R.id.id_image_icon).setImageResource(
                when (appointmentModel.appointmentType) {
                    "VIDEOCONSULT" -> R.drawable.icon_vd_video_fill
                    "TELECONSULT" -> R.drawable.icon_vd_audio
                    else -> R.drawable.icon_vd_in_clinic
                }
            )
            findViewById<TextView>(R.id.id_text_type).setLocalizedText(
                when (appointmentModel.appointmentType) {
                    "VIDEOCONSULT" -> ResourceKey.STRING_LABEL_VIDEO_CONSULTATION_FEE
                    "TELECONSULT" -> ResourceKey.STRING_LABEL_AUDIO_CONSULTATION_FEE
                    else -> ResourceKey.STRING_LABEL_IN_CLINIC_CONSULTATION_FEE
                }
            )
            // The summary reads as the prefixed doctor name, " | ", the start time, " on ", then
            // the start date.
            findViewById<TextView>(R.id.id_text).setLocalizedText(
                "${AppUtils.addDoctorPrefix(appointmentModel.doctorName)} | " +
                        "${DateUtils.formatTime(appointmentModel.startTime!!)} on " +
                        DateUtils.formatDate(appointmentModel.startTime!!)
            )
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.id_button_home -> {
                setResult(RESULT_OK)
                finish()
            }
            R.id.id_button_submit -> {
                // Request code 1111 is matched in onLauncherResult, which closes this screen on
                // return.
                launcher(1111).launch(
                    Intent(
                        this,
                        AppointmentListActivity::class.java
                    )
                )
            }
            R.id.id_parent_button_direction -> {
                // Without a directions link, the tap does nothing.
                if (appointmentModel.direction == null)
                    return
                IntentHelper.openCustomTab(this, appointmentModel.direction!!)
            }
        }
    }

    override fun setupButtons() {

        super.setupButtons()
        // Set during setup, not only on button taps, so the stored result is already RESULT_OK
        // before any exit path.
        setResult(RESULT_OK)
        findViewById<Button>(R.id.id_button_submit).text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_SHOW_ME)
    }

    @AddTrace(name = "onCreateAppointmentSuccessTrace")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be assigned before populateViews, initListeners and setupButtons, which
        // all read it or its views.
        binding = AppointmentSuccessBinding.inflate(LayoutInflater.from(this))
        binding.setClickHandler(this)
        setContentView(binding.root)
        setToolbarTitle(null)
        populateViews()
        initListeners()
        setupButtons()

    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // Only 1111 is handled. The result code is ignored, and this screen closes with RESULT_OK.
        when (requestCode) {
            // Returning from the appointment list closes this screen
            1111 -> {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun callClinic(view: View) {
        // Dials the bare extra, without the +91 prefix shown in clinicText.
        IntentHelper.dialNumber(
            this,
            intent.getStringExtra("intent_common_data_two")!!
        )
    }

}
