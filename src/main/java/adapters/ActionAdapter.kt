/*
 * Lists action items in a RecyclerView, optionally led by a story intro row, and passes taps to an
 * ActionListener. updateItems copies a new list and its count into adapter state that every other
 * method reads. The list starts empty and the count at 0, so nothing shows until it is called.
 * getItemViewType picks the intro layout only for the first row, and onCreateViewHolder maps that
 * type to StoryViewHolder and every other type to ActionViewHolder. Action rows tint their icon by
 * type, set a checkbox through the shared bindCheckIcon helper, and hide timeline connectors at
 * the list ends.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionItemBinding
import app.databinding.ActionTaskIntroBinding
import app.images.ImageLoader
import app.strings.ActionType
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ActionModel
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener

/**
 * A nonzero mode or a false showStories keeps every row on the action layout.
 */
class ActionAdapter(private val mode:Int,private val showStories:Boolean,private val listener: ActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private var storyIndex: Int = 0
    private var modelList = ArrayList<ActionModel>()
    /**
     * Set only in updateItems, where it is kept equal to the size of the copied list.
     */
    private var itemCount = modelList.size

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen until the next call; notifyDataSetChanged then rebinds every row.
     */
    fun updateItems(modelList: ArrayList<ActionModel>) {
        itemCount=modelList.size
        this.modelList.clear()
        this.modelList.addAll(modelList)
        notifyDataSetChanged()
    }

    // 1 = story intro row, shown when the first pending action has stories
    override fun getItemViewType(position: Int): Int {

        // Only the first row can get the intro view type. Type 1
        // requires a non-empty list whose first item has stories and a completed value of 0.
        return if(mode!= 0 || position != 0 || modelList.isEmpty() || modelList[0].stories.isEmpty()) 0 else {
            // Example: mode 0, showStories true, and a first item with one story and completed 0
            // gives type 1; the same item with completed 1 gives type 0.
            if(modelList[0].completed==0 && showStories) {
                1
            }else {
                0
            }
        }
    }
    /**
     * Both branches check the position against the list size, so a bind for a row past the current
     * list leaves the holder unchanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ActionViewHolder) {
            if(modelList.size>position) {
                val model=modelList[position]
                holder.bind(model,position)
            }
        } else if(holder is StoryViewHolder && modelList.size>position) {
            val model=modelList[position]
            holder.bind(model,position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val holder: RecyclerView.ViewHolder

        if(viewType==1) {
            val itemBinding = ActionTaskIntroBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = StoryViewHolder(itemBinding)
        }else {
            val itemBinding = ActionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = ActionViewHolder(itemBinding)
        }

        return holder
    }

    inner class StoryViewHolder(private val binding: ActionTaskIntroBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Looks the item up by the holder's current adapter position, not the position given to
         * bind, so the listener gets the item now in that row.
         */
        override fun onClick(view: View) {
            listener.onAction(this@ActionAdapter.modelList[absoluteAdapterPosition], ActionType.ACTION_EXPLORE_STORY, absoluteAdapterPosition)
        }

        fun bind(model: ActionModel, position: Int) {
            // The binding's pending pass sets both listeners from its own (unset) variable, so it
            // runs first.
            binding.executePendingBindings()
            binding.button.setOnClickListener(this)
            binding.container.setOnClickListener(this)
        }
    }

    inner class ActionViewHolder(private val binding: ActionItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        override fun onClick(view: View) {
            listener.onAction(this@ActionAdapter.modelList[absoluteAdapterPosition], ActionType.ACTION_EXPLORE, absoluteAdapterPosition)
        }

        /**
         * The binding variables are applied first, and the direct view changes below come after
         * that pass.
         */
        fun bind(model: ActionModel, position: Int) {

            binding.setAction(model)
            binding.setClickListener(this)
            binding.executePendingBindings()
            ImageLoader.loadImageWithPlaceholder(binding.idImage,model.iconUrl,R.drawable.circular_shimmer)

            binding.container.isSelected=model.selected
            // Keeps this row's checkbox view on the model so bindCheckIcon, here or from any code
            // holding the model, can update the icon.
            model.imageView=binding.iconTwo

            bindCheckIcon(model,itemView.context)

            // Both connectors are reset on every bind because holders are recycled; the position
            // checks below then hide them at the ends.
            AppUtils.setViewVisibility(binding.idViewUp)
            AppUtils.setViewVisibility(binding.idViewDown)

            // Each branch tints the icon as a side effect and yields the background drawable; for
            // example, RECORD and LAB_TEST both get the green tint and green circle, and any
            // unlisted type gets red.
            binding.idImage.setBackgroundResource(when(model.type) {
                "TEMPERATURE"->{
                    binding.idImage.setColorFilter(ContextCompat.getColor(itemView.context,R.color.colorTrackerTemp))
                    R.drawable.background_tracker_temperature_circular
                }
                "DIET"-> {
                    binding.idImage.setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorTrackerDiet))
                    R.drawable.background_tracker_diet_circular
                }
                "BLOOD_SUGAR"->{
                    binding.idImage.setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorTrackerSugar))
                    R.drawable.background_tracker_blood_sugar_circular
                }
                "BLOOD_PRESSURE"->{
                    binding.idImage.setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorTrackerBp))
                    R.drawable.background_tracker_bp_circular
                }
                "WEIGHT_TRACKER"->{
                    binding.idImage.setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorTrackerBmi))
                    R.drawable.background_tracker_bmi_circular
                }
                "PULSE_RATE"->{
                    binding.idImage.setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorTrackerPulse))
                    R.drawable.background_tracker_pulse_circular
                }
                "SPO2"-> {
                    binding.idImage.setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorTrackerSpo2))
                    R.drawable.background_tracker_spo2_circular
                }
                "VAGINAL_DISCHARGE"->{
                    binding.idImage.setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorTrackerDischarge))
                    R.drawable.background_tracker_discharge_circular
                }

                "BOOK_APPOINTMENT","ORDER_MEDICINE"->{
                    binding.idImage.setColorFilter(ContextCompat.getColor(itemView.context,R.color.circularActionPurple))
                    R.drawable.circular_action_purple
                }
                "RECORD","LAB_TEST"->{
                    binding.idImage.setColorFilter(ContextCompat.getColor(itemView.context, R.color.circularActionGreen))
                    R.drawable.circular_action_green
                }
                else-> {
                    binding.idImage.setColorFilter(ContextCompat.getColor(itemView.context,R.color.circularActionRed))
                    R.drawable.circular_action_red
                }
                })

            storyIndex++

            if (position == 0) {
                binding.idViewUp.visibility = View.INVISIBLE
            }

            // Compares against the count stored by updateItems; with a single item, row 0 hides
            // both the top and the bottom connector.
            if(position==itemCount-1) {
                binding.idViewDown.visibility=View.INVISIBLE
            }

        }
    }

    /**
     * Returns the count stored in updateItems rather than reading modelList.size; the two match
     * after each update.
     */
    override fun getItemCount() = itemCount

    companion object {

        /**
         * Any completed value other than 1, such as 0 or -1, shows the empty checkbox; if the
         * model has no stored imageView, nothing changes.
         */
        fun bindCheckIcon(model:ActionModel,context:Context) {
            if(model.completed==1) {
                model.imageView?.setImageResource(R.drawable.icon_vd_checkbox_fill)
            }else {
                model.imageView?.setImageResource(R.drawable.icon_vd_checkbox)
            }
        }
    }
}
