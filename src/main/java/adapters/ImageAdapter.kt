/*
 * Shows a list of image URLs or paths as rounded-corner gallery items. setItems replaces the whole
 * array and refreshes every row. Each row gets its position and the total count, and a tap reports
 * the string, position and tapped view to the listener.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GalleryItemBinding
import app.images.ImageLoader
import listeners.ActionListener
import imaging.RoundedCornersTransformation
import app.strings.ActionType

class ImageAdapter(private val listener: ActionListener) : RecyclerView.Adapter<ImageAdapter.ImageHolder>() {
    private var items: Array<String>
    /**
     * Copy of items.size, stored by setItems, for the count shown in each row.
     */
    private var itemCount: Int
    fun setItems(models: Array<String>) {
        items = models
        itemCount = models.size
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        return ImageHolder(GalleryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        // Counts from the array itself; it starts empty, so the list shows nothing until setItems
        // is called.
        return items.size
    }

    inner class ImageHolder(private val binding: GalleryItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind(model: String, position: Int) {
            binding.setClickListener(this)
            binding.setSelectedPosition(position)
            // With position, lets the layout show something like "2 of 5" for the second of five
            // images.
            binding.setTotalCount(itemCount)
            ImageLoader.loadRoundedImage(itemView.context, binding.imageView, model, RoundedCornersTransformation.CornerType.ALL)
        }

        override fun onClick(v: View) {
            // The view is passed too, so the listener can use the tapped image.
            listener.onAction(items[absoluteAdapterPosition], ActionType.ACTION_EXPLORE, absoluteAdapterPosition, v)
        }
    }

    init {
        items = emptyArray()
        itemCount = 0
    }
}
