/*
 * Shows a module's reminders (HABIT by default, or the type passed to newInstance) in three lists
 * for morning, afternoon and evening, each with its own ReminderAdapter. onViewCreated sets up the
 * lists, runs the first load through onHidden, sets the titles and wires pull-to-refresh.
 * Pull-to-refresh, onReminderChanged and an OK result from AddReminderActivity all reload through
 * onHidden. onHidden hands the shared reminders list to the view model, then splits the results by
 * hour. onNetworkChanged ends each load, clears the isAttached guard and shows the inbox panel
 * when nothing was found.
 */
package app.tracker

import app.databinding.ReminderFragmentBinding
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalverel.patient.R
import com.zalverel.patient.base.BaseAdapter
import com.zalverel.patient.jetpacks.entities.ReminderModel
import com.zalverel.patient.ui.activities.AddReminderActivity
import com.zalverel.patient.ui.frags.ReminderListFragmentBase
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import listeners.ActionListener
import extensions.setLocalizedText
import app.strings.ActionType
import app.strings.ResourceKey
import app.viewmodels.ReminderViewModel
import adapters.ReminderAdapter
import app.core.LoadingHelper

class ReminderListFragment : ReminderListFragmentBase() {

  private lateinit var binding: ReminderFragmentBinding
  /**
   * Lazy because it calls requireView(), so it must first be used after onCreateView has returned
   * a view.
   */
  private val helper: LoadingHelper by lazy { LoadingHelper(requireView(), requireActivity()) }
  private val viewModel by viewModels<ReminderViewModel>()

  private var moduleType: String = "HABIT"
  private val reminders = ArrayList<ReminderModel>()
  /**
   * All three adapters share this listener. ACTION_UPDATE passes the variable on as an Int
   * position. Any other action opens AddReminderActivity with request code 1, which
   * onLauncherResult checks before reloading.
   */
  private val adapterListener = object : ActionListener() {
      override fun onAction(any: Any, actionType: ActionType, variable: Any) {
          super.onAction(any, actionType, variable)
          val model = any as ReminderModel
          if (actionType == ActionType.ACTION_UPDATE) {
              updateReminder(model, variable as Int)
          } else {
              launcher(1).launch(
                  Intent(requireContext(), AddReminderActivity::class.java)
                      .putExtra("intent_model", model)
                      .putExtra("intent_module_type", model.type)
              )
          }
      }
  }
  /**
   * Each adapter is built on first use. onEmptyState attaches it to its RecyclerView, and onHidden
   * fills it.
   */
  private val morningAdapter by lazy {
      ReminderAdapter(requireActivity(), adapterListener)
  }
  private val afternoonAdapter by lazy {
      ReminderAdapter(requireActivity(), adapterListener)
  }
  private val eveningAdapter by lazy {
      ReminderAdapter(requireActivity(), adapterListener)
  }

    companion object {
        /**
         * The "intent_module_type" key must match the one onCreate reads. Any value other than
         * "HABIT" skips the title setup in onSelected, and "MEDICINE" picks the medicine inbox
         * image.
         */
        fun newInstance(moduleType: String): ReminderListFragment {
            val fragment = ReminderListFragment()
            val bundle = Bundle()
            bundle.putString("intent_module_type", moduleType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroy() {
        // Cancels the view model's pending work before the fragment is torn down, so load
        // callbacks don't touch a destroyed view.
        viewModel.cancelAll()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the adapters must be attached before onHidden fills them, and onRetry
        // wires refresh only after the first load has started.
        onEmptyState()
        onHidden()
        onSelected()
        onRetry()
    }

    /**
     * Ends every load, whether it succeeded or failed. The flag is passed from onHidden: true
     * after an error or when all three buckets are empty. That flag decides whether
     * id_parent_inbox is visible.
     */
    override fun onNetworkChanged(isOnline: Boolean) {
        super.onNetworkChanged(isOnline)
        helper.hideLoading()
        helper.stopRefreshing()
        isAttached = false
        if (moduleType == "MEDICINE") {
            AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_image_inbox_medicine))
        } else {
            AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_image_inbox_habit))
        }
        AppUtils.setViewVisibility(requireView().findViewById<View>(R.id.id_parent_inbox), isOnline)
    }

    override fun onRetry() {
        super.onRetry()
        // Every swipe goes through onRefresh to onHidden, whose isAttached check stops the spinner
        // instead of starting a second load.
        helper.refreshLayout.setOnRefreshListener { this@ReminderListFragment.onRefresh() }
    }

    override fun onEmptyState() {
        super.onEmptyState()
        binding.idRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.idRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.idRecyclerView.adapter = morningAdapter
        binding.idRecyclerViewAfternoon.layoutManager = LinearLayoutManager(requireContext())
        binding.idRecyclerViewAfternoon.itemAnimator = DefaultItemAnimator()
        binding.idRecyclerViewAfternoon.adapter = afternoonAdapter
        binding.idRecyclerViewEvening.layoutManager = LinearLayoutManager(requireContext())
        binding.idRecyclerViewEvening.itemAnimator = DefaultItemAnimator()
        binding.idRecyclerViewEvening.adapter = eveningAdapter
        // Turning off nested scrolling on all three lists lets an outer scroll container move them
        // as one page.
        binding.idRecyclerViewAfternoon.isNestedScrollingEnabled = false
        binding.idRecyclerViewEvening.isNestedScrollingEnabled = false
        binding.idRecyclerView.isNestedScrollingEnabled = false
    }

    override fun onSelected() {
        super.onSelected()
        if (moduleType == "HABIT") {
            binding.idTextInboxTitle.setLocalizedText(
                ResourceKey.STRING_INBOX_REMINDER_HABIT_TITLE
            )
            // Only the HABIT module gets a title and empty text here. Other types keep whatever
            // the layout holds.
            binding.emptyText.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_INBOX_REMINDER_HABIT_DESC)
        }
    }

    override fun onHidden() {
        super.onHidden()
        // isAttached blocks a second load while one is running. isAttached = true below sets it,
        // and onNetworkChanged clears it on both success and failure, so a refresh works again
        // once the load finishes.
        if (!hasNetworkConnection() || isAttached) {
            helper.stopRefreshing()
            return
        }
        // From here on the load runs: only the morning list starts visible (it may hold the
        // logged-in loading row), and every section header is hidden until results arrive.
        isActive = false
        isAttached = true
        AppUtils.setViewVisibility(binding.idRecyclerView, true)
        AppUtils.setViewVisibility(binding.idParentMorning, false)
        AppUtils.setViewVisibility(binding.idRecyclerViewAfternoon, false)
        AppUtils.setViewVisibility(binding.idParentAfternoon, false)
        AppUtils.setViewVisibility(binding.idRecyclerViewEvening, false)
        AppUtils.setViewVisibility(binding.idParentEvening, false)
        reminders.clear()
        afternoonAdapter.clearItems()
        morningAdapter.clearItems()
        eveningAdapter.clearItems()
        // Logged-in users see a loading row inside the morning list, others a full-screen loader.
        // updateLoading must take the same branch to hide it.
        if (MyApplication.loggedIn) {
            morningAdapter.showLoading()
        } else {
            helper.showLoading()
        }
        // The grouping below reads this same reminders list, not the callback argument o, and the
        // list was just cleared. So results must arrive by filling it.
        viewModel.saveReminders(moduleType, this@ReminderListFragment.reminders, object : ActionListener() {
            override fun onSuccess(o: Any?) {
                super.onSuccess(o)
                updateLoading()
                val morningList = arrayListOf<ReminderModel>()
                val afternoonList = arrayListOf<ReminderModel>()
                val nightList = arrayListOf<ReminderModel>()
                // Group by the hour of the first time: before 12, before 17, later
                for (model in reminders) {
                    // Each reminder needs at least one frequency whose first two characters are
                    // digits. Examples: "09:30" gives 9, so morning; "12:00" gives 12, so
                    // afternoon; "17:05" gives 17, so evening.
                    if (Integer.parseInt(model.frequencies[0].substring(0, 2)) < 12) {
                        morningList.add(model)
                    } else if (Integer.parseInt(model.frequencies[0].substring(0, 2)) < 17) {
                        afternoonList.add(model)
                    } else {
                        nightList.add(model)
                    }
                }
                if (morningList.isEmpty()) {
                    AppUtils.setViewVisibility(binding.idRecyclerView, false)
                    AppUtils.setViewVisibility(binding.idParentMorning, false)
                } else {
                    setAdapterItems(morningList, morningAdapter)
                    AppUtils.setViewVisibility(binding.idRecyclerView)
                    AppUtils.setViewVisibility(binding.idParentMorning)
                }
                if (afternoonList.isEmpty()) {
                    AppUtils.setViewVisibility(binding.idRecyclerViewAfternoon, false)
                    AppUtils.setViewVisibility(binding.idParentAfternoon, false)
                } else {
                    setAdapterItems(afternoonList, afternoonAdapter)
                    AppUtils.setViewVisibility(binding.idRecyclerViewAfternoon)
                    AppUtils.setViewVisibility(binding.idParentAfternoon)
                }
                if (nightList.isEmpty()) {
                    AppUtils.setViewVisibility(binding.idRecyclerViewEvening, false)
                    AppUtils.setViewVisibility(binding.idParentEvening, false)
                } else {
                    setAdapterItems(nightList, eveningAdapter)
                    AppUtils.setViewVisibility(binding.idRecyclerViewEvening)
                    AppUtils.setViewVisibility(binding.idParentEvening)
                }
                // True only when all three buckets are empty, which shows the empty inbox panel.
                // If any bucket has items, the panel stays hidden.
                onNetworkChanged(morningList.isEmpty() && nightList.isEmpty() && afternoonList.isEmpty())
            }

            override fun onError(i: Int, s: String?) {
                super.onError(i, s)
                updateLoading()
                // An error always shows the inbox panel and, through onNetworkChanged, frees the
                // isAttached guard.
                this@ReminderListFragment.onNetworkChanged(true)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing key falls back to "HABIT", matching the field's default.
            moduleType = requireArguments().getString("intent_module_type", "HABIT")
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view re-creation, so the same views and attached adapters are
        // reused rather than inflated again.
        if (!::binding.isInitialized) {
            binding = ReminderFragmentBinding.inflate(LayoutInflater.from(requireContext()), viewGroup, false)
        }
        return binding.root
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // Reloads only for request code 1, the one used when opening AddReminderActivity, and only
        // on RESULT_OK, so a cancelled edit leaves the lists as they are.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            reloadAfterResult()
        }
    }

    //region Actions
    private fun updateReminder(model: ReminderModel, position: Int) {
        // Without a connection the tap is ignored. ReminderCallback has no overrides, so nothing
        // here reloads the lists after a delete.
        if (hasNetworkConnection()) {
            viewModel.deleteReminder(model, ReminderCallback())
        }
    }

    fun onReminderChanged(model: ReminderModel) {
        onHidden()
    }

    fun reloadAfterResult() {
        onHidden()
    }

    private class ReminderCallback : ActionListener()

    /**
     * Mirrors the branch in onHidden that chose which loader to show.
     */
    private fun updateLoading() {
        if (MyApplication.loggedIn) {
            morningAdapter.hideLoading()
        } else {
            helper.hideLoading()
        }
    }

    private fun setAdapterItems(list: ArrayList<ReminderModel>, adapter: BaseAdapter<*>) {
        // Replaces the adapter's contents in place, then calls refresh on it. Clearing first means
        // a reload never keeps the previous load's items.
        adapter.modelList.clear()
        adapter.modelList.addAll(list)
        adapter.refresh()
    }

    override fun onRefresh() {
        onHidden()
    }
    //endregion
}
