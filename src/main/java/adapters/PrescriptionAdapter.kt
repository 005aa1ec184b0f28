/*
 * Selection state lives on the FileModel items in BaseAdapter's modelList, and both tap handling
 * and clearSelection change it there. Each change redraws only the affected row and sends the
 * listener one action. Each row shows a fixed PDF icon or a rounded, cropped image, then the file
 * name, the formatted date and a selection marker.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.PrescriptionItemBinding
import app.images.DateUtils
import app.images.ImageLoader
import app.strings.ActionType
import com.zalverel.patient.R
import com.zalverel.patient.base.BaseAdapter
import com.zalverel.patient.base.BaseViewHolder
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.FileModel
import com.zalverel.patient.utilities.AppUtils
import imaging.RoundedCornersTransformation
import listeners.ActionListener

/**
 * Grid of the user's prescription files to pick from (PrescriptionListActivity). A tap toggles the
 * file's isSelected and reports ACTION_ADD when it becomes selected, ACTION_DELETE when cleared.
 */
class PrescriptionAdapter(private val listener: ActionListener) : BaseAdapter<BaseViewHolder<in ProgressHolder>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<in ProgressHolder> =
        FileViewHolder(PrescriptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<in ProgressHolder>, position: Int) {
        holder.bind(modelList[position], position)
    }

    /** Clears every selected file, reporting each one as a tap that clears it would. */
    fun clearSelection() {
        // Items that are not FileModel are skipped. With nothing selected, the listener is never
        // called.
        modelList.forEachIndexed { position, model ->
            if (model is FileModel && model.isSelected) {
                model.isSelected = false
                notifyItemChanged(position)
                listener.onAction(ActionType.ACTION_DELETE)
            }
        }
    }

    inner class FileViewHolder(private val binding: PrescriptionItemBinding) : BaseViewHolder<ProgressHolder>(binding), View.OnClickListener {
        init {
            binding.setClickListener(this)
        }

        override fun bind(model: ProgressHolder, position: Int) {
            // Every item bound here must be a FileModel, because any other ProgressHolder makes
            // this cast throw.
            val file = model as FileModel
            // Only a url ending in lowercase "pdf" gets the fixed icon. A null url takes the image
            // branch.
            if (file.url?.endsWith("pdf") == true) {
                binding.icon.setImageResource(R.drawable.icon_vd_pdf)
            } else {
                // The thumbnail is preferred, and the full url is used only when no thumbnail is
                // set.
                ImageLoader.loadRoundedImageCrop(binding.icon, file.thumbnail ?: file.url, RoundedCornersTransformation.CornerType.ALL)
            }
            binding.titleText.text = file.name
            // A null date sets null text, so a recycled row does not keep the previous file's
            // date.
            binding.subtitleText.text = file.date?.let { DateUtils.formatDate(it, false) }
            // The card layout is the selection marker. It is visible exactly when isSelected is
            // true.
            AppUtils.setViewVisibility(binding.cardLayout, file.isSelected)
        }

        override fun onClick(v: View) {
            val file = modelList[absoluteAdapterPosition] as FileModel
            file.isSelected = !file.isSelected
            notifyItemChanged(absoluteAdapterPosition)
            listener.onAction(if (file.isSelected) ActionType.ACTION_ADD else ActionType.ACTION_DELETE)
        }
    }
}
