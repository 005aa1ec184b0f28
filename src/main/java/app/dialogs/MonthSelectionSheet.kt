/*
 * Lets the user pick a month of a care plan from a three-column grid in an expanded bottom sheet.
 * show stores the plan, the preselected month and the listener. onViewCreated then builds one
 * entry per 30-day period since the plan became active, from the stored model without any fetch,
 * and hands the entries to the adapter. Tapping an entry sends its month number to the listener
 * and closes the sheet, while the clear icon only closes it.
 */
package app.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import adapters.SelectionAdapter
import app.core.LoadingHelper
import app.databinding.SheetSummaryMonthsBinding
import listeners.ActionListener
import app.viewmodels.CarePlanListViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import java.util.Calendar

class MonthSelectionSheet : HiltBaseFragmentIota(), View.OnClickListener {

    companion object {
        // Number of elapsed 30-day periods plus the current one
        fun calculateMonthCount(activeDays: Int): Int {
            // Both branches give activeDays / 30 + 1, with integer division truncating. So 45 days
            // gives 2, 60 gives 3 and 0 gives 1.
            val activeMonths = if ((activeDays % 30) != 0) {
                (activeDays / 30) + 1
            } else {
                (activeDays / 30) + 1
            }
            return activeMonths
        }
    }

    init {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        viewModel.cancelAll()
    }

    override fun onDataLoaded() {
        super.onDataLoaded()

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)

        val modelList = ArrayList<SelectionModel>()
        // startDate is moved back activeDay days to the plan's start. todayDate is created after
        // it, so it holds the same or a later instant.
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.DATE, -model.activeDay)
        val todayDate = Calendar.getInstance()
        val activeMonths = calculateMonthCount(model.activeDay)

        // Months are added while the shifted start is still before todayDate, and each pass moves
        // the start 30 days on. With activeDay 45 the count is 2: the start at 45 days ago adds
        // Month 1, the start at 15 days ago adds Month 2, and then the loop ends.
        for (month in 1..activeMonths) {
            if (startDate.compareTo(todayDate) < 0) {
                // The entry id is the month number as text, which the adapter listener parses
                // back. The entry equal to selectedMonth is marked selected.
                val isSelected = selectedMonth == month
                val title = "Month $month"
                modelList.add(SelectionModel("$month", title, isSelected))
                startDate.add(Calendar.DATE, 30)
                continue
            } else {
                break
            }
        }

        binding.recyclerView.adapter = adapter
        adapter.setModelList(modelList)
    }

    private val viewModel: CarePlanListViewModel by viewModels()
    private lateinit var binding: SheetSummaryMonthsBinding
    private lateinit var layoutHelper: LoadingHelper
    private lateinit var parentListener: ActionListener
    private lateinit var model: CarePlanModel
    private var selectedMonth: Int = 1

    fun show(model: CarePlanModel, selectedMonth: Int, parentListener: ActionListener, fragmentManager: FragmentManager) {
        this.selectedMonth = selectedMonth
        this.model = model
        this.parentListener = parentListener
        show(fragmentManager, tag)
    }

    /**
     * The adapter is built when the sheet is constructed, but its listener reads parentListener
     * only on a tap, by which time show has set it.
     */
    private val adapter: SelectionAdapter = SelectionAdapter(4, object : ActionListener() {
        override fun onAction(any: Any) {
            super.onAction(any)
            val model = any as SelectionModel
            val monthCount = model.id!!.toInt()
            parentListener.onAction(monthCount)
            dismiss()
        }
    })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Once the dialog is shown, its sheet is forced to STATE_EXPANDED so the whole grid is
        // visible rather than the collapsed peek height.
        dialog.setOnShowListener { di -> expandSheet(di) }
        return dialog
    }

    private fun expandSheet(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutHelper = LoadingHelper(requireView(), requireActivity())
        onDataLoaded()
    }

    override fun onClick(v: View) {
        // Only the clear icon is handled here; month taps arrive through the adapter listener.
        when (v.id) {
            R.id.id_image_clear -> {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetSummaryMonthsBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        binding.setClickListener(this)
        return binding.root
    }
}
