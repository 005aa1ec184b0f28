/*
 * Hosts a three-page pager of record lists (prescription, lab report, invoice) for one parent id
 * and module type read from the fragment arguments, with a submit button that opens
 * AddRecordActivity for the current page. onCreateView inflates binding; then onViewCreated calls
 * onErrorState to build the adapter, tab link and page listener, and onRetry to reattach the
 * bottom-container behavior. RecordPagerAdapter fills recordFragments as pages are instantiated,
 * and onLauncherResult uses that list to insert a returned record into the matching page. A banner
 * in binding.title reports add or delete results and is hidden by hideToastRunnable on the
 * main-thread handler after 2000 ms.
 */
package app.tracker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.FragRecordsBinding
import app.strings.ActionType
import com.google.android.material.tabs.TabLayout
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.RecordModel
import com.zalverel.patient.ui.activities.AddRecordActivity
import com.zalverel.patient.ui.frags.RecordsTabFragmentBase
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.LinearBehavior
import listeners.ActionListener

class RecordsTabFragment : RecordsTabFragmentBase(), View.OnClickListener {

    companion object {
        /**
         * Stores the module type and optional id under the keys that getItem, onClick and
         * onErrorState later read with requireArguments. A null id is stored as null and passed on
         * unchanged.
         */
        fun newInstance(module_type: Int, id: String? = null): RecordsTabFragment {
            val frag = RecordsTabFragment()
            val bundle = Bundle()
            bundle.putInt("intent_module_type", module_type)
            bundle.putString("intent_id", id)
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * Inflated only when not yet initialized, so the same binding outlives view recreation; every
     * method that touches views needs onCreateView to have run first.
     */
    private lateinit var binding: FragRecordsBinding

    /**
     * Stays null until setBehavior is called; onRetry then writes null into contentLayout's
     * behavior, and ACTION_EXPLORE does nothing.
     */
    private var behavior: LinearBehavior? = null

    /**
     * Indexed by tab position: instantiateItem adds each tab, new or restored by FragmentManager,
     * and keeps the list in tab order, whichever tab the pager instantiates first.
     */
    private val recordFragments = ArrayList<RecordInboxFragment>()

    /**
     * Bound to the main looper so the delayed hide touches views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single shared instance, so removeCallbacks in showToast and onDestroy can cancel any
     * pending hide that was posted with it.
     */
    private val hideToastRunnable = Runnable { hideToast() }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending hide so hideToast does not run against the binding after the fragment is
        // destroyed.
        handler.removeCallbacks(hideToastRunnable)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and listeners are set up before onRetry reattaches the behavior.
        onErrorState()
        onRetry()

    }

    override fun onRetry() {
        super.onRetry()
        // Reattach the behavior to the bottom button container
        (binding.contentLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior =
            behavior
    }

    override fun onErrorState() {
        super.onErrorState()
        // Cleared first because onErrorState can run more than once; otherwise each call would add
        // another listener.
        binding.pager.clearOnPageChangeListeners()
        // Pages already held by childFragmentManager are reused by FragmentPagerAdapter instead of
        // calling getItem again.
        binding.pager.adapter = RecordPagerAdapter(childFragmentManager)
        binding.tabs.setupWithViewPager(binding.pager)
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Page 0 gets the prescription label, and pages 1 and 2 get the lab report label; the
            // button container is hidden only on page 2.
            override fun onPageSelected(position: Int) {
                val stringId = if (position == 0) {
                    R.string.string_button_name_add_prescription
                } else {
                    R.string.string_button_name_add_lab_report
                }
                binding.root.findViewById<Button>(R.id.id_button_submit).text =
                    resources.getString(stringId)
                AppUtils.setViewVisibility(binding.contentLayout, position != 2)
                val t = binding.tabs.getTabAt(position)
                if (t != null) {
                    t.select()
                    return
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // A limit of 3 covers both neighbours of any of the three pages, so all pages stay
        // instantiated and registered in recordFragments.
        binding.pager.setOffscreenPageLimit(3)
        // The divider shows only for module type 1, which is also the default when the argument is
        // missing.
        AppUtils.setViewVisibility(binding.divider, (requireArguments().getInt("intent_module_type",
                1) == 1))

        // onPageSelected is not fired for the initial page, so the page 0 label is set here.
        binding.root.findViewById<Button>(R.id.id_button_submit).text =
            resources.getString(R.string.string_button_name_add_prescription)
    }

    override fun onClick(v: View?) {
        // The current page picks the type string: 0 gives PRESCRIPTION, 1 gives LAB_REPORT, and
        // anything else gives INVOICE.
        val activityIntent = Intent(requireContext(), AddRecordActivity::class.java)
            .putExtra("intent_parent_id", requireArguments().getString("intent_id"))
            .putExtra(
                "intent_module_type",
                when (binding.pager.currentItem) {
                    0 -> "PRESCRIPTION"
                    1 -> "LAB_REPORT"
                    else -> "INVOICE"
                }
            )
        // The model list from the host activity is forwarded once. It is then nulled on the
        // activity intent, so a later click finds null and skips this block.
        val elements =
            requireActivity().intent.getParcelableArrayListExtra<Parcelable>("intent_model_list")
        if (elements != null) {
            activityIntent.putExtra("intent_common_data_two", requireActivity().intent.getStringExtra("intent_common_data_two"))
            activityIntent.putParcelableArrayListExtra("intent_model_list", elements)
            requireActivity().intent.putParcelableArrayListExtra(
                "intent_model_list",
                null
            )
        }
        // Request code 1 is the only code that onLauncherResult handles.
        launcher(1).launch(activityIntent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (!::binding.isInitialized) {
            binding = FragRecordsBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        }

        // Routes the layout's bound click handler to onClick.
        binding.setClickListener(this)
        return binding.root
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // Only successful results are handled, and only once at least one page has been
        // registered.
        if (resultCode == Activity.RESULT_OK && recordFragments.size > 0) {
            when (requestCode) {
                1 -> {
                    // A missing result intent or a missing model extra throws NullPointerException
                    // here.
                    val m = data?.getParcelableExtra<RecordModel>("intent_model")!!
                    // Any reportType other than the two named strings goes to index 2. For
                    // example, INVOICE adds to recordFragments[2] and moves the pager to page 2.
                    when (m.reportType) {
                        "PRESCRIPTION" -> {
                            recordFragments[0].addRecordToList(m)
                            binding.pager.currentItem = 0
                        }
                        "LAB_REPORT" -> {
                            recordFragments[1].addRecordToList(m)
                            binding.pager.currentItem = 1
                        }
                        else -> {
                            recordFragments[2].addRecordToList(m)
                            binding.pager.currentItem = 2
                        }
                    }
                    showToast(ActionType.ACTION_ADD)
                }
                else -> {
                }
            }
        }
    }

    /**
     * ACTION_DELETE selects the red colours and the delete message; every other action selects the
     * green colours and the add message.
     */
    private fun showToast(actionType: ActionType) {
        val toDelete = actionType == ActionType.ACTION_DELETE
        binding.title.text = getString(
            if (toDelete) R.string.string_message_success_delete_record
            else R.string.string_message_success_add_record
        )
        binding.title.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                if (toDelete) R.color.colorBackgroundRedLight else R.color.colorBackgroundGreen
            )
        )
        binding.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (toDelete) R.color.colorAppointmentCancelled else R.color.colorButtonGreen
            )
        )
        AppUtils.setViewVisibility(binding.title)
        // Cancelling before reposting leaves one pending hide, so a second call within 2 s
        // restarts the 2000 ms countdown.
        handler.removeCallbacks(hideToastRunnable)
        handler.postDelayed(hideToastRunnable, 2000)
    }

    private fun hideToast() {
        AppUtils.setViewVisibility(binding.title, false)
    }

    /**
     * The behavior takes effect at the next onRetry, not at the time of this call.
     */
    fun setBehavior(behavior: LinearBehavior) {
        this.behavior = behavior
    }

    /**
     * Returns the same instance that showToast posts, so removeCallbacks with it cancels that
     * post.
     */
    fun getHideToastRunnable(): Runnable {
        return hideToastRunnable
    }

    /**
     * An inner class so it can read the outer arguments, recordFragments, behavior and handler.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page.
     */
    inner class RecordPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                0 -> getString(R.string.string_tab_prescription)
                1 -> getString(R.string.string_tab_lab_report)
                else -> getString(R.string.string_tab_invoice)
            }
        }

        /**
         * Called only when childFragmentManager has no fragment for the position. Each page gets
         * the module type, its type string and the parent id.
         */
        override fun getItem(position: Int): Fragment {
            val recordInboxFragment: RecordInboxFragment =
                RecordInboxFragment.newInstance(
                    requireArguments().getInt(
                        "intent_module_type", 1
                    ), when (position) {
                        0 -> "PRESCRIPTION"
                        1 -> "LAB_REPORT"
                        else -> "INVOICE"
                    }, requireArguments().getString("intent_id")
                )
            return recordInboxFragment
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // super returns either the fragment restored by FragmentManager or a new one from
            // getItem.
            val recordInboxFragment = super.instantiateItem(container, position) as RecordInboxFragment
            // instantiateItem runs again whenever a page is recreated, so a fragment already in
            // the list is returned without being added twice or given another listener.
            if (recordFragments.contains(recordInboxFragment)) return recordInboxFragment
            recordFragments.add(recordInboxFragment)
            // The sort key is the intent_comeFrom argument's position in the list. For example,
            // after INVOICE is added and then PRESCRIPTION, the order becomes [PRESCRIPTION,
            // INVOICE]. A value outside the three strings gives indexOf -1 and sorts first.
            recordFragments.sortBy { listOf("PRESCRIPTION", "LAB_REPORT", "INVOICE").indexOf(it.requireArguments().getString("intent_comeFrom")) }
            recordInboxFragment.setListener(object : ActionListener() {
                override fun onAction(o: Any, actionType: ActionType) {
                    super.onAction(o, actionType)
                    when (actionType) {
                        // Explore slides the bottom container in through the behavior, if one was
                        // set.
                        ActionType.ACTION_EXPLORE -> behavior?.slideIn()
                        ActionType.ACTION_DELETE -> {
                            showToast(actionType)
                            handler.postDelayed(hideToastRunnable, 2000)
                        }
                        else -> {
                        }
                    }
                }
            })
            return recordInboxFragment
        }

        override fun getCount(): Int {
            // This must stay three to match the when branches in getPageTitle, getItem and
            // onLauncherResult.
            return 3
        }
    }
}
