/*
 * Shows ReviewModel entries from a list the caller owns and passes in, in one of two layouts
 * chosen for the whole adapter by layoutType. The row count given to RecyclerView is kept apart in
 * count and changes only through refresh, addReview and updateAfterLoad, so reviews added to the
 * shared list stay hidden until one of these runs. Both holders give the model bound at the last
 * position a reference to that row's progress bar and clear it on the others, so the caller can
 * show loading at the end of the list.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdapterReviewBinding
import app.databinding.ReviewFragmentBinding
import app.images.DateUtils
import app.images.ImageLoader
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ReviewModel
import com.zalverel.patient.utilities.AppUtils

class ReviewAdapter(
    private val layoutType: Int,
    private val modelList: ArrayList<ReviewModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Rows currently shown; can lag behind modelList.size until it is synced.
         */
        private var count = 0
    fun getCount(): Int {
        return count
    }


    /**
     * The loop index maps to star views in the order imageThird, imageFifth, imageFourth,
     * imageSecond, imageFirst, and the first count of these are filled; count 3 fills imageThird,
     * imageFifth and imageFourth, a count of 0 or less fills none, and any count above 5 fills
     * all.
     */
    private fun fillStars(count: Int, binding: AdapterReviewBinding) {
        var imageView: AppCompatImageView
        for (i in 0..4) {
            imageView = when (i) {
                0 -> binding.imageThird
                1 -> binding.imageFifth
                2 -> binding.imageFourth
                3 -> binding.imageSecond
                else -> binding.imageFirst
            }

            if (i <= count - 1) {
                imageView.setImageResource(R.drawable.image_star_fill)
            } else {
                imageView.setImageResource(R.drawable.image_star_un_fill)
            }
        }
    }

    /**
     * Syncs count with the list and redraws every row.
     */
    fun refresh() {
        this.count = modelList.size
        notifyDataSetChanged()
    }

    /**
     * The model always goes in at index 0 and count grows by one; the insertion is reported at
     * position, which matches the list only when position is 0.
     */
    fun addReview(position: Int, model: ReviewModel) {
        count++
        modelList.add(0, model)
        notifyItemInserted(position)
    }

    /**
     * When both old and new counts are non-zero, only the tail is announced: going from 10 to 15
     * reports 5 rows inserted at index 10. If either count is zero, the whole list is redrawn.
     */
    fun updateAfterLoad() {
        var previousCount = count
        count = modelList.size
        
        if (count != 0 && previousCount != 0) {
            notifyItemRangeInserted(previousCount, count - previousCount)
        } else {
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReviewRatingHolder) {
            val item: ReviewModel = modelList[position]
            holder.bind(item, position)
        } else if (holder is ReviewMessageHolder) {
            val item: ReviewModel = modelList[position]
            holder.bind(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Layout type 2 shows reviews with a star rating
        return if (layoutType == 2) {
            val itemBinding =
                AdapterReviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ReviewRatingHolder(itemBinding)
        } else {
            val itemBinding =
                ReviewFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ReviewMessageHolder(itemBinding)
        }
    }

    override fun getItemCount(): Int {
        return count
    }

    inner class ReviewRatingHolder(private val binding: AdapterReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReviewModel, position: Int) {
            ImageLoader.loadUserIconOrInitial(
                binding.avatar,
                item.image,
                item.name
            )
            // Needs a non-null timeStamp; a null one throws here.
            binding.textThird.text = DateUtils.formatDate(item.timeStamp!!)
            binding.textSecond.text =
                if (!item.name.isNullOrEmpty()) item.name else ""
            if (!item.message.isNullOrEmpty()                ) {
                binding.textFirst.text = item.message
                AppUtils.setViewVisibility(binding.textFirst)
            } else {
                AppUtils.setViewVisibility(binding.textFirst, false)
            }

            // Only the row at the last counted position keeps a progress bar reference; any other
            // row clears it on bind.
            if (position == getCount() - 1) {
                item.progressBar = binding.root.findViewById<ProgressBar>(R.id.id_progress_bar)
            } else {
                item.progressBar = null
            }

            // toInt drops the fraction, so a rating of 3.7 fills 3 stars.
            fillStars(item.rating.toInt(), binding)
        }
    }

    inner class ReviewMessageHolder(private val binding: ReviewFragmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReviewModel, position: Int) {
            binding.setReview(item)
            ImageLoader.loadUserIconOrInitial(
                binding.avatar,
                item.image,
                item.name
            )
            AppUtils.setViewVisibility(binding.divider1)
            if (!item.message.isNullOrEmpty()) {
                // The message is trimmed before display, so leading or trailing whitespace is not
                // shown.
                binding.text1.text = item.message!!.trim()
            }
            AppUtils.setViewVisibility(binding.text3, true)
            if (item.timeStamp != null) {
                // The row's date is shown only when a timestamp exists; the second argument is
                // passed as false.
                binding.text3.text = DateUtils.formatDate(item.timeStamp!!, false)
            }

            if (position == getCount() - 1) {
                item.progressBar = binding.root.findViewById<ProgressBar>(R.id.id_progress_bar)
            } else {
                item.progressBar = null
            }

            // divider1 is always shown and divider2 always hidden in this layout.
            binding.divider2.visibility = View.GONE
        }
    }
}
