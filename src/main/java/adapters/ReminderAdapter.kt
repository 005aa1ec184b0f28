/*
 * Lists reminders with an on/off switch, using shimmer rows as placeholders. Binding fills a row
 * from its ReminderModel and rewires the switch. Tapping the row reports ACTION_EXPLORE, and
 * flipping the switch reports ACTION_UPDATE with the changed model. Turning a reminder off first
 * asks for confirmation in a dialog, while turning it on takes effect at once.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import app.databinding.ReminderItemBinding
import app.databinding.ReminderShimmerItemBinding
import app.feedback.JamunAlertDialog
import app.strings.ActionType
import app.strings.ResourceKey
import com.zalverel.patient.R
import com.zalverel.patient.base.BaseAdapter
import com.zalverel.patient.base.BaseViewHolder
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.ReminderModel
import listeners.ActionListener

class ReminderAdapter(private val activity: Activity, private val listener: ActionListener): BaseAdapter<BaseViewHolder<ProgressHolder>>() {

    companion object {
        /**
         * View type that onCreateViewHolder maps to the shimmer placeholder layout.
         */
        private const val SHIMMER_VIEW_TYPE = 1111
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProgressHolder> {
        return if(viewType == SHIMMER_VIEW_TYPE)
            BaseGenericViewHolder(ReminderShimmerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else ReminderViewHolder(parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ProgressHolder>, position: Int) {
        if(holder is ReminderViewHolder) holder.bind(modelList[position], position)
    }

    inner class ReminderViewHolder(private val binding: ReminderItemBinding): BaseViewHolder<ProgressHolder>(binding), View.OnClickListener {

        constructor(parent: ViewGroup): this(ReminderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun bind(baseModel: ProgressHolder, position: Int) {
            binding.executePendingBindings()
            // Any non-shimmer row must hold a ReminderModel; the cast throws otherwise.
            val model = baseModel as ReminderModel
            binding.setReminder(model)
            binding.setClickListener(this)
            // The old listener is removed before isChecked is set, so restoring a recycled row
            // does not fire a toggle for its previous reminder; any isActive other than true shows
            // as off.
            binding.switchButton.setOnCheckedChangeListener(null)
            binding.switchButton.isChecked = model.isActive == true
            binding.timeText.text = model.title
            // Needs at least one frequency. For example, meal BEFORE_MEAL gives "<first frequency>
            // | Before Meal", and any meal other than ANY_MEAL or BEFORE_MEAL shows as After Meal.
            binding.titleText.text = "${model.frequencies[0]} | ${if(model.meal == "ANY_MEAL") "Any Time" else if(model.meal == "BEFORE_MEAL") "Before Meal" else "After Meal"}"
            binding.switchButton.setOnCheckedChangeListener { button, isActive -> onActiveToggled(model, this@ReminderAdapter, this@ReminderViewHolder, button, isActive) }
        }

        override fun onClick(view: View) {
            listener.onAction(modelList[absoluteAdapterPosition], ActionType.ACTION_EXPLORE, absoluteAdapterPosition)
        }

        private fun onActiveToggled(reminder: ReminderModel, adapter: ReminderAdapter, holder: ReminderViewHolder, button: CompoundButton?, isActive: Boolean) {
            // Acts only when the switch differs from the model. When the negative button sets
            // isChecked back to true, this fires again with the model still active, so nothing
            // changes.
            if(reminder.isActive != isActive) {
                if(!isActive) {
                    JamunAlertDialog(adapter.activity)
                        .setMessage(ResourceKey.STRING_DIALOG_MESSAGE_REMINDER_DISABLE)
                        .setPositiveButton(R.string.string_button_name_disable, object : JamunAlertDialog.ButtonClickListener {
                            override fun onClick(jamunAlertDialog: JamunAlertDialog) {
                                jamunAlertDialog.dismiss()
                                // The model changes only after confirmation, and the position is
                                // read at click time so it follows any moves since binding.
                                reminder.isActive = isActive
                                adapter.listener.onAction(reminder, ActionType.ACTION_UPDATE, holder.absoluteAdapterPosition)
                            }
                        })
                        .setNegativeButton(R.string.string_button_name_no_thanks, object : JamunAlertDialog.ButtonClickListener {
                            override fun onClick(jamunAlertDialog: JamunAlertDialog) {
                                jamunAlertDialog.dismiss()
                                binding.switchButton.isChecked = true
                            }
                        })
                        .build()
                        .show()
                } else {
                    reminder.isActive = isActive
                    adapter.listener.onAction(reminder, ActionType.ACTION_UPDATE, holder.absoluteAdapterPosition)
                }
            }
        }

    }

}
