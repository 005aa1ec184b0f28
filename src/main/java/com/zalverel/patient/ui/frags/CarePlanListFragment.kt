/*
 * Shows a fragment listing care plans in a RecyclerView through CarePlanSectionAdapter, loading
 * them from CarePlanListViewModel when online and from its cached carePlans data when offline.
 * Arguments read in onCreate set moduleType, intentId and position, which shape both the load
 * request and how results are reported to the parent through the ActionListener passed to
 * setListener. Module type 2 skips this file's own loading path, the local broadcast receiver and
 * the retry listener. A static globalListener installed by onRetry lets other code set
 * pendingRefresh, which onResume turns into a reload through onHidden. Taps on items open detail
 * activities through numbered launchers, and returned results replace entries in modelList.
 */
package com.zalverel.patient.ui.frags

import adapters.CarePlanSectionAdapter
import android.app.Activity
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.LoadingHelper
import app.databinding.CarePlanFragmentBinding
import app.strings.ActionType
import app.viewmodels.CarePlanListViewModel
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.ui.activities.ConnectionActivity
import com.zalverel.patient.ui.activities.ExploreActionActivity
import com.zalverel.patient.ui.activities.ExploreDishaCareActivity
import com.zalverel.patient.ui.activities.ExploreTaskActivity
import listeners.ActionListener

class CarePlanListFragment(): CarePlanListFragmentBase() {
    private lateinit var binding: CarePlanFragmentBinding
    private var progressHelper: LoadingHelper? = null
    private lateinit var adapter: CarePlanSectionAdapter
    private val viewModel: CarePlanListViewModel by viewModels()

    private var listener: ActionListener? = null
    private var intentId: String? = null
    private var selectedModel: CarePlanModel? = null
    private var pendingRefresh = false
    private var moduleType = 1
    private val modelList = ArrayList<CarePlanModel>()
    private var position = -1
    private var retryListener: ActionListener? = null

    companion object {
        /**
         * Being in the companion object, this outlives any one fragment instance; onDestroyView
         * clears it only when it still holds this instance's own retryListener, so a newer
         * instance's listener is left in place.
         */
        private var globalListener: ActionListener? = null

        fun getActionListener(): ActionListener? {
            return globalListener
        }

        /**
         * intentPosition is force-unwrapped, so passing an explicit null throws; the default -1
         * stands for no position.
         */
        fun newInstance(type: Int,
                        intentPosition: Int? = -1,
                        id: String? = null): CarePlanListFragment {
            val fragment = CarePlanListFragment()
            val args = Bundle()
            args.putInt("intent_position", intentPosition!!)
            args.putInt("intent_module_type", type)
            args.putString("intent_id", id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Needs the view and the adapter built by onEmptyState. onLoaded forwards the raw page to the
     * parent as ACTION_UPDATE, onSuccess fills modelList and reports ACTION_EXPLORE, and onError
     * is reported as an empty result.
     */
    private fun fetchCarePlans() {
        progressHelper?.showLoading(
            progressBar = requireView().findViewById(R.id.id_progress_bar_care)
        )
        adapter.clear()
        viewModel.loadCarePlanPage(moduleType, position, intentId, object : ActionListener() {
            override fun onLoaded(any: Any?) {
                super.onLoaded(any)
                listener?.onAction(any!!, ActionType.ACTION_UPDATE)
            }
            override fun onSuccess(o: Any?) {
                super.onSuccess(o)
                val list = o as Array<CarePlanModel>
                // An empty array hides the progress bar and reports ACTION_IS_EMPTY with true, the
                // same path onError takes.
                onNetworkChanged(list.isEmpty())
                // Cleared even when the response is empty, so openDishaScreen never passes plans
                // from an earlier load.
                modelList.clear()
                if (list.isNotEmpty()) {
                    modelList.addAll(list)
                    adapter.replaceItems(list)
                    // Module type 1 tells the parent only whether exactly one plan came back, so a
                    // single plan sends true; other types receive the first plan itself.
                    if (moduleType == 1) {
                        listener?.onAction(modelList.size == 1, ActionType.ACTION_EXPLORE)
                    } else {
                        listener?.onAction(list[0])
                    }
                } else {
                    listener?.onAction(false, ActionType.ACTION_EXPLORE)
                }
            }
            override fun onError(i: Int, message: String?) {
                super.onError(i, message)
                onNetworkChanged(true)
            }
        })
    }

    private fun launchConnectionActivity() {
        // Request code 111; onLauncherResult acts only on RESULT_OK results that carry the
        // position and model extras.
        launcher(111).launch(ConnectionActivity.createIntent(requireContext()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (globalListener === retryListener) {
            globalListener = null
        }
        retryListener = null
        // Mirrors the condition under which onViewCreated registered the receiver, so
        // unregistering is never attempted for a receiver that was not registered.
        if (moduleType != 2) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set through globalListener while this screen is in the background; the
        // reload runs once and the flag is reset.
        if (pendingRefresh) {
            onHidden()
            pendingRefresh = false
        }
    }

    /**
     * The whole modelList travels with the tapped index, so the opened screen can page through
     * every loaded plan; offline, the connection screen opens instead.
     */
    fun openDishaScreen(position: Int) {
        if (hasNetworkConnection()) {
            startActivity(
                Intent(requireContext(), ExploreDishaCareActivity::class.java)
                    .putExtra("intent_position", position)
                    .putExtra("intent_deep_screen_name", "Home Screen")
                    .putExtra("intent_model_list", modelList)
            )
        } else {
            launchConnectionActivity()
        }
    }

    /**
     * Order matters: the LoadingHelper must exist before any load shows progress, onEmptyState
     * builds the adapter that onHidden fills, and onRetry installs globalListener last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressHelper  = LoadingHelper(binding.root,requireActivity())
        onEmptyState()
        onHidden()
        if(moduleType != 2){
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                broadcastReceiver,
                IntentFilter("broadcast_care_plan")
            )
            onRetry()
        }
    }

    /**
     * Any local broadcast with action broadcast_care_plan triggers a full reload, clearing the
     * list first.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            fetchCarePlans()
        }
    }

    /**
     * Uses the adapter, so it must not be called before onViewCreated has run.
     */
    fun setIntentIdAndPosition(id: String, position: Int) {
        this.intentId = id
        this.position = position
        adapter.clear()
        fetchCarePlans()
    }

    /**
     * Every load outcome, online, offline or failed, passes through here, hiding the progress bar
     * and reporting emptiness to the parent.
     */
    override fun onNetworkChanged(isEmpty: Boolean) {
        super.onNetworkChanged(isEmpty)
        progressHelper?.hideLoading()
        listener?.onAction(isEmpty, ActionType.ACTION_IS_EMPTY)
    }

    override fun onRetry() {
        super.onRetry()
        // The single-argument form takes a Boolean as the new flag. The two-argument form does the
        // same for module type 2 or an argument-less fragment; otherwise only ACTION_UPDATE forces
        // a refresh, whatever its payload, and other action types are ignored.
        globalListener = object : ActionListener() {
            override fun onAction(any: Any) {
                super.onAction(any)
                pendingRefresh = any as Boolean
            }

            override fun onAction(any: Any, actionType: ActionType) {
                super.onAction(any, actionType)
                if (moduleType == 2 || arguments == null) {
                    pendingRefresh = any as Boolean
                } else if (actionType == ActionType.ACTION_UPDATE) {
                    pendingRefresh = true
                }
            }
        }
        retryListener = globalListener
    }

    override fun onEmptyState() {
        super.onEmptyState()
        binding.planList.layoutManager = LinearLayoutManager(requireContext())
        binding.planList.itemAnimator = DefaultItemAnimator()
        // The single-argument callback receives an Int list index, and the three-argument one
        // receives the tapped plan plus a pillar number.
        adapter = CarePlanSectionAdapter(moduleType, object: ActionListener() {
            override fun onAction(any: Any) {
                super.onAction(any)
                openDishaScreen(any as Int)
            }
            override fun onAction(any: Any, actionType: ActionType, variable: Any) {
                super.onAction(any, actionType, variable)
                if (hasNetworkConnection()) {
                    selectedModel = any as CarePlanModel
                    // Stays -1 when position is -1. Position 1 gives activeDay itself. Otherwise
                    // activeDay - position + 1: activeDay 5 and position 3 give 3, while position
                    // 6 keeps -1 because 6 - 1 equals activeDay.
                    var commonData = -1
                    if (position == 1) {
                        commonData = selectedModel!!.activeDay
                    } else if (position != -1) {
                        if (position - 1 != selectedModel!!.activeDay) {
                            commonData = selectedModel!!.activeDay - position + 1
                        }
                    }
                    eventTracker.trackPillarClicked(selectedModel!!, variable as Int)
                    // Pillar 3 opens ExploreActionActivity through launcher 1, and any other
                    // pillar opens ExploreTaskActivity through launcher 2; intent_position carries
                    // the pillar number here, not a list index.
                    if (variable == 3) {
                        launcher(1).launch(
                            Intent(
                                requireContext(),
                                ExploreActionActivity::class.java
                            ).putExtra("intent_model", selectedModel)
                                .putExtra("intent_comeFrom", "Disha Screen")
                                .putExtra("intent_deep_screen_name", "Disha Screen")
                                .putExtra("intent_common_data", commonData)
                                .putExtra("intent_position", variable)
                        )
                    } else {
                        launcher(2).launch(
                            Intent(
                                requireContext(),
                                ExploreTaskActivity::class.java
                            ).putExtra("intent_model", any as Parcelable)
                                .putExtra("intent_deep_screen_name", "Disha Screen")
                                .putExtra("intent_comeFrom", "Disha Screen")
                                .putExtra("intent_common_data", commonData)
                                .putExtra("intent_position", variable)
                        )
                    }
                } else {
                    launchConnectionActivity()
                }
            }
        })
        // The list lays out all items without scrolling on its own.
        binding.planList.isNestedScrollingEnabled = false
        binding.planList.adapter = adapter
    }

    override fun onHidden() {
        super.onHidden()
        if (moduleType != 2) {
            // Check for internet before fetching data
            if (hasNetworkConnection()) {
                fetchCarePlans()
            } else {
                // Load saved plans when connection is not available
                // by using view model
                viewModel.carePlans.observe(viewLifecycleOwner) { data ->
                    onNetworkChanged(data.isEmpty())
                    adapter.replaceItems(data)
                    if (data.isNotEmpty()) {
                        if (moduleType == 1) {
                            if (modelList.size == 1) {
                                listener?.onAction(data[0], ActionType.ACTION_EXPLORE)
                            }
                        } else {
                            listener?.onAction(data[0])
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, the defaults remain: module type 1, no id, position -1. With
        // arguments, a missing module type reads as 0.
        arguments?.let {
            moduleType = it.getInt("intent_module_type")
            intentId = it.getString("intent_id")
            position = it.getInt("intent_position", -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated once per fragment instance and reused when the view is
        // recreated, for example on return from the back stack.
        if (!(::binding.isInitialized)) {
            binding = CarePlanFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        }
        return binding.root
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onLauncherResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                // A missing extra falls back to index 0, and the size check stops an out-of-range
                // index from writing into the list.
                val position = intent.getIntExtra("intent_position", 0)
                if (modelList.size > position) {
                    modelList[position] = intent.getParcelableExtra<CarePlanModel>("intent_model")!!
                    listener?.onAction(modelList[position])
                }
            }
        }
    }

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    /**
     * Returns the live list, so changes made by callers appear in what openDishaScreen sends.
     */
    fun getModelList(): ArrayList<CarePlanModel> {
        return modelList
    }
}
