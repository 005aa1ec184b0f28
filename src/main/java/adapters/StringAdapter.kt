/*
 * Shows a fixed array of strings as tags, all of them drawn as selected. Each tag gets its
 * position and the total count, and a tap hands the tag's string to the listener.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TagAdapterBinding
import listeners.ActionListener

class StringAdapter(private var items: Array<String>, private val listener: ActionListener) : RecyclerView.Adapter<StringAdapter.StringHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringHolder {
        return StringHolder(TagAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: StringHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * Set once from the array given to the constructor; no method here changes items or this
     * count.
     */
    private var itemCount: Int
    inner class StringHolder(private val binding: TagAdapterBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind(model: String, position: Int) {
            binding.setTagName(model)
            binding.setSelectedId(position)
            // Each tag gets the total count, and setSelectedId gets its own position.
            binding.position = itemCount
            binding.setClickListener(this)
            binding.executePendingBindings()
            // Every bound tag is shown as selected; nothing here clears that.
            binding.labelText.isSelected = true
        }

        override fun onClick(view: View?) {
            // Only the string is reported, with no position or action type.
            listener.onAction(items[absoluteAdapterPosition])
        }
    }

    init {
        itemCount = items.size
    }
}
