/*
 * Builds a row of day tabs from a start date to an end date and reports the day the user picks to
 * an ActionListener. The dates arrive through the newInstance arguments, which onCreate reads, or
 * later through setDates. Either way, onErrorState rebuilds every tab, reinstalls the selection
 * listener and picks a starting tab. The selection styling and selectedIndex change together
 * inside the tab listener, which acts only while isVisible is true, as onResume and onPause set
 * it. onErrorState needs binding and both dates, so it can run only after onCreateView and after
 * both dates are set.
 */
package app.tracker

import app.databinding.DateTabBinding
import app.images.DateUtils
import com.google.android.material.tabs.TabLayout
import com.zalverel.patient.R
import com.zalverel.patient.ui.frags.CareDateTabsFragmentBase
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.Calendar

class CareDateTabsFragment : CareDateTabsFragmentBase() {

    private lateinit var binding: DateTabBinding
    private var listener: ActionListener? = null
    // Tab selection changes are only handled while the view is active
    private var isVisible = true
    private var startTime: String? = null
    private var endTime: String? = null
    private var position: String? = null
    /**
     * This is the index of the tab now styled as selected. The tab listener compares against it,
     * so picking the same index again neither restyles the tabs nor notifies the listener.
     */
    private var selectedIndex = 0
    /**
     * Set by setDates, this makes onErrorState select its tab at once instead of using the delayed
     * selection that also notifies.
     */
    private var datesSet = false
    private var moduleType = 0

    companion object {

        fun newInstance(startTime: String, endTime: String, position: String? = null,moduleType:Int=0) =
            CareDateTabsFragment().apply {
                arguments = Bundle().apply {
                    // Both dates are cut to their first DateUtils.dateLength() characters. A
                    // string shorter than that length makes substring throw.
                    putString("intent_common_data", startTime.substring(0, DateUtils.dateLength()))
                    putString("intent_common_data_two", endTime.substring(0, DateUtils.dateLength()))
                    putString("intent_position", position)
                    putInt("intent_module_type", moduleType)
                }
            }
    }

    override fun onPause() {
        super.onPause()
        isVisible = false
    }

    override fun onResume() {
        super.onResume()
        isVisible = true
    }

    /**
     * Stores the new range and rebuilds the tabs straight away, so the view must already exist.
     * Because datesSet becomes true, the rebuild selects its tab without the 600 ms delay.
     */
    fun setDates(startTime: String, endTime: String, position: String? = null) {
        this.startTime = startTime
        this.endTime = endTime
        this.position = position
        datesSet = true
        onErrorState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isVisible = true
        onErrorState()
    }

    private fun selectTabAndNotify(i: Int) {
        binding.idTabLayout.layoutTransition?.setAnimateParentHierarchy(false)
        // When a position was given, tab 0 is chosen and the listener is told directly. Selecting
        // tab 0 while selectedIndex is already 0 would be filtered out by the tab listener.
        if (position != null) {
            binding.idTabLayout.getTabAt(0)?.select()
            listener?.onAction(0)
        } else {
            // With a single tab (i == 0), the select call below cannot get past the selectedIndex
            // check while it is 0, so the action is sent here. For i above 0, the tab listener
            // sends it.
            if(i == 0) {
                listener?.onAction(i)
            }
            binding.idTabLayout.getTabAt(i)?.select()
        }
    }

    override fun onErrorState() {
        super.onErrorState()
        binding.idTabLayout.removeAllTabs()
        val cal1 = DateUtils.parseDate(endTime!!)
        val cal2 = DateUtils.parseDate(startTime!!)
        // i is the value DateUtils.diff returns for the two calendars. A negative value builds no
        // tabs; otherwise the loop makes i + 1 tabs. For example, i = 2 gives tabs for the start
        // date plus 0, 1 and 2 days.
        val i = DateUtils.diff(Calendar.DATE, cal1, cal2)
        if (i >= 0) {
            // One tab per day from the start date to the end date
            for (j in 0..i) {
                // startTime is parsed again for each tab, so adding j days never builds on the
                // previous iteration.
                val cal = DateUtils.parseDate(startTime!!).apply {
                    add(Calendar.DATE, j)
                }
                val tab = binding.idTabLayout.newTab()
                val view = LayoutInflater.from(requireContext()).inflate(R.layout.custom_tab_care, null,)
                val textDay = view.findViewById<TextView>(R.id.id_text_day)
                val textDate = view.findViewById<TextView>(R.id.id_text_date)
                // Only the first tab starts in the bold selected style with its indicator view
                // shown.
                if (j == 0) {
                    AppUtils.applyTextAppearance(requireContext(), textDate, R.style.TabSelectedTextViewStyleBold)
                    textDate.text = cal[Calendar.DAY_OF_MONTH].toString()
                    textDate.isSelected = true
                    AppUtils.applyTextAppearance(requireContext(), textDate, R.style.TabSelectedTextViewStyleBold)
                    textDay.text = DateUtils.dayNames()[cal[Calendar.DAY_OF_WEEK]]
                    textDay.isSelected = true
                    AppUtils.applyTextAppearance(requireContext(), textDay, R.style.TabSelectedTextViewStyleBold)
                    val view = view.findViewById<View>(R.id.id_view)
                    AppUtils.setViewVisibility(view, true)
                } else {
                    textDate.text = cal[Calendar.DAY_OF_MONTH].toString()
                    textDay.text = DateUtils.dayNames()[cal[Calendar.DAY_OF_WEEK]]
                }
                tab.customView = view
                binding.idTabLayout.addTab(tab)
            }
        }
        // Clearing first keeps a single listener, even though this method runs on every view
        // creation and every setDates call.
        binding.idTabLayout.clearOnTabSelectedListeners()
        binding.idTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Resets the previous tab to the medium style and hides its indicator. It then
                // makes the new tab bold with its indicator shown, and records and reports the new
                // index.
                if (isVisible && selectedIndex != tab.position) {
                    val lastTab = binding.idTabLayout.getTabAt(selectedIndex)
                    if (lastTab?.customView != null) {
                        lastTab.customView?.findViewById<TextView>(R.id.id_text_day)?.isSelected = false
                        AppUtils.applyTextAppearance(requireContext(), lastTab.customView?.findViewById<TextView>(R.id.id_text_day)!!, R.style.TabTextViewStyleMedium)
                        lastTab.customView?.findViewById<TextView>(R.id.id_text_date)?.isSelected = false
                        AppUtils.applyTextAppearance(requireContext(), lastTab.customView?.findViewById<TextView>(R.id.id_text_date)!!, R.style.TabTextViewStyleMedium)
                        val view = lastTab.customView?.findViewById<View>(R.id.id_view)!!
                        AppUtils.setViewVisibility(view, false)
                    }
                    if (tab.customView != null) {
                        tab.customView?.findViewById<TextView>(R.id.id_text_day)?.isSelected = true
                        AppUtils.applyTextAppearance(requireContext(), tab.customView?.findViewById<TextView>(R.id.id_text_day)!!, R.style.TabSelectedTextViewStyleBold)
                        tab.customView?.findViewById<TextView>(R.id.id_text_date)?.isSelected = true
                        AppUtils.applyTextAppearance(requireContext(), tab.customView?.findViewById<TextView>(R.id.id_text_date)!!, R.style.TabSelectedTextViewStyleBold)
                        AppUtils.setViewVisibility(tab.customView?.findViewById<View>(R.id.id_view)!!, true)
                    }
                    selectedIndex = tab.position
                    listener?.onAction(selectedIndex)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
        // Selects tab 0 when a position is set, or else the last tab (index i). There is no direct
        // onAction call here, so the listener hears of it only if that index differs from
        // selectedIndex.
        if (datesSet) {
            binding.idTabLayout.layoutTransition?.setAnimateParentHierarchy(false)
            if (position != null) {
                binding.idTabLayout.getTabAt(0)?.select()
            } else {
                binding.idTabLayout.getTabAt(i)?.select()
            }
        } else {
            // Select after the tab layout has been laid out
            Handler(Looper.getMainLooper()).postDelayed({
                selectTabAndNotify(i)
            }, 600)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
           if (arguments != null) {
               startTime = requireArguments().getString("intent_common_data")!!
               endTime = requireArguments().getString("intent_common_data_two")!!
               moduleType = requireArguments().getInt("intent_module_type",0)
           }
           if (requireArguments().getString("intent_position") != null) {
               position = requireArguments().getString("intent_position")
           }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is created once and kept, so a recreated view returns the same root and tab
        // layout.
        if (!::binding.isInitialized) {
            binding = DateTabBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        }
        return binding.root
    }


    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    /**
     * Goes through the same tab listener, so it restyles and notifies only while visible and only
     * when idx differs from selectedIndex. An out-of-range idx gives a null tab and does nothing.
     */
    fun selectTab(idx: Int) {
        binding.idTabLayout.getTabAt(idx)?.select()
    }
}
