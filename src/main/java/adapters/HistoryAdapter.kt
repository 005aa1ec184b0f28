/*
 * Lists HistoryModel entries under their formatted dates and hands a tapped entry to
 * listener.onAction. updateHistories refills the list given to the constructor and records its
 * size in itemCount. getItemCount reports itemCount, so rows appear only after updateHistories has
 * been called.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.images.DateUtils
import app.databinding.HistoryAdapterBinding
import com.zalverel.patient.jetpacks.entities.HistoryModel
import listeners.ActionListener

class HistoryAdapter(
    private val modelList: ArrayList<HistoryModel>,
    private val listener: ActionListener
) :
    RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    private var itemCount = 0

    /**
     * Clears and refills the constructor's list in place, so the caller holding that list sees the
     * new entries too.
     */
    fun updateHistories(models: Array<HistoryModel>) {

        modelList.clear()
        modelList.addAll(models)

        itemCount = modelList.size

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(modelList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding =
            HistoryAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val holder = HistoryViewHolder(binding)

        return holder
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    inner class HistoryViewHolder(private val binding: HistoryAdapterBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.setClickListener(this)
        }

        fun bind(model: HistoryModel, position: Int) {

            // Stores the position this binding last held as count before recording the new one. A
            // holder first bound at 0 and then recycled to 7 gets count 0 and selected position 7.
            binding.setCount(binding.getSelectedPosition())

            binding.setSelectedPosition(position)

            binding.setHistory(model)
            // Applies the binding variables now rather than on the next frame, before the title
            // text is set directly below.
            binding.executePendingBindings()

            binding.title.text = DateUtils.formatDate(model.timeStamp!!)

        }

        override fun onClick(view: View) {

            val clickedItem = modelList[absoluteAdapterPosition]
            listener.onAction(clickedItem)

        }

    }

}
