/*
 * Shows a vertical list of action groups, plus shimmer placeholders. Each row is either a group
 * card with its own nested list of actions or, when view-all mode is off, an ad-style item row.
 * getItemViewType reads each ActionParentModel's viewType, onCreateViewHolder turns that type into
 * a holder, and onBindViewHolder hands the model at that position to the holder. Group rows build
 * a child ActionAdapter on each bind and pass child actions to the shared listener, tagged with
 * the group's adapter position. The last group row also gives its progress bar view to its model.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActionAdBinding
import app.databinding.ActionParentItemBinding
import app.databinding.NotificationShimmerBinding
import listeners.ActionListener
import extensions.setLocalizedText
import app.strings.ActionType
import app.strings.ResourceKey
import com.zalverel.patient.R
import com.zalverel.patient.base.BaseAdapter
import com.zalverel.patient.base.BaseViewHolder
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.ActionModel
import com.zalverel.patient.jetpacks.entities.ActionParentModel
import com.zalverel.patient.utilities.AppUtils

/**
 * showViewAll decides the layout chosen for non-zero view types and also the group header's click
 * handler and label. spacerVisible is unwrapped with !! in bind, so it must not be passed as null.
 */
class ActionListAdapter(
    private val showViewAll: Boolean,
    private val listener: ActionListener,
    private val spacerVisible: Boolean? = false
) : BaseAdapter<BaseViewHolder<in ProgressHolder>>() {

    override fun onBindViewHolder(
        holder: BaseViewHolder<in ProgressHolder>,
        position: Int
    ) {
        // Holders of any other type, such as the shimmer placeholder, are left unbound.
        when (holder) {
            is ActionParentHolder -> {
                val model = modelList[position]
                holder.bind(model, position)
            }
            is ActionItemHolder -> {
                val model = modelList[position]
                holder.bind(model, position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ProgressHolder> {
        // SHIMMER_VIEW_TYPE is matched before 0, and every other view type falls to the else
        // branch, whose layout depends on showViewAll.
        return when (viewType) {
            // Shimmer placeholder row
            SHIMMER_VIEW_TYPE -> {
                val itemBinding = NotificationShimmerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                BaseGenericViewHolder(itemBinding)
            }
            0 -> {
                val parentBinding = ActionParentItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ActionParentHolder(parentBinding)
            }
            else -> {
                if (showViewAll) {
                    val parentBinding = ActionParentItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                    ActionParentHolder(parentBinding)
                } else {
                    val itemBinding = ActionAdBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                    ActionItemHolder(itemBinding)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return cachedCount
    }

    override fun getItemViewType(position: Int): Int {
        // When rows are present, every entry of modelList must be an ActionParentModel or the cast
        // fails; its viewType drives onCreateViewHolder.
        return if (cachedCount > 0) {
            val model = modelList[position] as ActionParentModel
            model.viewType
        } else {
            super.getItemViewType(position)
        }
    }

    inner class ActionParentHolder(private val parentBinding: ActionParentItemBinding) :
        BaseViewHolder<ProgressHolder>(parentBinding) {
        private var childAdapter: ActionAdapter? = null

        init {
            parentBinding.actionsList.layoutManager = LinearLayoutManager(itemView.context)
            parentBinding.actionsList.itemAnimator = DefaultItemAnimator()
            // Nested scrolling is turned off so the inner list moves with the outer list instead
            // of scrolling on its own.
            parentBinding.actionsList.isNestedScrollingEnabled = false
            if (showViewAll)
                parentBinding.subtitleText.setOnClickListener { view -> onViewAllClicked(view) }
        }

        override fun bind(
            baseModel: ProgressHolder,
            position: Int
        ) {
            if (baseModel is ActionParentModel) {
                val model: ActionParentModel = baseModel
                parentBinding.setActionParentModel(model)
                // Pending bindings run now so the bound values are already in the views before the
                // visibility changes below.
                parentBinding.executePendingBindings()
                //Child Task recycler view
                childAdapter = ActionAdapter(position, showViewAll, object : ActionListener() {
                    override fun onAction(
                        any: Any,
                        actionType: ActionType,
                        variable: Any
                    ) {
                        super.onAction(any, actionType, variable)
                        val childModel = any as ActionModel
                        // Lets the child item update this parent's pending text view
                        childModel.textPending = parentBinding.subtitleText
                        listener.onAction(
                            childModel,
                            actionType,
                            absoluteAdapterPosition
                        )
                    }
                })
                parentBinding.actionsList.adapter = childAdapter

                if (!spacerVisible!!) {
                    AppUtils.setViewVisibility(parentBinding.topView)
                }

                // Holders are reused, so both containers and the pending text are reset on every
                // bind before the branches below adjust them.
                AppUtils.setViewVisibility(parentBinding.footerView)
                AppUtils.setViewVisibility(parentBinding.mainLayout4, false)
                AppUtils.setViewVisibility(parentBinding.subtitleText)
                // With items, the list shows them, and the subtitle gets the no-task label when
                // none are pending. Without items, only the first row swaps the list and subtitle
                // for mainLayout4, while later rows hide their footer.
                if (model.items.isNotEmpty()) {
                    AppUtils.setViewVisibility(parentBinding.actionsList, true)
                    childAdapter?.updateItems(model.items)
                    if (model.pendingCount == 0) {
                        parentBinding.subtitleText.setLocalizedText(ResourceKey.STRING_LABEL_NO_TASK)
                    }
                    // The animation appears only on the first row, and only when view-all mode is
                    // off.
                    AppUtils.setViewVisibility(parentBinding.animationView2, position == 0 && !showViewAll)
                } else {
                    AppUtils.setViewVisibility(parentBinding.animationView2, false)
                    if (position != 0) {
                        AppUtils.setViewVisibility(parentBinding.footerView, false)
                    } else {
                        AppUtils.setViewVisibility(parentBinding.actionsList, false)
                        AppUtils.setViewVisibility(parentBinding.subtitleText, false)
                        AppUtils.setViewVisibility(parentBinding.mainLayout4, true)
                    }
                }
                // Only the last row hands its progress bar to the model. Every other bind clears
                // it, so a recycled holder leaves no stale reference on its model.
                if (position == cachedCount - 1) {
                    baseModel.progressBar = parentBinding.root.findViewById(R.id.id_progress_bar)
                } else
                    baseModel.progressBar = null

                // In view-all mode the subtitle becomes the view-all button text, replacing any
                // no-task label set above.
                if (showViewAll) {
                    parentBinding.subtitleText.setLocalizedText(ResourceKey.STRING_BUTTON_NAME_VIEW_ALL)
                    parentBinding.subtitleText
                        .setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.colorButtonText
                            )
                        )
                }
            }
        }

        /**
         * Wired only when showViewAll is true; it sends ACTION_NEXT with no model.
         */
        private fun onViewAllClicked(view: View) {
            listener.onAction(ActionType.ACTION_NEXT)
        }
    }

    inner class ActionItemHolder(private val itemBinding: ActionAdBinding) :
        BaseViewHolder<ProgressHolder>(itemBinding),
        View.OnClickListener {

        init {
            itemBinding.setClickListener(this)
        }

        override fun bind(
            baseModel: ProgressHolder,
            position: Int
        ) {
            // layoutOne is hidden first. It is shown only when position is within modelList and
            // above 0, and the previous row has a non-zero viewType, has items, and that viewType
            // is 3. For example, at position 2 after a type-3 row with two items it shows, after a
            // type-1 row it stays hidden, and at position 0 it stays hidden. The bound model
            // itself is not used.
            AppUtils.setViewVisibility(itemBinding.layoutOne, false)
            if (modelList.size > position && position != 0
                && (modelList[position - 1] as ActionParentModel).viewType != 0
                &&
                (modelList[position - 1] as ActionParentModel).items.size > 0
            ) {
                AppUtils.setViewVisibility(
                    itemBinding.layoutOne,
                    (modelList[position-1] as ActionParentModel).viewType == 3
                )
            }
        }

        /**
         * Reports the model at the holder's current adapter position with ACTION_EXPLORE.
         */
        override fun onClick(view: View) {
            listener.onAction(modelList[absoluteAdapterPosition], ActionType.ACTION_EXPLORE)
        }
    }
}
