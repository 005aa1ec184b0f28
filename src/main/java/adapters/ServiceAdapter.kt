/*
 * Shows service cards with a top-rounded image, a title, a description and up to three key labels
 * taken from each model's keys list. setServices replaces the array and redraws every card. A tap
 * sends the tapped model, ACTION_EXPLORE and its position to the listener.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdapterServicesBinding
import app.images.ImageLoader
import app.strings.ActionType
import com.zalverel.patient.jetpacks.entities.ServiceModel
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener
import imaging.RoundedCornersTransformation

class ServiceAdapter(private val clickListener: ActionListener) : RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder>() {
    private var serviceCount = 0
    private var services = emptyArray<ServiceModel>()

    fun setServices(models: Array<ServiceModel>) {
        services = models
        serviceCount = models.size
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        holder.bind(services[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val binding = AdapterServicesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceViewHolder(binding)
    }

    override fun getItemCount() = services.size

    inner class ServiceViewHolder(private val binding: AdapterServicesBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind(model: ServiceModel, position: Int) {
            binding.setClickListener(this)
            // The binding receives the row index as item count and the list size as item limit.
            binding.setItemCount(position)
            binding.setItemLimit(serviceCount)

            ImageLoader.loadRoundedImage(itemView.context, binding.icon, model.image, RoundedCornersTransformation.CornerType.TOP)
            binding.textFifth.text = model.title
            binding.textFirst.text = model.description

            // All three key rows are hidden first, so a recycled card never keeps the labels of an
            // earlier service.
            AppUtils.setViewVisibility(binding.layoutThird, false)
            AppUtils.setViewVisibility(binding.layoutFifth, false)
            AppUtils.setViewVisibility(binding.layoutFourth, false)

            // Each further key reveals one more row. Keys of size 2 show layoutThird with keys[0]
            // and layoutFifth with keys[1] and leave layoutFourth hidden. Null or empty keys show
            // none, and keys past the third are never shown.
            if (model.keys != null && model.keys!!.isNotEmpty()) {
                AppUtils.setViewVisibility(binding.layoutThird)
                binding.textSecond.text = model.keys!![0]
                if (model.keys!!.size > 1) {
                    AppUtils.setViewVisibility(binding.layoutFifth)
                    binding.textFourth.text = model.keys!![1]
                    if (model.keys!!.size > 2) {
                        AppUtils.setViewVisibility(binding.layoutFourth)
                        binding.textThird.text = model.keys!![2]
                    }
                }
            }
        }

        override fun onClick(view: View) {
            clickListener.onAction(services[absoluteAdapterPosition], ActionType.ACTION_EXPLORE, absoluteAdapterPosition)
        }
    }
}
