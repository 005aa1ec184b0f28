/*
 * Shows saved addresses in a RecyclerView: a shimmer placeholder row for the shimmer view type and
 * an address row otherwise. Each bound AddressModel is handed its row's container and selection
 * observable. This lets a tap on one row clear another row's highlight without rebinding it.
 * Tapping a row body moves the pin from the previously pinned model to the tapped one and reports
 * ACTION_EXPLORE. The change and delete buttons forward ACTION_UPDATE and ACTION_DELETE to the
 * ActionListener with the row's position.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import app.databinding.AddressAdapterBinding
import app.databinding.NotificationShimmerBinding
import listeners.ActionListener
import app.strings.ActionType
import com.zalverel.patient.R
import com.zalverel.patient.base.BaseAdapter
import com.zalverel.patient.base.BaseViewHolder
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.AddressModel
import com.zalverel.patient.utilities.AppUtils

class AddressAdapter constructor(private val listener: ActionListener) : BaseAdapter<BaseViewHolder<in ProgressHolder>>() {
    /**
     * Index of the pinned address, or -1 when none; bind records it when it meets a pinned model,
     * and onClick recomputes it from modelList before using it.
     */
    private var selectedPosition = -1
    override fun onBindViewHolder(holder: BaseViewHolder<in ProgressHolder>, position: Int) {
        // Shimmer holders take no data, so only address rows are bound.
        if (holder is AddressViewHolder) {
            holder.bind(modelList[position],position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProgressHolder> {
        var holder: BaseViewHolder<ProgressHolder>
        // 1111 is the shimmer placeholder view type
        if (viewType == SHIMMER_VIEW_TYPE) {
            holder = BaseAdapter.BaseGenericViewHolder(NotificationShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            holder = AddressViewHolder(parent)
        }
        return holder
    }

    /**
     * Any view in the layout that uses the binding's click listener arrives in onClick, where the
     * views are told apart by view id.
     */
    inner class AddressViewHolder(binding: AddressAdapterBinding) : BaseViewHolder<ProgressHolder>(binding), View.OnClickListener {
        private val binding: AddressAdapterBinding
        /**
         * Drives the layout's selected state through the binding's handler; it is also stored on
         * the model so a click on another row can reset it.
         */
        private val selectObservable = ObservableBoolean(false)

        init {
            binding.setClickListener(this)
            this.binding = binding
            AppUtils.setViewVisibility(binding.deleteButton, true)
            binding.setHandler(selectObservable)
            binding.executePendingBindings()
        }

        constructor(parent: ViewGroup) : this(AddressAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

         override fun bind(baseModel: ProgressHolder ,position: Int) {
            if (baseModel is AddressModel) {
                var model = baseModel
                if (model.pinAddress) {
                    selectedPosition = position
                }
                binding.setAddress(model)
                binding.container.setSelected(model.pinAddress)
                selectObservable.set(model.pinAddress)
                val resId: Int
                // Any type other than exactly Home or Office falls back to the generic address
                // icon.
                resId = if (model.type == "Home") {
                    R.drawable.icon_vd_home_address
                } else if (model.type == "Office") {
                    R.drawable.icon_vd_office_address
                } else {
                    R.drawable.icon_vd_other_address

                }
                binding.icon.setImageResource(resId)
                binding.icon.setColorFilter(ContextCompat.getColor(itemView.context, if (model.pinAddress) R.color.colorIconGreen else R.color.colorWhite))
               // The divider is shown only on the row whose position equals cachedCount - 1; with
               // four addresses that is position 3.
               AppUtils.setViewVisibility(binding.divider, position == cachedCount - 1)
                model.selectObservable = selectObservable
                model.parentLayout = binding.container
            }
        }

        override fun onClick(v: View) {
            val model = modelList[absoluteAdapterPosition] as AddressModel
            when (v.id) {
                R.id.id_button_change -> listener.onAction(model, ActionType.ACTION_UPDATE, absoluteAdapterPosition)
                R.id.id_button_delete -> listener.onAction(model, ActionType.ACTION_DELETE, absoluteAdapterPosition)
                else -> {
                    // Unpin the previously pinned address before pinning this one
                    selectedPosition = modelList.indexOfFirst { it is AddressModel && it.pinAddress }
                    // When the tapped row is itself the pinned one, it is cleared here and then
                    // pinned again below, so ACTION_EXPLORE is still reported.
                    if (selectedPosition != -1) {
                        val previousSelectedModel = modelList[selectedPosition] as AddressModel
                        previousSelectedModel.pinAddress = false
                        val previousModel = modelList[selectedPosition] as AddressModel
                        previousModel.parentLayout?.setSelected(false)
                        (modelList[selectedPosition] as AddressModel).selectObservable.set(false)

                    }


                    // Pinning writes to the model, the stored container and this holder's
                    // observable, so data and view agree without a notifyItemChanged call.
                    if (!model.pinAddress) {
                        selectedPosition = absoluteAdapterPosition
                        model.pinAddress = true
                        model.parentLayout?.setSelected(true)
                        selectObservable.set(model.pinAddress)
                        listener.onAction(model, ActionType.ACTION_EXPLORE, absoluteAdapterPosition)
                    }
                }
            }
        }
    }
}
