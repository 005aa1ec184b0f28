/*
 * Shows a bottom sheet where the user picks one of five fixed reasons and confirms cancelling a
 * care plan. The caller must go through show(model, parentListener, fragmentManager) so that the
 * model and listener exist before any submit. Choosing a row stores it in selectedReason, and a
 * confirm click runs submitCancellation, which checks the choice and the connection before it
 * hands the model and reason to the view model. On success it records an event, passes 1 to the
 * parent listener and closes the sheet. On error it shows the message and leaves the sheet open
 * for another try.
 */
package app.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.SelectionAdapter
import app.core.LoadingHelper
import app.databinding.DeactivationSheetBinding
import app.viewmodels.CarePlanListViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener

class CarePlanCancelDialog : InjectedFragmentEleven(), View.OnClickListener {

    private lateinit var binding: DeactivationSheetBinding
    private lateinit var model: CarePlanModel
    private var loadingHelper: LoadingHelper? = null
    private lateinit var parentListener: ActionListener

    /**
     * Stays null until a row is picked, and a submit is refused while it is null.
     */
    private var selectedReason: SelectionModel? = null
    private val reasons: ArrayList<SelectionModel> = arrayListOf(
        SelectionModel(title = "Didn't find benefit of the plan"),
        SelectionModel(title = "Doctor not available on Curava"),
        SelectionModel(title = "Technical issue with the App"),
        SelectionModel(title = "Don't need it anymore"),
        SelectionModel(title = "Other")
    )
    /**
     * The adapter's listener receives the clicked SelectionModel and stores it as the current
     * choice, so the most recent click wins.
     */
    private val reasonAdapter = SelectionAdapter(3, object : ActionListener() {
        override fun onAction(result: Any) {
            super.onAction(result)
            selectedReason = result as SelectionModel
        }
    })

    // === ViewModel ===
    private val viewModel: CarePlanListViewModel by viewModels()

    // === Init ===
    init {
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /**
     * Every click in the layout reaches this method through binding.setClickHandler(this); apart
     * from the two dismiss ids, any clicked view starts a submit.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.id_image_clear, R.id.id_button_cancel -> dismiss()
            else -> submitCancellation()
        }
    }

    /**
     * Looks up the sheet container by its Material id and forces it fully expanded. The !! throws
     * if that view is missing from the dialog.
     */
    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        val dialog: BottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> =
            BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet)!!)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Because of the && short-circuit in submitCancellation, a missing reason stops the submit
     * before the network check runs.
     */
    private fun validateReasonSelected(): Boolean {

        if (selectedReason == null) {
            binding.titleText.setVisibility(View.VISIBLE)
            showReasonError()
            return false
        }
        return true
    }

    /**
     * The error text shown by validateReasonSelected is hidden again 2000 ms later on the main
     * thread.
     */
    private fun showReasonError() {
        Handler(Looper.getMainLooper()).postDelayed(
            { hideReasonError() },
            2000
        )
    }

    private fun hideReasonError() {
        binding.titleText.visibility = View.GONE
    }

    private fun submitCancellation() {

        // A submit goes ahead only when a reason is picked, the internet check passes and no
        // request is already pending. isReady is true between isReady = true below and either
        // callback.
        if (!(validateReasonSelected() && hasNetworkConnection()) || isReady) {
            return
        }

        // The loading state goes on the cancel button and its progress bar before the request
        // starts.
        loadingHelper?.showLoading(
            binding.cancelButton,
            binding.root.findViewById<ProgressBar>(R.id.id_progress_bar_deactivate)
        )
        isReady = true

        viewModel.saveCarePlanSelection(model,
            selectedReason!!,
            object : ActionListener() {
                override fun onSuccess(result: Any?) {
                    super.onSuccess(result)

                    // The event is tracked before the flag reset and before dismiss(), while the
                    // reason and model are still in use.
                    eventTracker.trackCarePlanDeactivated(
                        model,
                        selectedReason!!.title!!
                    )

                    isReady = false
                    loadingHelper?.hideLoading()
                    parentListener.onAction(1)
                    dismiss()
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    // Clearing the flag here lets the user submit again after a failed request.
                    isReady = false
                    loadingHelper?.hideLoading()
                    AppUtils.showToast(requireActivity(), message)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelAll()
    }

    override fun onDataLoaded() {
        super.onDataLoaded()

        // Runs from onViewCreated, so the recycler is set up with all five reasons whenever a view
        // is created.
        binding.reasonsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.reasonsRecycler.setAdapter(reasonAdapter)
        reasonAdapter.setModelList(reasons)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // requireView() succeeds only after onCreateView has returned a view, which is why the
        // helper is built here and not earlier.
        loadingHelper = LoadingHelper(requireView(), requireActivity())
        onDataLoaded()
    }

    // === Public API ===
    fun show(model: CarePlanModel, parentListener: ActionListener, fragmentManager: FragmentManager) {
        // Both fields are lateinit, and submitCancellation reads them, so they are set before the
        // sheet is added.
        this.model = model
        this.parentListener = parentListener
        this.show(fragmentManager, tag)
    }


    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val bottomSheetDialog: BottomSheetDialog = super.onCreateDialog(bundle) as BottomSheetDialog
        // The expand happens in the show listener because the sheet container can be found only
        // once the dialog is showing.
        bottomSheetDialog.setOnShowListener(DialogInterface.OnShowListener { dialogInterface: DialogInterface? ->
            expandBottomSheet(dialogInterface!!)
        })
        return bottomSheetDialog
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // The inflater comes from requireContext(), and the one passed in is not used.
        binding =
            DeactivationSheetBinding.inflate(LayoutInflater.from(requireContext()), viewGroup, false)
        binding.setClickHandler(this)
        return binding.root
    }
}
