/*
 * Binds a fixed array of doctors to the platform's one-line text row, so the row count always
 * equals the array's length.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalverel.patient.jetpacks.entities.DoctorModel
import listeners.ActionListener

/** One row per doctor, showing the name; a tap hands that doctor to the listener's onAction. */
class DoctorListAdapter(
    private val doctors: Array<DoctorModel>,
    private val listener: ActionListener
) : RecyclerView.Adapter<DoctorListAdapter.DoctorHolder>() {

    class DoctorHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DoctorHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: DoctorHolder, position: Int) {
        val doctor = doctors[position]
        holder.textView.text = doctor.name
        /**
         * The click listener is replaced on every bind and captures the doctor for this position,
         * so a recycled row reports the doctor it shows now.
         */
        holder.textView.setOnClickListener { listener.onAction(doctor) }
    }

    override fun getItemCount() = doctors.size
}
