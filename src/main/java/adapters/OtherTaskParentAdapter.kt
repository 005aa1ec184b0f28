/*
 * Builds a vertical feed of task groups from a shared list of models that callers change directly.
 * Each row's view type comes from its model. In the regular vertical mode, a non-zero type gets an
 * appointment row. Every other row gets a group row with its own nested list, which in horizontal
 * mode is paired with page tabs. The row count is kept in a separate field, so callers must change
 * modelList and then call refreshItemCount, updateItemCount or clearItems before the RecyclerView
 * sees the change. Actions from group rows and their child rows go out through the one
 * ActionListener.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionAdBinding
import app.databinding.TaskOtherParentBinding
import app.strings.ActionType
import app.strings.ResourceKey
import com.google.android.material.tabs.TabLayout
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.OtherTaskParentModel
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener
import localization.TextLocalizer
import java.util.ArrayList

class OtherTaskParentAdapter(
    private val type: Int,
    private val modelList: ArrayList<OtherTaskParentModel>,
    private val isCompact: Boolean,
    private val isHorizontal: Boolean,
    private val listener: ActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the count the RecyclerView sees. It can lag behind modelList.size until one of the
     * update methods runs, so positions below it must stay valid in modelList.
     */
    private var itemCount = modelList.size

    inner class AppointmentViewHolder(private val binding: ActionAdBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.setClickListener(this)
        }

        fun bindPosition(position: Int) {
            // The layout is hidden first, so a recycled holder never keeps the visibility from its
            // previous row.
            AppUtils.setViewVisibility(binding.layoutOne, false)
            // Shown only when it follows a non-empty task group
            if (modelList.size > position) {
                // For example, at position 4 the layout shows only if row 3 has a non-zero
                // viewType and a non-empty items list, and row 4's own viewType is 3.
                if (position != 0 && modelList[position - 1].viewType != 0 && modelList[position - 1].items != null && modelList[position - 1].items.isNotEmpty()) {
                    AppUtils.setViewVisibility(
                        binding.layoutOne,
                        modelList[position].viewType == 3
                    )
                }
            }
        }

        override fun onClick(view: View?) {
            // The model is read at click time through absoluteAdapterPosition, so the click always
            // refers to the row as it is now in modelList.
            listener.onAction(
                modelList[absoluteAdapterPosition],
                ActionType.ACTION_EXPLORE
            )
        }
    }

    fun getStoredItemCount(): Int {
        return itemCount
    }

    fun clearItems() {
        // The count is zeroed along with the list, so getItemCount never reports rows that the
        // emptied list no longer has.
        itemCount = 0
        modelList.clear()
        notifyDataSetChanged()
    }

    fun refreshItemCount() {
        itemCount = modelList.size
        notifyDataSetChanged()
    }

    fun updateItemCount() {
        val oldItemCount: Int = itemCount
        itemCount = modelList.size
        // Only the appended range is announced when both counts are non-zero
        if (itemCount == 0 || oldItemCount == 0) {
            notifyDataSetChanged()
        } else {
            // For example, if the count goes from 10 to 15, rows 10 to 14 are announced as
            // inserted. This assumes the new models were only added at the end of modelList.
            notifyItemRangeInserted(
                oldItemCount,
                modelList.size - oldItemCount
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TaskParentViewHolder) {
            val model = modelList[position]
            holder.bind(model, position)
        } else if (holder is AppointmentViewHolder) {
            holder.bindPosition(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType comes from getItemViewType, which is the model's own viewType. In compact
        // or horizontal mode, every type falls through to a group row.
        var viewHolder: RecyclerView.ViewHolder?
        // Appointment rows are used only in the regular vertical list
        if (viewType != 0 && !isCompact && !isHorizontal) {
            val binding =
                ActionAdBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            viewHolder = AppointmentViewHolder(binding)
        } else {
            val binding =
                TaskOtherParentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            viewHolder = TaskParentViewHolder(binding)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun getItemViewType(position: Int): Int {
        // This reads modelList directly, so it must only be asked for positions below itemCount.
        return modelList[position].viewType
    }


    inner class TaskParentViewHolder(private val binding: TaskOtherParentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * One child adapter is created per holder and reused on every bind through updateItems. It
         * is never rebuilt.
         */
        private var childAdapter: OtherTaskAdapter? = null

        init {
            val layoutManager: LinearLayoutManager
            if (isHorizontal) {
                layoutManager =
                    LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            } else {
                layoutManager = LinearLayoutManager(itemView.context)
            }
            binding.taskList.layoutManager = layoutManager

            // Plain child actions are passed on as the four-argument onAction, with this group's
            // adapter position as the view argument, so the listener can tell which group acted.
            childAdapter = OtherTaskAdapter(isCompact,isHorizontal,object : ActionListener() {
                // This three-argument override is the plain action described in the existing
                // comment. The group's position is read when the child acts, not when the holder
                // is bound.
                override fun onAction(
                    any: Any,
                    actionType: ActionType,
                    variable: Any
                ) {
                    super.onAction(any, actionType, variable)
                    listener.onAction(
                        any,
                        actionType,
                        variable,
                        absoluteAdapterPosition
                    )
                }

                override fun onAction(
                    any: Any,
                    actionType: ActionType,
                    variable: Any,
                    view: Any
                ) {
                    super.onAction(any, actionType, variable, view)
                    // Four-argument child actions already carry a view argument, so they are
                    // passed on unchanged.
                    listener.onAction(any, actionType, variable, view)
                }
            })


            binding.taskList.adapter = childAdapter
            // With nested scrolling off, the child list does not share nested scroll events with
            // the outer list it sits in.
            binding.taskList.isNestedScrollingEnabled = false
            if (isHorizontal) {
                // In horizontal mode, scrolling keeps the tab matching the first visible child
                // selected. If there is no tab at that index, getTabAt returns null and nothing is
                // selected.
                binding.taskList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        binding.tabLayout.getTabAt(
                            layoutManager.findFirstVisibleItemPosition()
                        )?.select()
                    }
                })
            }
        }

        private fun setupTabs(model: OtherTaskParentModel) {
            AppUtils.setViewVisibility(binding.tabLayout)
            // Old listeners are removed before the tabs are rebuilt, so a recycled holder never
            // scrolls a previous group's list. The new listener is added only after all tabs
            // exist, so the automatic selection of the first tab added does not cause a scroll.
            binding.tabLayout.clearOnTabSelectedListeners()
            binding.tabLayout.removeAllTabs()
            // One empty tab is added per child item, so tab index equals child position. For
            // example, three items give tabs 0 to 2.
            for (otherTaskModel in model.items) {
                binding.tabLayout.addTab(binding.tabLayout.newTab())
            }
            binding.tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        // Tab positions map directly to child positions. A tab selected by the
                        // scroll listener scrolls the list to the item that is already first
                        // visible.
                        binding.taskList.scrollToPosition(tab.position)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }

        fun bind(model: OtherTaskParentModel, position: Int) {
            // Every bind resets the panels to the same starting state before branching, because
            // holders are reused across groups with different contents.
            AppUtils.setViewVisibility(binding.firstPanel)
            AppUtils.setViewVisibility(
                binding.thirdPanel,
                false
            )
            AppUtils.setViewVisibility(
                binding.tabLayout,
                false
            )
            if (isCompact || isHorizontal) {
                AppUtils.setViewVisibility(
                    binding.footerView,
                    false
                )
                AppUtils.setViewVisibility(
                    binding.tabLayout,
                    false
                )
                if (model.items.isNotEmpty()) {
                    if (isHorizontal) {
                        // Tabs are built only for horizontal groups with at least two items. A
                        // single item never gets a tab strip.
                        if (model.items.size > 1) {
                            setupTabs(model)
                        }
                    }
                    AppUtils.setViewVisibility(
                        binding.secondPanel,
                        false
                    )
                    AppUtils.setViewVisibility(binding.taskList)
                    // The row's position at bind time and the group's dayOffset are passed along
                    // with the items.
                    childAdapter?.updateItems(
                        position,
                        model.items,
                        model.dayOffset
                    )
                } else {
                    // An empty group in compact or horizontal mode hides its whole first panel.
                    AppUtils.setViewVisibility(
                        binding.firstPanel,
                        false
                    )
                }
                // The progress bar is looked up by id and its reference is stored on the model, so
                // other code can reach this row's bar through the model. In the regular mode this
                // stays unset.
                model.progressBar = itemView.findViewById<ProgressBar>(R.id.id_progress_bar_parent_adapter)
            } else {
                AppUtils.setViewVisibility(binding.footerView)
                binding.setTaskParent(model)
                // Pending bindings are applied now, so the data-bound values are set before
                // dateText may be overwritten by the no-task label below.
                binding.executePendingBindings()
                // The date view is handed to the model so it can be reached later through the
                // model. After recycling, it may point at a view now showing another group.
                model.pendingTextView = binding.dateText
                if (model.items.isNotEmpty()) {
                    AppUtils.setViewVisibility(
                        binding.taskList,
                        true
                    )

                    childAdapter?.updateItems(
                        position,
                        model.items,
                        model.dayOffset
                    )

                    // When nothing is pending, the bound date text is replaced by the localized
                    // no-task label.
                    if (model.pendingCount == 0) {
                        TextLocalizer.setText(
                            binding.dateText,
                            ResourceKey.STRING_LABEL_NO_TASK
                        )
                    }

                    // The loading animation shows only on the first row, and only when that row
                    // has items.
                    AppUtils.setViewVisibility(
                        binding.loadingAnimation,
                        position == 0
                    )
                } else {
                    AppUtils.setViewVisibility(
                        binding.loadingAnimation,
                        false
                    )

                    // An empty group below the first row hides its first panel. An empty first row
                    // keeps its panel but shows thirdPanel in place of the list and the date.
                    if (position != 0) {
                        AppUtils.setViewVisibility(
                            binding.firstPanel,
                            false
                        )
                    } else {
                        AppUtils.setViewVisibility(
                            binding.taskList,
                            false
                        )
                        AppUtils.setViewVisibility(
                            binding.dateText,
                            false
                        )
                        AppUtils.setViewVisibility(
                            binding.thirdPanel,
                            true
                        )
                    }
                }
            }
        }
    }
}
