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

/**
 * The caller owns modelList. The adapter shows only count rows, and count follows the list only
 * through refresh, addReview and updateAfterLoad.
 */
class ReviewAdapter(
    private val layoutType: Int,
    private val modelList: ArrayList<ReviewModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var count = 0
    fun getCount(): Int {
        return count
    }


    /**
     * The first count stars are filled. A count of 3 fills stars one to three. A count of 0 or
     * less fills none, and a count above 5 fills all five.
     */
    private fun fillStars(count: Int, binding: AdapterReviewBinding) {
        var imageView: AppCompatImageView
        for (i in 0..4) {
            imageView = when (i) {
                0 -> binding.imageStarOne
                1 -> binding.imageStarTwo
                2 -> binding.imageStarThree
                3 -> binding.imageStarFour
                else -> binding.imageStarFive
            }

            if (i <= count - 1) {
                imageView.setImageResource(R.drawable.image_star_fill)
            } else {
                imageView.setImageResource(R.drawable.image_star_un_fill)
            }
        }
    }

    fun refresh() {
        this.count = modelList.size
        notifyDataSetChanged()
    }

    /**
     * The model always goes to the front of the list. Position only sets which row is reported as
     * inserted.
     */
    fun addReview(position: Int, model: ReviewModel) {
        count++
        modelList.add(0, model)
        notifyItemInserted(position)
    }

    /**
     * After a page is appended to the list, only the new tail is announced. For example, 10 rows
     * growing to 15 inserts the range starting at 10 with a length of 5. The first load, or an
     * empty list, falls back to a full refresh.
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
                binding.idImageUser,
                item.getImage(),
                item.getName()
            )
            // Rating rows require a timestamp, and a null one throws here.
            binding.textThird.text = DateUtils.formatDate(item.getTimeStamp()!!)
            binding.textSecond.text =
                if (item.getName() != null && item.getName().isNotEmpty()) item.getName() else ""
            // Both branches set visibility so a recycled row never shows an older message.
            if (item.getMessage() != null && item.getMessage().isNotEmpty()                ) {
                binding.idTextMessage.text = item.getMessage()
                AppUtils.setViewVisibility(binding.idTextMessage)
            } else {
                AppUtils.setViewVisibility(binding.idTextMessage, false)
            }

            // Only the last row hands its progress bar to its model, which places the loading
            // indicator under the final review. Other rows clear theirs so that models further up
            // do not keep a recycled view.
            if (position == getCount() - 1) {
                item.setProgressBar(binding.root.findViewById<ProgressBar>(R.id.id_progress_bar))
            } else {
                item.setProgressBar(null)
            }

            // toInt drops the fraction, so a rating of 4.7 shows 4 stars.
            fillStars(item.rating.toInt(), binding)
        }
    }

    inner class ReviewMessageHolder(private val binding: ReviewFragmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReviewModel, position: Int) {
            binding.review = item
            ImageLoader.loadUserIconOrInitial(
                binding.idImageUser,
                item.getImage(),
                item.getName()
            )
            AppUtils.setViewVisibility(binding.idView)
            if (item.getMessage() != null && item.getMessage().isNotEmpty()) {
                binding.text1.text = item.getMessage()!!.trim()
            }
            // The time view is shown even when the timestamp is null.
            AppUtils.setViewVisibility(binding.idTextTime, true)
            if (item.getTimeStamp() != null) {
                binding.idTextTime.text = DateUtils.formatDate(item.getTimeStamp(), false)
            }

            if (position == getCount() - 1) {
                item.setProgressBar(binding.root.findViewById<ProgressBar>(R.id.id_progress_bar))
            } else {
                item.setProgressBar(null)
            }

            binding.divider2.visibility = View.GONE
        }
    }
}
