/*
 * Lists providers with a selection radio and, in single-select mode, tracks one selected row by
 * its adapter position. bind works out each row's selected state from selectedPosition. A click on
 * another row moves the selection, redraws the old row through notifyItemChanged, marks the
 * clicked row directly and reports its model to the listener. Shimmer rows use their own layout
 * and are not bound.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ProviderBinding
import app.databinding.ProviderShimmerBinding
import app.images.ImageLoader
import listeners.ActionListener
import com.zalverel.patient.base.BaseAdapter
import com.zalverel.patient.base.BaseViewHolder
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.ProviderModel
import com.zalverel.patient.utilities.AppUtils

class ProviderListAdapter
(
    private val singleSelect: Boolean,
    private val listener: ActionListener

) : BaseAdapter<BaseViewHolder<in ProgressHolder>>()
{
    // Holds an adapter position, with -1 meaning no row is selected.
    var selectedPosition= -1

    override fun onBindViewHolder(
        holder: BaseViewHolder<in ProgressHolder>,
        position: Int
    ) {
        when (holder) {
            is ProviderHolder -> {
                holder.bind(modelList[position], position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ProgressHolder> {
        return when (viewType) {
            // Shimmer placeholder row
            SHIMMER_VIEW_TYPE -> {
                BaseGenericViewHolder(
                    ProviderShimmerBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            else -> ProviderHolder(parent)
        }
    }

    inner class ProviderHolder(private val binding: ProviderBinding) :
        BaseViewHolder<ProgressHolder>(binding),
        View.OnClickListener {
        constructor(parent: ViewGroup) : this(
            ProviderBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun bind(
            baseModel: ProgressHolder,
            position: Int
        ) {
            val model: ProviderModel = baseModel as ProviderModel
            binding.setProvider(model)
            // Without singleSelect every row shows as selected. With it, only the row at
            // selectedPosition does, so once row 2 is selected, row 0 binds as unselected.
            if (selectedPosition != position && singleSelect) {
                binding.rightPanel.isSelected = false
                binding.selectRadio.isChecked = false
            } else {
                binding.rightPanel.isSelected = true
                binding.selectRadio.isChecked = true
            }
            // The description line is hidden when it is null or empty, so a recycled row does not
            // keep old text.
            if (!model.description.isNullOrEmpty()) {
                AppUtils.setViewVisibility(binding.nameText)
                binding.nameText.text = model.description
            } else {
                AppUtils.setViewVisibility(binding.nameText, false)
            }
            ImageLoader.loadImageCropped(binding.iconImage, model.image)
        }

        init {
            binding.setClickListener(this)
        }

        override fun onClick(view: View) {
            // Clicking the row that is already selected, or any row when singleSelect is false,
            // does nothing.
            if (selectedPosition != absoluteAdapterPosition && singleSelect) {
                val tempPosition: Int = selectedPosition
                selectedPosition = absoluteAdapterPosition
                // The previous row is redrawn as unselected through bind, while the clicked row is
                // updated in place below.
                notifyItemChanged(tempPosition)
                val model = modelList[selectedPosition]
                binding.rightPanel.isSelected = true
                binding.selectRadio.isChecked = true
                listener.onAction(model)
            }

        }
    }
}
