/*
 * Shows one tracker category's saved entries in a list, or an empty-state panel with an add button
 * when there are none. The category comes from the arguments set by newInstance. onViewCreated
 * clears the shared entry list, fills the empty-state texts, builds the adapter over that list and
 * then loads through the view model. Load, edit and delete results update the shared list. After
 * each change, the empty panel and list visibility are switched and the DietTrackerFragment
 * callback gets a copy of the entries.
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
import adapters.TrackerAdapter
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.TrackerModel
import com.zalverel.patient.jetpacks.entities.TrackerUIModel
import com.zalverel.patient.ui.activities.DietExploreActivity
import com.zalverel.patient.ui.frags.TrackerFragmentBase
import com.zalverel.patient.utilities.AppUtils
import app.strings.ActionType
import app.strings.ResourceKey
import app.databinding.FragDietHistoryRecyclerViewBinding
import app.feedback.DialogBuilder
import app.feedback.JamunAlertDialog
import app.core.LoadingHelper
import listeners.ActionListener
import app.viewmodels.TrackerViewModel

class TrackerFragment : TrackerFragmentBase() {

    private lateinit var binding: FragDietHistoryRecyclerViewBinding
    /**
     * Read from the "intent_model" argument that newInstance stores; the non-null assertion throws
     * if the fragment was created without it.
     */
    private val model: TrackerUIModel by lazy { requireArguments().getParcelable("intent_model")!! }
    /**
     * Lazy because requireView only works once the view exists, so first use must come after
     * onCreateView.
     */
    private val loadingHelper: LoadingHelper by lazy { LoadingHelper(requireView(), requireActivity()) }
    private val trackerViewModel: TrackerViewModel by viewModels()
    private lateinit var adapter: TrackerAdapter
    private val handler = Handler(Looper.getMainLooper())
    private var dialog: AlertDialog? = null
    private var selectedPosition = 0
    private var listener: ActionListener? = null

    companion object {

        /**
         * Kept in the companion object, so every instance and every getTrackerItems caller share
         * this one list. The adapter is built over it, and loads, edits and removals act on it.
         */
        private var trackerItems = ArrayList<TrackerModel>()

        fun newInstance(model: TrackerUIModel): TrackerFragment {
            val fragment = TrackerFragment()
            val bundle = Bundle()
            bundle.putParcelable("intent_model", model)
            fragment.arguments = bundle
            return fragment
        }

        fun getTrackerItems(): ArrayList<TrackerModel> {
            // Returns the shared list itself rather than a copy, so callers see and can change the
            // live entries.
            return trackerItems
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A binding from an earlier view is reused instead of being inflated again, so the same
        // root view is returned when the view is re-created.
        if (!(::binding.isInitialized)) {
            binding = FragDietHistoryRecyclerViewBinding.inflate(
                LayoutInflater.from(requireContext()),
                container,
                false
            )
        }
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val position = data.getIntExtra("intent_position", 0)
            // Request code 1 matches launcher(1) in the edit action. A missing
            // position falls back to 0, so item 0 would be overwritten.
            trackerItems[position] = data.getParcelableExtra("intent_model")!!
            // The position is read again with the same default, so the row refreshed is the one
            // just replaced.
            adapter.notifyItemChanged(data.getIntExtra("intent_position", 0))
        }
    }

    override fun onDestroy() {
        // Drops any pending success-dialog dismissal so it cannot run after the fragment is
        // destroyed.
        handler.removeCallbacks(dismissRunnable)
        trackerViewModel.refresh()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clear before onEmptyState builds the adapter over this list. onEmptyState must run
        // before onHidden, which reads adapter.count.
        trackerItems.clear()
        onSelected()
        onEmptyState()
        onHidden()
        onRetry()
    }

    /**
     * Stores the position so the reload's success handler can scroll back to it. The adapter is
     * emptied first, so onHidden takes its count-zero branch and shows the full-screen loader.
     */
    fun onTrackerUpdated(updatedModel: TrackerModel, modified: Boolean, position: Int) {
        this.selectedPosition = position
        adapter.clearItems()
        onHidden()
    }

    override fun onNetworkChanged(isNetworkElseHide: Boolean) {
        super.onNetworkChanged(isNetworkElseHide)
        loadingHelper.hideLoading()
        // Passing true shows the empty panel and hides the list; false does the reverse. Loading
        // is hidden in both cases.
        isActive = false
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_parent_inbox), isNetworkElseHide)
        AppUtils.setViewVisibility(binding.root.findViewById(R.id.id_recycler_view), !isNetworkElseHide)
    }

    override fun onEmptyState() {
        super.onEmptyState()
        // The adapter reports row actions here. obj is the TrackerModel and obj2 its Int position.
        // ACTION_EDIT opens the edit screen with both; every other action type asks for delete
        // confirmation.
        adapter = TrackerAdapter(model.key, trackerItems, object : ActionListener() {
            override fun onAction(obj: Any, type: ActionType, obj2: Any) {
                super.onAction(obj, type, obj2)
                if (type == ActionType.ACTION_EDIT) {
                    launcher(1)
                        .launch(
                            Intent(requireContext(), DietExploreActivity::class.java)
                                .putExtra("intent_model", model)
                                .putExtra("intent_common_data", obj as TrackerModel)
                                .putExtra("intent_position", obj2 as Int)
                        )
                } else showDeleteConfirmation(obj as TrackerModel, obj2 as Int)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun onSelected() {
        super.onSelected()
        val imageInbox: ImageView = binding.root.findViewById(R.id.id_image_inbox)
        imageInbox.setImageResource(R.drawable.image_empty_tracker)
        val textTitle = binding.root.findViewById<TextView>(R.id.id_text_inbox_title)
        textTitle.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_INBOX_TRACKER_MESSAGE_TITLE)
        textTitle.visibility = View.VISIBLE
        val textDescription = binding.root.findViewById<TextView>(R.id.id_text_inbox_description)
        val message = sharedViewModel.getConfigForObject(ResourceKey.STRING_INBOX_TRACKER_MESSAGE_DESC)
        // Example: key "diet" gives "Diet". A title of "Water" under another key gives "water", so
        // the text reads "<message> water".
        val type = if (model.key == "diet") "Diet" else model.title.lowercase()
        textDescription.text = "${message} $type"
        val buttonEmpty = binding.root.findViewById<TextView>(R.id.id_button_empty)
        buttonEmpty.visibility = View.VISIBLE
        val buttonTitle = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_ADD)
        val title = model.title.uppercase()
        // A title of "Sleep" gives "<add button text> SLEEP".
        buttonEmpty.text = "$buttonTitle $title"
        buttonEmpty.setOnClickListener { onNextClicked(it) }
    }

    private val dismissRunnable = Runnable {
        dismissDialog()
    }

    /**
     * With an empty adapter the whole-screen loader is shown. Otherwise the last item's own
     * progress bar is used, if it has one. Example: with 3 rows the entry at index 2 supplies it.
     */
    override fun onHidden() {
        super.onHidden()
        if (adapter.count == 0) loadingHelper.showLoading()
        else {
            val trackerItem = trackerItems[adapter.count - 1]
            trackerItem.progressBar?.let { loadingHelper.showLoading(progressBar = it) }
        }
        isRefreshing = false
        // On success, the shared list is expected to hold the loaded entries, since only that list
        // is read afterwards.
        trackerViewModel.saveTrackers(model.key, trackerItems, object : ActionListener() {
            override fun onSuccess(obj: Any?) {
                super.onSuccess(obj)
                loadingHelper.hideLoading()
                if (trackerItems.isNotEmpty()) {
                    // A count of 0 means the adapter was just cleared or never filled, so it
                    // resyncs its count; otherwise it refreshes existing rows.
                    if (adapter.count == 0) adapter.syncCount()
                    else adapter.updateItems()
                }
                onNetworkChanged(trackerItems.isEmpty())
                DietTrackerFragment.getCallback()?.onAction(trackerItems.toTypedArray())
                // The scroll is posted 100 ms later so the new rows are laid out before
                // scrollToSelectedPosition runs.
                handler.postDelayed({ scrollToSelectedPosition() }, 100)
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                // Errors only switch visibility by whether entries remain; onNetworkChanged also
                // hides the loader.
                onNetworkChanged(trackerItems.isEmpty())
            }
        })
    }

    /**
     * Asks before deleting. On confirm, the spinner goes on the item's delete icon and the view
     * model is called with the item id. On success, the row is removed at the given position,
     * listeners get the remaining entries, and a success dialog is shown for about 1.5 seconds. On
     * failure, the server message is shown in a snackbar.
     */
    private fun showDeleteConfirmation(model: TrackerModel, position: Int) {
        JamunAlertDialog(requireActivity()).setMessage(ResourceKey.ARE_YOU_SURE_TO_DELETE_TRACKER)
            .setPositiveButton(
                ResourceKey.STRING_BUTTON_NAME_DELETE,
                object : JamunAlertDialog.ButtonClickListener {
                    override fun onClick(jamunAlertDialog: JamunAlertDialog) {
                        jamunAlertDialog.dismiss()
                        loadingHelper.showLoading(model.deleteIcon, model.progressBar, true)
                        trackerViewModel.loadTracker(model.id, object : ActionListener() {
                            override fun onSuccess(obj: Any?) {
                                super.onSuccess(obj)
                                loadingHelper.hideLoading(model.deleteIcon)
                                adapter.removeItem(position)
                                DietTrackerFragment.getCallback()?.onAction(trackerItems.toTypedArray())
                                // The dialog is kept in a field so dismissRunnable can close it
                                // later.
                                dialog = DialogBuilder().showDialog(
                                    requireContext(),
                                    6,
                                    getString(R.string.string_message_successfully_title_tracker_deleted),
                                    sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_SUCCESSFULLY_ADDED)
                                )
                                DietTrackerFragment.getCallback()?.onAction(trackerItems.toTypedArray())
                                onNetworkChanged(trackerItems.isEmpty())
                                handler.postDelayed(dismissRunnable, 1500)
                            }

                            override fun onError(code: Int, message: String?) {
                                super.onError(code, message)
                                loadingHelper.hideLoading(model.deleteIcon)
                                AppUtils.showSnackbar(requireActivity(), message)
                            }
                        })
                    }
                })
            .showNegativeButton()
            .setNegativeButton(ResourceKey.STRING_BUTTON_NAME_NO_THANKS).show()
    }

    private fun dismissDialog() {
        // Does nothing if no success dialog has been shown yet.
        dialog?.dismiss()
    }

    fun setListener(listener: ActionListener) {
        // This listener only receives ACTION_NEXT from the empty-state button; with none set, the
        // click is ignored.
        this.listener = listener
    }

    // Scrolls back to the position kept from the last update, then resets it
    private fun scrollToSelectedPosition() {
        binding.recyclerView.scrollToPosition(selectedPosition)
        // Resetting to 0 means a later load without a new update scrolls to the top.
        selectedPosition = 0
    }

    private fun onNextClicked(view: View?) {
        listener?.onAction(ActionType.ACTION_NEXT)
    }

}
