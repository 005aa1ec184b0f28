/*
 * Shows the time slots for a chosen date and keeps at most one slot selected, holding that
 * selection only in selectedPosition. Nothing appears until setSelectedDate sets itemCount from
 * timeModels, and clearItems empties both. Unless the list is expanded, only the first 8 slots are
 * shown. A tap compares the slot's start time on the selected date with the current time and
 * rejects past slots with a snackbar. Otherwise it moves the selection and hands the TimeModel to
 * the listener.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TimeItemBinding
import app.images.DateUtils
import app.strings.ResourceKey
import com.zalverel.patient.jetpacks.entities.TimeModel
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import listeners.ActionListener
import java.util.ArrayList
import java.util.Calendar

class TimeSlotAdapter(private val activity: Activity, private val
timeModels: ArrayList<TimeModel>, private
val listener: ActionListener) : androidx.recyclerview.widget.RecyclerView.Adapter<TimeSlotAdapter.TimeSlotViewHolder>()
{

    /**
     * -1 means nothing is selected. It is reset on each new date and by resetSelection.
     */
    private var selectedPosition: Int = -1
    private var expanded: Boolean = false
    /**
     * Kept apart from timeModels.size and changed only by setSelectedDate and clearItems.
     */
    private var itemCount: Int = 0
    private var selectedDate: String? = null

    fun setExpanded(expanded: Boolean){
        this.expanded = expanded
        notifyDataSetChanged()
    }

    fun setSelectedDate(selectedDate: String){
        this.selectedDate = selectedDate
        selectedPosition = -1
        itemCount = timeModels.size
        notifyDataSetChanged()
    }

    fun clearItems(){
        timeModels.clear()
        itemCount = 0
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Example: with 12 slots, 8 are shown when collapsed and 12 when expanded. With 5 slots, 5
        // are shown either way.
        return if(expanded || itemCount <= 8)
            itemCount
        else
            8
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotViewHolder {
        val binding: TimeItemBinding = TimeItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return TimeSlotViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {
        holder.bind(timeModels[position], position)
    }

    inner class TimeSlotViewHolder(private val binding: TimeItemBinding) : androidx
        .recyclerview.widget.RecyclerView.ViewHolder(binding.root),
        View.OnClickListener{

        override fun onClick(view: View) {
            if(selectedPosition != absoluteAdapterPosition){
                // The past-time check is skipped when no date has been set.
                if(selectedDate != null){
                    val currentDate = Calendar.getInstance()
                    // The date and the slot's start time are joined with a space and parsed
                    // together. A positive compareTo result means the current moment is after the
                    // slot start.
                    val compareDate = DateUtils.parseDate("$selectedDate ${timeModels[absoluteAdapterPosition].startTime}")
                    val status = currentDate.compareTo(compareDate)
                    if(status > 0){
                        AppUtils.showSnackbar(activity, MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_MESSAGE_ERROR_SLOT_NOT_AVAILABLE))
                        // The rejected slot is disabled until its next bind, which enables it
                        // again.
                        binding.timeText.isEnabled = false
                        return
                    }
                }
                // The previous row is refreshed so that its bind draws it unselected, while the
                // tapped row is highlighted directly.
                val prevSelected = selectedPosition
                selectedPosition = absoluteAdapterPosition
                if(prevSelected != -1)
                    notifyItemChanged(prevSelected)
                binding.timeText.isSelected = true
                listener.onAction(timeModels[selectedPosition])
            }
        }

        fun bind(timeModel: TimeModel, i: Int){
            // startTime must be non-null, because the !! throws otherwise.
            binding.setText(DateUtils.formatTime(timeModel.startTime!!))
            binding.setClickListener(this)
            // The layout's minute variable receives the row index and its hour variable receives
            // the total count, not time values.
            binding.setMinute(i)
            binding.setHour(itemCount)
            binding.executePendingBindings()
            // Highlight comes only from selectedPosition, and every rebind enables the row again.
            binding.timeText.isSelected = i == selectedPosition
            binding.timeText.isEnabled = true
        }
    }

    fun resetSelection(){
        // The old position is refreshed after clearing so that its bind draws it unselected.
        val prevPosition = selectedPosition
        selectedPosition = -1
        notifyItemChanged(prevPosition)
    }

    fun isExpanded() =
        expanded

    companion object {

    }

}
