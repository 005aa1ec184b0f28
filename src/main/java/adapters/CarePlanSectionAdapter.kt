/*
 * Shows a list of CarePlanModel rows in one of three row layouts, fixed for the whole adapter by
 * layoutType, because getItemViewType returns that value for every position. Data enters only
 * through replaceItems or clear, which keep modelList and itemCount in step and then redraw every
 * row. Each holder binds one model and may build nested adapters whose callbacks wrap the inner
 * event and forward it to the shared ActionListener, adding the row's position or model. Holders
 * look up rows by absoluteAdapterPosition when an event fires, so modelList must still match the
 * shown rows when a click arrives.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CarePlanTasksBinding
import app.databinding.HomeCarePlanItemBinding
import app.databinding.SelectCarePlanItemBinding
import listeners.ActionListener
import app.strings.ActionType
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ActionParentModel
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.OtherTaskParentModel
import com.zalverel.patient.utilities.AppUtils

class CarePlanSectionAdapter(private val layoutType: Int, private val listener: ActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable, but the number of rows shown comes from itemCount, which is set only by
     * clear and replaceItems, so elements added here directly stay hidden until one of those runs.
     */
    val modelList: ArrayList<CarePlanModel> = ArrayList()
    /**
     * Value reported by getItemCount; equals modelList.size after each replaceItems or clear.
     */
    private var itemCount = 0

    fun clear() {
        itemCount = 0
        modelList.clear()
        notifyDataSetChanged()
    }

    /**
     * Copies the array's elements into the existing list, so later writes to the array do not
     * change what is shown; for example, an array of 3 models sets itemCount to 3.
     */
    fun replaceItems(modelList: Array<CarePlanModel>) {
        this.modelList.clear()
        this.modelList.addAll(modelList)
        itemCount = this.modelList.size
        notifyDataSetChanged()
    }

    /**
     * All three branches read the same model by position; they differ only in which bind signature
     * the holder takes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TaskSectionHolder) {
            val model: CarePlanModel = modelList[position]
            holder.bind(model, position)
        } else if (holder is SingleItemHolder) {
            val model: CarePlanModel = modelList[position]
            holder.bind(model)
        } else if (holder is GridSectionHolder) {
            val model: CarePlanModel = modelList[position]
            holder.bind(model, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 is the home schedule, 6 and 9 are single items, anything else is the task grid
        return if (viewType == 1) {
            val itemBinding: HomeCarePlanItemBinding = HomeCarePlanItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
            )
            TaskSectionHolder(itemBinding)
        } else if (viewType == 6 || viewType == 9) {
            val bin: SelectCarePlanItemBinding = SelectCarePlanItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
            )
            SingleItemHolder(bin)
        } else {
            val itemBinding: CarePlanTasksBinding = CarePlanTasksBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
            )
            GridSectionHolder(itemBinding)
        }
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * Every row gets the same type, so each adapter instance uses one holder kind; for example,
     * layoutType 9 makes every row a SingleItemHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return layoutType
    }

    /**
     * In layout 9 rows are clickable and report their position; in any other single layout the
     * label is dimmed and the container loses its background and clickability, giving a read-only
     * list.
     */
    inner class SingleItemHolder(private val binding: SelectCarePlanItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()), View.OnClickListener {
        fun bind(model: CarePlanModel) {
            binding.setTitle(model.title)
            // Only layout 9 registers this holder as the click listener, so onClick can fire only
            // in that layout.
            if (layoutType == 9) {
                binding.setClickListener(this)
            } else {
                binding.label.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorTextPrimaryAlpha
                    )
                )
                binding.container.setBackground(null)
                binding.container.setClickable(false)
            }
            // Applies the title right away instead of on the next frame, so a recycled row does
            // not briefly show the previous title.
            binding.executePendingBindings()
        }

        /**
         * Sends only the row position; the receiver has to resolve the model itself.
         */
        override fun onClick(v: View) {
            listener.onAction(getAbsoluteAdapterPosition())
        }
    }

    inner class GridSectionHolder(private val binding: CarePlanTasksBinding) :
        RecyclerView.ViewHolder(binding.getRoot()), View.OnClickListener {
        /**
         * One child adapter is created per holder and reused across binds; its callback turns any
         * inner event into ACTION_EXPLORE, passing the row's model with the inner data as the
         * nested payload.
         */
        private val itemAdapter: TaskAdapter = TaskAdapter(
            layoutType,
            object : ActionListener() {
                override fun onAction(data: Any, type: ActionType, nestedData: Any) {
                    super.onAction(data, type, nestedData)
                    // The model is read at event time rather than captured in bind, so it matches
                    // whichever row the holder shows now.
                    val model: CarePlanModel = modelList.get(absoluteAdapterPosition)
                    listener.onAction(model, ActionType.ACTION_EXPLORE, data)
                }
            })

        init {
            // Two-column grid; disabling nested scrolling keeps the inner grid from scrolling
            // apart from the outer list.
            binding.recyclerView.setLayoutManager(GridLayoutManager(itemView.context, 2))
            binding.recyclerView.setItemAnimator(DefaultItemAnimator())
            binding.recyclerView.setAdapter(itemAdapter)
            binding.recyclerView.setNestedScrollingEnabled(false)
            // A tap on emptyText reports the row position through onClick.
            binding.emptyText.setOnClickListener(this)
        }

        fun bind(model: CarePlanModel, position: Int) {
            binding.setTitle(
                if (layoutType == 1) "Your " + model.title + " schedule" else model.title
            )
            binding.executePendingBindings()
            // Only layout 2 hides emptyText; other layouts leave its visibility as the layout sets
            // it.
            if (layoutType == 2) {
                AppUtils.setViewVisibility(binding.emptyText, false)
            }
            // The second argument is true only for the first row (position 0).
            itemAdapter.updateTasks(model.taskModels, position == 0)
        }

        override fun onClick(view: View) {
            listener.onAction(getAbsoluteAdapterPosition())
        }
    }

    inner class TaskSectionHolder(private val binding: HomeCarePlanItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()), View.OnClickListener {
        /**
         * Both child adapters are replaced on each bind that has data for them; a bind without
         * that data leaves the earlier adapter attached but hidden.
         */
        private var taskAdapter: OtherTaskParentAdapter? = null
        private lateinit var actionAdapter: ActionListAdapter

        init {
            binding.activityList.setLayoutManager(LinearLayoutManager(itemView.context))
            binding.carePlanList.setNestedScrollingEnabled(false)
            binding.activityList.setNestedScrollingEnabled(false)
        }

        fun bind(model: CarePlanModel, position: Int) {
            binding.setHeading("Your " + model.title + " schedule")
            binding.setClickHandler(this)
            binding.executePendingBindings()
            val taskModels: List<OtherTaskParentModel>? = model.taskDataModels
            val actions: List<ActionParentModel>? = model.actionDataModels

            // A section counts as having content only when its first group has items: taskModels
            // of [empty group, group of 3] gives false for tasks, since only index 0 is checked.
            var show = false
            if ((taskModels != null && !taskModels.isEmpty() && !taskModels[0].items.isEmpty()) ||
                (actions != null && !actions.isEmpty() && !actions[0].items.isEmpty())
            ) {
                show = true
            }

            // Both inner lists are hidden first and shown again below only for the parts with
            // data, so a recycled holder does not keep a list from a previous row.
            AppUtils.setViewVisibility(binding.planContainer, show)
            AppUtils.setViewVisibility(binding.activityList, false)
            AppUtils.setViewVisibility(binding.carePlanList, false)

            // Same test as the task half of the show check above.
            if (taskModels != null && !taskModels.isEmpty() && !taskModels[0].items.isEmpty()) {
                val tasks = ArrayList<OtherTaskParentModel>()
                AppUtils.setViewVisibility(binding.activityList)
                AppUtils.setViewVisibility(binding.titleText)
                // The adapter receives its own list, so later changes to model.taskDataModels do
                // not reach it.
                tasks.addAll(taskModels)
                taskAdapter = OtherTaskParentAdapter(layoutType,
                    tasks,
                    false,
                    true,
                    object : ActionListener() {
                        // Forwards the event with the same object passed both as data and as the
                        // cast model; a payload that is not an OtherTaskParentModel throws
                        // ClassCastException.
                        override fun onAction(data: Any, type: ActionType) {
                            super.onAction(data, type)
                            val model: OtherTaskParentModel = data as OtherTaskParentModel
                            listener.onAction(data, type, model)
                        }

                        // Four-argument events pass through unchanged.
                        override fun onAction(
                            first: Any, type: ActionType, second: Any,
                            data: Any
                        ) {
                            super.onAction(first, type, second, data)
                            listener.onAction(first, type, second, data)
                        }
                    })
                binding.activityList.setAdapter(taskAdapter)
            }

            if (actions != null && !actions.isEmpty() && !actions[0].items.isEmpty()) {
                AppUtils.setViewVisibility(binding.carePlanList)
                // The last argument is true only for the last row; with itemCount 4, only position
                // 3 passes true.
                actionAdapter = ActionListAdapter(true,
                    object : ActionListener() {
                        // Drops the inner data and reports ACTION_NEXT_ACTION with this row's
                        // position.
                        override fun onAction(data: Any) {
                            super.onAction(data)
                            listener.onAction(
                                absoluteAdapterPosition,
                                ActionType.ACTION_NEXT_ACTION
                            )
                        }

                        // Adds this row's position as the fourth argument before forwarding.
                        override fun onAction(first: Any, type: ActionType, data: Any) {
                            super.onAction(first, type, data)
                            listener.onAction(
                                first,
                                type, data, absoluteAdapterPosition
                            )
                        }
                    },
                    position == itemCount - 1
                )
                binding.carePlanList.setAdapter(actionAdapter)
                // Items are added after the adapter is attached, then refresh is called to show
                // them.
                actionAdapter.modelList.addAll(actions)
                actionAdapter.refresh()
            }

            val codeName = model.codeName
            // The header and button appear only when codeName contains "pcp" or "pcos" and
            // activeDay is above 1: activeDay 1 hides them, 2 shows them, and a null codeName
            // always hides them.
            if (codeName != null && (codeName.contains("pcp") || codeName.contains("pcos"))) {
                AppUtils.setViewVisibility(binding.headerText, model.activeDay > 1)
                AppUtils.setViewVisibility(binding.actionButton, model.activeDay > 1)
            } else {
                AppUtils.setViewVisibility(binding.headerText, false)
                AppUtils.setViewVisibility(binding.actionButton, false)
            }
        }

        /**
         * The two summary ids map to ACTION_EXPLORE_SUMMARY, the view-all button to ACTION_NEXT,
         * and any other view that reaches this handler to ACTION_EXPLORE, each with the row
         * position.
         */
        override fun onClick(v: View) {
            if (v.id == R.id.id_text_button_summary || v.id == R.id.id_button_summary) {
                listener.onAction(absoluteAdapterPosition, ActionType.ACTION_EXPLORE_SUMMARY)
            } else {
                listener.onAction(
                    absoluteAdapterPosition,
                    if (v.id == R.id.id_button_view_all) ActionType.ACTION_NEXT else ActionType.ACTION_EXPLORE
                )
            }
        }
    }
}
