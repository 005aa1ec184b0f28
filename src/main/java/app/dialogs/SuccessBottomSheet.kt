/*
 * Shows a bottom sheet with a title, an optional description and an optional button. All of these
 * are passed to show before display, which uses the fixed tag SuccessSheet. A click on the bound
 * handler or a cancel of the dialog reports ACTION_DELETE to the listener.
 */
package app.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.SuccessSheetBinding
import listeners.ActionListener
import app.strings.ActionType
import com.zalverel.patient.R
import com.zalverel.patient.utilities.AppUtils

class SuccessBottomSheet : HiltBaseFragmentTheta(), View.OnClickListener {

    init {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /**
     * These fields stay null unless show sets them. The listener is nullable, so onCancel and
     * onClick report nothing when none was given.
     */
    private var listener: ActionListener? = null
    private lateinit var binding: SuccessSheetBinding
    private var message: String? = null
    private var description: String? = null
    private var buttonText: String? = null
    private var sheetType = 0

    fun show(type: Int, message: String?, description: String?, buttonText: String?, fm: FragmentManager, listener: ActionListener) {
        sheetType = type
        this.listener = listener
        this.message = message
        this.description = description
        this.buttonText = buttonText
        show(fm, "SuccessSheet")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEmptyState()
    }

    override fun onEmptyState() {
        super.onEmptyState()
        // The title is set even when message is null. description and buttonText only replace the
        // layout defaults when they are non-empty. The description view is also passed to
        // AppUtils.setViewVisibility.
        binding.titleText.text = message
        if (!description.isNullOrEmpty()) {
            binding.messageText.text = description
            AppUtils.setViewVisibility(binding.messageText)
        }
        if (!buttonText.isNullOrEmpty()) {
            binding.doneButton.text = buttonText
        }
        // Only sheet type 10 shows the submit button.
        if (sheetType == 10) {
            AppUtils.setViewVisibility(binding.doneButton)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Dismissing from onClick does not call onCancel, so each close path reports ACTION_DELETE
        // once.
        listener?.onAction(ActionType.ACTION_DELETE)
    }

    override fun onClick(v: View) {
        listener?.onAction(ActionType.ACTION_DELETE)
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SuccessSheetBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        binding.setClickHandler(this)
        return binding.root
    }
}
