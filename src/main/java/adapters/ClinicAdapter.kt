/*
 * Lists clinics by address, each with a radio button, and keeps one clinic selected. It does this
 * by writing the selected flag on the ClinicModel objects and tracking that clinic's index in
 * selectedPosition. Tapping a row checks its radio button. The checked-change callback then clears
 * the previous clinic's flag, redraws that row, marks the new clinic and reports it to the
 * listener with ACTION_EXPLORE. The getter and setter let callers read or preset the index without
 * touching the models or redrawing any row.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClinicItemBinding
import app.strings.ActionType
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ClinicModel
import listeners.ActionListener

class ClinicAdapter(private val listener: ActionListener) : RecyclerView.Adapter<ClinicAdapter.ClinicViewHolder>() {
    private var itemCount = 0
    private var clinics = emptyArray<ClinicModel>()
    /**
     * Starts at 0; when it holds -1, the next selection skips clearing a previous clinic.
     */
    private var selectedPosition = 0

    fun setClinics(models: Array<ClinicModel>) {
        clinics = models
        itemCount = models.size
        notifyDataSetChanged()
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClinicViewHolder {
        val binding = ClinicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClinicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClinicViewHolder, position: Int) {
        holder.bind(clinics[position], position)
    }

    override fun getItemCount() = clinics.size

    inner class ClinicViewHolder(private val binding: ClinicItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(model: ClinicModel, position: Int) {
            binding.setDefaultId(itemCount)
            binding.setSelectedId(position)
            binding.setClickHandler(this)
            binding.executePendingBindings()
            binding.nameText.text = model.address
            // The checked state and text colour come from the model's selected flag, not from
            // selectedPosition, so whoever changes either must keep the two in step.
            binding.radioButton.isChecked = model.selected
            binding.nameText.setTextColor(ContextCompat.getColor(itemView.context, if (model.selected) R.color.colorTextPrimary else R.color.colorTextPrimaryAlpha))
            binding.radioButton.setOnCheckedChangeListener { button: CompoundButton, checked: Boolean -> onSelectionChanged(button, checked) }
        }

        private fun onSelectionChanged(button: CompoundButton, checked: Boolean) {
            // Acts only when a row becomes checked and differs from the stored index; unchecking,
            // or checking the row already stored, is ignored.
            if (checked && selectedPosition != absoluteAdapterPosition) {
                if (selectedPosition != -1) {
                    clinics[selectedPosition].selected = false
                    notifyItemChanged(selectedPosition)
                }
                selectedPosition = absoluteAdapterPosition
                val model = clinics[absoluteAdapterPosition]
                model.selected = true
                binding.nameText.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorTextPrimary))
                listener.onAction(model, ActionType.ACTION_EXPLORE, absoluteAdapterPosition)
            }
        }

        /**
         * Tapping anywhere on the row checks its radio button, and that change then runs through
         * onSelectionChanged.
         */
        override fun onClick(view: View) {
            binding.radioButton.isChecked = true
        }
    }
}
