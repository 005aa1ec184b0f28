/*
 * Shows a bottom sheet where the user picks a reason for cancelling an appointment and submits it.
 * show(model, listener, fm) must store the appointment and parent listener before the sheet is
 * added, because both are lateinit and are read once the view exists. onViewCreated creates the
 * loader, fills the header from the appointment and fills the reason list. A tap on a reason sets
 * selection through the adapter callback. Any click except the cancel button runs submitCancel,
 * which sends the chosen title to AppointmentViewModel and reports success to the parent.
 */
package app.dialogs

import adapters.SelectionAdapter
import app.core.LoadingHelper
import app.databinding.CancelAppointmentSheetBinding
import app.images.DateUtils
import app.viewmodels.AppointmentViewModel
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.AppointmentModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener

class CancelAppointmentSheet : InjectedFragmentFive(), View.OnClickListener {
    private lateinit var binding: CancelAppointmentSheetBinding
    private var loader: LoadingHelper? = null
    private var selection: SelectionModel? = null
    private lateinit var parentListener: ActionListener
    private lateinit var model: AppointmentModel
    private val viewModel: AppointmentViewModel by viewModels()
    /**
     * These six titles are the only reasons offered, and the chosen title is the text sent with
     * the update.
     */
    private var cancelReasons: ArrayList<SelectionModel> = arrayListOf(
        SelectionModel(title = "I am busy"),
        SelectionModel(title = "Forgot about the appointment"),
        SelectionModel(title = "Not feeling well"),
        SelectionModel(title = "Some technical issues"),
        SelectionModel(title = "Doctor asked me to cancel"),
        SelectionModel(title = "Change my mind")
    )

    private fun submitCancel() {
        // isReady marks a request in flight. It is set before the call and reset in both
        // callbacks, so repeated taps never send a second update while one is pending. Without a
        // selection, a snackbar asks the user to pick one.
        if (!hasSelection() || !hasNetworkConnection() || isReady) return
        loader?.showLoading(
            binding.dismissButton,
            binding.root.findViewById(R.id.id_progress_bar_deactivate)
        )
        isReady = true
        // The !! on selection holds because hasSelection passed. Every reason above is built with
        // a non-null title.
        viewModel.updateAppointment(model, selection!!.title!!, object : ActionListener() {
            override fun onSuccess(data: Any?) {
                super.onSuccess(data)
                isReady = false
                // The event is tracked and the parent notified before dismiss, while the fragment
                // and model are still in use.
                eventTracker.trackAppointmentEvent(model, mixPanelEventsTracker.canceled)
                loader?.hideLoading()
                // The value 1 is all the parent receives on success. The updated appointment data
                // is not passed on.
                parentListener.onAction(1)
                dismiss()
            }

            override fun onError(status: Int, message: String?) {
                super.onError(status, message)
                isReady = false
                loader?.hideLoading()
                // The sheet stays open after an error, so the user can submit again once isReady
                // is reset.
                AppUtils.showSnackbar(requireActivity(), message)
            }
        })
    }

    // Opens the sheet fully expanded when the dialog is shown
    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        // This cast holds only because onCreateDialog has already required a BottomSheetDialog.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // The !! throws if the Material container view is not in the dialog.
        val sheetBehavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet!!)
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun hasSelection(): Boolean {
        // selection stays null until the adapter callback reports a tap, so a first-time submit
        // lands here.
        if (selection == null) {
            AppUtils.showSnackbar(
                requireActivity(),
                getString(R.string.string_message_please_select_one)
            )
            return false
        }

        return true
    }

    init {
        // setStyle takes effect only if it runs before the dialog is created, so it is set at
        // construction.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /**
     * The callback replaces selection with each tapped item. The cast fails if the adapter passes
     * anything other than a SelectionModel.
     */
    private var reasonAdapter = SelectionAdapter(
        3,
        object : ActionListener() {
            override fun onAction(any: Any) {
                super.onAction(any)
                selection = any as SelectionModel
            }
        }
    )

    override fun onDataLoaded() {
        super.onDataLoaded()
        binding.reasonList.layoutManager = LinearLayoutManager(requireContext())
        binding.reasonList.adapter = reasonAdapter
        reasonAdapter.setModelList(cancelReasons)
    }

    override fun onEmptyState() {
        super.onEmptyState()
        // "VIDEOCONSULT" maps to the video icon and "TELECONSULT" to the audio icon. Any other
        // value, null included, gets the in-clinic icon.
        val type = model.appointmentType
        binding.closeImage.setImageResource(
            if (type == "VIDEOCONSULT") {
                R.drawable.icon_vd_video_fill
            } else if (type == "TELECONSULT") {
                R.drawable.icon_vd_audio
            } else {
                R.drawable.icon_vd_in_clinic
            }
        )
        binding.messageText.text = "Dr. ${model.doctorName}"
        // startTime must be non-null here, or both the date and the time lines throw.
        binding.titleText.text = DateUtils.formatDate(model.startTime!!)
        binding.noteText.text = DateUtils.formatTime(model.startTime!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader needs the view, so it is created here. Before this point the loader?. calls
        // in submitCancel do nothing.
        loader = LoadingHelper(requireView(), requireActivity())
        onEmptyState()
        onDataLoaded()
    }

    fun show(
        model: AppointmentModel,
        parentListener: ActionListener,
        fragmentManager: FragmentManager
    ) {
        this.model = model
        this.parentListener = parentListener
        // tag is the fragment's own tag, which is null on a new instance, so the sheet is added
        // without one.
        show(fragmentManager, tag)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            expandBottomSheet(dialogInterface)
        }

        return dialog
    }

    override fun onClick(v: View) {
        // Every other view bound through setClickListener falls through to submitCancel.
        if (v.id == R.id.id_button_cancel) {
            dismiss()
            return
        }
        submitCancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated once per instance and reused if the view is created again.
        if (!this::binding.isInitialized) {
            binding =
                CancelAppointmentSheetBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        }

        binding.setClickListener(this)
        return binding.root
    }
}
