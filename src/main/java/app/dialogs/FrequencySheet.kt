/*
 * Bottom sheet that edits a ReminderModel's repeat rule, kept as an intervalUnit (SELECTED_DAYS,
 * EVERYDAY or DAY) plus an interval string. Callers open it through show(), which stores the model
 * and listener before the sheet appears. onViewCreated then runs onDataLoaded, onRetry and
 * onInitialize in that order. Tapping a unit rewrites model.intervalUnit at once, and onEmptyState
 * swaps between the weekday list and the counter panel. Apart from the default set for an empty
 * unit, model.interval is written only on submit, after which the parent listener gets true and
 * the sheet closes.
 */
package app.dialogs

import adapters.SelectionAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReminderFrequencySheetBinding
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ReminderModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener

class FrequencySheet : FrequencySheetBase(), View.OnClickListener {

    /**
     * Day interval for the DAY unit. It starts at 2 and the minus button keeps it at 2 or more, so
     * a fresh DAY rule means every 2 days.
     */
    private var count = 2

    // Weekday ids as stored in the interval string; Sunday is "6", Monday "0"
    private val weekdays = arrayListOf(
        SelectionModel("6", "Sun"),
        SelectionModel("0", "Mon"),
        SelectionModel("1", "Tue"),
        SelectionModel("2", "Wed"),
        SelectionModel("3", "Thu"),
        SelectionModel("4", "Fri"),
        SelectionModel("5", "Sat")
    )

    init {
        // Called in init so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    private lateinit var binding: ReminderFrequencySheetBinding
    /**
     * Both this and model are assigned only in show(). If the view is created without show(), the
     * first access throws UninitializedPropertyAccessException.
     */
    private lateinit var parentListener: ActionListener
    private lateinit var model: ReminderModel

    /**
     * Handed to the weekday adapter and overrides nothing, so the sheet does not react to weekday
     * taps itself. The selected flags on weekdays are read back on submit.
     */
    class WeekdayListener : ActionListener() {

    }

    /**
     * Runs after onDataLoaded, so an empty unit has already become EVERYDAY and neither branch
     * fires for it.
     */
    override fun onInitialize() {
        super.onInitialize()
        if (model.intervalUnit.equals("DAY")) {
            // A null or non-numeric interval leaves count at its current value.
            model.interval?.toIntOrNull()?.let { count = it }
            binding.descriptionText.text = model.interval.toString()
        } else if (model.intervalUnit.equals("SELECTED_DAYS")) {
            for (selectionModel in weekdays) {
                // Days are matched by substring, so interval "61" marks Sun ("6") and Tue ("1").
                // This relies on every id being one character.
                if ((model.interval!!.contains(selectionModel.id!!))) {
                    selectionModel.selected = true
                }
            }
        }
        onEmptyState()
    }

    override fun onRetry() {
        super.onRetry()
        binding.root.findViewById<Button>(R.id.id_button_submit).text =
            getString(R.string.string_button_name_save)
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        binding.idRecyclerViewDay.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.idRecyclerViewDay.itemAnimator = DefaultItemAnimator()
        val adapter = SelectionAdapter(9, WeekdayListener())
        // Allows several weekdays to be on at once.
        adapter.disableSingleSelect()
        binding.idRecyclerViewDay.adapter = adapter
        adapter.setModelList(weekdays)

        binding.selectedList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.selectedList.itemAnimator = DefaultItemAnimator()
        // A tapped unit's id becomes intervalUnit straight away, and onEmptyState shows the
        // matching controls. interval stays unchanged until submit.
        val selectedAdapter = SelectionAdapter(9, object : ActionListener() {
            override fun onAction(any: Any) {
                super.onAction(any)
                model.intervalUnit = (any as SelectionModel).id!!
                onEmptyState()
            }
        })
        binding.selectedList.adapter = selectedAdapter
        // Each option starts selected when it equals the current unit.
        val selections = arrayListOf(
            SelectionModel("SELECTED_DAYS", "Selected days", model.intervalUnit != null && model.intervalUnit.equals("SELECTED_DAYS")),
            SelectionModel("EVERYDAY", "Everyday", model.intervalUnit != null && model.intervalUnit.equals("EVERYDAY")),
            SelectionModel("DAY", "Interval", model.intervalUnit != null && model.intervalUnit.equals("DAY"))
        )
        // A reminder with no unit defaults to EVERYDAY with interval "1". Index 1 is the EVERYDAY
        // entry.
        if (model.intervalUnit.isNullOrEmpty()) {
            model.intervalUnit = "EVERYDAY"
            selections[1].selected = true
            model.interval = "1"
            selectedAdapter.setSelectedItem(1)
        } else {
            if (model.intervalUnit.equals("SELECTED_DAYS")) {
                // Finds the position of the SELECTED_DAYS entry, which is index 0, and marks it in
                // the adapter. Other stored units get only the selected flags set above.
                var i = 0
                for (selectionModel in selections) {
                    if (selectionModel.id == model.intervalUnit) {
                        selections[i].selected = true
                        selectedAdapter.setSelectedItem(i)
                        break
                    }
                    i++
                }
            }
        }
        selectedAdapter.setModelList(selections)
    }

    /**
     * Hides all three frequency views first. It then shows the title and weekday list for
     * SELECTED_DAYS, or the counter panel for DAY. EVERYDAY and any other unit leave all three
     * hidden.
     */
    override fun onEmptyState() {
        super.onEmptyState()
        val panel = binding.frequencyPanel
        AppUtils.setViewVisibility(panel, false)
        AppUtils.setViewVisibility(binding.titleText, false)
        AppUtils.setViewVisibility(binding.idRecyclerViewDay, false)
        if (model.intervalUnit.equals("SELECTED_DAYS")) {
            AppUtils.setViewVisibility(binding.titleText)
            AppUtils.setViewVisibility(binding.idRecyclerViewDay)
        } else if (model.intervalUnit.equals("DAY")) {
            AppUtils.setViewVisibility(panel)
        }

    }

    fun show(model: ReminderModel, fm: FragmentManager, listener: ActionListener) {
        this.model = model
        this.parentListener = listener
        // The model and listener must be set before this call, because it starts the view
        // lifecycle that reads them.
        show(fm, "Frequency sheet")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onDataLoaded must come first, since it fills in a default unit that onInitialize and
        // onEmptyState then read.
        onDataLoaded()
        onRetry()
        onInitialize()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.id_button_submit -> {
                when (model.intervalUnit) {
                    "SELECTED_DAYS" -> {
                        // Joins the ids of selected days in weekdays order, so Sun and Tue give
                        // "61". With no day selected the interval becomes an empty string.
                        val stringBuilder = StringBuffer()
                        for (selectionModel in weekdays) {
                            if (selectionModel.selected) {
                                stringBuilder.append(selectionModel.id)
                            }
                        }
                        model.interval = stringBuilder.toString()
                    }
                    "DAY" -> {
                        model.interval = count.toString()
                    }
                    else -> {
                        model.interval = "1"
                    }
                }
                // The caller receives only true. The result lives in the ReminderModel it passed
                // to show(), which this sheet changed in place.
                parentListener.onAction(true)
                dismiss()
            }
            R.id.id_image_sub -> {
                // Floor of 2: at 2, a press goes to 1 and is reset to 2.
                count--
                if (count < 2) {
                    count = 2
                }
                binding.descriptionText.text = count.toString()
            }
            else -> {
                // Every other clicked id raises count, with no upper bound.
                count++
                binding.descriptionText.text = count.toString()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding must exist before onViewCreated, whose calls all go through it.
        binding = ReminderFrequencySheetBinding.inflate(LayoutInflater.from(requireActivity()), container, false)
        // The layout sends its clicks to onClick through this binding variable.
        binding.setClickListener(this)
        return binding.root
    }

    companion object
}
