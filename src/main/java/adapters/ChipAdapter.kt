/*
 * Shows a list of strings either as selectable chips or as plain text rows. The constructor's
 * viewType, not the per-position type, picks the layout for every row. setItems replaces the list
 * and the selected index, then redraws everything, and each holder reads the shared
 * selectedPosition while binding. Chip rows move the selection themselves when tapped and report
 * the new index to the listener. Text rows only report taps and leave the highlight where setItems
 * put it.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectionAdapterBinding
import app.databinding.StringItemBinding
import com.zalverel.patient.R
import listeners.ActionListener

class ChipAdapter(private val viewType: Int, private val listener: ActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemCount = 0
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until setItems
     * supplies another index.
     */
    private var selectedPosition = 0
    private var items: ArrayList<String> = ArrayList()

    fun setItems(selectedPosition: Int, models: ArrayList<String>) {
        this.selectedPosition = selectedPosition
        items = models
        itemCount = models.size
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChipViewHolder) {
            holder.bind(items[position], position)
        } else if (holder is TextViewHolder) {
            holder.bind(items[position], position)
        }
    }

    /**
     * Checks the adapter's own viewType field and ignores the viewType parameter, so every row in
     * one adapter shares a layout: an adapter built with 9 inflates chips for each row, one built
     * with 5 inflates text rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 9 and 13 use the selectable chip layout, all others plain text
        if (this.viewType == 9 || this.viewType == 13) {
            val binding = SelectionAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ChipViewHolder(binding)
        }

        val binding = StringItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TextViewHolder(binding)
    }

    override fun getItemCount() = itemCount

    inner class ChipViewHolder(private val binding: SelectionAdapterBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind(data: String, position: Int) {
            // Hands the list size to the layout as position and the row index as selected id, then
            // applies these bindings at once, before the label text and state are set directly.
            binding.setPosition(itemCount)
            binding.setSelectedId(position)
            binding.setClickListener(this)
            binding.executePendingBindings()
            binding.labelText.text = data
            binding.labelText.setBackgroundResource(R.drawable.button_style_green_rect)
            binding.labelText.isSelected = (selectedPosition == position)
        }

        /**
         * Example: with row 2 selected, tapping row 4 stores 4, rebinds row 2 so it loses its
         * highlight, marks row 4 selected in place and passes 4 to the listener; tapping the
         * already selected row does nothing.
         */
        override fun onClick(view: View) {
            if (selectedPosition != absoluteAdapterPosition) {
                val i = selectedPosition
                selectedPosition = absoluteAdapterPosition
                notifyItemChanged(i)
                binding.labelText.isSelected = true
                listener.onAction(absoluteAdapterPosition)
            }
        }
    }

    inner class TextViewHolder(private val binding: StringItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind(item: String, position: Int) {
            binding.setClickListener(this)
            binding.titleText.text = item

            // White text marks the selected row; every other row uses the primary text colour.
            if (selectedPosition == position) {
                binding.titleText.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorWhite))
            } else {
                binding.titleText.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorTextPrimary))
            }
        }

        /**
         * Reports every tap, including one on the selected row, and leaves selectedPosition
         * unchanged.
         */
        override fun onClick(view: View) {
            listener.onAction(absoluteAdapterPosition)
        }
    }
}
