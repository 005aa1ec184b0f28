/*
 * Shows terms to accept in a bottom sheet, where a check box gates the submit button. Tapping the
 * text beside the box expands or collapses extra labels and switches the link text of the terms
 * label. Submitting records acceptance, launches an intent through IntentHelper, tells the
 * listener ACTION_EXPLORE and closes the sheet. When the view is created, data from SyncViewModel
 * may replace the text of two labels.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.databinding.SheetCoachTermsBinding
import app.images.IntentHelper
import listeners.ActionListener
import app.strings.ActionType
import app.strings.ResourceKey
import app.viewmodels.SyncViewModel
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.SelectionModel
import com.zalverel.patient.utilities.AppUtils

class TermsBottomSheet : InjectedFragmentEight(), View.OnClickListener {

    private lateinit var binding: SheetCoachTermsBinding
    /**
     * Stays null unless show with a listener is used, and then submitting only records acceptance,
     * launches the intent and closes.
     */
    private var listener: ActionListener? = null
    private val syncViewModel: SyncViewModel by viewModels()
    /**
     * Tracks whether the extra labels are showing. It starts false and flips on each tap of the
     * check box text.
     */
    private var isExplored = false

    init {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    fun show(listener: ActionListener, fragmentManager: FragmentManager) {
        this.listener = listener
        show(fragmentManager, tag)
    }

    override fun onClick(v: View) {
        // Tapping the text beside the box only toggles the details and never changes the check box
        // itself.
        if (v.id == R.id.id_text_check_box) {
            isExplored = !isExplored
            AppUtils.setViewVisibility(binding.divider, isExplored)
            AppUtils.setViewVisibility(binding.fourthLabel, isExplored)
            AppUtils.setViewVisibility(binding.thirdLabel, isExplored)
            AppUtils.setViewVisibility(binding.secondLabel, isExplored)
            updateTermsText()
        } else {
            // Every other clicked view takes this branch. The submit button can only reach it
            // while enabled, which means while the box is checked.
            IntentHelper.openWhatsApp(requireContext())
            tempStorage.setTermsAccepted(true)
            listener?.onAction(ActionType.ACTION_EXPLORE)
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        onFinished: Bundle?
    ): View {
        if (!this::binding.isInitialized) {
            binding = SheetCoachTermsBinding.inflate(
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
        val submitButton = binding.root.findViewById<Button>(R.id.id_button_submit)
        submitButton.setText(R.string.string_button_name_continue)
        // Keeps the submit button enabled in step with the box on every later toggle.
        binding.checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
            onTermsCheckedChanged(compoundButton, isChecked)
        }
        // Sets the terms label once with the collapsed link text, since isExplored is still false
        // at this point.
        updateTermsText()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        // Submit starts in step with the check box. The change listener set up next
        // fires only on later toggles.
        setSubmitEnabled(binding.checkBox.isChecked)
        initListeners()
    }

    private fun onTermsCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        setSubmitEnabled(isChecked)
    }

    private fun setSubmitEnabled(enable: Boolean) {
        val submitButton = binding.root.findViewById<Button>(R.id.id_button_submit)
        submitButton.isEnabled = enable
    }

    override fun initObservers() {
        super.initObservers()
        syncViewModel.syncData(object : ActionListener() {
            override fun onSuccess(data: Any?) {
                super.onSuccess(data)
                // Expects a non-null SelectionModel, and any other value makes the cast throw.
                val selectionData = data as SelectionModel
                // A null or empty field keeps the label text already in the layout.
                if (selectionData.title?.isNotEmpty() == true) {
                    binding.fourthLabel.text = selectionData.title
                }
                if (selectionData.description?.isNotEmpty() == true) {
                    binding.secondLabel.text = selectionData.description
                }
            }
        })
    }

    private fun updateTermsText() {
        // The terms text comes from shared config. The link text reads "see less" while expanded
        // and a lowercased "see more" while collapsed.
        AppUtils.setTextWithSeeMore(
            binding.firstLabel,
            sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_AGREE_TERMS_CONDITION_PRIVACY),
            if (isExplored)
                getString(R.string.string_label_see_less)
            else
                getString(R.string.string_label_see_more).lowercase(),
            false
        )
    }
}
