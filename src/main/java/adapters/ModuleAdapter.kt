/*
 * Lists plain strings as numbered rows whose caption depends on the module type given at
 * construction. setItems replaces the whole list and its count together, and a tap on any row
 * sends the listener true without saying which row.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReminderDurationBinding
import listeners.ActionListener

class ModuleAdapter(private val moduleType: String, private val listener: ActionListener): RecyclerView.Adapter<ModuleAdapter.ModuleViewHolder>() {

    private val items = ArrayList<String>()

    /**
     * Row count reported by getItemCount; set only in setItems, alongside items, so the two stay
     * equal.
     */
    private var itemCount = 0

    fun setItems(modelList: ArrayList<String>) {
        items.clear()
        items.addAll(modelList)
        itemCount = modelList.size
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleViewHolder {
        return ModuleViewHolder(ReminderDurationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ModuleViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    inner class ModuleViewHolder(private val binding: ReminderDurationBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String, position: Int) {
            binding.durationLabel.text = title
            // Numbered from 1 by position: for MEDICINE, position 0 reads "Dosage 1", and for any
            // other type it reads "Reminder 1".
            binding.durationValue.text = "${if(moduleType == "MEDICINE") "Dosage" else "Reminder"} ${position + 1}"
            binding.container.setOnClickListener { view -> onItemClicked(this@ModuleAdapter, view) }
        }

        private fun onItemClicked(adapter: ModuleAdapter, view: View) {
            adapter.listener.onAction(true)
        }

    }

}
