/*
 * Rows come from BaseAdapter's modelList. onCreateViewHolder picks a shimmer placeholder or an
 * order row by view type, onBindViewHolder hands each entry to its holder, and OrderHolder's click
 * reads the entry at the holder's current position.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.OrderHistoryAdapterBinding
import app.databinding.ShimmerOrderHistoryBinding
import com.zalverel.patient.base.BaseAdapter
import com.zalverel.patient.base.BaseViewHolder
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.OrderHistoryModel
import listeners.ActionListener

/**
 * The user's medicine orders, each with its id and date. "Need help" on a row reports the order to
 * the listener.
 */
class OrderHistoryAdapter(private val listener: ActionListener) : BaseAdapter<BaseViewHolder<in ProgressHolder>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<in ProgressHolder> {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == SHIMMER_VIEW_TYPE) {
            BaseGenericViewHolder(ShimmerOrderHistoryBinding.inflate(inflater, parent, false))
        } else {
            OrderHolder(OrderHistoryAdapterBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in ProgressHolder>, position: Int) {
        // Every holder type receives bind here, with no type check.
        holder.bind(modelList[position], position)
    }

    inner class OrderHolder(private val binding: OrderHistoryAdapterBinding) : BaseViewHolder<ProgressHolder>(binding), View.OnClickListener {
        init {
            // Set once at creation, because onClick looks up the row through
            // absoluteAdapterPosition at tap time and so stays correct after recycling.
            binding.setClickListener(this)
        }

        override fun bind(model: ProgressHolder, position: Int) {
            // The cast throws for any entry that is not an OrderHistoryModel, so non-shimmer rows
            // must hold one.
            val order = model as OrderHistoryModel
            binding.text5.text = order.id
            binding.text3.text = order.timeStamp
        }

        override fun onClick(v: View) {
            listener.onAction(modelList[absoluteAdapterPosition])
        }
    }
}
