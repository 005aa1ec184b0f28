/*
 * Shows a list of doctors in one of several layouts, chosen by the viewType given to the
 * constructor. View types 6 and 10 use DoctorHolder, 7 uses DoctorImageHolder, and 9 puts an
 * invite row at position 0 followed by single-choice SelectableHolder rows. The adapter keeps the
 * caller's modelList and tracks its own row count in totalItems, which can include the header row.
 * Because of that, the caller must call refresh() after changing modelList so the count and views
 * match. Taps go to the ActionListener as explore, share, delete, add or selected actions.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractImageTextBinding
import app.databinding.AdapterDoctorVerticalSliceBinding
import app.databinding.SelectionAdapterBinding
import app.databinding.VerticalDoctorBinding
import app.images.ImageLoader
import listeners.ActionListener
import localization.TextLocalizer
import app.strings.ActionType
import app.strings.ResourceKey
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.utilities.AppUtils

class DoctorAdapter(private val viewType: Int,
                    private val modelList: ArrayList<DoctorModel>,
                    private val listener: ActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Row count that getItemCount() returns; it counts the invite row in header mode, so it can be
     * one more than modelList.size.
     */
    var totalItems: Int
        private set
    /**
     * Adapter position of the chosen SelectableHolder row, or -1 when nothing is chosen; with the
     * header it is one more than the modelList index.
     */
    var lastSelectedItem = -1
    /**
     * Empties the caller's list as well as the adapter, since modelList is that same list.
     */
    fun clear() {
        modelList.clear()
        totalItems = 0
        notifyDataSetChanged()
    }

    fun refresh() {
        // Recounts the rows from modelList, adding one for the invite row when the header is
        // shown.
        totalItems = if (isHeaderMode) modelList.size + 1 else modelList.size
        notifyDataSetChanged()
    }

    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    fun removeItem(position: Int) {
        // Removes the model, adjusts the count and animates only that row, with no full rebind.
        modelList.removeAt(position)
        --totalItems
        notifyItemRemoved(position)
    }

    /**
     * In header mode, position 0 reports type 0 (invite) and every later row reports type 1; other
     * modes use the default type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isHeaderMode) {
            if (position == 0) 0 else 1
        } else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // SelectableHolder rows come after the invite row, so position 1 binds modelList[0].
        if (holder is SelectableHolder) {
            holder.bind(modelList[position - 1], position)
        } else if (holder is DoctorHolder) {
            holder.bind(modelList[position], position)
        } else if (holder is DoctorImageHolder) {
            holder.bind(modelList[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        // The constructor's viewType picks the holder before the per-row type is checked, so modes
        // 6, 7 and 10 never produce invite or selectable rows.
        if (viewType == 6 || viewType == 10) {
            return DoctorHolder(VerticalDoctorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == 7) {
            return DoctorImageHolder(AdapterDoctorVerticalSliceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        if (itemViewType == 0) {
            return InviteHolder(AbstractImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        return SelectableHolder(SelectionAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return totalItems
    }

    // View type 9 shows an invite row in front of the doctors
    private val isHeaderMode: Boolean
        get() = viewType == 9

    /**
     * Header row with the localized invite text; it has no bind, so a tap reports ACTION_ADD with
     * no model.
     */
    inner class InviteHolder(private val binding: AbstractImageTextBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(view: View?) {
            listener.onAction(ActionType.ACTION_ADD)
        }

        init {
            TextLocalizer.setText(binding.textItem, ResourceKey.STRING_BUTTON_NAME_INVITE_DOCTOR)
            binding.setClickListener(this)
        }
    }

    inner class DoctorImageHolder(private val binding: AdapterDoctorVerticalSliceBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind(model: DoctorModel, position: Int) {
            binding.setDoctor(model)
            binding.setClickListener(this)
            binding.executePendingBindings()
            ImageLoader.loadCircularImage(binding.avatar, model.image)
        }

        override fun onClick(view: View?) {
            // Reads the model at the holder's current position, so the click matches the row even
            // after removals shift it.
            val o = modelList[absoluteAdapterPosition]
            listener.onAction(o, ActionType.ACTION_EXPLORE, absoluteAdapterPosition)
        }
    }

    inner class DoctorHolder(private val binding: VerticalDoctorBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind(model: DoctorModel, position: Int) {
            binding.setDoctor(model)
            binding.setClickListener(this)
            binding.executePendingBindings()
            // Mode 10 labels the button by model.isAdded and hides the name text when the city is
            // null or empty; other modes label it by model.remedo.
            if (viewType == 10) {
                if (model.isAdded) TextLocalizer.setText(binding.bookButton, ResourceKey.STRING_BUTTON_NAME_EXPLORE) else TextLocalizer.setText(binding.bookButton, ResourceKey.STRING_BUTTON_NAME_VIEW)
                AppUtils.setViewVisibility(binding.nameText, !model.city.isNullOrEmpty())
            } else {
                if (!model.remedo) TextLocalizer.setText(binding.bookButton, ResourceKey.STRING_BUTTON_NAME_ADD_RECORD) else TextLocalizer.setText(binding.bookButton, ResourceKey.STRING_BUTTON_NAME_CONSULT_NOW)
            }
            ImageLoader.loadCircularImage(binding.avatarImage, model.image)
            // Only mode 6 passes the rating layout to AppUtils.setViewVisibility.
            if (viewType == 6) {
                AppUtils.setViewVisibility(binding.ratingLayout)
            }
        }

        override fun onClick(v: View) {
            // A tap on the share or delete image sends that action; a tap on any other clickable
            // view sends ACTION_EXPLORE.
            val o = modelList[absoluteAdapterPosition]
            var action = ActionType.ACTION_EXPLORE
            when (v.id) {
                R.id.id_image_share -> action = ActionType.ACTION_SHARE
                R.id.id_image_delete -> action = ActionType.ACTION_DELETE
            }
            listener.onAction(o, action, absoluteAdapterPosition)
        }
    }

    inner class SelectableHolder(private val binding: SelectionAdapterBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind(model: DoctorModel, position: Int) {
            // The layout gets the total row count and this row's position.
            binding.setPosition(totalItems)
            binding.setSelectedId(position)
            binding.setClickListener(this)
            binding.executePendingBindings()
            binding.labelText.text = AppUtils.addDoctorPrefix(model.name)
            binding.labelText.isSelected = model.selected
        }

        override fun onClick(view: View?) {
            // Tapping the row that is already chosen does nothing, so a choice cannot be cleared
            // by tapping it again.
            if (lastSelectedItem == absoluteAdapterPosition) return
            if (lastSelectedItem != -1) {
                // Clears the earlier choice and rebinds that row so it no longer looks selected.
                modelList[lastSelectedItem - 1].selected = false
                notifyItemChanged(lastSelectedItem)
            }
            lastSelectedItem = absoluteAdapterPosition
            binding.labelText.isSelected = true
            modelList[lastSelectedItem - 1].selected = true
            val o = modelList[lastSelectedItem - 1]
            // The listener gets the modelList index, not the adapter position: tapping position 3
            // marks modelList[2] and reports 2.
            listener.onAction(o, ActionType.ACTION_SELECTED, absoluteAdapterPosition - 1)
        }
    }

    init {
        // Sets the first count the same way refresh() does, so the list is visible before any
        // refresh.
        totalItems = if (isHeaderMode) modelList.size + 1 else modelList.size
    }
}
