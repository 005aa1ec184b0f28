/*
 * Shows a care plan's tasks, grouped into parent rows, in a RecyclerView, loads them through the
 * view model, and opens, completes and reports the tasks the user taps. onCreate reads the
 * arguments that create wrote. onViewCreated then builds the adapter through onEmptyState and
 * either fills parentItems from the plan's own task data (home) or calls onHidden to request them,
 * and each successful request re-enters onInitialize. A tap stores the selection fields before
 * openTask runs, and launcher results 1000 and 1001 come back into completeTask or
 * openSuccessScreen. isAttached stops a second request while one is pending, and isActive gates
 * scroll paging.
 */
package app.tracker

import adapters.OtherTaskParentAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.LoadingHelper
import app.databinding.FragTaskActionParentBinding
import app.dialogs.LockedSheetDialog
import app.strings.ActionType
import app.viewmodels.CarePlanViewModel
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.OtherTaskModel
import com.zalverel.patient.jetpacks.entities.OtherTaskParentModel
import com.zalverel.patient.ui.activities.BrowserActivity
import com.zalverel.patient.ui.activities.CareContentActivity
import com.zalverel.patient.ui.activities.DoctorProfileActivity
import com.zalverel.patient.ui.activities.HealthCoachActivity
import com.zalverel.patient.ui.activities.StoreActivity
import com.zalverel.patient.ui.activities.TaskSuccessActivity
import com.zalverel.patient.ui.frags.CarePlanTasksFragmentBase
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import listeners.ActionListener

class CarePlanTasksFragment : CarePlanTasksFragmentBase() {
    private lateinit var binding: FragTaskActionParentBinding
    /**
     * Analytics labels map 0 to LESSON, 1 to DIET and any other value to EXERCISE; the same value
     * goes to the adapter and to every view model call.
     */
    private var moduleType: Int = 0
    private var carePlan: CarePlanModel? = null
    private val viewModel by viewModels<CarePlanViewModel>()
    private lateinit var adapter: OtherTaskParentAdapter
    private var listener: ActionListener? = null
    /**
     * Starts from the plan's activeDay in onViewCreated and may be shifted in onInitialize; the
     * host can read it but only this class sets it.
     */
    var activeDay = 0
        private set
    /**
     * Raised by one for each parent whose viewType is not 0, on every onInitialize of the plain
     * list (neither home nor search).
     */
    private var itemCount = 0
    /**
     * selectedTask, selectedPosition and selectedParentPosition must be set before openTask,
     * completeTask or openSuccessScreen run, since all of them dereference or index with these
     * values.
     */
    private var selectedTask: OtherTaskModel? = null
    private var selectedPosition = 0
    private var selectedParentPosition = 0
    private var isHome = false
    private var isSearch = false
    private var isSearchFuture = false
    private var searchQuery: String? = null
    /**
     * Lazy because it needs binding.root, so it must not be touched before onCreateView has
     * inflated the binding.
     */
    private val stateView by lazy { LoadingHelper(binding.root, requireActivity()) }
    /**
     * The same list instance is given to the adapter and to updateCarePlan, and this class reads
     * it back after each load.
     */
    val parentItems = ArrayList<OtherTaskParentModel>()

    companion object {
        // The nullable Boolean flags are forced with !!, so an explicit null throws; the defaults
        // are false. A detailPosition of -1 means no initial scroll. The listener is set on the
        // instance rather than stored in the bundle.
        fun create(
            model: CarePlanModel,
            moduleType: Int,
            comeFrom: Int,
            parentPosition: Int,
            detailPosition: Int = -1,
            isSearch: Boolean? = false,
            isSearchFuture: Boolean? = false,
            isHome: Boolean? = false,
            listener: ActionListener? = null
        ): CarePlanTasksFragment {
            val frag = CarePlanTasksFragment()
            frag.setActionListener(listener)
            val bundle = Bundle()
            bundle.putParcelable("intent_model", model)
            bundle.putInt("intent_module_type", moduleType)
            bundle.putInt("intent_comeFrom", comeFrom)
            bundle.putInt("intent_common_data", detailPosition)
            bundle.putInt("intent_position", parentPosition)
            bundle.putBoolean("search", isSearch!!)
            bundle.putBoolean("home", isHome!!)
            bundle.putBoolean("search_future", isSearchFuture!!)
            frag.arguments = bundle
            return frag
        }
    }

    fun setActionListener(listener: ActionListener?) {
        this.listener = listener
    }

    /**
     * Runs only with a network connection; the callback is an empty ActionListener, so the outcome
     * is not acted on here.
     */
    private fun updateTaskStatus(task: OtherTaskModel) {
        if (hasNetworkConnection()) {
            viewModel.deleteOtherTask(
                task.id!!,
                task.model!!.id,
                moduleType,
                object : ActionListener() {})
        }
    }

    /**
     * Reports the click to both trackers. The media type falls back to IMAGE for any type other
     * than ARTICLE or VIDEO, and the screen name falls back to "Home Screen" when the activity
     * intent lacks one.
     */
    private fun sendTaskAnalytics() {

        trackMixpanelMediaClick()
        eventTracker.trackMediaClick(
            selectedTask!!.title,
            carePlan!!,
            if (moduleType == 0) "LESSON" else if (moduleType == 1) "DIET" else "EXERCISE",
            if (selectedTask!!.model!!.type == "ARTICLE") "ARTICLE" else if (selectedTask!!.model!!.type == "VIDEO")
                "VIDEO" else "IMAGE",
            selectedTask!!.model!!.isDoctorMedia,
            requireActivity().intent.getStringExtra("intent_deep_screen_name") ?: "Home Screen"
        )


    }

    private fun trackMixpanelMediaClick() {
        // Property names and label mapping mirror those in sendTaskAnalytics, so both trackers
        // describe the click the same way.
        val properties = HashMap<String, Any?>()
        properties["care_plan_type"] = carePlan!!.codeName
        properties["care_plan_id"] = carePlan!!.id
        properties["media_name"] = selectedTask!!.model!!.title
        properties["pillar_type"] = if (moduleType == 0) "LESSON" else if (moduleType == 1) "DIET" else "EXERCISE"
        properties["media_type"] = if (selectedTask!!.model!!.type == "ARTICLE") "ARTICLE" else if (selectedTask!!.model!!.type == "VIDEO")
            "VIDEO" else "IMAGE"
        mixPanelEventsTracker.trackEvent(
            "DISHA Media Click",
            requireActivity().intent.getStringExtra("intent_deep_screen_name") ?: "Home Screen",
            properties
        )
    }

    /**
     * Does nothing unless fromDeepLink is true; a null value throws. intent_today is true only for
     * parent 0, and intent_comeFrom is true once that parent's pending count has reached zero or
     * less.
     */
    private fun openSuccessScreen(fromDeepLink: Boolean?) {
        if (fromDeepLink!!) {
            launcher().launch(
                Intent(requireContext(), TaskSuccessActivity::class.java)
                    .putExtra(
                        "intent_today",
                        selectedParentPosition == 0
                    )
                    .putExtra("intent_comeFrom", parentItems[selectedParentPosition].pendingCount <= 0)
                    .putExtra(
                        "intent_deep_screen_name",
                        requireActivity().intent.getStringExtra("intent_deep_screen_name")
                            ?: "Home Screen"
                    )
                    .putExtra("intent_module_type", moduleType)
                    .putExtra("intent_model", carePlan)
                    .putExtra("intent_common_data", parentItems[selectedParentPosition].dayOffset)
            )
        }
    }

    private fun openTask(fromDeepLink: Boolean? = false) {
        // An article opens in the browser with the plan id, user name and user type appended with
        // '&', so its url is expected to carry a query string already.
        if (selectedTask!!.model!!.type == "ARTICLE") {

            sendTaskAnalytics()
            launcher(1001).launch(
                Intent(
                    activity,
                    BrowserActivity::class.java
                )
                    .putExtra(
                        "intent_url",
                        selectedTask!!.model!!.url + "&planId=${carePlan!!.id}&userId=${MyApplication.userName}&userType=patient"
                    )
                    .putExtra("intent_title", selectedTask!!.title)
            )
            // The article is marked done as soon as the browser launches, and completeTask(false)
            // skips the success screen, which follows when the browser result arrives.
            updateTaskStatus(selectedTask!!)
            completeTask(false)
        } else {
            // Non-article tasks open the content screen under code 1000, and completion waits for
            // that screen to return RESULT_OK.
            val intent = Intent(requireContext(), CareContentActivity::class.java)
                .putExtra("intent_model", selectedTask)
                .putExtra("intent_position", selectedPosition)
                .putExtra("intent_common_data", carePlan)
                .putExtra("intent_module_type", moduleType)
                .putExtra("intent_deep_screen_name", "Disha Screen")
            // 299 is the same value onInitialize checks in the activity intent to decide whether a
            // matched task opens as a deep link.
            if (fromDeepLink!!) {
                intent.putExtra("intent_deep_data", 299)
            }
            launcher(1000).launch(intent)
        }
    }

    private fun completeTask(fromDeepLink: Boolean? = true) {
        // Only a task with completed == 0 changes, so a repeated call for the same task does
        // nothing; -1 marks a locked task, which the adapter callback never opens.
        if (selectedTask!!.completed == 0) {
            selectedTask!!.completed = 1
            selectedTask!!.model!!.imageStatus!!.isSelected = true
            selectedTask!!.model!!.imageStatus!!.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )
            // For example, pendingCount 3 becomes 2 and shows "2 Left", while 1 becomes 0 and
            // shows the no-task label.
            parentItems[selectedParentPosition].pendingCount -= 1
            parentItems[selectedParentPosition].pendingTextView?.text =
                if (parentItems[selectedParentPosition].pendingCount <= 0) getString(R.string.string_label_no_task)
                else parentItems[selectedParentPosition].pendingCount.toString() + " Left"
            // Only parent 0's count goes to the host, one second later through
            // refreshPendingCount.
            if (selectedParentPosition == 0) {
                Handler(Looper.getMainLooper()).postDelayed(
                    { refreshPendingCount(this) },
                    1000
                )
            }

            // Marks the hosting activity's result as OK, so whatever started it can see that a
            // task changed.
            requireActivity().setResult(Activity.RESULT_OK)
            openSuccessScreen(fromDeepLink)
        }
    }

    private fun refreshPendingCount(fragment: CarePlanTasksFragment) {
        // Sends parent 0's pending count and item total with ACTION_UPDATE; parentItems must not
        // be empty by then.
        fragment.listener?.onAction(
            fragment.parentItems[0].pendingCount,
            ActionType.ACTION_UPDATE,
            fragment.parentItems[0].items.size
        )
    }

    override fun onDestroy() {
        // Asks the view model to refresh before the fragment goes away.
        viewModel.refresh()
        super.onDestroy()
    }

    fun refresh() {
        // viewReady comes from the base class; while it is false the call is ignored.
        if (viewReady) {
            viewModel.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activeDay = carePlan!!.activeDay
        parentItems.clear()
        // onEmptyState must run first because it creates the adapter that onInitialize and
        // onHidden use.
        onEmptyState()
        // In home mode the list comes only from the plan's taskDataModels; if they are null or
        // empty, no request is made and the list stays empty. Plain mode requests the first page,
        // and search waits for applySearch.
        if (isHome) {
            if (!carePlan!!.taskDataModels.isNullOrEmpty()) {
                parentItems.addAll(carePlan!!.taskDataModels!!)
                onInitialize()
            }
        } else if (!isSearch) onHidden()
    }

    /**
     * Clears isAttached so onHidden may send a request, stores the query that updateCarePlan and
     * search analytics use, and empties the adapter before loading.
     */
    fun applySearch(text: String?) {
        isAttached = false
        searchQuery = text
        adapter.clearItems()
        onHidden()
    }

    /**
     * Adds one row for every 7 positions and steps back one when position equals the stored count.
     * For example, position 10 with 20 stored gives 11, and position 14 with 14 stored gives 13 +
     * 2 = 15.
     */
    fun scrollToPosition(position: Int) {
        binding.recyclerView.scrollToPosition(
            if (adapter.getStoredItemCount() == position) position - 1
                    + (position / 7) else position + (position / 7)
        )
    }

    override fun onInitialize() {
        super.onInitialize()
        // Releasing isAttached here lets the next onHidden send a request after this load.
        isAttached = false
        if (parentItems.isNotEmpty()) {
            // In home mode, a first parent with no items ends setup at once; onNetworkChanged then
            // receives false because parentItems has entries.
            if (isHome && parentItems[0].items.isNullOrEmpty()) {
                onNetworkChanged(parentItems.isEmpty())
                return
            }
            if (!isSearch && !isHome) {
                parentItems.forEach { item ->
                    if (item.viewType != 0) {
                        itemCount++
                    }
                }
            }
            // The first fill (stored count 0) and later fills take different adapter paths.
            if (adapter.getStoredItemCount() == 0) {
                adapter.refreshItemCount()
                if (!isSearch && !isHome) {
                    // Only on the first fill of the plain list does the host get parent 0's
                    // pending and total counts with ACTION_SELECTED.
                    listener?.onAction(
                        parentItems[0].pendingCount,
                        ActionType.ACTION_SELECTED,
                        parentItems[0].items.size
                    )

                    // When intent_position equals intent_comeFrom, activeDay moves by itemCount
                    // minus activeDay / 7. For example, activeDay 10 and itemCount 3 give 10 + (3
                    // - 1) = 12, which goes to the host.
                    if (requireArguments().getInt(
                            "intent_position",
                            0
                        ) == (requireArguments().getInt(
                            "intent_comeFrom",
                            0
                        ))
                    ) {
                        activeDay += ((itemCount - (activeDay / 7)))
                        listener?.onAction(activeDay)
                    }
                    // A detail position other than -1 is scrolled to through scrollToPosition,
                    // which applies the every-7 offset.
                    if (requireArguments().getInt(
                            "intent_common_data",
                            -1
                        ) != -1
                    ) {
                        scrollToPosition(
                            requireArguments().getInt(
                                "intent_common_data",
                                carePlan!!.activeDay
                            )
                        )
                    }
                }
            } else {
                adapter.updateItemCount()
            }
            // Opens the task whose content id came with the launching intent
            if (!isSearch && !isHome && requireActivity().intent.getStringExtra("intent_id") != null) {
                // Checks every child of every parent for a contentId string that equals intent_id,
                // and the labeled break stops at the first match. The parent index is scrolled to
                // directly, without the every-7 offset.
                var found = false
                loop@ for ((parentIndex, item) in parentItems.withIndex()) {
                    for ((index, itemModel) in item.items.withIndex()) {
                        if ((requireActivity().intent.getStringExtra("intent_id")
                                ?: "") == itemModel.model!!.contentId.toString()
                        ) {
                            selectedTask = itemModel
                            selectedPosition = index
                            selectedParentPosition = parentIndex
                            binding.recyclerView.scrollToPosition(parentIndex)
                            found = true
                            break@loop
                        }
                    }
                }
                // Nothing here removes intent_id from the activity intent, so each later load of
                // the plain list searches again.
                if (found) {
                    openTask(requireActivity().intent.getIntExtra("intent_deep_data", 0) == 299)
                }
            }
        }
        // Each path through a load ends here, which hides the loading view and reports whether the
        // list is empty.
        onNetworkChanged(parentItems.isEmpty())
    }

    /**
     * Serves as the end of every load and error path: the loading view is hidden and isEmpty goes
     * to the host with ACTION_IS_EMPTY.
     */
    override fun onNetworkChanged(isEmpty: Boolean) {
        super.onNetworkChanged(isEmpty)
        stateView.hideLoading()
        listener?.onAction(isEmpty, ActionType.ACTION_IS_EMPTY)
    }

    override fun onEmptyState() {
        super.onEmptyState()
        // Builds a new layout manager and adapter over parentItems; the scroll listener below
        // captures this manager.
        val manager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = manager
        adapter = OtherTaskParentAdapter(moduleType, parentItems, isSearch, isHome,
            object : ActionListener() {
                override fun onAction(any: Any, actionType: ActionType) {
                    super.onAction(any, actionType)
                    // Explore taps do nothing without a carePlan; viewType 4 opens the health
                    // coach, 3 opens the doctor profile, and other types are ignored.
                    if (actionType == ActionType.ACTION_EXPLORE && carePlan != null) {
                        if ((any as OtherTaskParentModel).viewType == 4) {
                            launcher().launch(
                                Intent(
                                    requireContext(),
                                    HealthCoachActivity::class.java
                                ).putExtra(
                                    "intent_model", carePlan
                                ).putExtra(
                                    "intent_comeFrom",
                                    requireActivity().intent.getStringExtra("intent_deep_screen_name")
                                        ?: "Home Screen"
                                )
                            )
                        } else if (any.viewType == 3) {
                            launcher().launch(
                                Intent(
                                    requireContext(),
                                    DoctorProfileActivity::class.java
                                ).putExtra("intent_id", carePlan!!.doctorId)
                            )
                        }
                    }
                }

                override fun onAction(
                    any: Any,
                    actionType: ActionType,
                    variable: Any,
                    parentAdapterPosition: Any
                ) {
                    super.onAction(any, actionType, variable, parentAdapterPosition)
                    // A task with completed == -1 is locked and only shows the sheet with its
                    // parent's dayOffset; any other task stores the selection, sends its title to
                    // the host, and opens.
                    selectedTask = any as OtherTaskModel
                    if (selectedTask!!.completed != -1) {
                        if (isSearch) {
                            // The model and module type come from the activity intent, not from
                            // this fragment, and isQueryAsked is always true inside this branch.
                            eventTracker.trackSearchEvent(
                                mixPanelEventsTracker.dishaSearchTopicClick,
                                requireActivity().intent.getParcelableExtra<Parcelable>(
                                    "intent_model"
                                )!! as CarePlanModel,
                                requireActivity().intent.getIntExtra("intent_module_type", 0),
                                searchText = searchQuery,
                                topicSubtopicName = selectedTask!!.title,
                                isQueryAsked = selectedTask!!.completed != -1,
                            )
                        }
                        if (selectedTask!!.title != null) {
                            listener?.onAction(selectedTask!!.title!!)
                        }
                        selectedPosition = variable as Int
                        selectedParentPosition = parentAdapterPosition as Int
                        openTask()
                    } else {
                        LockedSheetDialog().showForHours(
                            parentItems[parentAdapterPosition as Int].dayOffset,
                            childFragmentManager
                        )
                    }
                }

                // The single-argument action is the offer tap, which opens the store with
                // startActivity, so no result comes back to onLauncherResult.
                override fun onAction(any: Any) {
                    super.onAction(any)
                    mixPanelEventsTracker.trackExcitingOffer(carePlan!!.title!!)
                    startActivity(Intent(requireContext(), StoreActivity::class.java))
                }
            }
        )
        binding.recyclerView.adapter = adapter
        if (!isHome) {
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Pages only when more than 5 parents are loaded and paging is isActive; it is
                    // switched off before the request so further scroll events cannot fire it
                    // again until onSuccess turns it back on.
                    if (parentItems.size > 5 && isActive) {
                        // Detects the end of the list: for example, first visible 8 plus 4
                        // children reaches 12 of 12 items. The plain list asks the host to load
                        // more with ACTION_EXPLORE, while search pages itself through onHidden.
                        if (manager.findFirstVisibleItemPosition() +
                            manager.childCount >= manager.itemCount
                        ) {
                            isActive = false
                            if (!isSearch) {
                                listener?.onAction(true, ActionType.ACTION_EXPLORE, moduleType)
                            } else onHidden()
                        }
                    }
                }
            })
        }
    }

    /**
     * Sends a request only when connected and none is pending. When items already exist, or in
     * search, the last loaded parent shows its progress bar; otherwise the full loading view
     * appears.
     */
    override fun onHidden() {
        super.onHidden()
        if (hasNetworkConnection() && !isAttached) {
            if (isSearch || adapter.getStoredItemCount() != 0) {
                if (parentItems.isNotEmpty()) {
                    parentItems[adapter.getStoredItemCount() - 1].progressBar?.let { AppUtils.setViewVisibility(it) }
                }
            } else stateView.showLoading()
            isAttached = true
            // parentItems, the query and the future-search flag go with the request, and the
            // callback below drives everything that follows.
            viewModel.updateCarePlan(carePlan!!, moduleType, searchQuery, isSearchFuture, parentItems,
                object : ActionListener() {
                    override fun onSuccess(obj: Any?) {
                        super.onSuccess(obj)
                        onInitialize()
                        // In search, an Int result is also forwarded to the host.
                        if (isSearch && obj is Int) {
                            listener?.onAction(obj)
                        }
                        if (isHome || isSearch) {
                            // For home and search, obj is the total count, so paging stays on
                            // while fewer are loaded, e.g. 10 loaded of 12 keeps it isActive.
                            isActive = parentItems.size < obj as Int
                        } else isActive = true
                    }

                    override fun onAction(any: Any) {
                        super.onAction(any)
                        // Other actions from the view model reach the host only outside search.
                        if (!isSearch) listener?.onAction(any)
                    }

                    override fun onError(code: Int, message: String?) {
                        super.onError(code, message)
                        // Releases isAttached so a later onHidden can retry. isActive is left as
                        // it was, so paging switched off by a scroll stays off until a later
                        // success.
                        isAttached = false
                        onNetworkChanged(parentItems.isEmpty())
                    }
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        moduleType = requireArguments().getInt("intent_module_type", 0)
        isHome = requireArguments().getBoolean("home", false)
        isSearch = requireArguments().getBoolean("search", false)
        isSearchFuture = requireArguments().getBoolean("search_future", false)
        // The model is forced non-null, so a missing intent_model argument throws here.
        carePlan = requireArguments().getParcelable<Parcelable>("intent_model")!! as CarePlanModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is inflated only once and its root is returned again whenever the view is
        // recreated, so views and listeners set on it carry over.
        if (!::binding.isInitialized) {
            binding = FragTaskActionParentBinding.inflate(
                LayoutInflater.from(requireContext()),
                container, false
            )
        }
        return binding.root
    }

    // 1000: content screen closed, 1001: browser closed
    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // A content-screen result completes the task only with RESULT_OK, using the default
        // fromDeepLink of true so the success screen opens. A browser result opens the success
        // screen whatever the result code is, because the article was already completed at launch.
        if (requestCode == 1000 &&
            resultCode == Activity.RESULT_OK
        ) {
            completeTask()
        } else if (requestCode == 1001) {
            openSuccessScreen(true)
        }
    }
}
