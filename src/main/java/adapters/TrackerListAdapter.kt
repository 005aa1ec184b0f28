/*
 * Shows the history entries of one tracker, selected by key. count is kept separate from trackers,
 * so callers change the list and then report the change: refreshAll resyncs everything,
 * applyChanges treats growth as rows appended at the end, and insertItem and removeItem shift
 * count by one. Each row shows the time, the date, the formatted value with its unit and the tag
 * text. A date header appears when the entry carries a dateStamp, and a divider appears when the
 * next entry lacks one. A tap on the delete image sends a delete action and any other tap sends an
 * edit action, with the model and its position.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdapterTrackerHistoryBinding
import app.images.DateUtils
import app.strings.ActionType
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.TrackerModel
import com.zalverel.patient.ui.activities.TrackerListingActivity
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener
import java.util.ArrayList

class TrackerListAdapter(private val key: String, private val trackers: ArrayList<TrackerModel>, private val listener: ActionListener)
    : RecyclerView.Adapter<TrackerListAdapter.TrackerListViewHolder>(){

    /**
     * Starts at 0, so no rows show until refreshAll or applyChanges sets it from trackers.
     */
    var count: Int = 0
        private set

    fun refreshAll(){
        count = trackers.size
        notifyDataSetChanged()
    }

    fun refreshItem(position: Int){
        notifyItemChanged(position)
    }

    fun insertItem(position: Int){
        // Only the count changes here, so the caller must already have inserted into trackers at
        // this position.
        count ++
        notifyItemInserted(position)
    }

    fun applyChanges(){
        val currentCount = count
        count = trackers.size
        // Example: with count going from 10 to 15, rows 10 to 14 are reported as inserted. If
        // either count is 0, the whole list is refreshed instead.
        if(count == 0 || currentCount == 0){
            notifyDataSetChanged()
        }
        else {
            notifyItemRangeInserted(currentCount, count - currentCount)
        }
    }

    fun removeItem(position: Int){
        // Unlike insertItem, this removes from the list itself before adjusting count.
        trackers.removeAt(position)
        count --
        notifyItemRemoved(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackerListViewHolder {
        val binding: AdapterTrackerHistoryBinding = AdapterTrackerHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return TrackerListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TrackerListViewHolder, position: Int) {
        holder.bind(trackers[position], position)
    }

    override fun getItemCount() = count

    inner class TrackerListViewHolder(private val binding: AdapterTrackerHistoryBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.setClickListener(this)
        }

        override fun onClick(view: View) {
            // Only the view with the delete image id sends a delete action, and any other clicked
            // view sends an edit action. The position lets the caller follow up with refreshItem
            // or removeItem.
            listener.onAction(trackers[absoluteAdapterPosition], when(view.id == R.id.id_image_delete){
                true -> ActionType.ACTION_DELETE
                else -> ActionType.ACTION_EDIT
            }, absoluteAdapterPosition)
        }

        fun bind(model: TrackerModel, position: Int){
            binding.textView3.text = DateUtils.formatTime(model.timeStamp!!)
            binding.textView1.text = DateUtils.formatDate(model.timeStamp!!)

            // On every bind the model takes fresh references to this row's progress bar (found by
            // id) and its delete icon (taken from the binding).
            model.progressBar = itemView.findViewById(R.id.id_progress_bar_delete)
            model.deleteIcon = binding.imageView1
            // The value is formatted for this tracker key and followed by a space and the key's
            // unit.
            binding.textView4.text = TrackerListingActivity.formatValue(itemView.context, model, key, binding.textView4) + " " + TrackerListingActivity.getUnit(key)
            if (!model.tag.isNullOrEmpty()) {
                // Example: "BEFORE_MEAL" becomes "Before_meal" and then "Before meal". The first
                // character is kept as is, the rest is lowercased, and underscores become spaces.
                binding.textView2.text = model.tag!!.substring(0, 1) + model.tag!!.substring(1).lowercase()
                binding.textView2.text = binding.textView2.text.toString().replace("_", " ")
            }
            else {
                binding.textView2.text = ""
            }
            // The divider shows only when a next row exists and that row has a null dateStamp. The
            // position + 1 < count check keeps the lookup inside the list.
            if (position + 1 < count && trackers[position + 1].dateStamp == null) {
                AppUtils.setViewVisibility(binding.view2)
            }
            else {
                AppUtils.setViewVisibility(binding.view2, false)
            }
            // The date header is shown with dateStamp as its text only when dateStamp is
            // non-empty.
            if (!model.dateStamp.isNullOrEmpty()) {
                AppUtils.setViewVisibility(binding.layout2, true)
                binding.textView5.text = model.dateStamp
            }
            else {
                AppUtils.setViewVisibility(binding.layout2, false)
            }
        }
    }
}
