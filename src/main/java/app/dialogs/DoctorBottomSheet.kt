/*
 * Shows a bottom sheet that confirms a doctor. show stores the DoctorModel and the listener, then
 * displays the dialog. onCreateView inflates the binding and routes its clicks to this class.
 * onViewCreated then fills the views from the model and labels the submit button. show must run
 * before the sheet is displayed, because the lateinit fields are read once the view exists.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.ConfirmDoctorSheetBinding
import app.images.ImageLoader
import listeners.ActionListener
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.utilities.AppUtils

class DoctorBottomSheet : InjectedFragmentNine(), View.OnClickListener {

    init {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    private lateinit var parentListener: ActionListener
    private lateinit var binding: ConfirmDoctorSheetBinding
    private lateinit var model: DoctorModel

    fun show(
        model: DoctorModel,
        parentListener: ActionListener,
        fragmentManager: FragmentManager
    ) {
        this.model = model
        this.parentListener = parentListener
        show(fragmentManager, tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model fields are filled first, and then onRetry relabels the submit button. Both
        // steps need the binding set in onCreateView.
        onEmptyState()
        onRetry()
    }

    override fun onRetry() {
        super.onRetry()
        binding.root.findViewById<Button>(R.id.id_button_submit).text = getString(R.string.string_button_name_confirm_and_add)
    }

    override fun onEmptyState() {
        super.onEmptyState()
        // The views are filled as the code maps them: the prefixed name goes into specialtyView,
        // specialist into feeView, and city into nameView. nameView keeps its layout text when
        // city is null or empty.
        binding.specialtyView.text = AppUtils.addDoctorPrefix(model.name)
        ImageLoader.loadCircularImage(binding.avatarView, model.image)
        binding.feeView.text = model.specialist
        if (!model.city.isNullOrEmpty()) {
            binding.nameView.text = model.city
        }
    }

    override fun onClick(v: View) {
        // Every click routed by the binding reports action 1, whichever view was tapped, then
        // closes the sheet.
        parentListener.onAction(1)
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ConfirmDoctorSheetBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        binding.setClickListener(this)
        return binding.root
    }
}
