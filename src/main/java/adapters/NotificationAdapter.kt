package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.zalverel.patient.R
import com.zalverel.patient.base.BaseAdapter
import com.zalverel.patient.base.BaseViewHolder
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.NotificationModel
import com.zalverel.patient.utilities.AppUtils
import app.databinding.NotificationItemBinding
import app.databinding.NotificationShimmerBinding
import app.images.DateUtils
import app.images.ImageLoader
import listeners.ActionListener
import app.strings.ActionType

/**
 * Binds NotificationModel rows. View type 1111 gets a shimmer row, which is created but never
 * bound here.
 */
class NotificationAdapter(private val listener: ActionListener) :
    BaseAdapter<BaseViewHolder<in ProgressHolder>>() {

    override fun onBindViewHolder(holder: BaseViewHolder<in ProgressHolder>, position: Int) {
        // Only real notification rows are bound, so shimmer rows keep their inflated placeholder
        // content.
        if (holder is NotificationViewHolder) {
            val model = modelList[position]
            holder.bind(model, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ProgressHolder> {
        // View type 1111 gets the shimmer layout. Every other type gets a notification row, whose
        // bind casts the model to NotificationModel.
        return if (viewType == SHIMMER_VIEW_TYPE) {
            val binding = NotificationShimmerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            BaseAdapter.BaseGenericViewHolder(binding)
        } else {
            NotificationViewHolder(parent)
        }
    }

    inner class NotificationViewHolder : BaseViewHolder<ProgressHolder>,
        View.OnClickListener {

        private val binding: NotificationItemBinding

        constructor(parent: ViewGroup) : this(
            NotificationItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

        constructor(binding: NotificationItemBinding) : super(binding) {
            this.binding = binding
        }

        override fun bind(baseModel: ProgressHolder, position: Int) {
            // Throws ClassCastException if a row that is not a NotificationModel is given a
            // non-1111 view type.
            val model = baseModel as NotificationModel
            binding.setClickListener(this)
            binding.setNotification(model)
            // Unread titles are bold and read titles medium. The color is set afterwards so it
            // overrides any color the style carries.
            AppUtils.applyTextAppearance(
                itemView.context,
                binding.titleText,
                if (model.isRead) R.style.TextViewStyleMedium else R.style.TabSelectedTextViewStyleBold,
            )
            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.colorTextPrimary,
                ),
            )
            // Holders are recycled, and the "appointment" branch swaps these two views. Both are
            // reset on every bind.
            AppUtils.setViewVisibility(binding.avatarImage, false)
            AppUtils.setViewVisibility(binding.typeIcon, true)
            if (!model.isRead) {
                when (model.type) {
                    "Add_emr_report_notification", "Package_Notification_For_Booking", "Nutrition_Notification_For_Booking" ->
                        binding.typeIcon.setImageResource(R.drawable.icon_vd_order_medicine)
                    "user-engagement-notification" -> binding.typeIcon.setImageResource(R.drawable.icon_vd_disha)
                    "drugReminder" -> binding.typeIcon.setImageResource(R.drawable.icon_vd_order_medicine)
                    "DISHA_USER_ADDED" -> binding.typeIcon.setImageResource(R.drawable.icon_vd_disha)
                    "appointment" -> {
                        AppUtils.setViewVisibility(binding.avatarImage, true)
                        AppUtils.setViewVisibility(binding.typeIcon, false)
                        ImageLoader.loadUserIcon(binding.avatarImage, model.image)
                    }
                    "appointment-reminder" -> {
                        binding.contentLayout.setBackgroundResource(R.drawable.background_notification_reminder)
                        // The type icon stays visible here and keeps whatever image the view
                        // already had.
                        AppUtils.setViewVisibility(binding.avatarImage, false)
                    }
                }
            } else {
                binding.contentLayout.setBackgroundResource(R.drawable.background_notifictaion_color_white_read)
            }
            // Only the last row hands its ProgressBar to its model. Every other row clears the
            // field, so a model never keeps a view that was recycled to another position.
            if (position == cachedCount - 1) {
                model.progressBar = binding.root.findViewById<ProgressBar>(R.id.id_progress_bar)
            } else {
                model.progressBar = null
            }
            // Throws if timeStamp is null.
            binding.timeText.text = DateUtils.formatDate(
                model.timeStamp!!,
                true,
            )
            binding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            // A position of -1 means the holder is no longer tied to adapter data, so the click is
            // dropped.
            val position = absoluteAdapterPosition
            if (position >= 0) {
                val model = modelList[position] as NotificationModel
                // The read styling is applied to the view at once instead of waiting for a rebind.
                // It matches what bind draws once isRead is true.
                AppUtils.applyTextAppearance(
                    itemView.context,
                    binding.titleText,
                    R.style.TextViewStyleMedium,
                )
                binding.contentLayout.setBackgroundResource(R.drawable.background_notifictaion_color_white_read)
                binding.titleText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorTextPrimary,
                    ),
                )
                // The listener still sees whether the row was unread, which the unread counter
                // needs; a later rebind draws the row as read.
                listener.onAction(
                    model,
                    ActionType.ACTION_EXPLORE,
                    absoluteAdapterPosition,
                )
                model.isRead = true
            }
        }
    }
}
