/*
 * Shows a bottom sheet that embeds a TrackerDetailFragment for one tracker and key, and opens it
 * fully expanded. showTrackerResult stores the tracker, key, close-icon flag and listener, then
 * shows the sheet. onViewCreated reads those fields through onRefresh, which places the child
 * fragment, and onRetry, which sets the close icon's visibility. The listener receives ACTION_NEXT
 * when the sheet is cancelled and true when any bound view is clicked.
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
import com.zalverel.patient.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalverel.patient.jetpacks.entities.TrackerModel
import com.zalverel.patient.utilities.AppUtils
import app.databinding.SheetBoardingBmiBinding
import app.strings.ActionType
import app.tracker.TrackerDetailFragment
import listeners.ActionListener

class BmiResultSheet : InjectedFragmentFour(),
    View.OnClickListener {
    /**
     * Both stay null until showTrackerResult sets them, and onRefresh dereferences them with !!,
     * so showing the sheet any other way throws a NullPointerException.
     */
    private var trackerModel: TrackerModel? = null
    private var key: String? = null

    //view binding
    private lateinit var binding: SheetBoardingBmiBinding

    //init behavior
    private lateinit var behavior: BottomSheetBehavior<FrameLayout>

    //init listener
    private var listener: ActionListener? = null
    /**
     * Defaults to true, so the close icon stays visible unless showTrackerResult passes false.
     */
    private var showCancelIcon = true

    /**
     * //function to expand dialog
     */
    private fun expandBehavior(di: DialogInterface) {
        // This runs from the show listener, when the dialog's design_bottom_sheet container
        // exists; the !! throws if the view is missing.
        behavior = BottomSheetBehavior.from(
            (di as BottomSheetDialog).findViewById(R.id.design_bottom_sheet)!!
        )
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * refresh view
     */
    override fun onRefresh() {
        super.onRefresh()
        // replace, rather than add, means a repeated refresh swaps out the earlier "Result"
        // fragment instead of stacking a second one in id_frag_result.
        val detailFragment = TrackerDetailFragment()
        detailFragment.setTracker(trackerModel!!, key!!)
        childFragmentManager.beginTransaction()
            .replace(R.id.id_frag_result, detailFragment, "Result")
            .commit()
    }

    override fun onRetry() {
        super.onRetry()
        // Applies the flag stored by showTrackerResult to the close icon.
        AppUtils.setViewVisibility(binding.imageClose, showCancelIcon)
    }

    /**
     * on Back press, send dismiss signal
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back press or an outside tap sends ACTION_NEXT, which is distinct from the plain true
        // sent by onClick.
        listener?.onAction(ActionType.ACTION_NEXT)
    }

    /**
     * on view create, check if view binding initialized or not. If not initialized then initialize it
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // If this instance has already inflated a binding, that binding is reused rather than
        // inflating a new one.
        if (!::binding.isInitialized)
            binding = SheetBoardingBmiBinding.inflate(
                LayoutInflater.from(requireContext()),
                container, false
            )
        // Every view that the layout binds to this listener is routed to onClick.
        binding.setClickListener(this)
        return binding.root
    }

    /**
     * show tracker result bottom sheet
     */
    fun showTrackerResult(
        trackerModel: TrackerModel,
        key: String,
        showCancelIcon: Boolean,
        fragmentManager: FragmentManager,
        listener: ActionListener,
    ) {
        // These assignments must come before show, because onViewCreated reads them later.
        this.showCancelIcon = showCancelIcon
        this.trackerModel = trackerModel
        this.key = key
        this.listener = listener
        show(fragmentManager, "bmi")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child fragment is placed first, and the close icon visibility is applied after it.
        onRefresh()
        onRetry()
    }

    init {
        // The style is set in init, so it is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Setting STATE_EXPANDED on show opens the sheet at full height instead of at its peek
        // height.
        dialog.setOnShowListener {
            expandBehavior(dialog)
        }
        return dialog
    }

    /**
     * on click, dismiss and send result to listener
     */
    override fun onClick(view: View?) {
        // The clicked view is ignored: any bound click dismisses the sheet and reports true.
        dismiss()
        listener?.onAction(true)
    }
}
