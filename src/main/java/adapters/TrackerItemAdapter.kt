/*
 * Shows tracker entries in a RecyclerView in one of two modes chosen by selectionMode. Mode 0
 * paints each row with the model's background resource, and any other value shows a
 * single-selection state stored on the models. Every click is reported to the ActionListener. In
 * selection mode, a click first moves the selected flag from the old row to the clicked one.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalverel.patient.jetpacks.entities.TrackerUIModel
import app.databinding.AdapterTrackerItemBinding
import listeners.ActionListener

class TrackerItemAdapter(private val selectionMode: Int, modelList: ArrayList<TrackerUIModel>, private val listener: ActionListener) : RecyclerView.Adapter<TrackerItemAdapter.TrackerViewHolder>() {
    /**
     * The list passed in is kept by reference, so selected flags written by clicks also change the
     * caller's models.
     */
    private val models: ArrayList<TrackerUIModel> = modelList
    /**
     * The count is captured once, so items added to or removed from the list later do not change
     * getItemCount.
     */
    private val size: Int = modelList.size
    /**
     * -1 means nothing is selected. Only the click handler changes this value, and only when in
     * selection mode.
     */
    var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackerViewHolder {
        return TrackerViewHolder(AdapterTrackerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: TrackerViewHolder, position: Int) {
        val model = models[position]
        holder.bind(model)
    }

    override fun getItemCount(): Int = size


    inner class TrackerViewHolder(private val binding: AdapterTrackerItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(model: TrackerUIModel) {
            binding.setClickListener(this)
            binding.executePendingBindings()
            if (selectionMode == 0) {
                // Mode 0 requires every model to carry a non-null background resource.
                binding.container.setBackgroundResource(model.background!!)
            } else {
                binding.container.setSelected(model.selected)
                binding.icon.setColorFilter(ContextCompat.getColor(itemView.context, android.R.color.transparent))
            }
            binding.label.text = model.title
            binding.icon.setImageResource(model.icon)
        }

        override fun onClick(view: View?) {
            // Clicking the row that is already selected changes nothing but still notifies the
            // listener. The old row is redrawn through notifyItemChanged, while the clicked row is
            // marked selected directly on its container.
            if (selectionMode != 0 && selectedPosition != absoluteAdapterPosition) {
                if (selectedPosition != -1) {
                    models[selectedPosition].selected = false
                    notifyItemChanged(selectedPosition)
                }
                selectedPosition = absoluteAdapterPosition
                models[selectedPosition].selected = true
                binding.container.setSelected(true)
            }
            listener.onAction(models[absoluteAdapterPosition])
        }
    }
}
