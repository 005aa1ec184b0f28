/*
 * Shows a list of plain strings, one per row, through a data-bound text layout.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractTitleTextBinding

class LabelAdapter : RecyclerView.Adapter<LabelAdapter.LabelViewHolder>()  {

    private var itemCount: Int = 0
    private var models: ArrayList<String> = ArrayList()

    /**
     * Keeps the given list itself, not a copy, and redraws every row. getItemCount reads
     * models.size, so changes the caller later makes to that list are counted once the adapter is
     * notified again.
     */
    fun updateModels(models: ArrayList<String>) {

        this.models = models

        itemCount = this.models.size

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {

        val binding =
            AbstractTitleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val holder = LabelViewHolder(binding)

        return holder
    }

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {

        holder.bind(models[position], position)
    }

    override fun getItemCount(): Int {
        return models.size
    }


    inner class LabelViewHolder(private val binding: AbstractTitleTextBinding):
        RecyclerView.ViewHolder(binding.root)
    {

        fun bind(model: String, position: Int) {

            binding.setText(model)

        }
    }


}
