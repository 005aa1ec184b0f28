/*
 * Shows a care plan's timeline as a list of parent groups, each holding only the pending actions
 * whose month, worked out from their dayOffset, equals the selected month. Timeline data arrives
 * from the shared TimelineViewModel, and each group's full action list is kept in an identity map
 * so the month filter can be run again when the month sheet returns a new choice. Tapping an
 * action either opens its description screen (request 1111) or goes straight to completing it.
 * Completing an action lowers the group's pending count, updates the row's label and icon, opens
 * the success screen and, when online, sends the update through the view model. onCreate must load
 * carePlanModel before onViewCreated runs, because onSelected reads its activeDay.
 */
package app.tracker

import adapters.ActionAdapter
import adapters.ActionParentAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.IdentityHashMap
import app.databinding.TimelineFragmentBinding
import app.dialogs.MonthSelectionSheet
import listeners.ActionListener
import extensions.observe
import app.strings.ResourceKey
import app.viewmodels.TimelineViewModel
import localization.TextLocalizer
import com.zalverel.patient.R
import com.zalverel.patient.base.BaseFragment
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.ActionModel
import com.zalverel.patient.jetpacks.entities.ActionParentModel
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.TimeLineUpdateRequest
import com.zalverel.patient.ui.activities.ActionDescriptionActivity
import com.zalverel.patient.ui.activities.TaskSuccessActivity
import com.zalverel.patient.ui.frags.ChatFragBaseB
import com.zalverel.patient.utilities.AppUtils

class ActionListFragment : ChatFragBaseB(), View.OnClickListener {

    private lateinit var binding: TimelineFragmentBinding
    private lateinit var carePlanModel: CarePlanModel
    private var moduleType: Int = 0
    private lateinit var selectedActionModel: ActionModel
    /**
     * Position in adapter.modelList of the group that holds the tapped action; every later use
     * casts the entry at this position to ActionParentModel.
     */
    private var selectedIndex: Int = 0
    private val viewModel32: TimelineViewModel by activityViewModels()
    /**
     * Month number used as the filter; starts at 1 and is replaced in onSelected from the care
     * plan's activeDay.
     */
    private var currentMonth: Int = 1
    /**
     * Every holder received from the timeline, appended on each emission with no deduplication;
     * onClick filters again from it, and its emptiness decides whether content is shown.
     */
    private val items = ArrayList<ProgressHolder>()
    /**
     * Keyed by object identity, so two groups that compare equal still keep separate full lists;
     * needed because item.items is overwritten with the filtered subset.
     */
    private val allActions = IdentityHashMap<ActionParentModel, ArrayList<ActionModel>>()
    /**
     * Records the tapped action and its group's index, then calls refreshTracker(false), which
     * opens the description first when the action has one.
     */
    private val adapter = ActionParentAdapter(false) { actionModel, index ->
        selectedIndex = index
        selectedActionModel = actionModel
        refreshTracker(false)
    }

    /**
     * Does nothing when the action is already completed, so a repeated call for the same action
     * never lowers the count twice.
     */
    private fun markActionCompleted(isLastItem: Boolean) {
        if (selectedActionModel.completed == 0) {
            val parentModel = (adapter.modelList[selectedIndex] as ActionParentModel)
            // The count is lowered only while nonzero, so it stays at zero or above: 3 becomes 2
            // and the label reads "2 Left"; 1 becomes 0 and the no-task text is shown.
            if ((parentModel).pendingCount != 0) {
                val temp = adapter.modelList[selectedIndex] as ActionParentModel
                temp.pendingCount = temp.pendingCount - 1
            }
            // Only the group at index 0 sends the care-plan progress event; the same test sets
            // intent_today for the success screen.
            if (selectedIndex == 0)
                eventTracker.trackCarePlanProgressCompleted(
                    requireActivity().intent.getStringExtra("intent_deep_screen_name")
                        ?: "Disha Screen", carePlanModel
                );
            // The source screen comes from the host activity's intent, with a fixed default name
            // when that extra is missing.
            eventTracker.trackActionTaskCompleted(
                carePlanModel, "action",
                selectedActionModel,
                requireActivity().intent.getStringExtra("intent_deep_screen_name")
                    ?: "Disha Screen",
                requireActivity().intent.getStringExtra("intent_category")
            )
            if ((adapter.modelList[selectedIndex] as ActionParentModel).pendingCount <= 0) {
                selectedActionModel.textPending?.let {
                    TextLocalizer.setText(
                        it,
                        ResourceKey.STRING_LABEL_NO_TASK
                    )
                }
            } else {
                selectedActionModel.textPending?.text =
                    "${(adapter.modelList[selectedIndex] as ActionParentModel).pendingCount} Left"
            }
            selectedActionModel.completed = 1
            ActionAdapter.bindCheckIcon(selectedActionModel, requireContext())
            // The success screen gets the action title, module type 99, the care plan and the
            // group's dayOffset.
            launcher().launch(
                Intent(requireContext(), TaskSuccessActivity::class.java)
                    .putExtra(
                        "intent_today",
                        selectedIndex == 0
                    )
                    .putExtra(
                        "intent_deep_screen_name",
                        requireActivity().intent.getStringExtra("intent_deep_screen_name")
                            ?: "Disha Screen"
                    )
                    .putExtra("intent_comeFrom", false)
                    .putExtra(
                        "intent_title",
                        selectedActionModel.title
                    )
                    .putExtra(
                        "intent_module_type",
                        99
                    )
                    .putExtra(
                        "intent_model",
                        carePlanModel
                    ).putExtra(
                        "intent_common_data",
                        (adapter.modelList[selectedIndex] as ActionParentModel).dayOffset
                    )
            )
            // The local flags, label and icon have already changed; the server update is sent only
            // when a connection is present.
            if (hasNetworkConnection())
                viewModel32.updateTimeline(TimeLineUpdateRequest(actionId = selectedActionModel.id))
        }
    }

    /**
     * With flag false and a non-empty description, opens the description screen under request
     * 1111; its OK result calls back here with flag true, which takes the else branch and
     * completes the action. Without a description, completion happens at once. Every path marks
     * the host activity's result as OK.
     */
    private fun refreshTracker(flag: Boolean) {
        val hasActiveCarePlan = AppUtils.isCarePlanAdded(carePlanModel.id)
        if (!selectedActionModel.description.isNullOrEmpty() && !flag) {
            launcher(1111).launch(
                Intent(requireContext(), ActionDescriptionActivity::class.java)
                    .putExtra("intent_model", selectedActionModel)
            )
            eventTracker.trackScreenEvent(
                "Pregnancy Timeline Start Updating",
                carePlanModel.doctorId,
                carePlanModel.doctorName,
                requireActivity().intent.getStringExtra("intent_deep_screen_name")
                    ?: "Disha Screen",
                hasActiveCarePlan
            );
        } else {
            eventTracker.trackScreenEvent(
                "Pregnancy Timeline Tracker Updated",
                carePlanModel.doctorId,
                carePlanModel.doctorName,
                requireActivity().intent.getStringExtra("intent_deep_screen_name")
                    ?: "Disha Screen",
                hasActiveCarePlan
            );
            markActionCompleted((adapter.modelList[selectedIndex] as ActionParentModel).pendingCount <= 0);
        }
        requireActivity().setResult(Activity.RESULT_OK)
    }

    /**
     * onSelected sets currentMonth before onHidden subscribes, so the first emission is filtered
     * by the month derived from activeDay; onEmptyState attaches the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSelected()
        onEmptyState()
        onHidden()
    }

    /**
     * Always hides the spinner; the scroll view is shown only when flag is false, and onHidden
     * passes items.isEmpty(), so content appears once the timeline has items.
     */
    override fun onNetworkChanged(flag: Boolean) {
        super.onNetworkChanged(flag)
        AppUtils.setViewVisibility(
            binding.root.findViewById(R.id.id_progress_bar),
            false
        )
        AppUtils.setViewVisibility(binding.scrollView, !flag)
    }

    override fun onEmptyState() {
        super.onEmptyState()
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.itemAnimator = DefaultItemAnimator()
            it.adapter = adapter
        }
    }

    /**
     * Any clicked view other than id_parent_button opens the month sheet, whose callback receives
     * the chosen month as an Int.
     */
    override fun onClick(v: View) {
        if (v.id != R.id.id_parent_button) {
            MonthSelectionSheet().show(
                carePlanModel,
                currentMonth,
                object : ActionListener() {
                    override fun onAction(any: Any) {
                        super.onAction(any)
                        currentMonth = any as Int
                        TextLocalizer.setText(
                            binding.title,
                            ResourceKey.MONTH,
                            value = currentMonth.toString()
                        )
                        // Keep only the pending actions that fall in the selected month
                        val temp = ArrayList<ProgressHolder>()
                        // Only actions with completed == 0 whose month, derived from dayOffset,
                        // equals currentMonth are kept. Parents left with no actions are dropped.
                        // Assigning item.items replaces the parent's list in place; the full lists
                        // are kept in allActions and filtered from there.
                        for (item in items) if (item is ActionParentModel) {
                            val subTemp = ArrayList<ActionModel>()
                            // Puts the full list back before filtering, so picking month 2 after
                            // month 1 still sees actions the month-1 filter removed; a group not
                            // yet in the map has its current list copied in first.
                            item.items = allActions.getOrPut(item) { ArrayList(item.items) }
                            for (i in item.items.indices)
                                if (item.items[i].completed == 0 &&
                                    MonthSelectionSheet.calculateMonthCount(item.items[i].dayOffset) == currentMonth
                                ) {
                                    subTemp.add(item.items[i])
                                }
                            // A group with no match keeps its restored full list but is left out
                            // of the submitted list.
                            if (subTemp.isNotEmpty()) {
                                item.items = subTemp
                                temp.add(item)
                            }
                        }
                        adapter.submitList(temp)
                        AppUtils.setViewVisibility(binding.container2, temp.isEmpty())
                    }
                },
                childFragmentManager
            )
        }
    }

    override fun onSelected() {
        super.onSelected()
        // The month follows the care plan's activeDay through calculateMonthCount.
        this.currentMonth = MonthSelectionSheet.calculateMonthCount(carePlanModel.activeDay)
        TextLocalizer.setText(
            binding.title,
            ResourceKey.MONTH,
            null,
            currentMonth.toString()
        )
    }

    override fun onHidden() {
        super.onHidden()
        AppUtils.setViewVisibility(binding.scrollView, false)
        AppUtils.setViewVisibility(
            binding.root.findViewById(R.id.id_progress_bar),
            true
        )
        // Each emission is appended to items and filtered at once by the current month.
        observe(viewModel32.getTimeline()) {
            items.addAll(it)
            // Keep only the pending actions that fall in the selected month
            val temp = ArrayList<ProgressHolder>()
            for (item in it) if (item is ActionParentModel) {
                val subTemp = ArrayList<ActionModel>()
                // Stores the full list before item.items is replaced by the subset, replacing any
                // earlier entry for the same object.
                allActions[item] = ArrayList(item.items)
                for (i in item.items.indices)
                    if (item.items[i].completed == 0 &&
                        MonthSelectionSheet.calculateMonthCount(item.items[i].dayOffset) == currentMonth
                    ) {
                        subTemp.add(item.items[i])
                    }
                if (subTemp.isNotEmpty()) {
                    item.items = subTemp
                    temp.add(item)
                }
            }
            adapter.submitList(temp)
            AppUtils.setViewVisibility(binding.container2, temp.isEmpty())
            onNetworkChanged(items.isEmpty())
        }
        // Timeline updates are observed with an empty handler, so their results change nothing on
        // this screen.
        observe(viewModel32.getTimelineUpdates()) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to a default CarePlanModel when storage has none, so later reads of this
        // lateinit field do not throw.
        carePlanModel = userStorage.getCarePlan() ?: CarePlanModel()
        arguments?.let {
            moduleType =
                it.getInt("intent_module_type", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // An already inflated binding is reused, so the view keeps its state across view
        // recreation; the click listener is set again each time.
        if (!this::binding.isInitialized) binding =
            TimelineFragmentBinding.inflate(LayoutInflater.from(requireContext()), viewGroup, false)
        binding.setClickListener(this)
        return binding.root
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // Results other than OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The description screen finished, so completion goes ahead.
                1111 -> refreshTracker(true)
                // Completes the selected action without the description step.
                1112 -> markActionCompleted(
                    (adapter.modelList[selectedIndex] as ActionParentModel)
                        .pendingCount <= 0
                )
                // Picks the first action in the selected group that is not completed and runs the
                // normal tap flow for it; when all are completed, nothing happens.
                1113 -> {
                    val model = (adapter.modelList[selectedIndex] as ActionParentModel)
                        .items.firstOrNull {
                            it.completed != 1
                        }
                    if (model != null) {
                        selectedActionModel = model
                        refreshTracker(false)
                    }
                }
            }
        }
    }
}
