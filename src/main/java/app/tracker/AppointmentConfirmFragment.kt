/*
 * Shows a follow-up appointment card. When onHidden runs with a ready view and a network
 * connection, it loads an appointment through AppointmentViewModel, looks up its doctor through
 * DoctorListViewModel, calls cancelAppointment, and binds the card only if a follow-up appointment
 * id is present. onNetworkChanged works as the visibility switch: false shows the content, true
 * hides it, and both clear isAttached so a later onHidden can load again. Tapping the card opens
 * CreateAppointmentActivity, and a RESULT_OK reply hides the card. onInitialize reads model and
 * doctorModel, so both must be set before it runs with a ready view.
 */
package app.tracker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.FragFollowUpAppointmentBinding
import app.images.DateUtils
import app.images.ImageLoader
import app.viewmodels.AppointmentViewModel
import app.viewmodels.DoctorListViewModel
import com.zalverel.patient.R
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.AppointmentModel
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.ui.activities.CreateAppointmentActivity
import com.zalverel.patient.ui.frags.CallFragBase
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener
import java.util.Calendar

class AppointmentConfirmFragment : CallFragBase(), View.OnClickListener {

    /**
     * Inflated once in onCreateView and kept across later view creations.
     */
    private lateinit var binding: FragFollowUpAppointmentBinding
    /**
     * Both this and doctorModel are assigned only inside onHidden's callbacks.
     */
    private lateinit var model: AppointmentModel
    private lateinit var doctorModel: DoctorModel

    private val appointmentViewModel: AppointmentViewModel by viewModels()

    private val doctorViewModel: DoctorListViewModel by viewModels()

    override fun onInitialize() {
        super.onInitialize()
        if (viewReady) {
            binding.apply {
                // Any appointmentType other than the two consult strings, null included, gets the
                // in-clinic icon.
                imageSecond.setImageResource(
                    when (model.appointmentType) {
                        "VIDEOCONSULT" -> {
                            R.drawable.icon_vd_video
                        }
                        "TELECONSULT" -> {
                            R.drawable.icon_vd_audio
                        }
                        else -> R.drawable.icon_vd_in_clinic
                    }
                )

                textFifth.text = AppUtils.addDoctorPrefix(model.doctorName)

                ImageLoader.loadCircularImage(binding.avatar, doctorModel.image)

                textFirst.text = doctorModel.specialist.toString()
                textThird.text = model.amountPaid.toString()
                textFourth.text = model.followPrice.toString()

                // The validity date is today plus followDuration days. Calendar.add carries into
                // later months, so 7 days from the 28th of a 30-day month shows the 5th of the
                // next month.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_MONTH, model.followDuration)
                textSixth.text = "Valid till: ${DateUtils.formatDate(DateUtils.formatCalendar(calendar), false)}"
            }
        }
    }

    override fun onNetworkChanged(available: Boolean) {
        super.onNetworkChanged(available)
        // Cleared on every result so that the next onHidden call passes its isAttached check and
        // fetches again.
        isAttached = false
        if (viewReady) {
            // Content is shown only when false is passed, and the shimmer is hidden in both cases.
            AppUtils.setViewVisibility(binding.layoutContent, !available)
            AppUtils.setViewVisibility(binding.shimmerLayout, false)
        }
    }

    override fun onDestroy() {
        appointmentViewModel.refresh()
        super.onDestroy()
    }

    override fun onClick(view: View) {
        eventTracker.trackFollowUpCardClicked(doctorModel, model)

        // Request code 1111 must match the check in onLauncherResult.
        val launcher = launcher(1111)
        launcher.launch(
            Intent(context, CreateAppointmentActivity::class.java)
                .putExtra("intent_comeFrom", model.appointmentType)
                .putExtra("intent_model", doctorModel)
        )
    }

    override fun onHidden() {
        super.onHidden()
        // isAttached is set to true at once so that a second call cannot start another fetch while
        // this one is pending.
        if (viewReady && hasNetworkConnection() && isAttached.not()) {
            isAttached = true
            // Passed in empty. The success callback reads its first entry as the appointment, so
            // if the list is still empty the card is hidden.
            val models = arrayListOf<ProgressHolder>()
            appointmentViewModel.submitFeedback(
                4, 0, null, models,
                object : ActionListener() {
                    override fun onSuccess(obj: Any?) {
                        super.onSuccess(obj)
                        isActive = obj as Boolean
                        when {
                            models.isNullOrEmpty().not() -> {
                                model = models[0] as AppointmentModel
                                // "INCONSULT" appointments skip the doctor lookup and are hidden.
                                if (model.appointmentType != "INCONSULT") {
                                    val doctorData = doctorViewModel.observeDoctor(model.doctorId!!)
                                    doctorData
                                        .observe(viewLifecycleOwner, Observer { doctor ->
                                            when {
                                                doctor != null -> {
                                                    // Removing observers on the first non-null doctor
                                                    // means the cancel call below runs only once, even
                                                    // if the data emits again. A null emission hides the
                                                    // card but leaves the observer attached.
                                                    doctorData.removeObservers(viewLifecycleOwner)
                                                    doctorModel = doctor
                                                    // startTime is stamped with the current time before
                                                    // the model is handed to cancelAppointment.
                                                    model.startTime = DateUtils.now()
                                                    appointmentViewModel.cancelAppointment(model, object : ActionListener() {
                                                        override fun onSuccess(obj: Any?) {
                                                            super.onSuccess(obj)
                                                            when {
                                                                // Only a non-empty followUpAppointmentId leads to
                                                                // showing the card. onInitialize runs first so the
                                                                // views hold data before they become visible.
                                                                model.followUpAppointmentId.isNullOrEmpty().not() -> {
                                                                    onInitialize()
                                                                    onNetworkChanged(false)
                                                                }
                                                                else -> onNetworkChanged(true)
                                                            }
                                                        }

                                                        override fun onError(code: Int, status: String?) {
                                                            super.onError(code, status)
                                                            onNetworkChanged(true)
                                                        }
                                                    })
                                                }
                                                else -> onNetworkChanged(true)
                                            }
                                        })
                                } else {
                                    onNetworkChanged(true)
                                }
                            }
                            else -> onNetworkChanged(true)
                        }
                    }

                    override fun onError(code: Int, status: String?) {
                        super.onError(code, status)
                        onNetworkChanged(true)
                    }
                })

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An existing binding is reused, so its views keep their bound data when the view is
        // recreated. The click listener is still set again each time.
        if (!::binding.isInitialized) {
            binding = FragFollowUpAppointmentBinding.inflate(
                LayoutInflater.from(requireContext()),
                container,
                false
            )
        }
        binding.setClickListener(this)
        return binding.root
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // Only a RESULT_OK for this fragment's own request hides the card. Any other result leaves
        // it as it is.
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            onNetworkChanged(true)
        }
    }
}
