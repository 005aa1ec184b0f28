/*
 * Shows a bottom sheet of five fixed feedback choices and sends the chosen title, together with
 * selectionId, through DoctorListViewModel.sendMessage. showSheet stores the id and the parent
 * listener before showing. onViewCreated builds the list and binds it through onDataLoaded. The
 * adapter callback records the tapped item. A click runs submitSelection, which validates the
 * choice, shows the button loader and sets isReady while the request runs. On success it reports 1
 * to the parent and dismisses; on error it clears the lock and shows a snackbar.
 */
package app.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalverel.patient.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalverel.patient.jetpacks.entities.SelectionModel
import com.zalverel.patient.utilities.AppUtils
import app.core.LoadingHelper
import app.databinding.SheetDeleteDoctorBinding
import app.viewmodels.DoctorListViewModel
import adapters.SelectionAdapter
import listeners.ActionListener

class DoctorFeedbackSheet
    : InjectedFragmentTwelve(),
    View.OnClickListener {

    // The owner is the sheet itself, so the view model is kept in this sheet's own ViewModelStore
    // rather than the activity's.
    private val viewModelOwner by lazy(LazyThreadSafetyMode.NONE) {
        this
    }

    //view model scoped to this sheet
    private val viewModelHolder: DoctorListViewModel by createViewModelLazy(
        DoctorListViewModel::class,
        { viewModelOwner.viewModelStore },
        {
            (viewModelOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (viewModelOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )


    // Both are lateinit and set only by showSheet, so a submit on an instance not shown that way
    // throws UninitializedPropertyAccessException.
    private lateinit var selectionId: String
    private lateinit var parentListener: ActionListener
    // Created in onViewCreated; until then, the ?. calls on it do nothing.
    private var buttonLoader: LoadingHelper? = null

    private lateinit var binding: SheetDeleteDoctorBinding
    private var selectedModel: SelectionModel? = null
    private var modelList: ArrayList<SelectionModel>
    // The callback keeps only the latest tapped item; the cast requires the adapter to pass a
    // SelectionModel.
    private val adapter = SelectionAdapter(3, object : ActionListener() {
        override fun onAction(any: Any) {
            super.onAction(any)
            selectedModel = any as SelectionModel
        }
    })

    init {
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        modelList = ArrayList()
    }


    //validate selection, send feedback
    private fun submitSelection() {
        // validateSelection shows its own snackbar when nothing is picked. isReady drops any tap
        // made while a request is still in flight.
        if (validateSelection() && hasNetworkConnection() && !isReady) {
            buttonLoader?.showLoading(
                binding.button,
                binding.root.findViewById(R.id.id_progress_bar_deactivate)
            )
            // The lock is set before the request starts, so a second tap before either callback
            // returns is ignored.
            isReady = true

            // The !! on title throws for an item without one; every item built in onViewCreated
            // takes its title from a string resource.
            viewModelHolder.sendMessage(selectionId, selectedModel!!.title!!, object :
                ActionListener() {
                override fun onSuccess(o: Any?) {
                    super.onSuccess(o)
                    // Both callbacks clear the lock and hide the loader, so the user can submit
                    // again after an error.
                    isReady = false
                    buttonLoader?.hideLoading()
                    //send result to parent
                    parentListener.onAction(1)
                    dismiss()
                }

                override fun onError(errorType: Int, errorMessage: String?) {
                    super.onError(errorType, errorMessage)
                    isReady = false
                    buttonLoader?.hideLoading()
                    AppUtils.showSnackbar(requireActivity(), errorMessage)
                }
            })
        }
    }

    //function to expand dialog
    private fun expandBottomSheet(di: DialogInterface) {
        // The nullable cast is followed by !!, so a dialog that isn't a BottomSheetDialog still
        // fails here.
        val sheetDialog = di as BottomSheetDialog?
        val bottomSheet = sheetDialog!!.findViewById<FrameLayout>(
            R.id
                .design_bottom_sheet
        )
        val bottomSheetBehavior = BottomSheetBehavior.from(
            bottomSheet!!
        )
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        // The layout manager and adapter are set again on each call, then the current modelList is
        // handed over.
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        adapter.setModelList(modelList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buttonLoader = LoadingHelper(requireView(), requireActivity())

        //populate model list
        modelList = arrayListOf(
            SelectionModel(title = getString(R.string.string_feedback_choice_doctor_one)),
            SelectionModel(title = getString(R.string.string_feedback_choice_doctor_two)),
            SelectionModel(title = getString(R.string.string_feedback_choice_doctor_three)),
            SelectionModel(title = getString(R.string.string_feedback_choice_doctor_four)),
            SelectionModel(title = getString(R.string.string_feedback_choice_other))
        )
        // Must follow the list build, so the adapter receives all five entries.
        onDataLoaded()
    }

    //call show sheet when creating
    fun showSheet(
        actionId: String,
        actionListener: ActionListener,
        fragmentManager: FragmentManager,
    ) {
        // Stored before show, so the fields are ready when the user submits.
        selectionId = actionId
        parentListener = actionListener
        show(fragmentManager, tag)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expands the bottom sheet
        dialog.setOnShowListener { di ->
            expandBottomSheet(
                di
            )
        }
        return dialog
    }

    //place views when inflate
    /**
     * bind click listener
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Unlike the other sheets, this one inflates a new binding on every call, so the binding
        // always matches the current view.
        binding = SheetDeleteDoctorBinding.inflate(
            LayoutInflater.from(requireContext()), container, false
        )
        binding.setClickListener(this)
        return binding.root
    }

    private fun validateSelection(): Boolean {
        // Still null when no item has been tapped since the sheet opened.
        if (selectedModel == null) {
            AppUtils.showSnackbar(
                requireActivity(),
                getString(R.string.string_message_please_select_one)
            )
            return false
        }
        return true
    }

    // Any bound click attempts a submit; the guards in submitSelection decide whether it is sent.
    override fun onClick(p0: View) {
        submitSelection()
    }
}
