package app.feedback

import adapters.DoctorListAdapter
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DialogPopupListBinding
import listeners.ActionListener
import com.zalverel.patient.jetpacks.entities.DoctorModel

/**
 * Lists doctors. Choosing one closes the dialog and passes the item to the listener.
 */
class DoctorListDialog(
    context: Context,
    private val doctorList: Array<DoctorModel>,
    private val listener: ActionListener
) : Dialog(context) {
    private lateinit var binding: DialogPopupListBinding


    private fun setupRecycler() {
        // setup layout manager
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // Specify the animator for item views
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        // Construct the data source
        val dataSet = doctorList

        // Create the adapter to convert the data to views
        val adapter = DoctorListAdapter(dataSet, object : ActionListener() {
            // The dialog is dismissed before the outer listener runs, so the listener may open
            // another dialog.
            override fun onAction(any: Any) {
                super.onAction(any)
                dismiss()
                listener.onAction(any)
            }
        })
        // set the adapter
        binding.recyclerView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get the layout inflater
        val inflater = LayoutInflater.from(this.context)

        // Inflate the custom view
        binding = DialogPopupListBinding.inflate(inflater, null, false)

        // content view
        setContentView(binding.root)
        // Must run after inflation, because setupRecycler reads binding.
        setupRecycler()
    }
}
