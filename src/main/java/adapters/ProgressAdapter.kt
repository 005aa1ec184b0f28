/*
 * Shows summary progress rows: a name, a bar filled to completed out of total, a "completed/total"
 * label and a coloured percent label. The bar's drawable is picked from the percentage by
 * getProgressDrawable. The text colour comes from SummaryAdapter.getStatusColor.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SummaryProgressItemBinding
import com.zalverel.patient.R
import com.zalverel.patient.base.BaseAdapter
import com.zalverel.patient.base.ProgressHolder as BaseModel
import com.zalverel.patient.base.BaseViewHolder
import com.zalverel.patient.jetpacks.entities.SummaryProgressModel
import com.zalverel.patient.utilities.AppUtils

class ProgressAdapter : BaseAdapter<BaseViewHolder<in BaseModel>>() {
    override fun onBindViewHolder(holder: BaseViewHolder<in BaseModel>, position: Int) {
        // Only ProgressHolder rows are bound, and every created holder is one.
        if (holder is ProgressHolder) {
            val o = modelList[position]
            (holder as BaseViewHolder<BaseModel>).bind(o, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        return ProgressHolder(parent)
    }

    inner class ProgressHolder(private val binding: SummaryProgressItemBinding) : BaseViewHolder<BaseModel>(binding) {
        constructor(parent: ViewGroup) : this(SummaryProgressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {}

        override fun bind(baseModel: BaseModel, position: Int) {
            // Models of any other type are skipped, so the row keeps its earlier content.
            if (baseModel is SummaryProgressModel) {
                binding.text3.text = baseModel.name
                // completed, total and percentComplete are forced non-null, so a model missing any
                // of them throws here.
                binding.progressBar.progress = baseModel.completed!!
                binding.progressBar.max = baseModel.total!!
                // Shows, for example, "3/5" for 3 of 5 tasks.
                binding.text2.text = baseModel.completed.toString() + "/" + baseModel.total
                binding.text1.text = baseModel.percentComplete.toString() + "%"
                binding.text1.setTextColor(SummaryAdapter.getStatusColor(baseModel.percentComplete!!, itemView.context))
                // The percent label is hidden at 0% or below.
                AppUtils.setViewVisibility(binding.text1, baseModel.percentComplete!! > 0)
                binding.progressBar.progressDrawable = itemView.context.resources.getDrawable(getProgressDrawable(baseModel.percentComplete!!), null)
            }
        }
    }

    companion object {
        /**
         * Turns a percentage into a drawable: 81 and above is blue, 21 to 80 is green, and
         * anything lower, including negatives, is pink; for example, 50 gives green.
         */
        fun getProgressDrawable(progress: Int): Int {
            var drawable: Int
            drawable = if (progress >= 81) R.drawable.background_progress_task_blue else if (progress >= 21) R.drawable.background_progress_task_green else R.drawable.background_progress_task_pink
            return drawable
        }
    }
}
