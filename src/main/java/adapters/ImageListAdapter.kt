/*
 * Shows a fixed grid or list of images, where each row loads its image with Glide and reflects the
 * model's selected flag. A tap reports the row's adapter position to the shared ActionListener.
 * The row count is taken once from the array when the adapter is built.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewImageAdapterBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ViewImageModel
import listeners.ActionListener

class ImageListAdapter(private val images: Array<ViewImageModel>, private val listener: ActionListener) : RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>() {

    /**
     * Set once from the array size, and getItemCount returns it. Nothing in this class changes it
     * afterwards.
     */
    private var itemCount = images.size

    /**
     * Only tells the RecyclerView that the row at this position changed, so it is bound again from
     * the same array entry. The array and the row count stay as they are.
     */
    fun removeItem(position: Int) {
        notifyItemChanged(position)
    }


    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(images[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding =
            ViewImageAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    inner class ImageViewHolder(private val binding: ViewImageAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The click listener is set once per holder and reads absoluteAdapterPosition at click
            // time, so a recycled holder reports the row it currently shows.
            binding.image.setOnClickListener {
                listener.onAction(absoluteAdapterPosition)
            }
        }

        fun bind(model: ViewImageModel) {
            // Disk caching is off, so each bind loads the image again from model.image. The
            // placeholder is shown until that load completes.
            Glide.with(itemView.context)
                .load(model.image)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.placeholder_rectangle)
                .into(binding.image)
            // Setting isSelected on every bind keeps a recycled view from keeping the selection
            // state of an earlier row.
            binding.image.isSelected = model.selected
        }
    }
}
