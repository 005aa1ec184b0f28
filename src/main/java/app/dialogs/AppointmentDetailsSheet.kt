/*
 * Shows a bottom sheet with one appointment's doctor, date, time and type icon, plus two contact
 * actions. show stores the model and hands the sheet to the fragment manager. The dialog is then
 * created, onCreateView inflates the binding and routes its clicks here, and onViewCreated fills
 * the views from the stored model.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.SheetLateCancelAppointmentBinding
import app.images.DateUtils
import app.images.IntentHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.AppointmentModel

/**
 * @Description:  AppointmentDetailsSheet is for showing a BottomSheet
 */

class AppointmentDetailsSheet : InjectedFragmentSix(), View.OnClickListener {

    init {
        // The style is set in init so it is in place before the fragment creates its dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /**
     * Set only by show; if the view is created before show runs, onEmptyState throws because this
     * is uninitialized.
     */
    private lateinit var model: AppointmentModel

    private lateinit var binding: SheetLateCancelAppointmentBinding

    override fun onEmptyState() {
        super.onEmptyState()
        // The match is case-sensitive: VIDEOCONSULT picks the video icon, TELECONSULT the audio
        // icon, and any other value falls to the in-clinic icon.
        val appointmentIcon = when {
            model.appointmentType.equals("VIDEOCONSULT") -> R.drawable.icon_vd_video_fill
            model.appointmentType.equals("TELECONSULT") -> R.drawable.icon_vd_audio
            else -> R.drawable.icon_vd_in_clinic
        }
        binding.closeImage.setImageResource(appointmentIcon)
        binding.messageText.text = "Dr. ${model.doctorName}"
        // startTime is forced non-null, so a model without a start time throws here.
        binding.titleText.text =
            DateUtils.formatDate(model.startTime!!)
        binding.cancelText.text = DateUtils.formatTime(model.startTime!!)
    }

    override fun onClick(v: View) {
        
        // The WhatsApp button opens WhatsApp; every other view routed here dials the number from
        // the string resource.
        if(v.id == R.id.id_parent_button_whatsapp){
            IntentHelper.openWhatsApp(requireContext())
        }else{
            IntentHelper.dialNumber(requireContext(), getString(R.string.string_remedo_whatsapp_number))
        }

        dismiss()

    }

    fun show(model: AppointmentModel, fragmentManager: FragmentManager) {
        this.model = model
        show(fragmentManager, tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEmptyState()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet is expanded once the dialog is shown and its design_bottom_sheet container can
        // be found; if that container is missing, the forced non-null call throws.
        dialog.setOnShowListener { dialog ->
            val parentLayout: FrameLayout? =
                (dialog as BottomSheetDialog).findViewById(R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(parentLayout!!)
            behaviour.run {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated once per sheet instance and reused if the view is created again.
        if (!::binding.isInitialized) {
            binding = SheetLateCancelAppointmentBinding.inflate(
                LayoutInflater.from(requireContext()),
                viewGroup,
                false
            )
        }
        binding.setClickListener(this)
        return binding.root
    }

}
