/*
 * Shows a care plan's actions as one list row per day and completes actions from it. Loading hands
 * the days list to the view model's saveCarePlan and, on success, submits it to the adapter,
 * scrolls to the requested day offset and reports progress. A tap records the action and its day
 * position in selectedAction and selectedDay, which the description result and completeAction read
 * later. Completion goes through deleteOtherTask, then updates the day's count and the action in
 * place, reports progress and opens the success screen.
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragTaskBinding
import app.strings.ActionType
import app.viewmodels.CarePlanViewModel
import com.zalverel.patient.R
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.ActionModel
import com.zalverel.patient.jetpacks.entities.ActionParentModel
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.ui.activities.ActionDescriptionActivity
import com.zalverel.patient.ui.activities.TaskSuccessActivity
import com.zalverel.patient.ui.frags.CarePlanActionsFragmentBase
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener

/**
 * A care plan's actions, grouped by day from the active day back. Tapping a pending action shows its
 * description when it has one, then completes it. The listener hears the active day's pending and total
 * counts: on load (ACTION_EXPLORE) and after each completion (ACTION_UPDATE).
 */
class CarePlanActionsFragment : CarePlanActionsFragmentBase() {

    /**
     * Kept across view recreation: onCreateView inflates only while it is uninitialized, and
     * selectedPosition and applySort need it to exist.
     */
    private lateinit var binding: FragTaskBinding
    private val viewModel: CarePlanViewModel by viewModels()
    private var actionListener: ActionListener? = null
    /**
     * Read on first use from the "intent_model" argument that newInstance puts in; a missing
     * argument throws.
     */
    private val carePlan: CarePlanModel by lazy { requireArguments().getParcelable<CarePlanModel>("intent_model")!! }
    /**
     * Cleared and refilled on each load; position 0 is what reportProgress treats as today, and
     * selectedDay indexes into it.
     */
    private val days = ArrayList<ProgressHolder>()
    private var selectedAction: ActionModel? = null
    private var selectedDay = 0
    /**
     * The selection is stored even for a completed action, but only an action with completed == 0
     * is opened.
     */
    private val adapter = ActionParentAdapter(true) { action, dayPosition ->
        selectedAction = action
        selectedDay = dayPosition
        if (action.completed == 0) openAction(action)
    }

    companion object {
        fun newInstance(carePlan: CarePlanModel, dayOffset: Int): CarePlanActionsFragment {
            val fragment = CarePlanActionsFragment()
            val bundle = Bundle()
            bundle.putParcelable("intent_model", carePlan)
            // loadActions treats -1, which is also the default when the argument is absent, as no
            // day to scroll to.
            bundle.putInt("intent_common_data", dayOffset)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun setActionListener(listener: ActionListener) {
        actionListener = listener
    }

    /** The position of the first day in view. */
    fun selectedPosition(): Int =
        (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition().coerceAtLeast(0)

    /** Shows the day at the position the week-and-day sheet reports. */
    fun applySort(position: Int) {
        // Clamped into the list: with 5 days, 9 becomes 4 and -1 (no matching day) becomes 0; an
        // empty list gives 0.
        binding.recyclerView.scrollToPosition(position.coerceIn(0, (days.size - 1).coerceAtLeast(0)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!::binding.isInitialized)
            binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.frag_task, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadActions()
    }

    private fun loadActions() {
        // Cleared first so a second load does not append to the previous days.
        days.clear()
        viewModel.saveCarePlan(carePlan, days, null, object : ActionListener() {
            override fun onSuccess(any: Any?) {
                super.onSuccess(any)
                adapter.submitList(days)
                val requested = requireArguments().getInt("intent_common_data", -1)
                if (requested != -1) applySort(days.indexOfFirst { (it as ActionParentModel).dayOffset == requested })
                reportProgress(ActionType.ACTION_EXPLORE)
            }
        })
    }

    /** Today's pending count, then the total, as the host's progress bar shows them. */
    private fun reportProgress(actionType: ActionType) {
        // An empty list returns without calling the listener.
        val today = days.firstOrNull() as ActionParentModel? ?: return
        // A day with 5 items, 2 still pending, calls onAction(2, actionType, 5).
        actionListener?.onAction(today.pendingCount, actionType, today.items.size)
    }

    private fun openAction(action: ActionModel) {
        if (!action.description.isNullOrEmpty()) {
            // 1111 is the code onLauncherResult checks to complete the action after its
            // description is shown.
            launcher(1111).launch(Intent(requireContext(), ActionDescriptionActivity::class.java).putExtra("intent_model", action))
        } else completeAction(action)
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK leaves the action pending.
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK) selectedAction?.let { completeAction(it) }
    }

    private fun completeAction(action: ActionModel) {
        if (!hasNetworkConnection()) return
        viewModel.deleteOtherTask(carePlan.id, action.id, 3, object : ActionListener() {
            override fun onSuccess(any: Any?) {
                super.onSuccess(any)
                // The day comes from the position saved at the tap, not from the action itself; a
                // pendingCount of 0 stays 0.
                val day = days[selectedDay] as ActionParentModel
                if (day.pendingCount > 0) day.pendingCount -= 1
                action.completed = 1
                ActionAdapter.bindCheckIcon(action, requireContext())
                reportProgress(ActionType.ACTION_UPDATE)
                // intent_today is true only when the completed action's day is position 0.
                launcher().launch(
                    Intent(requireContext(), TaskSuccessActivity::class.java)
                        .putExtra("intent_today", selectedDay == 0)
                        .putExtra("intent_title", action.title)
                        .putExtra("intent_model", carePlan)
                        .putExtra("intent_common_data", day.dayOffset)
                )
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                // On error the counts and the action's completed flag stay unchanged.
                AppUtils.showSnackbar(requireActivity(), message)
            }
        })
    }
}
