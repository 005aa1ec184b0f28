/*
 * Binds appointment rows for a list adapter, choosing a placeholder, past-item, home or pending
 * layout from each row's status and the listType passed in. Binding runs bindHeader, then
 * updateButtons for the pending and home holders, then bindStatusButtons, so the later step
 * decides the final state of views they both touch. Non-INCONSULT confirmed rows less than an hour
 * from their start get timerOn set. onBindViewHolder stores the bound holder on the model, so the
 * once-a-second timerTask can rewrite that row's countdown. onResume starts the timer and onPause
 * stops it, and clicks become ActionType values passed to the ActionListener with the model and
 * position.
 */
package adapters

import app.databinding.AppointmentHomeBinding
import app.databinding.AppointmentPastItemBinding
import app.databinding.AppointmentShimmerBinding
import app.databinding.PendingAppointmentBinding
import app.images.DateUtils
import app.images.ImageLoader
import extensions.setLocalizedText
import listeners.ActionListener
import app.strings.ActionType
import app.strings.ResourceKey
import com.zalverel.patient.R
import com.zalverel.patient.base.BaseAdapter
import com.zalverel.patient.base.BaseViewHolder
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.AppointmentModel
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import com.zalverel.patient.utilities.elements.CircularImageView

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import java.util.Calendar

/**
 * listType changes behaviour in several places: 4 uses the past-item layout for every row and
 * shows the completed actions, 5 uses the home layout and hides the status title, and 3 makes
 * cancelled rows unclickable.
 */
class AppointmentAdapter(private val listType: Int, private val listener: ActionListener) :
    BaseAdapter<BaseViewHolder<in ProgressHolder>>() {
    /**
     * Bound to the main looper, so every tick runs on the UI thread, where it is allowed to change
     * the holders' views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Cleared by stopTimer and onPause, and checked before each reschedule, so clearing it ends
     * the tick chain.
     */
    private var timerRunning = false
    /**
     * One tick of the countdown: it sets timerRunning itself, so a tick that was already posted
     * keeps the chain going until removeCallbacks drops it.
     */
    private val timerTask = Runnable {
        timerRunning = true
        for (model in modelList) {
            if (model is AppointmentModel && model.timerOn && timerRunning) {
                val endTime: Calendar =
                    DateUtils.parseDate(model.startTime!!)
                val nowTime = Calendar.getInstance()
                // Seconds left until ten minutes before the appointment starts
                val diff =
                    ((endTime.timeInMillis - nowTime.timeInMillis - 600000) / 1000).toInt()

                // A diff above one second means the ten-minute mark is still ahead; otherwise the
                // empty text makes the holder show its join action. The text goes to homeHolder
                // when it is set, else to holder, because updateTimer returns Unit and the elvis
                // falls through only on null.
                if (diff > 1) {
                    // Adding the ten minutes back gives whole minutes until the start: a start 25
                    // minutes away gives diff 900 and min (900 + 600) / 60 = 25, shown as "25
                    // mins".
                    var min = (diff + 10 * 60) / 60
                    var timerText = ""
                    if (min == 0) {
                        timerText = "${diff + 10 * 60} secs"
                    } else if (min < 60) {
                        timerText = "$min mins"
                        if (min == 1) timerText = "$min min"
                    } else {
                        // Splits long waits into hours and minutes: 75 minutes becomes "1 hr 15
                        // mins" and 120 becomes "2 hrs 0 mins".
                        val hrs = min / 60
                        min %= 60
                        timerText = "$hrs hrs"
                        if (hrs == 1) timerText = "$hrs hr"
                        timerText += if (min == 1) " $min min" else " $min mins"
                    }
                    (model.homeHolder?.updateTimer(model, timerText)
                        ?: model.holder?.updateTimer(model, timerText))

                } else {
                    (model.homeHolder?.updateTimer(model, "")
                        ?: model.holder?.updateTimer(model, ""))
                }
            }
        }
        // Reposts only while not stopped, giving one tick per second.
        if (timerRunning)
            scheduleTimerTick()
    }

    /**
     * Each call posts one more tick, and each tick reposts itself, so two calls without stopTimer
     * leave two chains running; onResume calls stopTimer first for that reason.
     */
    fun scheduleTimerTick() {
        handler.postDelayed(timerTask, 1000L)
    }

    /**
     * removeCallbacks drops every pending post of timerTask, so no further tick runs after this.
     */
    fun stopTimer() {
        timerRunning = false
        handler.removeCallbacks(timerTask)
    }

    /**
     * Stops the countdown while the screen is not visible.
     */
    override fun onPause() {
        timerRunning = false
        stopTimer()
        super.onPause()
    }

    /**
     * Clears any old chain before posting, so exactly one chain runs, with the first tick one
     * second after resume.
     */
    override fun onResume() {
        stopTimer()
        scheduleTimerTick()
        timerRunning = true
        super.onResume()
    }

    /**
     * Fills the shared header views found by id: the consult-type icon, the start time and date,
     * and the doctor's round picture.
     */
    private fun bindHeader(
        itemView: View,
        item: AppointmentModel,
        position: Int
    ) {
        val image = itemView.findViewById<AppCompatImageView>(R.id.id_image_type)
        // VIDEOCONSULT and TELECONSULT get their own icons, and every other type, null included,
        // gets the in-clinic icon.
        image.setImageResource(
            if (item.appointmentType == "VIDEOCONSULT") R.drawable.icon_vd_video
            else if (item.appointmentType == "TELECONSULT") R.drawable.icon_vd_audio
            else R.drawable.icon_vd_in_clinic
        )

        item.startTime?.apply {
            if (this.isNotEmpty()) {
                itemView.findViewById<TextView>(R.id.id_text_time).text =
                    DateUtils.formatTime(this)
                itemView.findViewById<TextView>(R.id.id_text_date).text =
                    DateUtils.formatDate(this)
            }
        }

        // The picture is loaded only when a non-empty image value is present.
        item.doctorImage?.apply {
            if (!this.isNullOrEmpty()) {
                val picture = itemView.findViewById<CircularImageView>(R.id.id_image)
                ImageLoader.loadCircularImage(picture, item.doctorImage)
            }
        }

    }

    /**
     * Sets the status title and action buttons from status and listType. It also shows or hides
     * the date-stamp header and dividers, except in listType 5.
     */
    private fun bindStatusButtons(titleView: TextView,
                                  containerView: View,
                                  item: AppointmentModel,
                                  position: Int) {
// Set up the view visibility of different components in the item layout
        AppUtils.setViewVisibility(containerView.findViewById<View>(R.id.id_parent_complete_action), listType == 4 || item.status == "COMPLETE")
        AppUtils.setViewVisibility(containerView.findViewById<View>(R.id.id_text_button_action))
        AppUtils.setViewVisibility(containerView.findViewById<View>(R.id.id_view_button_action))
            // The action button defaults to Book Again; the open-status branch below replaces it
            // with Cancel outside listType 4.
            containerView.findViewById<TextView>(R.id.id_text_button_action)
                .apply { setLocalizedText(MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_BUTTON_NAME_BOOK_AGAIN)) }
        // Re-enabled on every bind because a recycled view may still be disabled from an earlier
        // cancelled row.
        containerView.findViewById<TextView>(R.id.id_text_button_record)
            .setEnabled(true)
        if (item.status == "CANCELLED") {
            titleView.visibility = View.VISIBLE
            titleView.isSelected = true
            titleView
                .setTextColor(ContextCompat.getColor(containerView.context, R.color.colorAppointmentCancelled))
            containerView.findViewById<TextView>(R.id.id_text_button_record)
                .setEnabled(false)
            titleView.setLocalizedText(MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_CANCELLED))
            // In list type 3 a cancelled row's parent stops taking clicks.
            if (listType == 3)
                containerView.findViewById<LinearLayout>(R.id.id_parent)
                    .setClickable(false)
        } else if (item.status == "COMPLETE") {
            titleView.visibility = View.VISIBLE
            titleView.setLocalizedText(MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_BUTTON_NAME_COMPLETED))
            titleView.isSelected = false
            titleView
                .setTextColor(ContextCompat.getColor(containerView.context, R.color.colorButtonGreen))
        } else {
            titleView
                .setTextColor(ContextCompat.getColor(containerView.context, R.color.colorButtonGreen))
            titleView
                .isSelected = false
            // Any status other than CONFIRMED that reaches this branch is labelled incomplete.
            titleView.text = (if (item.status == "CONFIRMED")
                MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_CONFIRMED)
            else
                MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_INCOMPLETE))
            if (listType != 4) {
                AppUtils.setViewVisibility(containerView.findViewById<View>(R.id.id_parent_button_submit))
                containerView
                    .findViewById<TextView>(R.id.id_text_button_action)
                    .apply {
                        setLocalizedText(MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_BUTTON_NAME_CANCEL))
                    }
            }
            AppUtils.setViewVisibility(containerView.findViewById<View>(R.id.id_parent_complete_action), listType == 4)
            // In list type 5 the status title is hidden for open appointments.
            titleView.visibility = (if (listType != 5) View.VISIBLE else View.GONE)
        }

        containerView.findViewById<TextView>(R.id.id_text_button_invoice).apply {
            // The invoice button works only when the row carries a non-empty invoice value.
            isEnabled = !(item.invoice.isNullOrEmpty())
        }
        // A non-empty dateStamp starts a dated group. The first row gets the top space view and
        // later rows get the id_view_up divider instead.
        if (listType != 5) {
            if (!item.dateStamp.isNullOrEmpty()) {
                AppUtils.setViewVisibility(containerView.findViewById<View>(R.id.id_text_display_time))
                AppUtils.setViewVisibility(containerView.findViewById<View>(R.id.id_view_up), position != 0)
                AppUtils.setViewVisibility(containerView.findViewById<View>(R.id.id_view_space), position == 0)
                containerView.findViewById<TextView>(R.id.id_text_display_time).text =
                    item.dateStamp
            } else {
                AppUtils.setViewVisibility(containerView.findViewById<View>(R.id.id_text_display_time), false)
                AppUtils.setViewVisibility(containerView.findViewById<View>(R.id.id_view_up), false)
            }
            // The cast requires the previous row to be an AppointmentModel. The divider marks
            // where a run of cancelled rows starts: with rows CONFIRMED then CANCELLED, position 1
            // shows id_view_up even without a dateStamp.
            if (position != 0) {
                val lastItem = modelList[position - 1] as AppointmentModel

                if (lastItem.status != "CANCELLED" && item.status == "CANCELLED") {
                    AppUtils.setViewVisibility(containerView.findViewById<View>(R.id.id_view_up))
                }
            }
        }
    }

    /**
     * Shimmer row shown for non-appointment entries; binding only starts its animation.
     */
    inner class PlaceholderViewHolder(private val binding: AppointmentShimmerBinding) :
        BaseViewHolder<ProgressHolder>(binding) {

        constructor(parent: ViewGroup) : this(
            AppointmentShimmerBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

        override fun bind(baseModel: ProgressHolder, position: Int) {
            binding.shimmerLayout.startShimmer()
        }
    }

    /**
     * Pending-appointment row whose statusLayout acts as the main button and whose nameText can
     * show a live countdown.
     */
    inner class DefaultViewHolder(private val binding: PendingAppointmentBinding) :
        BaseViewHolder<ProgressHolder>(binding), View.OnClickListener {

        override fun bind(baseModel: ProgressHolder, position: Int) {
            if (baseModel is AppointmentModel) {
                binding.apply {
                    setAppointment(baseModel)
                    setClickListener(this@DefaultViewHolder)
                    executePendingBindings()
                }
                // Reset on each bind; updateButtons sets it again only if the row still needs a
                // per-second countdown.
                baseModel.timerOn = false
                bindHeader(itemView, baseModel, position)
                updateButtons(
                    binding.nameText,
                    binding.statusLayout,
                    itemView,
                    baseModel
                )
                // Hidden here, but bindStatusButtons runs next and may show it again for open rows
                // outside list type 4.
                AppUtils.setViewVisibility(itemView.findViewById<View>(R.id.id_parent_button_submit), false)
                bindStatusButtons(binding.feeText, itemView, baseModel, position)
                // Only the last counted row keeps a progress bar reference, for example position 9
                // when cachedCount is 10. Other rows clear theirs, so a recycled view does not
                // stay attached to an older model.
                if (position == cachedCount - 1) {
                    baseModel.progressBar =
                        binding.root.findViewById<ProgressBar>(R.id.id_progress_bar)
                } else {
                    baseModel.progressBar = null
                }
            }
        }

        /**
         * Called by timerTask: empty text re-enables the button and restores the default action
         * label, while any other text disables it and shows the countdown.
         */
        fun updateTimer(model: AppointmentModel, timerText: String) {
            if (timerText.isEmpty()) {
                this.setButtonEnabled(true)
                binding.nameText.visibility = View.VISIBLE
                showDefaultAction(model, binding.nameText, itemView)
            } else {
                this.setButtonEnabled(false)
                binding.nameText.setTextIfView(timerText)
            }
        }

        private fun setButtonEnabled(isEnabled: Boolean) {
            binding.statusLayout.isEnabled = isEnabled
        }

        override fun onClick(v: View) {
            // Reads the position at click time, so rows that have moved since binding still map to
            // the right model.
            val position = absoluteAdapterPosition
            handleItemClick(itemView.context, position, v)
        }
    }

    /**
     * Past or completed row with no timer; it reuses the header and status logic and puts the time
     * and short date in its own fields.
     */
    inner class ListViewHolder(private val binding: AppointmentPastItemBinding) :
        BaseViewHolder<ProgressHolder>(binding), View.OnClickListener {

        override fun bind(baseModel: ProgressHolder, position: Int) {
            if (baseModel is AppointmentModel) {
                binding.apply {
                    setAppointment(baseModel)
                    setClickListener(this@ListViewHolder)
                    executePendingBindings()
                }
                bindHeader(itemView, baseModel, position)
                bindStatusButtons(binding.nameText, itemView, baseModel, position)

                // formatDate is called with false here, unlike the header's one-argument call.
                baseModel.startTime?.apply {
                    if (this.isNotEmpty()) {
                        binding.feesText.text = DateUtils.formatTime(this@apply)
                        binding.specialityText.text =
                            DateUtils.formatDate(this@apply, false)
                    }
                }

                if (position == cachedCount - 1) {
                    baseModel.progressBar =
                        binding.root.findViewById<ProgressBar>(R.id.id_progress_bar)
                } else {
                    baseModel.progressBar = null
                }


                baseModel.doctorImage?.apply {
                    if (!this.isNullOrEmpty()) {
                        ImageLoader.loadCircularImage(binding.doctorImage, baseModel.doctorImage)
                    }
                }

            }
        }

        override fun onClick(v: View) {
            val position = absoluteAdapterPosition
            handleItemClick(itemView.context, position, v)
        }
    }

    /**
     * Home-screen row; it has the same countdown flow as DefaultViewHolder but uses dateText and
     * rightContainer and keeps no progress bar.
     */
    inner class HomeViewHolder(private val binding: AppointmentHomeBinding) :
        BaseViewHolder<ProgressHolder>(binding), View.OnClickListener {

        override fun bind(baseModel: ProgressHolder, position: Int) {
            if (baseModel is AppointmentModel) {
                binding.apply {
                    setAppointment(baseModel)
                    setClickListener(this@HomeViewHolder)
                    executePendingBindings()
                }
                baseModel.timerOn = false
                bindHeader(itemView, baseModel, position)
                updateButtons(
                    binding.dateText,
                    binding.rightContainer,
                    itemView,
                    baseModel
                )
                AppUtils.setViewVisibility(itemView.findViewById<View>(R.id.id_parent_button_submit), false)
                bindStatusButtons(binding.titleText, itemView, baseModel, position)
            }
        }

        /**
         * Same contract as DefaultViewHolder.updateTimer, applied to dateText and rightContainer.
         */
        fun updateTimer(model: AppointmentModel, timerText: String) {
            if (timerText.isEmpty()) {
                setButtonEnabled(true)
                binding.dateText.visibility = View.VISIBLE
                showDefaultAction(model, binding.dateText, itemView)
            } else {
                setButtonEnabled(false)
                binding.dateText.setTextIfView(timerText)
            }
        }

        private fun setButtonEnabled(isEnabled: Boolean) {
            binding.rightContainer.isEnabled = isEnabled
        }

        override fun onClick(v: View) {
            val position = absoluteAdapterPosition
            handleItemClick(itemView.context, position, v)
        }
    }

    /**
     * Decides the main button's label, enabled state and paid tag for one row, and sets timerOn
     * when a per-second countdown is needed.
     */
    private fun updateButtons(
        titleText: View,
        button: View,
        itemView: View,
        item: AppointmentModel,
    ) {
        // Starts disabled; only the branches that call setViewEnabled(true) or showTimerOrAction
        // with empty text enable it again.
        button.isEnabled = false
        // In-clinic rows never count down: confirmed ones offer directions and others offer
        // calling the clinic.
        if (item.appointmentType == "INCONSULT") {
            button.visibility = View.VISIBLE
            setViewEnabled(true, button)
            AppUtils.setViewVisibility(itemView.findViewById<View>(R.id.id_text_tag_paid), false)
            if (item.status == "CONFIRMED") {
                if (listType == 5) {
                    AppUtils.setViewVisibility(itemView.findViewById<View>(R.id.id_text_tag_paid))
                    itemView.findViewById<TextView>(R.id.id_text_tag_paid).setLocalizedText(
                        MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_CONFIRMED)
                    )
                }

                itemView.findViewById<TextView>(R.id.id_text_button_status).apply {
                    setLocalizedText(MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_CONFIRMED))
                }
                val buttonConfirmed = itemView.findViewById<View>(R.id.id_image_button)
                AppUtils.setViewVisibility(buttonConfirmed)
                titleText.setTextIfView(MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_BUTTON_DIRECTION))
            } else {
                AppUtils.setViewVisibility(itemView.findViewById<View>(R.id.id_image_button), false)
                if (listType == 5) {
                    AppUtils.setViewVisibility(itemView.findViewById<View>(R.id.id_text_tag_paid))
                    itemView.findViewById<TextView>(R.id.id_text_tag_paid)
                        .setLocalizedText(MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_IN_PROGRESS))
                }
                itemView.findViewById<TextView>(R.id.id_text_button_status)
                    .setLocalizedText(MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_IN_PROGRESS))
                titleText.setTextIfView(MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_CALL_CLINIC))
            }
        } else {
            // Remote consults: WAITING and other statuses stay disabled, TENTATIVE offers payment,
            // and CONFIRMED depends on time to start.
            when (item.status) {
                "WAITING" -> {
                    setViewEnabled(false, button)
                    itemView.findViewById<TextView>(R.id.id_text_tag_paid)
                        .visibility = View.VISIBLE
                }

                "TENTATIVE" -> {
                    button.visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.id_text_tag_paid)
                        .visibility = View.GONE
                    setViewEnabled(true, button)
                    titleText.setTextIfView(MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_BUTTON_PAY) + " ")
                }

                "CONFIRMED" -> {
                    // Here nowTime holds the parsed start and endTime the current time, so diff
                    // equals the timer task's value.
                    val nowTime: Calendar = DateUtils.parseDate(item.startTime!!)
                    val endTime = Calendar.getInstance()
                    // Seconds left until ten minutes before the appointment starts
                    val diff =
                        ((nowTime.timeInMillis - endTime.timeInMillis - 600000) / 1000).toInt()
                    itemView.findViewById<TextView>(R.id.id_text_tag_paid).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.id_text_tag_paid)
                        .setLocalizedText(MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_PAID))

                    // When the ten-minute mark has passed, the action is enabled if the start was
                    // less than two hours ago (7,200,000 ms) or is still ahead. Older rows stay
                    // disabled with the default label.
                    if (diff <= 1) {
                        item.timerOn = false
                        if (DateUtils.parseDate(item.startTime!!).timeInMillis -
                            Calendar.getInstance().timeInMillis > -7200000L
                        ) {
                            showTimerOrAction(item, "", titleText, button, itemView)
                        } else {
                            button.visibility = View.VISIBLE
                            setViewEnabled(false, button)
                            showDefaultAction(item, titleText, itemView)
                        }
                    } else {
                        val min: Int = (diff + 10 * 60) / 60
                        // More than a day away (over 1440 minutes): the label shows a day count
                        // from DateUtils.diff, and the button stays disabled.
                        if (min > 24 * 60) {
                            setViewEnabled(false, button)
                            val nowTime = DateUtils.parseDate(item.startTime!!)
                            val nowTimeHours = Calendar.getInstance()
                            val diffDays =
                                DateUtils.diff(
                                    Calendar.DAY_OF_MONTH,
                                    nowTime,
                                    nowTimeHours
                                )
                            showTimerOrAction(
                                item,
                                "$diffDays days",
                                titleText,
                                button,
                                itemView
                            )
                        } else if (min > 59) {
                            // Between one hour and one day the label shows whole hours, for
                            // example 150 minutes as "2 hours"; the button stays disabled.
                            showTimerOrAction(
                                item,
                                "${min / 60} hours",
                                titleText,
                                button,
                                itemView
                            )
                        } else {
                            // Under an hour (at least ten minutes, since diff > 1), timerTask
                            // takes over and rewrites this label every second.
                            item.timerOn = true
                            var timerText: String = "$min "
                            timerText += if (min == 1)
                                "min"
                            else
                                "mins"
                            showTimerOrAction(item, timerText, titleText, button, itemView)
                        }
                    }
                }

                else -> {
                    setViewEnabled(false, button)
                    button.visibility = View.VISIBLE
                    showDefaultAction(item, titleText, itemView)
                }
            }
        }
    }


    /**
     * Shows the join action label for the appointment type, and shows the directions image only
     * for INCONSULT.
     */
    private fun showDefaultAction(
        item: AppointmentModel,
        titleText: View,
        itemView: View
    ) {
        AppUtils.setViewVisibility(itemView.findViewById<View>(R.id.id_image_button), false)
        // toString turns a null type into "null", so it falls to the join-call branch.
        when (item.appointmentType.toString()) {
            "INCONSULT" -> {
                val buttonConfirmed = itemView.findViewById<View>(R.id.id_image_button)
                AppUtils.setViewVisibility(buttonConfirmed)
                titleText.setTextIfView(MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_BUTTON_DIRECTION))
            }
            "TELECONSULT" -> {
                titleText.setTextIfView(MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_CALL_TO_DOCTOR))
            }
            else -> {
                titleText.setTextIfView(MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_BUTTON_JOIN_CALL))
            }
        }
    }

    /**
     * Empty text enables and shows the button with its default action; any other text only
     * replaces the label and leaves the enabled state as the caller set it.
     */
    private fun showTimerOrAction(
        item: AppointmentModel,
        timerText: String,
        titleText: View,
        button: View,
        itemView: View
    ) {
        if (timerText.isEmpty()) {
            setViewEnabled(true, button)
            button.visibility = View.VISIBLE
            showDefaultAction(item, titleText, itemView)
        } else {
            titleText.setTextIfView(timerText)
        }
    }

    /**
     * Lets callers pass layouts as the title view; views that are not a TextView are silently
     * ignored.
     */
    private fun View.setTextIfView(text: String) {
        if (this is TextView) {
            this.text = text
        }
    }

    private fun setViewEnabled(isEnabled: Boolean, view: View) {
        view.isEnabled = isEnabled
    }

    /**
     * Counted appointment rows get 1 when complete and 0 otherwise, and non-appointment entries
     * get SHIMMER_VIEW_TYPE. Positions at or past cachedCount go to the base class.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < cachedCount) {
            val item = modelList[position]
            if (item is AppointmentModel)
                if (item.status == "COMPLETE") 1 else 0
            else
                SHIMMER_VIEW_TYPE
        } else super.getItemViewType(position)
    }

    /**
     * Completed rows use the past layout in every list type, and list type 4 uses it for all rows.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ProgressHolder> {
        if (viewType == SHIMMER_VIEW_TYPE) return PlaceholderViewHolder(parent)
        return if (listType == 4 || viewType == 1)
            this.ListViewHolder(AppointmentPastItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else if (listType == 5)
            this.HomeViewHolder(AppointmentHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else
            DefaultViewHolder(PendingAppointmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The count is raised before notifyItemInserted(0) so getItemCount already includes the new entry.
     */
    fun appendItemAndNotify() {
        // modelList is not changed here, so the new entry must already be at index 0 when this
        // runs.
        cachedCount += 1
        notifyItemInserted(0)
    }


    /**
     * Rebinding runs updateButtons again, which resets timerOn and works out the countdown afresh.
     */
    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<in ProgressHolder>,
        position: Int
    ) {
        // Only the pending and home holders register on their model, because only they receive
        // timer updates.
        when (holder) {
            is ListViewHolder -> holder.bind(modelList[position], position)
            is HomeViewHolder -> {
                // Removes this recycled holder from any model it served before, then attaches it
                // to the current one, so timerTask never writes one row's countdown into another
                // row's view.
                modelList.forEach { if (it is AppointmentModel && it.homeHolder === holder) it.homeHolder = null }
                holder.bind(modelList[position], position)
                (modelList[position] as AppointmentModel).homeHolder = holder
            }
            is DefaultViewHolder -> {
                modelList.forEach { if (it is AppointmentModel && it.holder === holder) it.holder = null }
                holder.bind(modelList[position], position)
                (modelList[position] as AppointmentModel).holder = holder
            }
            is PlaceholderViewHolder -> holder.bind(modelList[position], position)
        }
    }

    /**
     * The count comes from cachedCount, not from modelList's size, so entries past it are not
     * shown.
     */
    override fun getItemCount(): Int {
        return cachedCount
    }

    /**
     * Plays the bounce animation, maps the clicked view id to an ActionType, and reports the
     * model, action and position to the listener.
     */
    private fun handleItemClick(context: Context, position: Int, view: View) {
        val selectedItem = modelList[position] as AppointmentModel
        AppUtils.startBounceAnimation(context, view)
        val actionType = when (view.id) {
            // The submit button and its parent both select the row, and any id not listed, such as
            // the row itself, maps to ACTION_EXPLORE.
            R.id.id_parent_button_submit, R.id.id_button_submit -> ActionType.ACTION_SELECTED
            R.id.id_button_help -> ActionType.ACTION_HELP
            R.id.id_image -> ActionType.ACTION_EXPLORE_IMAGE
            // The action button reads Book Again for list type 4, completed or cancelled rows and
            // Cancel otherwise, so the same id maps to different actions.
            R.id.id_text_button_action -> {
                if (listType == 4 || selectedItem.status == "COMPLETE" || selectedItem.status == "CANCELLED") {
                    ActionType.ACTION_EXPLORE_IMAGE
                } else {
                    ActionType.ACTION_DELETE
                }
            }

            R.id.id_text_button_invoice -> ActionType.ACTION_INVOICE
            R.id.id_text_button_record -> ActionType.ACTION_RECORD
            else -> ActionType.ACTION_EXPLORE
        }
        listener.onAction(selectedItem, actionType, position)
    }

    companion object
}
