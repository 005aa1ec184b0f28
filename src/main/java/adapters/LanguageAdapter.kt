/*
 * Shows a list of LanguageModel rows and keeps exactly one of them marked through each model's
 * isSelected flag. Tapping a row clears the flag on the row at selectedPosition and refreshes it,
 * sets the flag on the tapped row and refreshes it, then passes the tapped model to the listener.
 * Binding also writes selectedPosition whenever it draws a flagged model, so a model that starts
 * out selected is the one cleared on the first tap.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LanguageItemBinding
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.LanguageModel
import listeners.ActionListener
import java.util.ArrayList

class LanguageAdapter(private val languages: ArrayList<LanguageModel>, private val listener:
ActionListener) : RecyclerView
.Adapter
<LanguageAdapter.LanguageViewHolder>(){

    // Captured once when the adapter is built, so rows added to or removed from languages later
    // never change getItemCount.
    private val itemCount: Int = languages.size
    // Starts at row 0 rather than -1, so the first tap always clears and refreshes row 0 before
    // marking the tapped row.
    private var selectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding: LanguageItemBinding = LanguageItemBinding.inflate(LayoutInflater.from
            (parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(languages[position], position)
    }

    inner class LanguageViewHolder(private val binding: LanguageItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener{

        //for initialization
        init{
            binding.setClickListener(this)
        }

        override fun onClick(view: View) {
            // The old row is cleared before the new one is set, so tapping the row that is already
            // selected clears it and then sets it again, leaving it selected.
            languages[selectedPosition].isSelected = false
            notifyItemChanged(selectedPosition)
            val item = languages[absoluteAdapterPosition]
            item.isSelected = true
            selectedPosition = absoluteAdapterPosition
            notifyItemChanged(selectedPosition)
            listener.onAction(item)
        }

        fun bind(languageModel: LanguageModel, i: Int){
            binding.setTotalCount(itemCount)
            binding.selectedPosition = i
            binding.setLanguage(languageModel)
            binding.executePendingBindings()
            // A selected row gets a white icon tint and the selected state, and any other row gets
            // the light icon color.
            binding.icon.isSelected = languageModel.isSelected
            binding.icon.setColorFilter(ContextCompat.getColor(itemView.context,
                when(languageModel.isSelected){
                    true -> R.color.colorWhite
                    else -> R.color.colorIconLight
                }))
            // Rebinding keeps selectedPosition in step with the model flags, which matters when a
            // model was flagged before any tap.
            if(languageModel.isSelected){
                selectedPosition = i
            }
        }
    }

}
