/*
 * Renders summary rows in a RecyclerView and shows a shimmer placeholder row for one view type.
 * onCreateViewHolder picks the holder by view type, and onBindViewHolder fills only
 * SummaryViewHolder rows from the shared modelList. bind first resets every optional view and then
 * enables the ones the item's key, metadata and counts call for, because holders are recycled and
 * would otherwise keep an earlier row's state. Percent-based helpers turn percentComplete into a
 * label, colour, background and progress drawable. Clicks go back to the ActionListener with the
 * item at the holder's current position.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.AdapterSummaryRateBinding
import app.databinding.SummaryShimmerBinding
import app.strings.ResourceKey
import com.zalverel.patient.R
import com.zalverel.patient.base.BaseAdapter
import com.zalverel.patient.base.BaseViewHolder
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.SummaryItemModel
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import listeners.ActionListener
import localization.TextLocalizer

class SummaryAdapter(
    private val listener: ActionListener
) :
    BaseAdapter<BaseViewHolder<ProgressHolder>>() {

    /**
     * Chooses which weight label prefixes the current weight in TRACK_WEIGHT rows. It is read only
     * during bind, so a change shows only on rows bound after it.
     */
    var useCurrentWeightLabel = true
    override fun onBindViewHolder(holder: BaseViewHolder<ProgressHolder>, position: Int) {
        // Shimmer rows carry no model data, so they are skipped here.
        if (holder is SummaryViewHolder) {
            val model = modelList[position]
            holder.bind(model, position)
        }
    }

    /**
     * Any view type other than the shimmer one gets a SummaryViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProgressHolder> {
        val holder: BaseViewHolder<ProgressHolder>

        // 1111 is the shimmer placeholder row
        if (viewType == SHIMMER_VIEW_TYPE) {
            val binding = SummaryShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = BaseAdapter.BaseGenericViewHolder(
                binding
            )
        } else
            holder = SummaryViewHolder(parent)
        return holder
    }

    inner class SummaryViewHolder(private val binding: AdapterSummaryRateBinding) :
        BaseViewHolder<ProgressHolder>(binding), View.OnClickListener {

        constructor(parent: ViewGroup) : this(
            AdapterSummaryRateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        /**
         * Captured from the freshly inflated layout so bind can undo the red or green tint a
         * recycled row got from an earlier weight item.
         */
        private val defaultSixthColors = binding.textSixth.textColors

        /**
         * Calls !! on total, completed and percentComplete for every item, and on key for every
         * item except SELF_REPORTED_IMPROVEMENT, so a null in any of these throws
         * NullPointerException.
         */
        override fun bind(baseModel: ProgressHolder, position: Int) {

            if (baseModel !is SummaryItemModel)
                return

            val model = baseModel as SummaryItemModel

            binding.setClickListener(this)
            binding.textFifth.text = model.name


            // Weight views start hidden and uncoloured, and only the TRACK_WEIGHT branch below
            // turns them back on.
            AppUtils.setViewVisibility(binding.textThird, false)
            AppUtils.setViewVisibility(binding.textSixth, false)
            binding.textSixth.setTextColor(defaultSixthColors)

            if (!model.metadata.isNullOrEmpty() && model.key == "TRACK_WEIGHT") {
                if (model.metadata!!.containsKey("currentWeight")) {
                    AppUtils.setViewVisibility(binding.textSixth)
                    binding.textSixth.text =
                        (if (useCurrentWeightLabel) MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_CURRENT_WEIGHT)
                        else MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_YOUR_WEIGHT)) + " " + model.metadata!!["currentWeight"] + " kgs"
                }

                // Both keys must be present. The LOSS value gives a loss label and a red
                // current-weight colour, and any other lossOrGain value is treated as a gain with
                // green.
                if (model.metadata!!.containsKey("weightChange") && model.metadata!!.containsKey("lossOrGain")) {
                    AppUtils.setViewVisibility(binding.textThird)
                    if (model.metadata!!["lossOrGain"] == "LOSS") {
                        binding.textThird.text =
                            MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_LOSS_COLON) + " " + model.metadata!!["weightChange"]?.toInt() + " kgs"
                        binding.textSixth.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.colorSummaryRed
                            )
                        )
                    } else {
                        binding.textSixth.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.colorSummaryGreen
                            )
                        )
                        binding.textThird.text =
                            MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_GAINED) + " " + model.metadata!!["weightChange"]?.toInt() + " kgs"
                    }
                }
            }

            // Hides every key-specific view before the branches below show the ones each kind of
            // item needs.
            AppUtils.setViewVisibility(binding.imageFirst, false)
            AppUtils.setViewVisibility(binding.layoutFourth, false)
            AppUtils.setViewVisibility(binding.textFirst, false)
            AppUtils.setViewVisibility(binding.layoutSecond, false)
            AppUtils.setViewVisibility(binding.imageSecond, false)
            AppUtils.setViewVisibility(binding.layoutThird, false)


            // Shown when nothing is due (total 0) or the item is unfinished. For example 3/5 shows
            // it, 5/5 hides it and 0/0 shows it.
            AppUtils.setViewVisibility(
                binding.button,
                (model.total != null && model.total == 0) || model.completed != model.total
            )
            // The rating item replaces the default button rule: the button appears only before any
            // rating, and the description only after one.
            if (model.key == "SELF_REPORTED_IMPROVEMENT") {
                AppUtils.setViewVisibility(binding.imageFirst)
                AppUtils.setViewVisibility(binding.button, model.completed!! == 0)
                TextLocalizer.setText(binding.button,ResourceKey.STRING_BUTTON_NAME_RATE_US)
                AppUtils.setViewVisibility(
                    binding.textThird,
                    model.completed!! > 0
                )
                TextLocalizer.setText(
                    binding.textThird,
                        ResourceKey.STRING_LABEL_SUMMARY_RATE_DESC
                )

            } else {
                AppUtils.setViewVisibility(
                    binding.layoutSecond,
                    model.total != null && model.total == 0
                )
                TextLocalizer.setText(binding.button,ResourceKey.STRING_BUTTON_NAME_TRACK_NOW)
                AppUtils.setViewVisibility(binding.layoutFourth)
                AppUtils.setViewVisibility(binding.textFirst, (model.completed!! != 0))
                AppUtils.setViewVisibility(binding.imageSecond, (model.completed!! == 0))
                // Gives text such as "3/5", with the percentage in textFirst, which is visible
                // only once something is completed.
                binding.textFourth.text = "" + model.completed + "/" + model.total
                binding.textFirst.text = "" + model.percentComplete + "%"
                binding.imageSecond.setImageResource(getIconForKey(model.key!!))
                binding.progressBar.max = model.total!!
                binding.progressBar.progress = model.completed!!
                binding.progressBar.progressDrawable = itemView.context.resources.getDrawable(
                    getProgressDrawableForPercent(model.percentComplete!!),
                    null
                )
            }
            binding.textFirst.setTextColor(
                getStatusColor(
                    model.percentComplete!!,
                    itemView.context
                )
            )
            // With nothing completed the icon is tinted white, and the menstrual item additionally
            // shows layoutThird. Otherwise the tint follows the status colour.
            if (model.completed!! == 0) {
                binding.imageThird.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorWhite
                    )
                )
                if (model.key == "MENSTRUAL_REGULARITY") {
                    AppUtils.setViewVisibility(binding.layoutThird)
                }
            } else
                binding.imageThird.setColorFilter(
                    getStatusColor(
                        model.percentComplete!!,
                        itemView.context
                    )
                )

            binding.imageThird.setBackgroundResource(getBackgroundForPercent(model.percentComplete!!))
            binding.textSecond.setTextColor(
                getStatusColor(
                    model.percentComplete!!,
                    itemView.context
                )
            )
            // Runs for every key, so SELF_REPORTED_IMPROVEMENT rows also need non-null total and
            // completed.
            binding.progressBar.max = model.total!!
            binding.progressBar.progress = model.completed!!
            binding.textSecond.text = getStatusLabel(model.percentComplete!!)
            // Each bind creates a new ProgressAdapter for the subcategories, so no rows carry over
            // from a recycled holder.
            if (!model.subCategories.isNullOrEmpty()) {
                AppUtils.setViewVisibility(binding.recyclerView)
                val adapter = ProgressAdapter()
                binding.recyclerView.adapter = adapter
                adapter.modelList.addAll(model.subCategories!!)
                adapter.refresh()

            } else {
                AppUtils.setViewVisibility(binding.recyclerView, false)
            }

        }

        /**
         * Checked top-down: 81 and up is doing great, 21–80 on track, 1–20 needs improvement, and
         * 0 or a negative value means no data. For example, 50 gives the on-track label.
         */
        private fun getStatusLabel(percent: Int): String {
            return when {
                (percent >= 81) -> MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_SUMMARY_STATUS_DOING_GREAT)
                (percent >= 21) -> MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_SUMMARY_STATUS_TRACK)
                (percent in 1..20) -> MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_SUMMARY_IMPROVE)
                else -> MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_NO_DATA)
            }
        }

        /**
         * Any key not listed, including unknown ones, falls back to the mood icon.
         */
        private fun getIconForKey(key: String): Int {
            return when (key) {
                "TRACK_WEIGHT" -> R.drawable.icon_vd_summary_weight
                "TEST_VACCINATION" -> R.drawable.icon_vd_summary_tests
                "SKIN_HEALTH" -> R.drawable.icon_vd_summary_skin
                "MEDICINE_INTAKE" -> R.drawable.icon_vd_summary_medicine
                "MENSTRUAL_REGULARITY" -> R.drawable.icon_vd_summary_menstrual
                else -> R.drawable.icon_vd_summary_mood
            }
        }

        /**
         * 81 matches the first range, so it is blue and not green. Values 1–20, negatives and
         * anything above 101 fall through to pink.
         */
        private fun getBackgroundForPercent(percent: Int): Int {
            return when {
                (percent in 81..101) -> R.drawable.background_summary_blue
                (percent in 21..81) -> R.drawable.background_summary_green
                (percent == 0) -> R.drawable.background_summary_red
                else -> R.drawable.background_summary_pink
            }
        }

        /**
         * Has no separate zero case, so 0 shares the pink drawable with 1–20.
         */
        private fun getProgressDrawableForPercent(percent: Int): Int {
            return when {
                (percent >= 81) -> R.drawable.circular_progress_summary_blue
                (percent >= 21) -> R.drawable.circular_progress_summary_green
                else -> R.drawable.circular_progress_summary_pink
            }
        }

        /**
         * Looks up the item by absoluteAdapterPosition at click time and does not keep the bound
         * model.
         */
        override fun onClick(view: View?) {
            listener.onAction(
                modelList[absoluteAdapterPosition]
            )
        }
    }

    companion object SummaryColors {
        /**
         * Shared with bind for text and icon tints, with the same ranges as
         * getBackgroundForPercent. For example, 0 gives red, 15 pink, 50 green and 90 blue.
         */
        fun getStatusColor(percent: Int, context: Context): Int {
            return ContextCompat.getColor(
                context,
                when {
                    (percent in 81..101) -> R.color.colorSummaryBlue
                    (percent in 21..81) -> R.color.colorSummaryGreen
                    (percent == 0) -> R.color.colorSummaryRed
                    else -> R.color.colorSummaryPink
                }
            )
        }
    }


}
