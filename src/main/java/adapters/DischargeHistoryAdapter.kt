/*
 * Shows a history list of tracker entries, each with its time, date and a colored, localized
 * category label, and sends row taps to the listener as edit or delete actions. The adapter keeps
 * a reference to the caller's `trackers` list and does not copy it. It reports `count` rows rather
 * than the list size, so the caller appends entries to that list and then calls `updateCount` or
 * `showAll` to make them visible. Binding a row also stores that row's progress bar and delete
 * icon on its model.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VaginalDischargeHistoryItemBinding
import app.images.DateUtils
import app.strings.ActionType
import app.strings.ResourceKey
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.TrackerModel
import com.zalverel.patient.utilities.MyApplication
import listeners.ActionListener
import java.util.Locale

class DischargeHistoryAdapter(
    private val key: String,
    private val trackers: ArrayList<TrackerModel>,
    private val listener: ActionListener,
    private val context: Context?
) : RecyclerView.Adapter<DischargeHistoryAdapter.TrackerViewHolder>() {

    /**
     * Number of rows the RecyclerView is told about. It can be smaller than `trackers.size` until
     * `updateCount` or `showAll` runs, and every position below it must index into `trackers`.
     */
    private var count = 0

    /**
     * Empties the caller's own list, not a copy, and sets the shown count back to zero to match.
     */
    fun clear() {
        count = 0
        trackers.clear()
        notifyDataSetChanged()
    }

    fun showAll(){
        count = trackers.size
        notifyDataSetChanged()
    }

    /**
     * Reveals entries the caller appended to the list. For example, 10 shown and 15 in the list
     * gives `notifyItemRangeInserted(10, 5)`. When nothing was shown before, or the list is now
     * empty, the whole list is refreshed instead.
     */
    fun updateCount(){
        val pos = count
        count = trackers.size
        if(count!=0&&pos!=0)
            notifyItemRangeInserted(pos, count-pos)
        else
            notifyDataSetChanged()
    }

    /**
     * `position` indexes `trackers` directly because this list has no header row. The shown count
     * drops by one so `getItemCount` stays equal to the list size.
     */
    fun removeAt(position: Int){
        trackers.removeAt(position)
        count--
        notifyItemRemoved(position)

    }

    fun getCount(): Int = count

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackerViewHolder {

        val binding = VaginalDischargeHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrackerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TrackerViewHolder, position: Int) {
        holder.bind(trackers[position], position)
    }

    override fun getItemCount(): Int {
        return count
    }

    inner class TrackerViewHolder(private val binding: VaginalDischargeHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // Registers the holder as the layout's click handler, and `onClick` tells the tapped
            // views apart by their id.
            binding.setClickListener(this)
        }

        fun bind(model: TrackerModel, position: Int) {

            // `timeStamp` must be set on every entry, or binding throws.
            binding.timeText.text = DateUtils.formatTime(model.timeStamp!!)
            binding.dateText.text = DateUtils.formatDate(model.timeStamp!!)
            // Each known category key chooses a text color and a localized label. The color lookup
            // needs a non-null `context` in every branch.
            binding.colorLabel.text = when(model.categoryName){
                "creamy" -> {
                    binding.colorLabel.setTextColor(ContextCompat.getColor(context!!, R.color.discharge_grey))
                    MyApplication.configRepo.getLocalizedText(ResourceKey.CREAMY_WHITE)
                }
                "brown_pink" -> {
                    binding.colorLabel.setTextColor(ContextCompat.getColor(context!!, R.color.brown_pink))
                    MyApplication.configRepo.getLocalizedText(ResourceKey.BROWN_PINK)
                }
                "clear" -> {
                    binding.colorLabel.setTextColor(ContextCompat.getColor(context!!, R.color.discharge_grey))
                    MyApplication.configRepo.getLocalizedText(ResourceKey.CLEAR)
                }
                "green" -> {
                    binding.colorLabel.setTextColor(ContextCompat.getColor(context!!, R.color.discharge_green))
                    MyApplication.configRepo.getLocalizedText(ResourceKey.GREEN)
                }
                "thick" -> {
                    binding.colorLabel.setTextColor(ContextCompat.getColor(context!!, R.color.discharge_grey))
                    MyApplication.configRepo.getLocalizedText(ResourceKey.THICK)
                }
                "bright_red" -> {
                    binding.colorLabel.setTextColor(ContextCompat.getColor(context!!, R.color.brown_red))
                    MyApplication.configRepo.getLocalizedText(ResourceKey.BRIGHT_RED)
                }
                "yellow_white" -> {
                    binding.colorLabel.setTextColor(ContextCompat.getColor(context!!, R.color.colorTrackerYellow))
                    MyApplication.configRepo.getLocalizedText(ResourceKey.YELLOW_WHITE)
                }
                "no_discharge" -> {
                    binding.colorLabel.setTextColor(ContextCompat.getColor(context!!, R.color.discharge_grey))
                    MyApplication.configRepo.getLocalizedText(ResourceKey.NO_DISCHARGE)
                }
                else -> {
                    binding.colorLabel.setTextColor(ContextCompat.getColor(context!!, R.color.discharge_grey))
                    // Unknown category: show its raw name with the first letter upper-cased
                    if (!model.categoryName.isNullOrEmpty())
                        // `Locale.ROOT` keeps the upper-casing the same in every device language,
                        // so "watery" becomes "Watery".
                        model.categoryName!!.substring(0, 1).uppercase(Locale.ROOT) + model.categoryName!!.substring(1)
                    else
                        ""
                }
            }
            // Each bind points the model at the progress bar and delete icon of the holder now
            // showing it. Code that holds only the model can reach them this way.
            model.progressBar = itemView.findViewById(R.id.id_progress_bar_delete)
            model.deleteIcon = binding.leftIcon

        }

        override fun onClick(view: View?) {
            // Tapping the view with id `id_image_delete` reports a delete; tapping any other
            // registered view reports an edit. Both use the holder's current position.
            val model = trackers[absoluteAdapterPosition]
            listener.onAction(model, if(view!!.id == R.id.id_image_delete) ActionType.ACTION_DELETE else ActionType.ACTION_EDIT, absoluteAdapterPosition)
        }
    }
}
