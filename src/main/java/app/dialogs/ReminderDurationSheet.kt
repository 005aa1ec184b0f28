/*
 * Shows a bottom sheet where the user ticks one or more hourly reminder times for a ReminderModel.
 * show stores the model and parent listener. onViewCreated builds the time grid, pre-ticking times
 * already in model.frequencies, then sets the localized labels. On submit, model.frequencies is
 * rebuilt in place from the ticked entries and passed to the listener before the sheet is
 * dismissed. If nothing is ticked, an error container is shown and the sheet stays open.
 */
package app.dialogs

import adapters.SelectionAdapter
import app.databinding.SheetReminderMealBinding
import app.strings.ResourceKey
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ReminderModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener
import localization.TextLocalizer

class ReminderDurationSheet : ReminderDurationSheetBase(), View.OnClickListener {
    private lateinit var binding: SheetReminderMealBinding
    private lateinit var parentListener: ActionListener
    private lateinit var model: ReminderModel
    /**
     * This list stays empty until onDataLoaded runs. onClick reads the selected flags on these
     * same objects.
     */
    private var selections: ArrayList<SelectionModel> = arrayListOf()

    override fun onRetry() {
        super.onRetry()
        // Titles and the error text come from TextLocalizer keys, while the button label comes
        // from an Android string resource.
        TextLocalizer.setText(binding.mealSubtitle, ResourceKey.STRING_LABEL_TIMING)
        TextLocalizer.setText(binding.mealTitle, ResourceKey.STRING_LABEL_TIMING_TITLE)
        TextLocalizer.setText(
            binding.root.findViewById<TextView>(R.id.id_text_error),
            ResourceKey.STRING_ERROR_REMINDER_DURATION
        )
        binding.root.findViewById<Button>(R.id.id_button_submit).text =
            getString(R.string.string_button_name_save)
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        // Selectable reminder times, hourly from 09:00 to 20:00
        selections = arrayListOf(
            SelectionModel("09:00", "09:00"),
            SelectionModel("10:00", "10:00"),
            SelectionModel("11:00", "11:00"),
            SelectionModel("12:00", "12:00"),
            SelectionModel("13:00", "13:00"),
            SelectionModel("14:00", "14:00"),
            SelectionModel("15:00", "15:00"),
            SelectionModel("16:00", "16:00"),
            SelectionModel("17:00", "17:00"),
            SelectionModel("18:00", "18:00"),
            SelectionModel("19:00", "19:00"),
            SelectionModel("20:00", "20:00")
        )

        // Matching is by id. For example, frequencies ["09:00", "14:00"] ticks those two entries,
        // and a stored value that matches no id is ignored.
        if (!model.frequencies.isNullOrEmpty()) {
            model.frequencies.forEach { frequency ->
                selections.forEach {
                    if (it.id == frequency) {
                        it.selected = true
                    }
                }
            }
        }

        // With three columns, the twelve times fill four rows.
        binding.durationList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.durationList.itemAnimator = DefaultItemAnimator()
        // SelectionCallback overrides nothing, so ticks are read back from selections in onClick
        // and not from callbacks.
        val adapter = SelectionAdapter(6, SelectionCallback())
        // onClick collects every ticked entry, so more than one time can be returned.
        adapter.disableSingleSelect()
        binding.durationList.adapter = adapter
        adapter.setModelList(selections)
    }

    fun show(model: ReminderModel, fm: FragmentManager, listener: ActionListener) {
        this.model = model
        this.parentListener = listener
        show(fm, "Duration sheet")
    }

    /**
     * This is an empty listener, used only to satisfy the adapter's constructor.
     */
    class SelectionCallback : ActionListener()

    init {
        /**
         * The style must be set before the dialog is created, so it is applied at construction.
         */
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is built before the labels are set. Both must run after the binding exists.
        onDataLoaded()
        onRetry()
    }

    override fun onClick(view: View?) {
        if (selections.none { it.selected }) {
            AppUtils.setViewVisibility(binding.container)
            return
        }
        // The list is rebuilt in grid order, so ticking 14:00 and then 09:00 yields ["09:00",
        // "14:00"].
        model.frequencies.clear()
        selections.forEach {
            if (it.selected) {
                // Every entry is built with a non-null id, so the !! holds for these twelve.
                model.frequencies.add(it.id!!)
            }
        }

        // With nothing ticked, the sheet stays open with an error shown and model.frequencies is
        // left as it was.
        if (model.frequencies.isEmpty()) {
            AppUtils.setViewVisibility(binding.container)
            return
        }
        // The listener receives the model's own list, which the model still holds.
        parentListener.onAction(model.frequencies)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Unlike the cancel sheet, this sheet inflates a new binding each time its view is
        // created.
        binding = SheetReminderMealBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        binding.setClickListener(this)
        return binding.root
    }
}
