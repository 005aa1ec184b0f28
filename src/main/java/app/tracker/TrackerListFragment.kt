/*
 * Shows a list of tracker entries for the tracker kind passed in the arguments, with an
 * empty-state panel plus edit and delete actions. After the view is created, onSelected fills the
 * empty-state texts, onEmptyState builds the adapter over the companion list, and onHidden hands
 * that list to the view model; on success it refreshes the adapter, picks between list and empty
 * panel, and pushes the list to DischargeTrackerFragment's callback. Edits go out through a
 * launcher with request code 1 and return in onLauncherResult. Deletes are confirmed first, then
 * repeat the same visibility and callback steps.
 */
package app.tracker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.DischargeHistoryAdapter
import app.core.LoadingHelper
import app.databinding.VaginalDischargeHistoryFragmentBinding
import app.feedback.DialogBuilder
import app.feedback.JamunAlertDialog
import listeners.ActionListener
import app.strings.ActionType
import app.strings.ResourceKey
import app.viewmodels.TrackerViewModel
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.TrackerModel
import com.zalverel.patient.jetpacks.entities.TrackerUIModel
import com.zalverel.patient.ui.activities.VaginalDischargeExploreActivity
import com.zalverel.patient.ui.frags.TrackerListFragmentBase
import com.zalverel.patient.utilities.AppUtils

class TrackerListFragment : TrackerListFragmentBase() {

    private lateinit var binding: VaginalDischargeHistoryFragmentBinding

    private var listener: ActionListener? = null
    private lateinit var adapter: DischargeHistoryAdapter
    private var dialog: AlertDialog? = null
    private var scrollPosition: Int = 0
    /**
     * Read lazily from the "intent_model" argument that newInstance sets; the !! throws if the
     * fragment was built without it.
     */
    private val intentModel: TrackerUIModel by lazy { requireArguments().getParcelable<TrackerUIModel>("intent_model")!! }
    private val viewModel: TrackerViewModel by viewModels()
    /**
     * Lazy because it needs the view, so its first use must come after onCreateView has returned
     * the root.
     */
    private val loadingHelper: LoadingHelper by lazy { LoadingHelper(requireView(), requireActivity()) }
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Posted 1500 ms after a successful delete to close the success dialog; onDestroyView removes
     * it if the view goes first.
     */
    private val dismissRunnable: Runnable = Runnable { this@TrackerListFragment.dismissDialog() }

    companion object {
        /**
         * Held in the companion object, so every instance and every getTrackers caller share one
         * list; onViewCreated clears it before each load.
         */
        private val trackers = ArrayList<TrackerModel>()
        fun newInstance(model: TrackerUIModel): TrackerListFragment {
            return TrackerListFragment().apply {
                arguments = Bundle().also {
                    it.putParcelable("intent_model", model)
                }
            }
        }

        fun getTrackers(): ArrayList<TrackerModel> {
            return trackers
        }
    }

    fun setActionListener(listener: ActionListener) {
        this.listener = listener
    }

    private fun onNextClicked(view: View) {
        listener?.onAction(ActionType.ACTION_NEXT)
    }

    /**
     * The item's deleteIcon and progressBar carry the per-row loading state; position is the
     * adapter index removed on success.
     */
    private fun deleteTracker(model: TrackerModel, position: Int) {
        JamunAlertDialog(requireActivity())
            .setMessage(ResourceKey.ARE_YOU_SURE_TO_DELETE_TRACKER)
            .setPositiveButton(ResourceKey.STRING_BUTTON_NAME_DELETE, object : JamunAlertDialog.ButtonClickListener {
                override fun onClick(jamunAlertDialog: JamunAlertDialog) {
                    jamunAlertDialog.dismiss()
                    loadingHelper.showLoading(model.deleteIcon, model.progressBar, true)
                    viewModel.loadTracker(model.id, object : ActionListener() {
                        override fun onSuccess(result: Any?) {
                            super.onSuccess(result)
                            loadingHelper.hideLoading(model.deleteIcon)
                            adapter.removeAt(position)
                            // The dialog is kept in a field so dismissRunnable or onDestroyView
                            // can close it later.
                            dialog = DialogBuilder().showDialog(
                                requireContext(),
                                6,
                                sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_SUCCESSFULLY_TITLE_TRACKER_DELETED),
                                sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_SUCCESSFULLY_ADDED)
                            )
                            // A true argument shows the empty panel and hides the list, so the
                            // panel appears once the last entry is gone.
                            onNetworkChanged(trackers.isEmpty())
                            DischargeTrackerFragment.getCallback()?.onAction(trackers.toTypedArray())
                            handler.postDelayed(dismissRunnable, 1500)
                        }

                        override fun onError(code: Int, s: String?) {
                            super.onError(code, s)
                            loadingHelper.hideLoading(model.deleteIcon)
                            // Only the row's loading indicator is reset; the adapter and list stay
                            // as they were.
                            AppUtils.showSnackbar(requireActivity(), s)
                        }
                    })
                }
            })
            .build()
            .setNegativeButton(ResourceKey.STRING_BUTTON_NAME_NO_THANKS)
            .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing first stops entries from an earlier instance, or an earlier view of this one,
        // from showing before the reload.
        trackers.clear()
        onSelected()
        onEmptyState()
        onHidden()
        onRetry()
    }

    /**
     * Saves the row to return to, then empties the adapter and reruns onHidden, which reloads and
     * scrolls back to that row.
     */
    fun onTrackerUpdated(model: TrackerModel, isEditing: Boolean, position: Int) {
        scrollPosition = position
        adapter.clear()
        onHidden()
    }

    /**
     * Despite its name, callers here pass trackers.isEmpty(): true shows id_parent_inbox and hides
     * id_recycler_view, false does the reverse. It also hides any loading indicator, which the
     * error path relies on.
     */
    override fun onNetworkChanged(isConnected: Boolean) {
        super.onNetworkChanged(isConnected)
        loadingHelper.hideLoading()
        isAttached = false
        AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_parent_inbox), isConnected)
        AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_recycler_view), !isConnected)
    }

    override fun onEmptyState() {
        super.onEmptyState()
        adapter = DischargeHistoryAdapter(intentModel.key, trackers, object : ActionListener() {
            override fun onAction(any: Any, actionType: ActionType, variable: Any) {
                super.onAction(any, actionType, variable)
                // Any action type other than ACTION_EDIT is handled as a delete. The casts throw
                // if the adapter sends anything other than a TrackerModel and an Int position.
                if (actionType == ActionType.ACTION_EDIT) {
                    // Request code 1 must match the check in onLauncherResult, and the position
                    // extra is echoed back so the edited entry can be put in place.
                    launcher(1)
                        .launch(
                            Intent(requireContext(), VaginalDischargeExploreActivity::class.java)
                                .putExtra("intent_model", intentModel)
                                .putExtra("intent_common_data", any as TrackerModel)
                                .putExtra("intent_position", variable as Int)
                        )
                } else {
                    deleteTracker(any as TrackerModel, variable as Int)
                }
            }
        }, context)
        binding.historyRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.historyRecycler.adapter = adapter
    }

    override fun onSelected() {
        super.onSelected()
        binding.root.findViewById<ImageView>(R.id.id_image_inbox).setImageResource(R.drawable.image_empty_tracker)
        binding.root.findViewById<TextView>(R.id.id_text_inbox_title).apply {
            text = context.getString(R.string.string_inbox_tracker_message_title)
            visibility = View.VISIBLE
        }
        // For key "discharge" the suffix is fixed; otherwise the title is lowercased, so a title
        // "Mood" gives "... mood" here and "... MOOD" on the button.
        binding.root.findViewById<TextView>(R.id.id_text_inbox_description).text =
            getString(R.string.string_inbox_tracker_message_desc) + " " +
                    if (intentModel.key == "discharge") "Vaginal Discharge" else intentModel.title.lowercase()
        binding.root.findViewById<TextView>(R.id.id_button_empty)
            .apply {
                text = getString(R.string.string_button_name_add) + " " + intentModel.title.uppercase()
            }
            .setOnClickListener { view: View -> onNextClicked(view) }
    }

    override fun onHidden() {
        super.onHidden()
        // An empty adapter means a full load, so the list is cleared and the screen-wide loader
        // shown; otherwise only the last row's progress bar spins, and only if that row has one.
        if (adapter.getCount() == 0) {
            trackers.clear()
            loadingHelper.showLoading()
        } else {
            trackers[adapter.getCount() - 1].progressBar?.let {
                loadingHelper.showLoading(
                    progressBar = it
                )
            }
        }
        isActive = false
        viewModel.saveTrackers(intentModel.key, trackers, object : ActionListener() {
            override fun onSuccess(result: Any?) {
                super.onSuccess(result)
                loadingHelper.hideLoading()
                // An adapter that was empty before the call is filled with showAll; one that
                // already had rows gets updateCount.
                if (adapter.getCount() == 0) adapter.showAll() else adapter.updateCount()
                onNetworkChanged(trackers.isEmpty())
                DischargeTrackerFragment.getCallback()?.onAction(trackers.toTypedArray())
                // The short delay lets the recycler lay out the new rows before scrolling.
                // Resetting to 0 makes later reloads start at the top unless onTrackerUpdated sets
                // a position again.
                handler.postDelayed({
                    binding.historyRecycler.scrollToPosition(scrollPosition)
                    scrollPosition = 0
                }, 100)
            }

            override fun onError(code: Int, s: String?) {
                super.onError(code, s)
                onNetworkChanged(trackers.isEmpty())
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // The binding is inflated once and reused, so a recreated view gets the same hierarchy and
        // adapter state.
        if (!this::binding.isInitialized) binding =
            VaginalDischargeHistoryFragmentBinding.inflate(LayoutInflater.from(requireContext()), group, false)
        return binding.root
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onLauncherResult(requestCode, resultCode, intent)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && intent != null) {
            // Missing position extras fall back to index 0. The !! throws if the result carries no
            // "intent_model" model.
            trackers[intent.getIntExtra("intent_position", 0)] = intent.getParcelableExtra<TrackerModel>("intent_model")!!
            adapter.notifyItemChanged(intent.getIntExtra("intent_position", 0))
        }
    }

    override fun onDestroyView() {
        // Dropping every pending callback stops the delayed dismiss and the delayed scroll from
        // running against a destroyed view.
        handler.removeCallbacksAndMessages(null)
        dismissDialog()
        super.onDestroyView()
    }

    private fun dismissDialog() {
        dialog?.dismiss()
    }
}
