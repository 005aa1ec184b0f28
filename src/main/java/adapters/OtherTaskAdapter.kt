/*
 * Shows tasks in one of two row layouts, chosen once by the isArticleLayout constructor flag
 * rather than per row, and passes taps to an ActionListener. updateItems replaces the copied list
 * and stores the count and week number that the holders read while binding. Article rows show a
 * top-rounded image and a button labelled by content type. Task rows add an optional week
 * subtitle, a duration, and a status icon for the completed, pending or locked state.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.images.DateUtils
import app.databinding.OtherTaskAdapterBinding
import app.databinding.OtherTaskItemBinding
import app.images.ImageLoader
import app.strings.ActionType
import app.strings.ResourceKey
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.OtherTaskModel
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import listeners.ActionListener
import imaging.RoundedCornersTransformation

class OtherTaskAdapter(private val showWeek:Boolean,private val isArticleLayout:Boolean,private val listener: ActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    fun getModelCount(): Int {
        return modelCount
    }

    private var modelList = ArrayList<OtherTaskModel>()
    private var modelCount: Int = 0

    private var index: Int = 0
    private var week: Int = 0

    /**
     * Stores week for the subtitle and modelCount for getItemCount and the last-row divider check,
     * then rebinds every row.
     */
    fun updateItems(index:Int,modelList: ArrayList<OtherTaskModel>,week:Int) {
        this.week=week
        this.modelList.clear()
        this.index=index
        this.modelList.addAll(modelList)
        modelCount=modelList.size
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(holder is TaskViewHolder) {
            holder.bind(this.modelList[position],position)
        }else if(holder is ArticleViewHolder) {
            holder.bind(this.modelList[position],position)
        }
    }

    /**
     * viewType is ignored, so every row in one adapter gets the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val holder: RecyclerView.ViewHolder

        if(this.isArticleLayout) {
            val itemBinding = OtherTaskAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = ArticleViewHolder(itemBinding)
        }else {
            val itemBinding = OtherTaskItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = TaskViewHolder(itemBinding)
        }

        return holder
    }

    inner class ArticleViewHolder(private val binding: OtherTaskAdapterBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        override fun onClick(view: View) {
            listener.onAction(this@OtherTaskAdapter.modelList[absoluteAdapterPosition], ActionType.ACTION_EXPLORE, absoluteAdapterPosition)
        }

        fun bind(model: OtherTaskModel, position: Int) {
            // Passes the row position and the total count into the layout's binding variables
            // before executePendingBindings applies them.
            binding.setSelectedId(position)
            binding.setPosition(getModelCount())
            binding.setTask(model)
            binding.setClickListener(this)
            binding.executePendingBindings()

            // Uses the nested model's image when it is present and falls back to its url. The
            // button label below requires model.model to be non-null.
            ImageLoader.loadRoundedImage(itemView.context,binding.icon,model.model?.image ?: model.model?.url,RoundedCornersTransformation.CornerType.TOP)

            // ARTICLE gets the read label and IMAGE the view label; every other type, including
            // unknown ones, gets the watch label.
            binding.button.text=when(model.model!!.type) {
                "ARTICLE"-> {MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_BUTTON_NAME_READ)}
                "IMAGE"->{MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_BUTTON_NAME_VIEW)}
                else->{MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_BUTTON_NAME_WATCH)}
            }
        }
    }

    inner class TaskViewHolder(private val binding: OtherTaskItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        override fun onClick(view: View) {
            listener.onAction(this@OtherTaskAdapter.modelList[absoluteAdapterPosition], ActionType.ACTION_EXPLORE, absoluteAdapterPosition)
        }

        fun bind(model: OtherTaskModel, position: Int) {

            binding.setItem(model)
            binding.setClickListener(this)
            binding.executePendingBindings()

            if(showWeek) {
                AppUtils.setViewVisibility(binding.subtitleText)
                binding.subtitleText.text=DateUtils.formatWeek(week)
            }else {
                AppUtils.setViewVisibility(binding.subtitleText,false)
            }

            ImageLoader.loadRoundedImage(itemView.context,binding.iconImage,model.image, RoundedCornersTransformation.CornerType.ALL)
            // The duration container is hidden on every bind and shown again only for content that
            // is neither ARTICLE nor IMAGE and has a nonzero duration.
            AppUtils.setViewVisibility(binding.rightContainer,false)

            binding.actionButton.text=when(model.model!!.type) {
                "ARTICLE"-> {MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_BUTTON_NAME_READ)}
                "IMAGE"->{MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_BUTTON_NAME_VIEW)}
                else-> {
                    if(model.model!!.duration!=0L) {
                        AppUtils.setViewVisibility(binding.rightContainer)
                        // Integer division by 1000 before formatting, so a duration of 90500 is
                        // passed as 90.
                        binding.titleText.text=AppUtils.formatDuration(model.model!!.duration / 1000)
                    }
                    MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_BUTTON_NAME_WATCH)}
            }

            // The button is shown first so a recycled holder that was locked earlier gets it back;
            // the locked branch hides it again.
            AppUtils.setViewVisibility(binding.actionButton)
            // completed -1 shows the lock icon with a light tint and no button, 1 shows a selected
            // check with a white tint, and any other value shows an unselected check with a black
            // tint.
            if(model.completed!=-1) {

                if(model.completed!=1) {
                    binding.statusIcon.setImageResource(R.drawable.icon_vd_check)
                    binding.statusIcon.isSelected=false
                    binding.statusIcon.setColorFilter(ContextCompat.getColor(itemView.context,R.color.colorBlack))
                }
                else {
                    binding.statusIcon.setImageResource(R.drawable.icon_vd_check)
                    binding.statusIcon.isSelected=true
                    binding.statusIcon.setColorFilter(ContextCompat.getColor(itemView.context,R.color.colorWhite))
                }

            }else {
                binding.statusIcon.isSelected=false
                binding.statusIcon.setImageResource(R.drawable.icon_vd_lock)
                binding.statusIcon.setColorFilter(ContextCompat.getColor(itemView.context,R.color.colorIconLight))
                AppUtils.setViewVisibility(binding.actionButton,false)
            }

            // The divider shows only on rows that are not last, and only while weeks are hidden;
            // with three items and showWeek false, rows 0 and 1 show it and row 2 does not.
            AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_view_bottom),position!=getModelCount()-1 && !showWeek)
            AppUtils.setViewVisibility(binding.indicator,showWeek)

            // Keeps this row's status icon view on the nested model so code holding the model can
            // reach it.
            model.model!!.imageStatus=binding.statusIcon
        }
    }

    override fun getItemCount() = modelCount
}
