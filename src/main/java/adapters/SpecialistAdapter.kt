/*
 * Lists specialists by name and highlights at most one of them, whose index is held in
 * selectedPosition. Binding reads that index to set the name's selected state and the divider
 * colour. A click moves the index, redraws the old row through refreshItem and reports the tapped
 * SpecialistModel to the listener.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SpecialistBinding
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.SpecialistModel
import listeners.ActionListener

class SpecialistAdapter(private val listener: ActionListener) : RecyclerView.Adapter<SpecialistAdapter.SpecialistViewHolder>() {
    private var itemCount = 0
    private var specialists = emptyArray<SpecialistModel>()
    /**
     * -1 means no row is highlighted. It stays that way until the first tap, and setSpecialists
     * does not reset it.
     */
    private var selectedPosition = -1

    fun setSpecialists(models: Array<SpecialistModel>) {
        specialists = models
        itemCount = models.size
        notifyDataSetChanged()
    }

    /**
     * Rebinds one row so it reflects the current selectedPosition, without changing the selection
     * itself.
     */
    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialistViewHolder {
        val binding = SpecialistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpecialistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SpecialistViewHolder, position: Int) {
        holder.bind(specialists[position], position)
    }

    override fun getItemCount() = specialists.size

    inner class SpecialistViewHolder(private val binding: SpecialistBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(model: SpecialistModel, position: Int) {
            binding.setClickHandler(this)
            binding.setLabel(model.name)
            // The selected row gets the selected name state and a green divider, and every other
            // row gets the plain divider colour.
            binding.nameText.isSelected = (position == selectedPosition)
            binding.divider.setBackgroundColor(ContextCompat.getColor(itemView.context, if (position == selectedPosition) R.color.colorIconGreen else R.color.colorDivider))
        }

        /**
         * The old row is redrawn to drop its highlight, while this row is updated directly instead
         * of rebound. Tapping the selected row again still calls onAction.
         */
        override fun onClick(view: View) {
            val i = selectedPosition
            selectedPosition = absoluteAdapterPosition
            if (i != -1) refreshItem(i)
            binding.nameText.isSelected = true
            binding.divider.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorIconGreen))
            listener.onAction(specialists[absoluteAdapterPosition])
        }
    }
}
