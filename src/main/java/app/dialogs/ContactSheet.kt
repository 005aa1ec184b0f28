/*
 * Shows a bottom sheet with two contact choices. A click on the ask button opens
 * ChatDashboardActivity, and any other bound click dials the number held in a string resource.
 * showContactSheet stores the listener and then shows the sheet.
 */
package app.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.ChatDashboardActivity
import app.databinding.PrescriptionInfoSheetBinding
import app.images.IntentHelper
import listeners.ActionListener

class ContactSheet()
    :
    ContactSheetBase(),
    View.OnClickListener {

    private lateinit var parentListener: ActionListener

    //initialize variables
    private lateinit var binding: PrescriptionInfoSheetBinding
    init {
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    //call show sheet when creating
    fun showContactSheet(
        actionListener: ActionListener,
        fragmentManager: FragmentManager,
    ) {
        this.parentListener = actionListener
        show(fragmentManager, tag)
    }

    //place views when inflate
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // If this instance has already inflated a binding, that binding is reused.
        if (!::binding.isInitialized)
            binding = PrescriptionInfoSheetBinding
                .inflate(LayoutInflater.from(requireContext()), container, false)
        binding.setClickListener(this)

        return binding.root
    }

    override fun onClick(view: View) {
        // Only id_parent_button_ask opens the chat screen; every other clicked view falls through
        // to dialing.
        if (view.id == R.id.id_parent_button_ask) {
            startActivity(Intent(requireContext(), ChatDashboardActivity::class.java))
        } else {
            IntentHelper.dialNumber(requireContext(), getString(R.string.string_remedo_whatsapp_number))
        }
        // The sheet is dismissed after either action.
        dismiss()
    }

}
