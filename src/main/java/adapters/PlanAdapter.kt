/*
 * Shows a fixed array of package plans as price cards and lets the user select one. Prices are
 * scaled once at construction. Each bind computes the discount and stores the card's selection
 * views on its model. `onClick` uses those stored views to clear the previously selected card
 * without rebinding it, then toggles the tapped card and reports add or delete to the listener.
 * The first four plan features fill fixed slots on the tapped card.
 */
package adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdapterOfferPriceBinding
import app.images.ImageLoader
import app.strings.ActionType
import com.zalverel.patient.jetpacks.entities.PackagePlanModel
import com.zalverel.patient.jetpacks.entities.PlanFeatureModel
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener

class PlanAdapter(
    private val plans: Array<PackagePlanModel>,
    private val listener: ActionListener
) : RecyclerView.Adapter<PlanAdapter.PlanViewHolder>(){

    /**
     * Fixed when the adapter is built, because the backing array cannot change size.
     */
    private var itemCount = plans.size
    /**
     * Position of the last tapped card; -1 means no card has been tapped yet.
     */
    private var selectedIndex = -1

    private val selectable = true

    init {
        // The server's prices are in paise. Each plan's own fields are divided once, here, so 49900
        // becomes 499 on its card and for the caller, however often the card is bound.
        plans.forEach { it.price = it.price/100; it.actualPrice = it.actualPrice/100 }
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int){
        holder.bind(plans[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        var binding = AdapterOfferPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlanViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    inner class PlanViewHolder(private val binding: AdapterOfferPriceBinding): RecyclerView.ViewHolder(binding.root), View.OnClickListener {


        fun bind(model: PackagePlanModel){
            // Discount is a percentage of the original price: an original of 500 and a price of
            // 400 give `(100*100)/500 = 20`. When the two prices are equal, the model's previous
            // discount is left as it was.
            if(model.price!=model.actualPrice){
                model.discount = ((model.actualPrice-model.price)*100)/model.actualPrice
            }

            binding.setClickListener(this)
            binding.setPackagePlan(model)
            binding.executePendingBindings()

            // These views are kept on the model so `onClick` can clear this card's selection
            // later, even when another card's holder handles the tap.
            model.parentView = binding.layoutFirst
            model.selectionView = binding.iconThird
            // A holder that showed another card before shows this card's own selection.
            binding.iconThird.isSelected = model.selected.get()
            binding.layoutFirst.isSelected = model.selected.get()
            binding.viewFirst.isSelected = model.selected.get()
            if(selectable) {
                // The original price is wrapped in strike tags so it is drawn crossed out.
                // `SPANNABLE` keeps the strike span on the text.
                binding.textFirst.setText(
                    Html.fromHtml(
                        "<strike>" + model.actualPrice + "</strike>",
                        Html.FROM_HTML_MODE_LEGACY
                    ), TextView.BufferType.SPANNABLE
                )
            } else{
                binding.textFirst.setText(
                    Html.fromHtml(
                        "<strike>" + model.actualPrice + "</strike>"
                    ), TextView.BufferType.SPANNABLE
                )
            }
            // The fourth feature slot is visible only when the plan has more than three features.
            binding.viewSecond.visibility = if (model.items.size>3) View.VISIBLE else View.GONE
        }

        override fun onClick(v: View) {

            // Before moving the selection, the earlier card's model flag, selection views and
            // raised elevation are cleared. Tapping the same card skips this step.
            if(selectedIndex!=-1 && selectedIndex!= absoluteAdapterPosition) {
                plans[selectedIndex].selected.set(false)
                plans[selectedIndex].selectionView?.isSelected = false
                plans[selectedIndex].parentView?.isSelected = false
                plans[selectedIndex].selectionView?.elevation = 0f
                plans[selectedIndex].selectionView?.setTranslationZ(0f);
            }
            selectedIndex = absoluteAdapterPosition
            val model = plans[selectedIndex]
            // Toggles the tapped card, so a second tap on a selected card deselects it.
            // `selectedIndex` still points at that card afterwards.
            model.selected.set(!model.selected.get())
            binding.iconThird.isSelected = model.selected.get()
            binding.layoutFirst.isSelected = model.selected.get()
            binding.viewFirst.isSelected = model.selected.get()
            model.selectionView?.elevation = 1f
            model.selectionView?.setTranslationZ(1f);

            // The listener gets ADD for a selection and DELETE for a deselection. For example,
            // tapping card 2 while card 0 is selected clears card 0 and reports ADD at 2.
            if(model.selected.get()) {
                listener.onAction(model, ActionType.ACTION_ADD, selectedIndex)
            } else{
                listener.onAction(model, ActionType.ACTION_DELETE, selectedIndex)
            }

            // Features fill the slots in order, and each nested level runs only when the plan has
            // at least that many features. Icons load only when set, and every item is cast to
            // `PlanFeatureModel`.
            if(model.items.isNotEmpty()){
                AppUtils.setViewVisibility(binding.layoutThird)
                if((model.items[0] as PlanFeatureModel).icon!=null){
                    ImageLoader.loadRoundedImageCrop(binding.iconSecond, (model.items[0] as PlanFeatureModel).icon)
                }
                binding.textThird.text = (model.items[0] as PlanFeatureModel).message
                if(model.items.size>1){
                    AppUtils.setViewVisibility(binding.layoutFifth)
                    AppUtils.setViewVisibility(binding.viewThird)
                    if((model.items[1] as PlanFeatureModel).icon!=null){
                        ImageLoader.loadRoundedImageCrop(binding.iconFifth, (model.items[1] as PlanFeatureModel).icon)
                    }
                    binding.textFifth.text = (model.items[1] as PlanFeatureModel).message
                    if(model.items.size>2){
                        AppUtils.setViewVisibility(binding.viewFourth)
                        AppUtils.setViewVisibility(binding.layoutFourth)
                        if((model.items[2] as PlanFeatureModel).icon!=null){
                            ImageLoader.loadRoundedImageCrop(binding.iconFourth, (model.items[2] as PlanFeatureModel).icon)
                        }
                        binding.textFourth.text = (model.items[2] as PlanFeatureModel).message
                        if(model.items.size>3){
                            AppUtils.setViewVisibility(binding.viewSecond)
                            AppUtils.setViewVisibility(binding.layoutSecond)
                            // The fourth feature goes into `iconFirst`, `textSecond` and
                            // `layoutSecond`, not into slots named fourth.
                            if((model.items[3] as PlanFeatureModel).icon!=null){
                                ImageLoader.loadRoundedImageCrop(binding.iconFirst, (model.items[3] as PlanFeatureModel).icon)
                            }
                            binding.textSecond.text = (model.items[3] as PlanFeatureModel).message
                        }
                    }
                }
            }
        }

    }

}
