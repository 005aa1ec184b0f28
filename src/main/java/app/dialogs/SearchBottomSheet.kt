/*
 * Shows a search box in a bottom sheet and reports back through the ActionListener passed to show.
 * Submitting, by the button or by the keyboard's search action, checks the term against a minimum
 * length from resources. Only a valid term is passed as text to the listener, and the sheet then
 * closes. Any other click closes the sheet at once. Dismissal paths end in onDialogDismissed,
 * which sends the listener a delete action.
 */
package app.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import app.core.LoadingHelper
import app.databinding.SearchContentSheetBinding
import listeners.ActionListener
import app.strings.ActionType
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalverel.patient.R
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Bottom sheet for a search term. A valid term goes to the listener's onAction, and dismissing the
 * dialog reports onAction(true, ACTION_DELETE).
 */
class SearchBottomSheet: HiltBaseFragmentZeta(), View.OnClickListener {
    private lateinit var binding: SearchContentSheetBinding
    /**
     * Built on first use with requireView, so it may only be read once the view exists, as
     * isSearchValid does from clicks.
     */
    private val searchViewModelHolder by lazy {
        LoadingHelper(requireView(), requireActivity())
    }
    /**
     * Stays null unless show with a listener is used, and then nothing is reported back.
     */
    private var listener: ActionListener? = null

    init {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    fun show(parentListener: ActionListener, fragmentManager: FragmentManager) {
        listener = parentListener
        show(fragmentManager, tag)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Any dismissal of the dialog goes to the same handler that onDismiss calls.
        dialog.setOnDismissListener {
            onDialogDismissed(it)
        }
        return dialog
    }

    override fun onClick(v: View) {
        if (v.id == R.id.id_button_submit) {
            // An invalid term leaves the sheet open. validateMinLength is given the error view and
            // the message for that case.
            if (isSearchValid()) {
                listener?.onAction(binding.searchInput.text.toString())
                dismiss()
            }
        } else {
            dismiss()
        }
    }

    private fun isSearchValid(): Boolean {
        // This is negated: a term counts as valid only when validateMinLength returns false.
        return !searchViewModelHolder.validateMinLength(
            binding.searchInput,
            resources.getInteger(R.integer.validation_search_min),
            binding.root.findViewById(R.id.id_text_error_message),
            getString(R.string.string_message_error_search_length)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        onFinished: Bundle?
    ): View {
        // Reuses the binding from an earlier view creation instead of inflating again, so the same
        // views, with their current text, are returned.
        if (!this::binding.isInitialized) {
            binding = SearchContentSheetBinding.inflate(
                LayoutInflater.from(requireContext()),
                group,
                false
            )
        }
        // Clicks from the layout's bound views go to onClick.
        binding.setClickListener(this)
        return binding.root
    }

    override fun initListeners() {
        super.initListeners()
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
    }

    // The keyboard's search action acts like the submit button
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var consumed = false
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Passes the submit button so onClick takes its validating branch rather than the
            // plain dismiss branch.
            onClick(binding.root.findViewById<View>(R.id.id_button_submit))
            consumed = true
        }
        return consumed
    }

    override fun initViews() {
        super.initViews()
        val submitButton = binding.root.findViewById<Button>(R.id.id_button_submit)
        submitButton.text = getString(R.string.string_button_name_search)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogDismissed(dialog)
    }

    private fun onDialogDismissed(di: DialogInterface) {
        // The first argument is the literal true, and no search text is sent on this path.
        listener?.onAction(true, ActionType.ACTION_DELETE)
    }
}
