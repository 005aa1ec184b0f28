/*
 * Offers a bottom-sheet chooser that reports the picked source and a checkbox value to a caller's
 * ActionListener, then closes. show stores the modes, the initial checkbox state and the listener
 * before displaying. onViewCreated then runs onEmptyState to set up the optional checkbox, and
 * onRetry to attach row click listeners and reveal the optional fourth row.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.ChooserSheetBinding
import listeners.ActionListener
import app.strings.ActionType
import com.zalverel.patient.R
import com.zalverel.patient.utilities.AppUtils

class ImagePickerSheet : InjectedFragmentSeven(), View.OnClickListener {

    init {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    private lateinit var binding: ChooserSheetBinding

    /**
     * Tracks the checkbox and is sent with every action; it keeps the value given to show unless
     * the checkbox is set up and toggled.
     */
    private var checked: Boolean = true

    private var parentListener: ActionListener? = null

    private var selectionMode = 0

    private var checkboxMode = 0

    override fun onRetry() {
        super.onRetry()
        binding.secondLayout.setOnClickListener(this)
        binding.thirdLayout.setOnClickListener(this)
        // Only a selectionMode of 3 makes the fourth row and its divider visible and clickable.
        if (selectionMode == 3) {
            binding.fourthLayout.setOnClickListener(this)
            AppUtils.setViewVisibility(binding.divider, true)
            AppUtils.setViewVisibility(binding.fourthLayout, true)
        }
    }

    override fun onEmptyState() {
        super.onEmptyState()
        // The checkbox is set up only when checkboxMode is 3.
        if (checkboxMode == 3) {
            AppUtils.setViewVisibility(requireView().findViewById<View>(R.id.id_checkbox))
            binding.checkBox.isChecked = checked
            binding.checkBox.setOnCheckedChangeListener { compoundButton, check ->
                checked = check
            }
        }
    }

    override fun onClick(v: View) {

        // Camera and gallery ids map to their own actions; a click with any other id yields
        // ACTION_MANAGER.
        parentListener?.onAction(checked,when (v.id) {

            R.id.id_parent_camera -> ActionType.ACTION_CAMERA

            R.id.id_parent_gallery -> ActionType.ACTION_GALLERY

            else -> ActionType.ACTION_MANAGER

        })

        dismiss()

    }

    fun show(
        selectionMode: Int?,
        mode: Int?,
        isChecked: Boolean?,
        parentListener: ActionListener,
        fragmentManager: FragmentManager
    ) {
        // Every argument but the listener is forced non-null, so passing null throws before the
        // sheet is shown.
        this.checked = isChecked!!
        this.selectionMode = selectionMode!!
        this.checkboxMode = mode!!
        this.parentListener = parentListener
        show(fragmentManager, tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEmptyState()
        onRetry()
    }

    override fun onCreateView(
        inflater: LayoutInflater, viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!::binding.isInitialized) {
            binding = ChooserSheetBinding.inflate(
                LayoutInflater.from(requireContext()),
                viewGroup,
                false
            )
        }
        binding.setClickListener(this)
        return binding.root
    }

}
