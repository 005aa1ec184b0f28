/*
 * Lists countries with a flag image loaded from each model's URL and reports the tapped
 * CountryModel to the listener. setCountries swaps in a new list and redraws all rows. The count
 * that getItemCount returns is taken once, when the list is set.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountryAdapterBinding
import app.images.ImageLoader
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CountryModel
import listeners.ActionListener

class CountryAdapter(private val listener: ActionListener) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {
    private var itemCount = 0
    private var countries = ArrayList<CountryModel>()

    fun setCountries(modelList: ArrayList<CountryModel>) {
        countries = modelList
        itemCount = modelList.size
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(countries[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val binding = CountryAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    inner class CountryViewHolder(private val binding: CountryAdapterBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(model: CountryModel, position: Int) {
            binding.setClickListener(this)
            binding.setCountry(model)
            // position receives the item count; selectedId is then set to this row's index below.
            binding.setPosition(itemCount)
            binding.selectedId = position
            binding.executePendingBindings()

            // Shows the rectangle placeholder drawable until the image at flagUrl has loaded.
            ImageLoader.loadImageWithPlaceholder(binding.flagImage, model.flagUrl, R.drawable.placeholder_rectangle)
        }

        override fun onClick(view: View) {
            // Passes the model itself, looked up by the holder's current adapter position, not
            // just its index.
            listener.onAction(countries[absoluteAdapterPosition])
        }
    }
}
