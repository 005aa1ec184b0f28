/*
 * Shows an accordion list of SelectionModel rows, or shimmer placeholders, on top of BaseAdapter
 * and its modelList. Tapping a row expands it and collapses whichever row was open before, so at
 * most one row stays open through clicks. Expansion is shown by the arrow icon and the visibility
 * of the text view, and both are set again on every bind from model.selected.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.databinding.DropdownBinding
import app.databinding.FaqShimmerBinding
import com.zalverel.patient.R
import com.zalverel.patient.base.BaseAdapter
import com.zalverel.patient.base.ProgressHolder as BaseModel
import com.zalverel.patient.base.BaseViewHolder
import com.zalverel.patient.jetpacks.entities.SelectionModel
import com.zalverel.patient.utilities.AppUtils

class DropdownAdapter : BaseAdapter<BaseViewHolder<in BaseModel>>() {
    /**
     * Adapter position of the row opened last, or -1 before any tap.
     */
    var selectedPosition = -1
    override fun onBindViewHolder(holder: BaseViewHolder<in BaseModel>, position: Int) {
        // Only SelectionHolder rows get data; shimmer rows are left as inflated.
        if (holder is SelectionHolder) {
            val o = modelList[position]
            (holder as BaseViewHolder<BaseModel>).bind(o, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        // View type 1111 shows the shimmer placeholder
        val abstractHolder: BaseViewHolder<BaseModel> = if (viewType == 1111) {
            val faqShimmerBinding = FaqShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BaseAdapter.BaseGenericViewHolder(faqShimmerBinding)
        } else {
            val dropdownBinding = DropdownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SelectionHolder(dropdownBinding)
        }
        return abstractHolder
    }

    inner class SelectionHolder(private val binding: DropdownBinding) : BaseViewHolder<BaseModel>(binding), View.OnClickListener {
        override fun onClick(view: View?) {
            // Closes the row opened before, if it is a different one, and rebinds it so its arrow
            // and text update.
            if (selectedPosition != -1 && selectedPosition != absoluteAdapterPosition) {
                val model = modelList[selectedPosition] as SelectionModel
                model.selected = false
                notifyItemChanged(selectedPosition)
            }
            selectedPosition = absoluteAdapterPosition
            val model = modelList[absoluteAdapterPosition] as SelectionModel
            // Toggles instead of always opening, so a second tap on the same row closes it.
            model.selected = !model.selected
            binding.root.findViewById<AppCompatImageView>(R.id.id_image_arrow).setImageResource(if (model.selected) R.drawable.icon_vd_up else R.drawable.icon_vd_down)
            AppUtils.setViewVisibility(binding.text, model.selected)
        }

        override fun bind(baseModel: BaseModel, position: Int) {
            val itemBinding = binding
            // Models of any other type are ignored and the row keeps what it showed before.
            if (baseModel is SelectionModel) {
                itemBinding.setModel(baseModel)
                AppUtils.setViewVisibility(binding.text, baseModel.selected)
                binding.executePendingBindings()
                binding.root.findViewById<AppCompatImageView>(R.id.id_image_arrow).setImageResource(if (baseModel.selected) R.drawable.icon_vd_up else R.drawable.icon_vd_down)
            }
        }

        init {
            binding.setClickListener(this)
        }
    }
}
