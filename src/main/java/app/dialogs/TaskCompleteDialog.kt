/*
 * Shows a bottom sheet that closes when its clear icon is tapped. showTaskComplete adds it under a
 * fixed tag through a transaction that does nothing, rather than crash, if the commit is refused.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.SheetTaskCompleteBinding
import com.zalverel.patient.R

class TaskCompleteDialog
    : InjectedFragmentOne(), View.OnClickListener {

    private lateinit var binding: SheetTaskCompleteBinding

    init {
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflated again each time the view is created.
        binding = SheetTaskCompleteBinding
            .inflate(LayoutInflater.from(requireContext()), container, false)
        binding.setClickListener(this)
        return binding.root
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.id_image_clear -> {
                dismiss()
            }
        }
    }

    // commit throws IllegalStateException once the manager's state has been saved; catching it
    // means the call shows nothing.
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.add(this, tag)
            fragmentTransaction.commit()
        } catch (e: IllegalStateException) {
            // The dialog is not shown if the transaction cannot be committed
        }
    }

    fun showTaskComplete(fragmentManager: FragmentManager) {
        show(fragmentManager, "task complete")
    }
}
