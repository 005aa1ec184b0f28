/*
 * Lets the user pick a day out of itemCount days through two horizontal chip lists: weeks on top,
 * and below them the days of the chosen week. show stores the counts and the listener.
 * setupRecyclerViews, run from onViewCreated, builds both lists with the last week preselected.
 * Picking a week refills the day list. Picking a day turns the week and day into one number for
 * parentListener.onAction and then closes the sheet.
 */
package app.dialogs

import adapters.ChipAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SheetSortingBinding
import listeners.ActionListener
import com.zalverel.patient.R

/**
 * Picks a week and then a day from itemCount days. The chosen position goes back to
 * parentListener.onAction.
 */
class WeekSortBottomSheet : HiltBaseFragmentEta() {

    private lateinit var parentListener: ActionListener
    private var itemCount: Int = 0
    private var weekCount: Int = 0
    private var adapter: ChipAdapter? = null
    /**
     * Holds the number of days already passed over. offset / 7 gives the first week that is
     * listed.
     */
    private var offset: Int = 0
    /**
     * Holds the chosen week, counted from the first week rather than from the first listed one.
     * The day click handler reads it.
     */
    private var weekIndex: Int = 0

    init {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    private lateinit var binding: SheetSortingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        onFinished: Bundle?
    ): View {
        binding = SheetSortingBinding.inflate(LayoutInflater.from(requireContext()), group, false)
        return binding.root
    }

    fun show(
        itemCount: Int,
        offset: Int,
        count: Int,
        fm: FragmentManager,
        listener: ActionListener
    ) {
        this.itemCount = itemCount
        this.offset = offset
        this.weekCount = itemCount
        this.parentListener = listener
        show(fm, "Sorting sheet")
    }

    fun setupRecyclerViews() {
        // A partial last week still counts as a week
        val isOrphanDaysExist = itemCount % 7 != 0
        // For example, itemCount 20 gives 2 full weeks plus 6 days, so 3 weeks.
        val weekCount = itemCount / 7 + if (isOrphanDaysExist) 1 else 0
        val startIndex = offset / 7
        val weekList = ArrayList<String>()
        if (weekCount == 1) {
            weekList.add("Week ${1}")
        } else {
            // With itemCount 20 and offset 10, startIndex is 1 and the list holds Week 2 and Week
            // 3. With offset 0 it holds Week 1 to Week 3.
            for (index in (startIndex + 1)..weekCount) {
                weekList.add("Week $index")
            }
        }
        // Starts on the last listed week, which is 2 for itemCount 20 and offset 0, matching the
        // week preselected below.
        weekIndex = startIndex + weekList.size - 1
        binding.secondaryList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.secondaryList.itemAnimator = DefaultItemAnimator()
        val adapterWeeks = ChipAdapter(9, object : ActionListener() {
            override fun onAction(any: Any) {
                super.onAction(any)
                val selectedIndex = any as Int
                // selectedIndex is a position in the shown list, so startIndex is added back.
                weekIndex = selectedIndex + startIndex
                // Only the last week may have fewer than 7 days
                val newWeekCount = if (selectedIndex == weekList.size - 1) {
                    // When every day fits in one week, all itemCount days are shown; for example,
                    // 7 gives 7.
                    if (itemCount < 8) {
                        itemCount
                    } else if (itemCount % 7 != 0) {
                        // For example, itemCount 20 leaves 6 days in its last week.
                        itemCount % 7
                    } else {
                        7
                    }
                } else {
                    7
                }
                val dayList = ArrayList<String>()
                for (index in 0 until newWeekCount) {
                    dayList.add("${index + 1}")
                }
                adapter?.setItems(newWeekCount, dayList)
            }
        })
        binding.secondaryList.adapter = adapterWeeks
        // Uses the same list position as the scroll below, so the selection and the scroll
        // position agree.
        adapterWeeks.setItems(weekList.size - 1, weekList)
        binding.secondaryList.scrollToPosition(weekList.size - 1)

        binding.primaryList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.primaryList.itemAnimator = DefaultItemAnimator()
        adapter = ChipAdapter(9, object : ActionListener() {
            override fun onAction(any: Any) {
                super.onAction(any)
                val selectedItem = any as Int + 1
                if (weekIndex == startIndex) {
                    // Picking from week index 0 counts back from the end. For example, itemCount
                    // 20, offset 0 and day 3 give 20 - 0 - 3 = 17.
                    parentListener.onAction(itemCount - offset - selectedItem)
                } else {
                    // For a later week, with 3 weeks, weekIndex 2 and day 3, this gives (3 - 2) *
                    // 7 + (7 - 3) = 11.
                    parentListener.onAction((weekCount - weekIndex) * 7 + (7 - selectedItem))
                }
                dismiss()
            }
        })
        binding.primaryList.adapter = adapter
        // Uses the same rule as for the last week above, because the last week starts selected.
        val itemListSize = if (itemCount < 8) {
            itemCount
        } else if (itemCount % 7 != 0) {
            itemCount % 7
        } else {
            7
        }
        val itemList = ArrayList<String>()
        for (index in 0 until itemListSize) {
            itemList.add("${index + 1}")
        }
        // Preselects the last day of that week. With itemCount 0 the list is empty and the
        // position passed is -1.
        adapter?.setItems(itemListSize - 1, itemList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
    }
}
