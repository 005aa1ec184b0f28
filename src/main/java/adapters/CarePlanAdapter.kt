/*
 * Shows care plans as a single-choice list with shimmer placeholder rows. Each bind fills a row
 * from its CarePlanModel and takes a background from a two-entry cycle kept on the adapter. A
 * click clears the previously selected model, refreshes that row, marks the clicked row selected,
 * then hands its model to the listener.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdapterShimmerBinding
import app.databinding.CarePlanBinding
import app.images.ImageLoader
import com.zalverel.patient.R
import com.zalverel.patient.base.BaseAdapter
import com.zalverel.patient.base.BaseViewHolder
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener

class CarePlanAdapter(private val listener: ActionListener): BaseAdapter<BaseViewHolder<ProgressHolder>>() {

    /**
     * Next entry of backgrounds to use; shared by all holders and advanced once per bind, so it
     * follows bind order rather than position.
     */
    private var backgroundIndex = 0
    /**
     * Adapter position of the selected row; NO_POSITION until the first click, so the first click
     * has nothing to clear.
     */
    private var lastSelected = RecyclerView.NO_POSITION
    
    private val backgrounds = arrayOf(
        R.drawable.background_pcp,
        R.drawable.background_pcos
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProgressHolder> {
        // 1111 marks the shimmer placeholder row
        return if(viewType == SHIMMER_VIEW_TYPE)
            BaseGenericViewHolder(AdapterShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else CarePlanViewHolder(parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ProgressHolder>, position: Int) {
        // Shimmer holders get no data; only care plan rows are filled from modelList.
        if(holder is CarePlanViewHolder) holder.bind(modelList[position], position)
    }

    inner class CarePlanViewHolder(private val binding: CarePlanBinding): BaseViewHolder<ProgressHolder>(binding), View.OnClickListener {

        constructor(parent: ViewGroup): this(CarePlanBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun bind(baseModel: ProgressHolder, position: Int) {
            if(baseModel is CarePlanModel) {
                binding.setClickListener(this)
                binding.subtitleText.text = baseModel.title
                binding.titleText.text = baseModel.description
                ImageLoader.loadImageCropped(binding.iconOne, baseModel.image)
                // Selection is read from the model so a recycled view shows its current row's
                // state; the second icon is visible only when selected.
                binding.contentLayout.isSelected = baseModel.isSelected
                binding.subtitleText.isSelected = baseModel.isSelected
                binding.titleText.isSelected = baseModel.isSelected
                AppUtils.setViewVisibility(binding.iconTwo, baseModel.isSelected)
                // Keeps the index within the two backgrounds: binds use 0, then 1, and the third
                // bind resets to 0.
                if(backgroundIndex > 1) backgroundIndex = 0
                binding.contentLayout.setBackgroundResource(backgrounds[backgroundIndex])
                backgroundIndex += 1
            }
        }

        override fun onClick(view: View) {
            // Clearing the old model and notifying its row makes it rebind unselected; clicking
            // the same row twice clears it and then reselects it below.
            if(lastSelected != RecyclerView.NO_POSITION) {
                (modelList[lastSelected] as CarePlanModel).isSelected = false
                notifyItemChanged(lastSelected)
            }
            lastSelected = absoluteAdapterPosition
            (modelList[lastSelected] as CarePlanModel).isSelected = true
            // The clicked row's views are updated directly instead of waiting for a rebind.
            binding.contentLayout.isSelected = true
            binding.subtitleText.isSelected = true
            binding.titleText.isSelected = true
            AppUtils.setViewVisibility(binding.iconTwo, true)
            listener.onAction(modelList[lastSelected])
        }

    }

}
