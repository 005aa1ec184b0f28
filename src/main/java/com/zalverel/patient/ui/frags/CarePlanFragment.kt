/*
 * Loads the user's care plans through CarePlanListViewModel, shows them as sections in a
 * RecyclerView, and turns taps on actions and tasks into activity launches, each with its own
 * request code. onCreate reads the plan id and position from the arguments; onCreateView inflates
 * the binding; onViewCreated builds the adapter, starts the first load, registers a refresh
 * broadcast and installs the shared callback, in that order. An item tap stores the plan, the
 * group index and the tapped item in fields before anything is launched. onLauncherResult then
 * maps each returned request code back onto those fields to mark actions done, lower pending
 * counts or swap in an updated plan. The host hears about titles, empty state and updated plans
 * through actionCallback.
 */
package com.zalverel.patient.ui.frags

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.LoadingHelper
import app.databinding.CarePlanFragmentBinding
import app.images.ImageLoader
import imaging.RoundedCornersTransformation
import listeners.ActionListener
import app.strings.ActionType
import app.viewmodels.CarePlanListViewModel
import app.viewmodels.CarePlanViewModel
import adapters.ActionAdapter
import adapters.CarePlanSectionAdapter
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ActionModel
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.OtherTaskModel
import com.zalverel.patient.ui.activities.ActionDescriptionActivity
import com.zalverel.patient.ui.activities.AddRecordActivity
import com.zalverel.patient.ui.activities.B2CCarePlanActivity
import com.zalverel.patient.ui.activities.BrowserActivity
import com.zalverel.patient.ui.activities.CareContentActivity
import com.zalverel.patient.ui.activities.ConnectionActivity
import com.zalverel.patient.ui.activities.CreateOrderActivity
import com.zalverel.patient.ui.activities.DoctorProfileActivity
import com.zalverel.patient.ui.activities.ExploreActionActivity
import com.zalverel.patient.ui.activities.ExploreDishaCareActivity
import com.zalverel.patient.ui.activities.ExploreTaskActivity
import com.zalverel.patient.ui.activities.HealthCoachActivity
import com.zalverel.patient.ui.activities.ReminderActivity
import com.zalverel.patient.ui.activities.StoriesActivity
import com.zalverel.patient.ui.activities.SummaryActivity
import com.zalverel.patient.ui.activities.TaskSuccessActivity
import com.zalverel.patient.ui.activities.TimelineActivity
import com.zalverel.patient.ui.activities.TrackerActivity
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication

/**
 * Implements View.OnClickListener so the binding's click handler can send image taps to onClick.
 */
class CarePlanFragment : CarePlanFragmentBase(), View.OnClickListener {

    /**
     * Inflated at most once per fragment instance, so a recreated view reuses the same view tree.
     */
    private lateinit var binding: CarePlanFragmentBinding

    /**
     * Created in onViewCreated and still null before then, so onNetworkChanged reaches it with a
     * safe call.
     */
    private var loadingHelper: LoadingHelper? = null
    private lateinit var adapter: CarePlanSectionAdapter

    /**
     * Host-supplied listener; it receives task titles, the empty flag, the single-plan flag and
     * updated plans.
     */
    private var actionCallback: ActionListener? = null
    /**
     * Taken from the fragment arguments and passed unchanged to loadCarePlanPage; it stays null
     * when no arguments are given.
     */
    private var carePlanId: String? = null
    /**
     * Defaults to -1 when the arguments are absent or lack "intent_position".
     */
    private var carePlanPosition = -1
    /**
     * Set through the shared companion callback and consumed once by onResume, which then reloads.
     */
    private var shouldRefresh = false
    /**
     * The listener this instance put into sharedActionCallback, kept so onDestroyView clears the
     * slot only while it still holds this instance's own listener.
     */
    private var ownSharedCallback: ActionListener? = null

    private val carePlanViewModel: CarePlanListViewModel by viewModels()
    private val taskViewModel: CarePlanViewModel by viewModels()

    /**
     * The tapped task, the tapped action, their plan and the group index are all set by the
     * adapter's item callback before any launch. Results returned later read these lateinit
     * fields, so they must be set first or the access throws.
     */
    private lateinit var selectedModel: OtherTaskModel
    /**
     * Receives the same value as parentPosition and is sent to CareContentActivity as
     * "intent_position".
     */
    private var selectedPosition = 0
    private lateinit var selectedActionModel: ActionModel
    private lateinit var model: CarePlanModel
    /**
     * Index into model.actionDataModels or model.taskDataModels of the group the tapped item
     * belongs to.
     */
    private var parentPosition = 0

    /**
     * Reloads the list whenever a "broadcast_care_plan" local broadcast arrives; onViewCreated
     * registers it and onDestroyView unregisters it.
     */
    private val refreshReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                onHidden()
            }
        }

    /**
     * Records the selected action as done. It lowers its group's pending count, sends tracking
     * events, marks the model completed and redraws its check icon. It then opens the success
     * screen and, when online, reports the completion to the server. With navigate false the
     * success screen is skipped but the count, tracking and sync still happen.
     */
    private fun onActionCompleted(requestCode: Int, navigate: Boolean = true) {
        val actionCount: Int = model.actionDataModels!![parentPosition].pendingCount
        // The guard keeps the count from going below zero: a count of 2 becomes 1, while 0 stays
        // 0.
        if (actionCount != 0) {
            model.actionDataModels!![parentPosition].pendingCount--
        }
        // The plan-progress event is sent only for the first group.
        if (parentPosition == 0) {
            eventTracker.trackCarePlanProgressCompleted("Home Screen", model)
        }
        eventTracker.trackActionTaskCompleted(model, "action", selectedActionModel, "Home Screen")
        selectedActionModel.completed = 1
        ActionAdapter.bindCheckIcon(selectedActionModel, requireContext())
        // Code 11 is the code the stories screen is launched with. Here the whole list is redrawn
        // and the success screen always gets "intent_comeFrom" true plus the group's day offset.
        if (requestCode == 11) {
            adapter.replaceItems(adapter.modelList.toTypedArray())
            if (navigate) {
                launcher().launch(
                    Intent(requireContext(), TaskSuccessActivity::class.java)
                        .putExtra("intent_today", true)
                        .putExtra("intent_comeFrom", true)
                        .putExtra("intent_deep_screen_name", "Home Screen")
                        .putExtra("intent_model", model)
                        .putExtra("intent_common_data", model.actionDataModels!![parentPosition].dayOffset)
                )
            }
        } else {
            // Other codes launch the success screen under 1113, which onLauncherResult handles in
            // its fallback branch. "intent_comeFrom" is true only once the group has no pending
            // actions left, e.g. a count that drops from 1 to 0.
            if (navigate) {
                launcher(1113).launch(
                    Intent(requireContext(), TaskSuccessActivity::class.java)
                        .putExtra("intent_today", true)
                        .putExtra(
                            "intent_comeFrom",
                            model.actionDataModels!![parentPosition].pendingCount <= 0,
                        )
                        .putExtra("intent_deep_screen_name", "Home Screen").putExtra("intent_model", model),
                )
            }
        }
        // The listener overrides nothing, so the server's reply is ignored; offline completions
        // are not sent from here.
        if (hasNetworkConnection()) {
            taskViewModel.deleteOtherTask(model.id, selectedActionModel.id, 3, object : ActionListener() {
            })
        }
    }

    /**
     * Request code 111 has no case of its own in onLauncherResult, so an OK result falls into its
     * fallback branch.
     */
    private fun openConnectionActivity() {
        val launcher = launcher(111)
        launcher.launch(ConnectionActivity.createIntent(requireContext()))
    }

    /**
     * Reports an opened article to the server, using the pillar index of its media category. It
     * does nothing when offline or when the category is null, and it requires both model.id and
     * model.model to be non-null.
     */
    private fun trackArticleView(model: OtherTaskModel) {
        if (hasNetworkConnection()) {
            val otherTaskModel = model.model!!
            if(otherTaskModel.mediaCategory!=null){
            taskViewModel.deleteOtherTask(
                model.id!!,
                otherTaskModel.id,
                AppUtils.getPillarIndex(otherTaskModel.mediaCategory!!),
                object : ActionListener() {
                },
            )}
        }
    }

    /**
     * Sends the media-click event for selectedModel. "ARTICLE" and "VIDEO" are passed through, and
     * every other type is reported as "IMAGE". The screen name comes from the host activity's
     * intent and falls back to "Home Screen".
     */
    private fun trackArticleOpened() {
        if (hasNetworkConnection()) {
            if(selectedModel.model!!.mediaCategory!=null){
                eventTracker.trackMediaClick(
                    selectedModel.title,
                    model,
                    selectedModel.model!!.mediaCategory!!.uppercase(),
                    when (selectedModel.model!!.type) {
                        "ARTICLE" -> "ARTICLE"
                        "VIDEO" -> "VIDEO"
                        else -> "IMAGE"
                    },
                    selectedModel.model!!.isDoctorMedia,
                    requireActivity().intent.getStringExtra("intent_deep_screen_name") ?: "Home Screen",
                )
            }
        }
    }

    /**
     * Shows the "banner_b2c" image from the shared view model in the empty-state view, only when
     * that value is non-empty.
     */
    private fun loadBannerImage() {
        if (!sharedViewModel.getValue("banner_b2c").isNullOrEmpty()) {
            ImageLoader.loadRoundedImageLazy(
                binding.emptyIcon,
                sharedViewModel.getValue("banner_b2c"),
                RoundedCornersTransformation.CornerType.ALL,
            )
        }
    }

    /**
     * Opens whatever the selected action asks for. With navigate false and a non-empty
     * description, it first shows ActionDescriptionActivity under 1111. An OK result there calls
     * this method again with true, which reaches the type switch. Actions without a description go
     * straight to the switch.
     */
    private fun handleActionClick(navigate: Boolean) {
        val hasPlan = AppUtils.isCarePlanAdded(model.id)
        eventTracker.trackActionTask(model, selectedActionModel, "Home Screen", navigate, hasPlan)

        if (!selectedActionModel.description.isNullOrEmpty() && !navigate) {
            if (selectedActionModel.type == "PREGNANCY_TIMELINE") {
                eventTracker.trackScreenEvent(
                    "Pregnancy Timeline Start Updating",
                    model.doctorId,
                    model.doctorName,
                    "Home Screen",
                    AppUtils.isCarePlanAdded(model.id),
                )
            }
            launcher(1111).launch(
                Intent(requireContext(), ActionDescriptionActivity::class.java)
                    .putExtra("intent_model", selectedActionModel),
            )
        } else {
            // Tracker, record, order, reminder, appointment and lab-test screens are launched
            // under 1112, so the action counts as completed only when onLauncherResult gets an OK
            // result. PREGNANCY_TIMELINE and unknown types are completed at once.
            when(selectedActionModel.type){
                "PULSE_RATE"->launcher(1112).launch(Intent(requireContext(), TrackerActivity::class.java).putExtra("intent_position", "pulse"))

                "BLOOD_SUGAR"->launcher(1112).launch(Intent(requireContext(), TrackerActivity::class.java).putExtra("intent_position" ,"sugarLevel"))

                "WEIGHT_TRACKER"->launcher(1112).launch(Intent(requireContext(), TrackerActivity::class.java).putExtra("intent_position", "bmi"))

                "TEMPERATURE"->launcher(1112).launch(Intent(requireContext(), TrackerActivity::class.java).putExtra("intent_position", "temperature"))

                "BLOOD_PRESSURE"->launcher(1112).launch(Intent(requireContext(), TrackerActivity::class.java).putExtra("intent_position", "bp"))

                "SPO2"->launcher(1112).launch(Intent(requireContext(), TrackerActivity::class.java).putExtra("intent_position", "spo2"))

                "RECORD"->launcher(1112).launch(Intent(requireContext(), AddRecordActivity::class.java).putExtra("intent_parent_id", model.doctorId))

                "ORDER_MEDICINE"->launcher(1112).launch(Intent(requireContext(), CreateOrderActivity::class.java))

                "VAGINAL_DISCHARGE"->launcher(1112).launch(Intent(requireContext(), TrackerActivity::class.java).putExtra("intent_position", "discharge"))

                "DIET"->launcher(1112).launch(Intent(requireContext(), TrackerActivity::class.java).putExtra("intent_position", "diet"))

                "DRUG_REMINDER"->launcher(1112).launch(Intent(requireContext(), ReminderActivity::class.java))

                "BOOK_APPOINTMENT"->{
                    // Without a doctor id nothing is launched, so the action stays pending.
                    if(!model.doctorId.isNullOrEmpty()){
                        launcher(1112).launch(Intent(requireContext(), DoctorProfileActivity::class.java).putExtra("intent_id", model.doctorId))
                    }
                }
                "PREGNANCY_TIMELINE" -> {
                    // Passing 0 with navigate false lowers the count and syncs without redrawing
                    // the list or opening the success screen; the timeline screen is opened
                    // instead.
                    onActionCompleted(0, false)
                    eventTracker.trackScreenEvent(
                        "Pregnancy Timeline Tracker Updated",
                        model.doctorId,
                        model.doctorName,
                        "Home Screen",
                        hasPlan,
                    )

                    launcher().launch(
                        Intent(requireContext(), TimelineActivity::class.java)
                            .putExtra("intent_deep_screen_name", "Home Screen"),
                    )
                }

                "LAB_TEST"->{
                    // Reuses the record screen, with "LAB_REPORT" as the module type.
                    launcher(1112).launch(
                        Intent(requireContext(), AddRecordActivity::class.java)
                            .putExtra("intent_parent_id", model.doctorId)
                            .putExtra(
                                "intent_module_type",
                                "LAB_REPORT"
                            )
                    )
                }
                else -> onActionCompleted(0)
            }
        }
    }

    /**
     * Articles open in the browser right away and are tracked and counted on the spot. Every other
     * media type opens CareContentActivity under 1000 and is counted only when it returns OK. This
     * non-article path requires mediaCategory to be non-null.
     */
    private fun openOtherTask(isRefresh: Boolean = false) {
        if (selectedModel.model!!.type == "ARTICLE") {
            trackArticleOpened()
            // The plan id, user name and user type are appended to the stored url as extra query
            // parameters, each joined with "&".
            BrowserActivity.start(requireContext(), selectedModel.model!!.url + "&planId="
                    + model.id + "&userId="
                    + MyApplication.userName + "&userType=patient", title = selectedModel.title)
            trackArticleView(selectedModel)
            updatePendingTaskCount()
        } else {
            launcher(1000).launch(
                Intent(requireContext(), CareContentActivity::class.java)
                    .putExtra("intent_model", selectedModel)
                    .putExtra("intent_position", selectedPosition)
                    .putExtra("intent_common_data", model)
                    .putExtra(
                        "intent_module_type",
                        AppUtils.getPillarIndex(selectedModel.model!!.mediaCategory!!),
                    )
                    .putExtra("intent_deep_screen_name", "Home Screen")
                    .apply {
                        if (isRefresh) {
                            // The extra is added only for refresh launches.
                            putExtra("intent_deep_data", 299)
                        }
                    }
            )
        }
    }

    /**
     * Marks the selected task done and lowers its group's pending count, but only when
     * parentPosition is a valid index into taskDataModels. The count has no floor here. When the
     * group has a label, it is updated: a count going from 3 to 2 shows "2 Left", and from 1 to 0
     * the no-task string is shown.
     */
    private fun updatePendingTaskCount() {
        if (model.taskDataModels != null && model.taskDataModels!!.size > parentPosition) {
            selectedModel.completed = 1
            model.taskDataModels!![parentPosition].pendingCount--
            if (model.taskDataModels!![parentPosition].pendingTextView != null) {
                model.taskDataModels!![parentPosition]
                    .pendingTextView!!.text =
                    if (model.taskDataModels!![parentPosition].pendingCount <= 0) {
                        getString(R.string.string_label_no_task)
                    } else {
                        "${model.taskDataModels!![parentPosition].pendingCount} Left"
                    }
            }
        }
    }

    /**
     * Unregisters the receiver and releases the shared callback only if this instance still owns
     * it, so a newer instance's listener is left in place.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(refreshReceiver)
        if (sharedActionCallback === ownSharedCallback) {
            sharedActionCallback = null
        }
        ownSharedCallback = null
    }

    /**
     * Reloads once after a shared-callback flag arrived while the fragment was away, then clears
     * the flag.
     */
    override fun onResume() {
        super.onResume()
        if (shouldRefresh) {
            onHidden()
            shouldRefresh = false
        }
    }

    /**
     * The order matters: LoadingHelper needs the binding, and onEmptyState must create the adapter
     * before onHidden calls adapter.clear(). onRetry installs the shared callback last.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        loadingHelper = LoadingHelper(binding.root, requireActivity())
        onEmptyState()
        onHidden()
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            refreshReceiver,
            IntentFilter("broadcast_care_plan"),
        )
        onRetry()
        loadBannerImage()
    }

    /**
     * Passes the whole plan list to the explore screen; its request code 12 is ignored on return.
     * Offline, the connection screen is shown instead.
     */
    fun openExploreDisha(position: Int) {
        if (hasNetworkConnection()) {
            launcher(12).launch(
                Intent(requireContext(), ExploreDishaCareActivity::class.java)
                    .putExtra("intent_position", position)
                    .putExtra("intent_comeFrom", "Home Screen")
                    .putExtra("intent_model_list", adapter.modelList),
            )
        } else {
            openConnectionActivity()
        }
    }

    /**
     * Uses startActivity, so no result comes back to onLauncherResult.
     */
    fun openSummary(position: Int) {
        if (hasNetworkConnection()) {
            startActivity(
                Intent(requireContext(), SummaryActivity::class.java)
                    .putExtra("intent_comeFrom", "Home Screen")
                    .putExtra("intent_model", adapter.modelList[position]),
            )
        } else {
            openConnectionActivity()
        }
    }

    /**
     * Does nothing until the base class reports the view as ready; the top bar is shown only when
     * there are plans.
     */
    fun updateViewPlansVisibility() {
        if (viewReady) {
            AppUtils.setViewVisibility(binding.emptyIcon, false)
            AppUtils.setViewVisibility(binding.topViewFix, !adapter.modelList.isEmpty())
        }
    }

    /**
     * Always opens the coach for the first plan; with no plans the tap is ignored.
     */
    fun openHealthCoach() {
        if (adapter.modelList.isNotEmpty()) {
            launcher().launch(
                Intent(requireContext(), HealthCoachActivity::class.java)
                    .putExtra("intent_deep_screen_name", "Home Screen")
                    .putExtra("intent_model", adapter.modelList[0]),
            )
        }
    }

    /**
     * In the calls shown, the flag means "nothing to show": onHidden passes !hasData, and the
     * empty and error paths pass true. A true value hides the list and is forwarded to the host as
     * ACTION_IS_EMPTY.
     */
    override fun onNetworkChanged(isOnLine: Boolean) {
        super.onNetworkChanged(isOnLine)
        loadingHelper?.hideLoading()
        AppUtils.setViewVisibility(binding.planList, !isOnLine)
        AppUtils.setViewVisibility(binding.topViewFix)
        actionCallback?.onAction(isOnLine, ActionType.ACTION_IS_EMPTY)
    }

    /**
     * sharedActionCallback lives in the companion object, so the last instance to run this owns
     * it. onAction must receive a Boolean, or the cast throws.
     */
    override fun onRetry() {
        super.onRetry()
        sharedActionCallback =
            object : ActionListener() {
                override fun onAction(any: Any) {
                    super.onAction(any)
                    shouldRefresh = any as Boolean
                }
            }
        // Kept so onDestroyView can compare by identity before clearing the companion slot.
        ownSharedCallback = sharedActionCallback
    }

    /**
     * Sets up the list and the section adapter. The two-argument callback handles section buttons,
     * where any is a plan index. The four-argument callback handles item taps.
     */
    override fun onEmptyState() {
        super.onEmptyState()
        binding.planList.layoutManager = LinearLayoutManager(requireContext())
        binding.planList.itemAnimator = DefaultItemAnimator()
        adapter =
            CarePlanSectionAdapter(
                1,
                object : ActionListener() {
                    override fun onAction(
                        any: Any,
                        actionType: ActionType,
                    ) {
                        super.onAction(any, actionType)
                        // ExploreTask uses code 2 and ExploreAction uses code 1. Both end in
                        // onLauncherResult's fallback branch, which swaps in the returned plan.
                        if (actionType == ActionType.ACTION_NEXT) {
                            if (hasNetworkConnection()) {
                                launcher(2).launch(
                                    Intent(requireContext(), ExploreTaskActivity::class.java)
                                        .putExtra("intent_deep_screen_name", "Home Screen")
                                        .putExtra("intent_model", adapter.modelList[any as Int]),
                                )
                            } else {
                                openConnectionActivity()
                            }
                        } else if (actionType == ActionType.ACTION_NEXT_ACTION) {
                            if (hasNetworkConnection()) {
                                launcher(1).launch(
                                    Intent(requireContext(), ExploreActionActivity::class.java)
                                        .putExtra("intent_deep_screen_name", "Home Screen")
                                        .putExtra("intent_model", adapter.modelList[any as Int]),
                                )
                            } else {
                                openConnectionActivity()
                            }
                        } else if (actionType == ActionType.ACTION_EXPLORE_SUMMARY) {
                            openSummary(any as Int)
                        } else {
                            // Any other section action type, including an unexpected one, opens
                            // the explore screen.
                            openExploreDisha(any as Int)
                        }
                    }

                    // parentAdapterPosition selects the plan in modelList and variable selects the
                    // group within it. Both are stored before anything is launched, because
                    // results read them later.
                    override fun onAction(
                        any: Any,
                        actionType: ActionType,
                        variable: Any,
                        parentAdapterPosition: Any,
                    ) {
                        super.onAction(any, actionType, variable, parentAdapterPosition)
                        model = adapter.modelList[parentAdapterPosition as Int]
                        parentPosition = variable as Int

                        if (any is ActionModel) {
                            selectedActionModel = any
                            // Stories open under 11 only when this action type is used and the
                            // action has stories. Any other case goes through handleActionClick.
                            if (actionType == ActionType.ACTION_EXPLORE_STORY && !selectedActionModel.stories.isNullOrEmpty()) {
                                launcher(11).launch(
                                    StoriesActivity.createIntent(
                                        requireActivity(),
                                        selectedActionModel.stories,
                                    ),
                                )
                            } else {
                                handleActionClick(false)
                            }
                        } else {
                            selectedModel = any as OtherTaskModel
                            // Tasks whose completed value is -1 are ignored entirely: no title is
                            // sent and nothing opens.
                            if (selectedModel.completed != -1) {
                                selectedModel.title?.let {
                                    actionCallback?.onAction(it)
                                }
                                selectedPosition = variable as Int
                                openOtherTask()
                            }
                        }
                    }
                },
            )
        binding.planList.adapter = adapter
    }

    /**
     * Only the care-plan image and the two coach views are handled; other clicks are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.id_image_care_plan ->
                launcher().launch(
                    Intent(requireContext(), B2CCarePlanActivity::class.java),
                )

            R.id.id_image_coach, R.id.id_image_coach_lottie -> openHealthCoach()
        }
    }

    /**
     * Reloads the plans from scratch. It hides both views and clears the adapter before the
     * request, so stale sections vanish during the load.
     */
    override fun onHidden() {
        super.onHidden()
        AppUtils.setViewVisibility(binding.emptyIcon, false)
        AppUtils.setViewVisibility(binding.planList, false)
        adapter.clear()
        carePlanViewModel.loadCarePlanPage(
            1,
            carePlanPosition,
            carePlanId,
            object : ActionListener() {
                override fun onSuccess(`object`: Any?) {
                    super.onSuccess(`object`)
                    // The success payload must be an Array<CarePlanModel>; any other type makes
                    // this cast throw.
                    val carePlanModels: Array<CarePlanModel> = `object` as Array<CarePlanModel>
                    if (carePlanModels.isNotEmpty()) {
                        AppUtils.setViewVisibility(binding.emptyIcon, false)
                        AppUtils.setViewVisibility(binding.planList)
                        onSelected()
                        // modelList is refilled even when no plan has items, so openHealthCoach
                        // and the explore screens still see the plans.
                        adapter.modelList.clear()
                        adapter.modelList.addAll(carePlanModels)
                        // True once any plan has items in its first task group or first action group
                        var hasData = false
                        // Only the first task group and the first action group of each plan are
                        // checked. For example, with two plans where the first has an empty first
                        // task group and no action groups, and the second has one item in its
                        // first action group, hasData becomes true.
                        for (carePlanModel in adapter.modelList) {
                            if (!hasData && ((!carePlanModel.taskDataModels.isNullOrEmpty() && !carePlanModel.taskDataModels!![0].items.isEmpty()) || (
                                    !carePlanModel.actionDataModels.isNullOrEmpty() && !carePlanModel.actionDataModels!![0].items.isEmpty())
                                )
                            ) {
                                hasData = true
                            }
                        }
                        onNetworkChanged(!hasData)
                        if (hasData) {
                            adapter.replaceItems(adapter.modelList.toTypedArray())
                            // Tells the host whether exactly one plan is shown.
                            actionCallback?.onAction(
                                adapter.modelList.size == 1,
                                ActionType.ACTION_EXPLORE,
                            )
                        }
                    } else {
                        // With no plans at all, the banner view is shown and the action icon is
                        // hidden.
                        AppUtils.setViewVisibility(binding.emptyIcon)
                        AppUtils.setViewVisibility(binding.actionIcon, false)
                        onNetworkChanged(true)
                    }
                }

                override fun onError(
                    i: Int,
                    s: String?,
                ) {
                    super.onError(i, s)
                    // A failed load is shown the same way as an empty result.
                    onNetworkChanged(true)
                }
            },
        )
    }

    /**
     * Missing arguments leave carePlanId null and carePlanPosition at -1, and the load is
     * requested with those values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            carePlanId = bundle.getString("intent_id")
            carePlanPosition = bundle.getInt("intent_position", -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The passed inflater is not used; a fresh one is taken from the fragment's context.
        if (!this::binding.isInitialized) {
            binding = CarePlanFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        }
        binding.setClickListener(this)
        return binding.root
    }

    /**
     * Only RESULT_OK results are handled; cancelled screens change nothing.
     */
    override fun onLauncherResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onLauncherResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The explore screen's result is dropped on purpose, so it never reaches the
                // fallback branch.
                12 -> return
                // Codes 11 and 1112 complete the action and redraw its row.
                11, 1112 -> onActionCompleted(requestCode)
                // Code 1111 comes back from the description screen; calling again with true now
                // opens the action itself.
                1111 -> handleActionClick(true)
                // Code 1000 comes back from the content screen; it lowers the task count once the
                // content was consumed.
                1000 -> updatePendingTaskCount()
                else ->
                    if (data != null && adapter.modelList.size > data.getIntExtra("intent_position", 0)) {
                        // The plan at the returned index is replaced only when the index is below
                        // the list size. For example, with 3 plans an index of 2 is replaced and 3
                        // is ignored. "intent_model" must be present, or the non-null assertion
                        // throws.
                        adapter.modelList[data.getIntExtra("intent_position", 0)] = data.getParcelableExtra("intent_model")!!
                        actionCallback?.onAction(
                            adapter.modelList[data.getIntExtra("intent_position", 0)],
                        )
                    }
            }
        }
    }

    /**
     * Any earlier listener is replaced; the host should set it before the first load finishes so
     * the empty and single-plan flags reach it.
     */
    fun setActionCallbackListener(listener: ActionListener) {
        this.actionCallback = listener
    }

    /**
     * One slot is shared by every instance of this fragment; other code can read it, but only this
     * class can assign it.
     */
    companion object {
        var sharedActionCallback: ActionListener? = null
            private set
    }
}
