/*
 * Lists TrackerUIModel entries with a title and icon and keeps one selected, recording the
 * selection both in each model's selected flag and in selectedPosition. Binding draws selection
 * from the model flag alone and never updates selectedPosition. A tap moves the selection if
 * needed and then always passes the tapped model to the listener. The item count is fixed when the
 * adapter is built.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DischargeBinding
import com.zalverel.patient.jetpacks.entities.TrackerUIModel
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener
import java.util.ArrayList

class TrackerTypeAdapter(private val trackers: ArrayList<TrackerUIModel>, private
val listener: ActionListener)
    : RecyclerView
    .Adapter
<TrackerTypeAdapter.TrackerViewHolder>(){
    // Captured at construction, so later changes to trackers do not change getItemCount.
    private val itemCount: Int = trackers.size
    // -1 means no selection. It is public, so callers may read it or preset it to match a model
    // that is already flagged.
    var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackerViewHolder {
        val binding: DischargeBinding = DischargeBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return TrackerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TrackerViewHolder, position: Int) {
        holder.bind(trackers[position])
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    inner class TrackerViewHolder(private val binding: DischargeBinding) : androidx
        .recyclerview.widget.RecyclerView.ViewHolder(binding.root),
        View.OnClickListener{

        override fun onClick(view: View) {
            // When the tapped row is already selected, the selection is left alone but the
            // listener below still runs.
            if(selectedPosition != absoluteAdapterPosition) {
                // The previous model's flag is cleared and the tapped model's flag is set. The
                // tapped row is shown as selected directly, without a rebind.
                if (selectedPosition != -1) {
                    val prev = trackers[selectedPosition]
                    prev.selected = false
                    notifyItemChanged(selectedPosition)
                }
                selectedPosition = absoluteAdapterPosition
                trackers[selectedPosition].selected = true
                AppUtils.setViewVisibility(binding.iconRight, true)
                binding.contentFrame.isSelected = true
            }
            // Runs on every tap, including a repeat tap on the selected row.
            listener.onAction(trackers[absoluteAdapterPosition])
        }

        fun bind(trackerUIModel: TrackerUIModel){
            binding.setClickListener(this)
            binding.executePendingBindings()
            binding.contentFrame.isSelected = trackerUIModel.selected
            // The right icon is visible only on the selected row, and bind resets it on recycled
            // views.
            AppUtils.setViewVisibility(binding.iconRight, trackerUIModel.selected)
            // A transparent tint is set on each bind, which leaves the icon's own colors showing.
            binding.iconLeft.setColorFilter(ContextCompat.getColor(itemView.context,
                        android.R.color.transparent))
            binding.messageText.text = trackerUIModel.title
            // icon is used as a drawable resource id.
            binding.iconLeft.setImageResource(trackerUIModel.icon)
        }
    }

}
