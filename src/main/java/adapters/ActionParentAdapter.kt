/*
 * Shows groups of actions as rows, each holding its own nested vertical list. Binding a row sets
 * its optional header and swaps in that group's children. Whether the header and its divider show
 * depends on showTitles, on the group's title and on the row's position.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TimelineBinding
import com.zalverel.patient.base.BaseAdapter
import com.zalverel.patient.base.BaseViewHolder
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.ActionModel
import com.zalverel.patient.jetpacks.entities.ActionParentModel

/**
 * Each row is a titled group with its own nested ActionChildAdapter; listener receives the tapped
 * child and the parent row's position.
 */
class ActionParentAdapter(
    private val showTitles: Boolean,
    val listener: (ActionModel, Int) -> Unit
) : BaseAdapter<BaseViewHolder<in ProgressHolder>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProgressHolder> {

        return ActionParentViewHolder(parent)

    }

    override fun onBindViewHolder(holder: BaseViewHolder<in ProgressHolder>, position: Int) {

        if(holder is ActionParentAdapter.ActionParentViewHolder)
            holder.bind(modelList[position], position)

    }

    inner class ActionParentViewHolder(private val binding: TimelineBinding): BaseViewHolder<ProgressHolder>(binding) {

        /**
         * There is one child adapter per parent holder, reused across binds. The lambda reads
         * absoluteAdapterPosition at tap time, so the reported parent index follows the holder
         * after recycling. The property must sit above the init block that uses it, because Kotlin
         * runs initializers in text order.
         */
        private val childAdapter = ActionChildAdapter { item: ActionModel ->

            listener(item, absoluteAdapterPosition)

        }

        init {

            binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
            binding.recyclerView.adapter = childAdapter

        }

        /**
         * This delegates to the primary constructor, so the init block has already attached the
         * child list by the time it returns.
         */
        constructor(parent: ViewGroup): this(TimelineBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun bind(baseModel: ProgressHolder, position: Int) {

            if(baseModel is ActionParentModel) {

                val model = baseModel as ActionParentModel

                val title = model.title

                // A header shows only when titles are enabled and the group has a title; otherwise
                // both the header text and its divider are hidden.
                if (title == null || !showTitles) {

                    binding.dividerView.isVisible = false
                    binding.emptyText.isVisible = false

                } else {

                    // Position 0 hides the divider above its header, and every later titled row
                    // shows it.
                    binding.dividerView.isVisible = position != 0
                    binding.emptyText.isVisible = true

                    binding.emptyText.text = title

                }

                // The child list is emptied before adding, so a recycled holder does not keep the
                // previous group's children.
                childAdapter.modelList.clear()
                childAdapter.modelList.addAll(model.items)

                childAdapter.refresh()

            }
        }

    }

}
