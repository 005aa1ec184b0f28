/*
 * Shows a list of ActionModel rows, each with a title, a due-date line and a coloured type label
 * picked from the title's prefix, and hands a tapped row's model to listener. BaseAdapter supplies
 * modelList, which onBindViewHolder indexes by position. bind reads the same list again for the
 * last-row divider check, and onClick reads it for the tap lookup, so both see the list as it
 * stands at that moment.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.databinding.AdapterTimelineChildBinding
import app.strings.ResourceKey
import com.zalverel.patient.R
import com.zalverel.patient.base.BaseAdapter
import com.zalverel.patient.base.BaseViewHolder
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.ActionModel
import extensions.setLocalizedText

class ActionChildAdapter(val listener: (ActionModel) -> Unit) : BaseAdapter<BaseViewHolder<in ProgressHolder>>() {

    /**
     * Every view type gets the same ActionViewHolder, and viewType is never read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProgressHolder> {
        return ActionViewHolder(parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in ProgressHolder>, position: Int) {

        // Holders of any other type are left unbound.
        if(holder is ActionChildAdapter.ActionViewHolder){

            holder.bind(modelList[position], position)

        }


    }

    inner class ActionViewHolder(private val binding: AdapterTimelineChildBinding):
        BaseViewHolder<ProgressHolder>(binding), View.OnClickListener {

        constructor(parent: ViewGroup): this(AdapterTimelineChildBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun bind(baseModel: ProgressHolder, position: Int) {

            if (baseModel is ActionModel) {

                binding.setClickListener(this)

                binding.textSecond.text = baseModel.title

                // It is made visible before the branches because a recycled holder may still be
                // hidden from an earlier pass through the final else branch.
                binding.textThird.isVisible = true

                // The if-chain both styles the label and yields what setLocalizedText shows: a
                // ResourceKey for vaccination or test, or an empty string otherwise. The prefix is
                // tested on the lower-cased title, so "Vaccine" and "VAC-1" both take the first
                // branch and "Test kit" takes the second, while a title such as "Check-up" hides
                // the label.
                val textThird: Any =

                    if (baseModel.title!!.lowercase().startsWith("vac")) {

                        binding.textThird.setTextColor(
                            ContextCompat.getColor(itemView.context, R.color.colorPurple)
                        )

                        binding.textThird.isSelected = true

                        ResourceKey.TIMELINE_TYPE_VACCINATION

                    } else if (baseModel.title!!.lowercase().startsWith("test")) {

                        binding.textThird.isSelected = false

                        binding.textThird.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.colorButtonGreen
                            )
                        )

                        ResourceKey.TIMELINE_TYPE_TEST


                    } else {

                        binding.textThird.isVisible = false
                        ""
                    }

                binding.textThird.setLocalizedText(textThird)

                // The model is given this row's icon view before ActionAdapter.bindCheckIcon is
                // called with it.
                baseModel.imageView = binding.icon

                ActionAdapter.bindCheckIcon(baseModel, itemView.context)

                // The due-date label is filled with the model's timeStamp as its parameter.
                binding.textFirst.setLocalizedText(

                    ResourceKey.STRING_LABEL_DUE_DATE_COLON,
                    params = baseModel.timeStamp
                )

                // Only the last row hides its divider: with three items, positions 0 and 1 show it
                // and position 2 does not.
                binding.divider.isVisible = position != modelList.size - 1

            }

        }

        /**
         * The model is looked up by the holder's adapter position at tap time rather than kept
         * from bind.
         */
        override fun onClick(view: View) {

            listener(
                modelList[absoluteAdapterPosition] as ActionModel
            )

        }

    }

}
