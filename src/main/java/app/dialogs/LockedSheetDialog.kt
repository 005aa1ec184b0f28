/*
 * Shows a bottom sheet telling the user that content is locked, with the lock length taken from an
 * hour count. showForHours stores that count and then shows the sheet. onViewCreated then calls
 * initViews, which builds the message from it, so the count is in place before the text is made.
 * Any click in the layout closes the sheet.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentManager
import app.images.DateUtils
import app.databinding.LockedContentSheetBinding
import app.strings.ResourceKey
import localization.TextLocalizer
import com.zalverel.patient.R

class LockedSheetDialog : InjectedFragmentThirteen(), View.OnClickListener {

    private lateinit var binding: LockedContentSheetBinding

    /**
     * Stays 0 unless showForHours runs before the view is created.
     */
    private var lockedHours = 0

    // === Init ===
    init {
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onClick(view: View?) {
        dismiss()
    }

    override fun initViews() {
        super.initViews()

        val submitButton = binding.root.findViewById<Button>(R.id.id_button_submit)
        TextLocalizer.setText(submitButton, ResourceKey.STRING_BUTTON_NAME_OK_GOT_IT)

        // The message is the locked-content string resource, then a space, then the hour count as
        // formatted by DateUtils.formatHours.
        binding.messageText.text = (getString(R.string.string_label_sheet_locked_content)
                + " " +
                DateUtils.formatHours(lockedHours))
    }

    // === Public API ===
    fun showForHours(hours: Int, fm: FragmentManager) {
        lockedHours = hours
        show(fm, "javaClass")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        initViews()
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        binding = LockedContentSheetBinding.inflate(
            LayoutInflater.from(requireContext()), viewGroup,
            false
        )
        binding.setClickHandler(this)
        return binding.root
    }
}
