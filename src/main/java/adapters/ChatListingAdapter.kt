package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatUserItemBinding
import app.images.DateUtils
import app.images.ImageLoader
import app.strings.ActionType
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.jetpacks.entities.depricated.ChatListingWithDoctor
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener

/**
 * The adapter keeps a reference to the caller's list, so clearItems() empties that same list and
 * the caller sees it empty too.
 */
class ChatListingAdapter(private val viewType: Int, private val chats: ArrayList<ChatListingWithDoctor>, private val clickListener: ActionListener) : RecyclerView.Adapter<ChatListingAdapter.ChatViewHolder>() {
    /**
     * This is the count reported to RecyclerView, held apart from chats.size and re-read only by
     * clearItems() and restoreItems(). It also decides which row is the last one.
     */
    private var itemCount = chats.size

    /**
     * Resets the count and the list together, so no bind reads past the end of the list.
     */
    fun clearItems() {
        itemCount = 0
        chats.clear()
        notifyDataSetChanged()
    }

    /**
     * Call this after refilling the shared list, so the reported count matches it again.
     */
    fun restoreItems() {
        itemCount = chats.size
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        holder.bind(chats[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val binding = ChatUserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatViewHolder(binding)
    }

    override fun getItemCount() = itemCount

    inner class ChatViewHolder(private val binding: ChatUserItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind(model: ChatListingWithDoctor, position: Int) {
            binding.setClickListener(this)

            if (model.doctorList.isNotEmpty()) {
                // Only the first doctor is shown. The cast throws ClassCastException if that
                // element is not a DoctorModel.
                val doctor = model.doctorList[0] as DoctorModel

                ImageLoader.loadCircularImage(binding.bannerIcon, doctor.image)
                binding.titleText.text = AppUtils.addDoctorPrefix(doctor.name)
            } else
                binding.bannerIcon.setImageResource(R.drawable.image_default_doctor)

            model.chatListResponse.run {
                // Both branches set visibility because recycled holders keep the state of their
                // previous row.
                if (lastMessage != null) {
                    AppUtils.setViewVisibility(binding.descText, true)
                    AppUtils.setViewVisibility(binding.timeText, true)
                    binding.descText.text = lastMessage.message
                    // The timestamp string is parsed as a Long. A non-numeric value throws
                    // NumberFormatException.
                    binding.timeText.text = DateUtils.formatDate(DateUtils.formatMillis(lastMessage.timestamp.toLong()), true)
                } else {
                    AppUtils.setViewVisibility(binding.descText, false)
                    AppUtils.setViewVisibility(binding.timeText, false)
                }

                // A null or empty list hides the badge. Otherwise the list size is shown, so 3
                // unread entries show "3".
                if (unreadMsg != null && unreadMsg.size > 0) {
                    AppUtils.setViewVisibility(binding.statusTag, true)
                    binding.statusTag.text = "${unreadMsg.size}"
                } else {
                    AppUtils.setViewVisibility(binding.statusTag, false)
                }
            }

            // With 5 items, only position 4 shows the bottom view.
            if (position == itemCount - 1) {
                AppUtils.setViewVisibility(binding.divider, true)
            } else {
                AppUtils.setViewVisibility(binding.divider, false)
            }
        }

        override fun onClick(view: View) {
            clickListener.onAction(chats[adapterPosition], ActionType.ACTION_EXPLORE, adapterPosition)
        }
    }
}
