/*
 * Shows one row for each pack in a chat plan's pack list. Each row combines that pack's duration
 * and price with values shared by the whole plan: office hours, remaining duration and the
 * doctor's photo. onCreateViewHolder inflates a binding, and the holder attaches the doctor and
 * click handler once. onBindViewHolder then looks up the pack by position and fills the row's
 * text. A click reports only the row position, so the listener must map it back to chatPlans
 * itself. The row count is fixed when the adapter is constructed.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatPackBinding
import app.images.ImageLoader
import app.strings.ResourceKey
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ChatPackModel
import com.zalverel.patient.jetpacks.entities.ChatPlanModel
import com.zalverel.patient.jetpacks.entities.DoctorModel
import listeners.ActionListener
import localization.TextLocalizer

class ChatPlanAdapter(
    private val doctorModel: DoctorModel,
    private val chatPlanModel: ChatPlanModel,
    private val listener: ActionListener
) : RecyclerView.Adapter<ChatPlanAdapter.ChatPackViewHolder>() {

    /**
     * Snapshot of chatPlans.size taken in init; nothing updates it later, so packs added to the
     * list afterwards are not shown.
     */
    private var itemCount :Int = 0

    init {
        itemCount = chatPlanModel.chatPlans.size
    }


    inner class ChatPackViewHolder(private val binding : ChatPackBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener{

        /**
         * The doctor and click handler are the same for every row, so they are bound once per
         * holder rather than on each bind.
         */
        init {
            binding.setClickListener(this)
            binding.setDoctor(doctorModel)
            binding.executePendingBindings()
        }

        fun bind(model: ChatPackModel, position: Int){

            // Office hours belong to the plan, not the pack, so every row shows the same value.
            if(chatPlanModel.officeHours != null) {
                binding.doctorSpecialty.text = "Time: " + chatPlanModel.officeHours
            }

            // For example, a duration of 7 gives "Chat window available for 7 days".
            binding.doctorName.text = "Chat window available for ${model.duration} days"

            // The remaining duration, when known, replaces the generic availability text
            if(!chatPlanModel.durationRemaining.isNullOrEmpty()){
                binding.doctorName.text = "Chat window ${chatPlanModel.durationRemaining}"
            }


            ImageLoader.loadImageWithPlaceholder(binding.doctorImage, doctorModel.image,
                R.drawable.image_default_doctor)

            // An amount of 5000 shows "Pay 50"; zero or a negative amount falls back to the
            // localized pay-now label.
            if(model.amount > 0) {
                binding.chatButton.text = "Pay ${model.amount / 100}"
            } else{
                TextLocalizer.setText(binding.chatButton, ResourceKey.STRING_BUTTON_NAME_PAY_NOW)
            }

        }

        override fun onClick(view: View?) {

            // The position passed is the index into chatPlanModel.chatPlans that onBindViewHolder
            // used for this row.
            listener.onAction(absoluteAdapterPosition)
        }

    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatPackViewHolder {
        val binding = ChatPackBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ChatPackViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChatPackViewHolder, position: Int) {

        val model = chatPlanModel.chatPlans.get(position)

        holder.bind(model, position)

    }


}
