/*
 * Keeps care plans in carePlans, which updateCarePlans replaces and clear empties, and each call
 * redraws the whole list with notifyDataSetChanged. getItemCount and onBindViewHolder both read
 * carePlans directly. A holder's tap looks its plan up again by current position before passing it
 * on.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InvitationsAdapterBinding
import app.images.ImageLoader
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import listeners.ActionListener

/**
 * Lists care plans by doctor image and description; a tap passes the model to
 * listener.onAction.
 */
class InvitationAdapter(private val listener: ActionListener) :
    RecyclerView.Adapter<InvitationAdapter.CarePlanViewHolder>() {

    private var itemCount = 0
    private var carePlans = ArrayList<CarePlanModel>()

    /**
     * Keeps the caller's list itself rather than a copy, so a later clear() empties that caller's
     * list too.
     */
    fun updateCarePlans(models: ArrayList<CarePlanModel>) {
        carePlans = models
        itemCount = carePlans.size

        notifyDataSetChanged()
    }

    fun clear() {

        carePlans.clear()

        itemCount = 0

        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarePlanViewHolder {
        val binding =
            InvitationsAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = CarePlanViewHolder(binding)

        return holder
    }

    override fun onBindViewHolder(holder: CarePlanViewHolder, position: Int) {
        holder.bind(carePlans[position], position)
    }

    /**
     * The count comes from carePlans directly, not from itemCount.
     */
    override fun getItemCount(): Int {
        return carePlans.size
    }

    inner class CarePlanViewHolder(private val binding: InvitationsAdapterBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(model: CarePlanModel, position: Int) {
            // The listener is set on every bind, so each recycled holder routes taps to itself.
            binding.setClickListener(this)

            ImageLoader.loadCircularImage(binding.avatar, model.doctorImage)

            binding.nameText.text = model.description
        }

        override fun onClick(view: View) {
            // getOrNull returns null for NO_POSITION (-1) or for an index past the end, such as
            // when a tap lands while the row is being removed, and the tap is then ignored.
            val clickedItem = carePlans.getOrNull(absoluteAdapterPosition) ?: return
            listener.onAction(clickedItem)
        }
    }
}
