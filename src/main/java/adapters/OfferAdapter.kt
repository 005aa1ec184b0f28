/*
 * Shows a list of offers in one of two layouts chosen by layoutType. Types 1, 2 and 5 give one
 * compact horizontal row per model. Any other value gives vertical cards that skip the first
 * model, so adapter position p reads modelList[p + 1]. submitList stores the models and caches the
 * row count in cachedCount, which getItemViewType, the divider rules and the click guard all read.
 * Loading placeholders arrive as ShimmerModel entries and get a shimmer holder. Real OfferModel
 * rows bind an image, a content description and dividers, and their clicks go to the
 * ActionListener with an action type.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalverel.patient.R
import com.zalverel.patient.base.BaseAdapter
import com.zalverel.patient.base.BaseViewHolder
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.OfferModel
import com.zalverel.patient.jetpacks.entities.ShimmerModel
import com.zalverel.patient.utilities.AppUtils
import app.databinding.OfferShimmerBinding
import app.databinding.OfferVerticalBinding
import app.databinding.OffersBinding
import app.databinding.OffersShimmerItemBinding
import app.images.ImageLoader
import imaging.RoundedCornersTransformation
import listeners.ActionListener
import app.strings.ActionType

class OfferAdapter(private val layoutType: Int, private val listener: ActionListener) : BaseAdapter<BaseViewHolder<in ProgressHolder>>() {

   // Non-compact layouts do not list the first item, so it is left out of the count.
   override fun submitList(modelList: List<ProgressHolder>) {
        // Example: five models give cachedCount 5 when compact and 4 otherwise. In the non-compact
        // case one or zero models give 0, so a single model is never shown there.
        cachedCount = if (isCompactLayout) modelList.size else if (modelList.size > 1) modelList.size - 1 else 0
        this.modelList.clear()
        this.modelList.addAll(modelList)
        // The whole list is redrawn because both the row count and the view types can change with
        // the new models.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in ProgressHolder>, position: Int) {
        if (holder is ShimmerSeparatorViewHolder) {
            val model = modelList[position]
            holder.bind(model, position)
        } else if (holder is ShimmerCardViewHolder) {
            val model = modelList[position]
            holder.bind(model, position)
        } else if (holder is HorizontalOfferViewHolder) {
            val model = modelList[position]
            holder.bind(model, position)
        } else if (holder is OfferViewHolder) {
            // Vertical cards are offset by one into modelList to match the count that drops the
            // first model, so position 0 binds modelList[1].
            val model = modelList[position + 1]
            holder.bind(model, position)
        }
    }

    /**
     * The layout family is fixed by layoutType, so viewType only decides between shimmer and
     * non-shimmer. Every other view type falls through to the offer holder of that family.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProgressHolder> {
        return if (isCompactLayout) {
            if (viewType == SHIMMER_VIEW_TYPE) {
                ShimmerSeparatorViewHolder(parent)
            } else {
                HorizontalOfferViewHolder(OffersBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        } else {
            if (viewType == SHIMMER_VIEW_TYPE) {
                ShimmerCardViewHolder(parent)
            } else {
                OfferViewHolder(OfferVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // In the non-compact case the index uses the same +1 offset as binding. The position <
        // cachedCount check keeps the lookup from reading past the end of the list.
        return if (position < cachedCount && modelList[if (isCompactLayout) position else position + 1] is ShimmerModel) {
            SHIMMER_VIEW_TYPE
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * Uses the same formula as cachedCount in submitList, but computes it from the current list on
     * each call.
     */
    override fun rowCount(): Int =
        if (isCompactLayout) modelList.size else if (modelList.size > 1) modelList.size - 1 else 0

    /**
     * True for layout types 1, 2 and 5, which select the horizontal and separator holders. Any
     * other value selects the vertical card holders.
     */
    private val isCompactLayout: Boolean
        get() = layoutType == 1
                || layoutType == 2 || layoutType == 5


    inner class ShimmerSeparatorViewHolder(private val binding: OffersShimmerItemBinding) : BaseViewHolder<ProgressHolder>(binding) {

        constructor(parent: ViewGroup) : this(OffersShimmerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Both separators are hidden first because holders are recycled. Then row 0 shows
         * priceView and the last counted row (cachedCount - 1) shows pvtView, so with a single row
         * only priceView shows.
         */
        override fun bind(baseModel: ProgressHolder, position: Int) {
            AppUtils.setViewVisibility(binding.priceView, false)
            AppUtils.setViewVisibility(binding.pvtView, false)
            if (position == 0) {
                AppUtils.setViewVisibility(binding.priceView, true)
            } else if (position == cachedCount - 1) {
                AppUtils.setViewVisibility(binding.pvtView, true)
            }
            binding.shimmer1.startShimmer()
        }
    }

    inner class HorizontalOfferViewHolder(private val binding: OffersBinding) : BaseViewHolder<ProgressHolder>(binding), View.OnClickListener {

        override fun bind(baseModel: ProgressHolder, position: Int) {
            if (baseModel is OfferModel) {
                binding.setClickListener(this)
                // Layout type 5 rounds only the top corners of the image, while the other compact
                // types round all four.
                ImageLoader.loadRoundedImageFit(binding.icon, (baseModel as OfferModel).horizontalImage,
                        if (layoutType == 5) RoundedCornersTransformation.CornerType.TOP else RoundedCornersTransformation.CornerType.ALL)
                if ((baseModel as OfferModel).title != null && !baseModel.title!!.isEmpty()) {
                    binding.icon.contentDescription = (baseModel as OfferModel).title
                }

                // Dividers follow the same first/last rule as the shimmer separator rows: reset
                // both, then show the top divider on row 0 and the middle divider on the last
                // counted row.
                AppUtils.setViewVisibility(binding.topDivider, false)
                AppUtils.setViewVisibility(binding.middleDivider, false)
                if (position == 0) {
                    AppUtils.setViewVisibility(binding.topDivider, true)
                } else if (position == cachedCount - 1) {
                    AppUtils.setViewVisibility(binding.middleDivider, true)
                }
                if (layoutType == 5) {
                    AppUtils.setViewVisibility(binding.offersLayout)
                    AppUtils.setViewVisibility(binding.bottomDivider)
                }
            }
        }

        override fun onClick(v: View) {
            // Clicks on positions at or beyond cachedCount are ignored. The share view sends
            // ACTION_SHARE with the image view. Any other view sends ACTION_EXPLORE and then the
            // position-only callback.
            if (absoluteAdapterPosition < cachedCount) {
                if (v.id == R.id.id_parent_share) {
                    listener.onAction(modelList[absoluteAdapterPosition], ActionType.ACTION_SHARE, binding.icon)
                } else {
                    listener.onAction(modelList[absoluteAdapterPosition], ActionType.ACTION_EXPLORE, v)
                    listener.onAction(absoluteAdapterPosition)
                }
            }
        }
    }

    inner class ShimmerCardViewHolder : BaseViewHolder<ProgressHolder> {
        private val binding: OfferShimmerBinding

        constructor(parent: ViewGroup) : this(OfferShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        constructor(binding: OfferShimmerBinding) : super(binding) {
            this.binding = binding
        }

        override fun bind(baseModel: ProgressHolder, position: Int) {
            // Even rows show the first divider and odd rows show the second. For example, row 3
            // gives 3 % 2 == 1 and shows secondDivider.
            if (position == 0 || position % 2 == 0) {
                AppUtils.setViewVisibility(binding.firstDivider, true)
                AppUtils.setViewVisibility(binding.secondDivider, false)
            } else {
                AppUtils.setViewVisibility(binding.firstDivider, false)
                AppUtils.setViewVisibility(binding.secondDivider, true)
            }
            binding.shimmerLayout.startShimmer()
        }
    }

    inner class OfferViewHolder : BaseViewHolder<ProgressHolder>, View.OnClickListener {
        private val binding: OfferVerticalBinding

        constructor(binding: OfferVerticalBinding) : super(binding) {
            this.binding = binding
        }

        override fun bind(baseModel: ProgressHolder, position: Int) {
            if (baseModel is OfferModel) {
                binding.setClickListener(this)
                if ((baseModel as OfferModel).title != null && !baseModel.title!!.isEmpty()) {
                    binding.icon.contentDescription = (baseModel as OfferModel).title
                }
                // The image loads without animation or disk caching and shows the rectangle
                // placeholder until it arrives. It is rounded on all corners with a radius read
                // from an integer resource.
                Glide.with(itemView.context).load((baseModel as OfferModel)
                        .verticalImage).dontAnimate().transform(
                        RoundedCornersTransformation(itemView.context, itemView.findViewById<ImageView>(R.id.id_image), itemView.context.resources.getInteger(R.integer.value_image_slice_radius), RoundedCornersTransformation.CornerType.ALL)).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.placeholder_rectangle).into(itemView.findViewById<ImageView>(R.id.id_image))

                // Uses the same even/odd alternation as the shimmer cards, so the loading and
                // loaded lists place their dividers alike.
                if (position == 0 || position % 2 == 0) {
                    AppUtils.setViewVisibility(binding.dividerTop, true)
                    AppUtils.setViewVisibility(binding.dividerBottom, false)

                } else {
                    AppUtils.setViewVisibility(binding.dividerTop, false)
                    AppUtils.setViewVisibility(binding.dividerBottom, true)

                }
            }
        }

        override fun onClick(v: View) {
            // The +1 offset maps the clicked card back to its model, matching the offset used in
            // onBindViewHolder.
            listener.onAction(modelList[absoluteAdapterPosition + 1], ActionType.ACTION_EXPLORE, v)
        }
    }
}
