/*
 * Shows task summaries and styles the first four rows by position, with the companion constants
 * naming those slots. updateTasks replaces the array and the subtitle flag, then redraws
 * everything. bind chooses the title text, chooses between the circle badge and the progress
 * layout from model.viewType, and applies a per-position drawable. A tap sends a tab index derived
 * from the row position to listener.onAction.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdapterTaskBinding
import app.images.ImageLoader
import app.strings.ActionType
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.TaskModel
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener
import imaging.RoundedCornersTransformation

class TaskAdapter(private val viewMode: Int, private val listener: ActionListener) : RecyclerView.Adapter<TaskAdapter.TaskViewHolder>() {

    private var tasks: Array<TaskModel> = arrayOf()
    private var subtitleEnabled = false

    /**
     * subtitle must be non-null because it is asserted with !!. Together with viewMode, it decides
     * whether the date text shows.
     */
    fun updateTasks(modelList: Array<TaskModel>, subtitle: Boolean?) {
        tasks = modelList

        subtitleEnabled = subtitle!!

        itemCount = modelList.size

        notifyDataSetChanged()
    }

    /**
     * Starts at zero because tasks is still empty when this initializer runs, and only updateTasks
     * changes it afterwards.
     */
    private var itemCount: Int = tasks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding =
            AdapterTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val holder = TaskViewHolder(binding)

        return holder
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        holder.bind(tasks[position], position)
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    inner class TaskViewHolder(private val binding: AdapterTaskBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        /**
         * Captured once when the holder is created, before any bind swaps the drawable, so a
         * recycled holder can return to it.
         */
        private val defaultProgressDrawable = binding.progressBar.progressDrawable

        fun bind(model: TaskModel, position: Int) {

            // Date text shows when viewMode is 1 or when the last updateTasks call passed a true
            // subtitle flag.
            if (viewMode == 1 || subtitleEnabled) {
                AppUtils.setViewVisibility(binding.dateText, true)
            } else
                AppUtils.setViewVisibility(binding.dateText, false)

            // Plural titles are used when the task counts more than one item, except on the diet
            // row. For example, totalCount 3 shows titles at position 0 but title at position 3.
            if (model.totalCount > 1 && position != COUNT_DIET) {

                binding.statusText?.text = model.titles

            } else {

                binding.statusText?.text = model.title

            }

            //Bind data model
            binding.setTask(model)
            binding.setClickListener(this)
            binding.executePendingBindings()

            val context = itemView.context

            ImageLoader.loadRoundedImage(context, binding.leftIcon, model.image, RoundedCornersTransformation.CornerType.TOP)

            // viewType 0 shows the circular title badge and hides the progress block, and any
            // other value shows the progress bar instead.
            if (model.viewType == 0) {
                AppUtils.setViewVisibility(binding.titleText, true)
                AppUtils.setViewVisibility(binding.progressContainer, false)

                binding.titleText.setBackgroundResource(R.drawable.circular_task_one)

            } else {
                AppUtils.setViewVisibility(binding.progressContainer, true)
                AppUtils.setViewVisibility(binding.titleText, false)

                AppUtils.setViewVisibility(binding.progressBar, true)

                // Default progress drawable; rows 0 to 3 replace it below, later rows keep it.
                binding.progressBar.progressDrawable = defaultProgressDrawable

                // viewType 2 swaps the subtitle for the right icon, and other non-zero types show
                // the subtitle.
                if (model.viewType == 2) {

                    AppUtils.setViewVisibility(binding.rightIcon!!, true)
                    AppUtils.setViewVisibility(binding.subtitleText, false)

                } else {

                    AppUtils.setViewVisibility(binding.subtitleText, true)
                    AppUtils.setViewVisibility(binding.rightIcon!!, false)
                }

            }

            // Each of the first four rows gets its own badge background for viewType 0, or its own
            // progress drawable otherwise. Positions above 3 match no branch and keep what was set
            // above.
            when (position) {

                COUNT_LESSONS -> if (model.viewType == 0) {


                    binding.titleText.setBackgroundResource(R.drawable.circular_lessons)

                } else
                    binding.progressBar.progressDrawable =
                        context.resources.getDrawable(R.drawable.background_progress_task_one, null)

                COUNT_ACTIONS -> if (model.viewType == 0) {


                    binding.titleText.setBackgroundResource(R.drawable.circular_actions)

                } else
                    binding.progressBar.progressDrawable =
                        context.resources.getDrawable(R.drawable.background_progress_task_two, null)

                COUNT_EXERCISES -> if (model.viewType == 0) {


                    binding.titleText.setBackgroundResource(R.drawable.circular_exercise)

                } else
                    binding.progressBar.progressDrawable =
                        context.resources.getDrawable(R.drawable.background_progress_task_three, null)

                COUNT_DIET -> if (model.viewType == 0) {


                    binding.titleText.setBackgroundResource(R.drawable.circular_diet)

                } else
                    binding.progressBar.progressDrawable =
                        context.resources.getDrawable(R.drawable.background_progress_task_four, null)

            }


        }

        override fun onClick(view: View) {

            // Maps the row position to the tab index handed to the listener
            val tab = when (absoluteAdapterPosition) {
                // Lessons map to tab 0, diet to 1 and exercises to 2. The actions row (position 1)
                // and every row after 3 fall to tab 3.
                COUNT_LESSONS -> 0
                COUNT_EXERCISES -> 2
                COUNT_DIET -> 1

                else -> 3
            }

            // The raw position is passed as well, so the listener can still tell apart the rows
            // that share tab 3.
            listener.onAction(tab, ActionType.ACTION_EXPLORE, absoluteAdapterPosition)
        }

    }

    /**
     * These hold row positions, naming which slot each of the first four rows fills in bind and
     * onClick.
     */
    companion object {
        private const val COUNT_LESSONS = 0

        private const val COUNT_ACTIONS = 1

        private const val COUNT_EXERCISES = 2

        private const val COUNT_DIET = 3
    }

}
