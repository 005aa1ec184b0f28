/*
 * Lists tracker history entries from a list the caller owns and mutates. The item count shown
 * comes from a separate count field, not from the list size. The caller must change modelList and
 * then call updateItems, syncCount or clearItems so that count and the change notifications match
 * it. Each row passes clicks to the ActionListener as a delete or an edit, depending on which view
 * was tapped.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DietHistoryItemBinding
import app.images.DateUtils
import app.strings.ActionType
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.TrackerModel
import listeners.ActionListener

class TrackerAdapter(
    private val key: String,
    private val modelList: ArrayList<TrackerModel>,
    private val listener: ActionListener
) :
    RecyclerView.Adapter<TrackerAdapter.TrackerViewHolder>() {

    /**
     * Trails modelList until a sync call, and getItemCount reports this value, not the list size.
     */
    var count = 0
        private set

    fun clearItems() {
        count = 0
        modelList.clear()
        syncCount()
    }

    fun syncCount() {
        count = modelList.size
        notifyDataSetChanged()
    }

    /**
     * Assumes new entries were only appended. For example, going from 10 to 25 items notifies an
     * insert of 15 items at position 10. A change from or to an empty list triggers a full
     * refresh.
     */
    fun updateItems() {
        val oldCount = count
        count = modelList.size
        if (count == 0 || oldCount == 0) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(oldCount, count - oldCount)
        }
    }

    /**
     * Decrements count itself, so it stays equal to the list size without a full refresh.
     */
    fun removeItem(position: Int) {
        modelList.removeAt(position)
        count--
        notifyItemRemoved(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackerViewHolder {
        val binding = DietHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TrackerViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: TrackerViewHolder,
        position: Int
    ) {
        val model = modelList[position]
        holder.bind(model, position)
    }

    override fun getItemCount(): Int {
        return count
    }

    inner class TrackerViewHolder(private val binding: DietHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.setClickListener(this)
        }

        /**
         * Stores this row's delete progress bar and icon on the model, so code that gets the model
         * from the listener can reach them.
         */
        fun bind(model: TrackerModel, position: Int) {
            binding.subtitleText.text = DateUtils.formatTime(model.timeStamp!!)
            binding.labelText.text = DateUtils.formatDate(model.timeStamp!!)
            model.progressBar = itemView.findViewById<ProgressBar>(R.id.id_progress_bar_delete)
            model.deleteIcon = binding.leftIcon

            binding.titleText.text = model.valueOne.toInt().toString()
            binding.actionText.text = model.valueTwo.toInt().toString()
            binding.captionText.text = model.valueThree.toInt().toString()
        }

        /**
         * A tap on the delete image sends ACTION_DELETE and any other tap sends ACTION_EDIT, along
         * with the current adapter position.
         */
        override fun onClick(view: View?) {
            val model = modelList[absoluteAdapterPosition]
            listener.onAction(
                model,
                if (view!!.id == R.id.id_image_delete) ActionType.ACTION_DELETE else ActionType.ACTION_EDIT,
                absoluteAdapterPosition
            )
        }
    }
}
