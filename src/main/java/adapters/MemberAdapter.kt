/*
 * Lists MemberModel entries in one of two modes, chosen by memberType through hasAddButton. In
 * add-button mode, position 0 is an add row and each later position p shows members[p - 1] as a
 * selectable label; otherwise position p shows members[p] in a vertical layout whose taps are sent
 * as explore actions. count is kept apart from members and is only brought in line by refreshCount
 * or removeMember. selectedPosition holds adapter positions, which in add-button mode are one
 * higher than list indices.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractImageTextBinding
import app.databinding.MemberVerticalBinding
import app.databinding.SelectionAdapterBinding
import app.strings.ActionType
import app.strings.ResourceKey
import com.zalverel.patient.jetpacks.entities.MemberModel
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener
import extensions.setLocalizedText
import java.util.ArrayList

class MemberAdapter(private val memberType: Int, private val members: ArrayList<MemberModel>, private val listener: ActionListener)
    : RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>(){

    /**
     * Value returned by getItemCount; it can only change through refreshCount and removeMember.
     */
    var count: Int
        private set
    /**
     * Read by the add row's bind, which shows that row only while editable is false.
     */
    var editable: Boolean = false
        private set
    /**
     * -1 means no member is selected. Any other value is an adapter position, so the list index is
     * selectedPosition - 1 in add-button mode.
     */
    var selectedPosition: Int = -1

    fun refreshCount(){
        // Example: with the add row and 3 members, count becomes 4; without the add row it stays
        // 3.
        count = when(hasAddButton()){
            true -> members.size + 1
            else -> members.size
        }
        notifyDataSetChanged()
    }

    init{
        // The add row is not counted here, so in add-button mode the add row and every member only
        // fit once refreshCount has run.
        count = members.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 is the add row and type 1 is a member. In the other mode the default type is
        // returned, and onCreateViewHolder ignores viewType there.
        return when(hasAddButton()){
            true -> {
                if(position == 0)
                    0
                else
                    1
            }
            else -> super.getItemViewType(position)
        }
    }

    fun removeMember(position: Int){
        // A position at or past count is ignored. In add-button mode the list index is one less,
        // so position 2 removes members[1].
        if(count > position){
            count --
            when(hasAddButton()){
                true -> members.removeAt(position - 1)
                else -> members.removeAt(position)
            }
            // count is lowered before this call so that getItemCount already matches the shorter
            // list.
            notifyItemRemoved(position)
        }
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are matched by type. The selectable holder reads members[position - 1] because
        // position 0 belongs to the add row.
        when (holder){
            is AddMemberViewHolder -> {
                holder.bind()
            }
            is SelectableMemberViewHolder -> {
                holder.bind(members[position - 1], position)
            }
            is MemberViewHolder -> {
                holder.bind(members[position], position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(hasAddButton()){
            true -> {
                when(viewType){
                    0 -> {
                        val binding: AbstractImageTextBinding = AbstractImageTextBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false)
                        AddMemberViewHolder(binding)
                    }
                    else -> {
                        val binding: SelectionAdapterBinding = SelectionAdapterBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false)
                        SelectableMemberViewHolder(binding)
                    }
                }
            }
            else -> {
                val binding: MemberVerticalBinding = MemberVerticalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                MemberViewHolder(binding)
            }
        }
    }

    /**
     * Both memberType values select add-button mode, and any other value selects the plain
     * vertical list.
     */
    private fun hasAddButton(): Boolean{
        return memberType == 9 || memberType == 1
    }

    inner class AddMemberViewHolder(private val binding: AbstractImageTextBinding) : androidx
        .recyclerview.widget.RecyclerView.ViewHolder(binding.root), View.OnClickListener{
        init{
            // The label text is fixed, so it is set once when the holder is created and not on
            // every bind.
            binding.textItem.setLocalizedText(ResourceKey.STRING_BUTTON_NAME_ADD_MEMBER)
            binding.setClickListener(this)
        }

        fun bind(){
            // The add row is visible only while editable is false.
            AppUtils.setViewVisibility(binding.layoutRoot, !editable)
        }

        override fun onClick(view: View) {
            listener.onAction(ActionType.ACTION_ADD)
        }
    }

    inner class MemberViewHolder(private val binding: MemberVerticalBinding) : androidx
        .recyclerview.widget.RecyclerView.ViewHolder(binding.root), View.OnClickListener{

        fun bind(memberModel: MemberModel, i: Int){
            binding.setMember(memberModel)
            binding.setClickListener(this)
            binding.executePendingBindings()
            // The name text is shown only when relationShip is present and non-empty; a null
            // relationShip compares as not true and hides it.
            AppUtils.setViewVisibility(binding.nameText, memberModel.relationShip?.isNotEmpty() == true)
        }

        override fun onClick(view: View) {
            // In this mode the adapter position is the same as the list index.
            listener.onAction(members[absoluteAdapterPosition], ActionType.ACTION_EXPLORE,
                absoluteAdapterPosition)
        }
    }

    inner class SelectableMemberViewHolder(private val binding: SelectionAdapterBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root),
        View.OnClickListener{

        fun bind(memberModel: MemberModel, i: Int){
            binding.setPosition(count)
            binding.setSelectedId(i)
            binding.setClickListener(this)
            binding.executePendingBindings()
            // Binding a model that is already flagged records its position, so the next tap can
            // clear it.
            if(memberModel.selected){
                selectedPosition = i
            }
            binding.labelText.text = memberModel.name
            binding.labelText.isSelected = memberModel.selected
        }

        override fun onClick(view: View) {
            // Tapping the row that is already selected does nothing and sends no action.
            if(selectedPosition != absoluteAdapterPosition) {
                if (selectedPosition != -1) {
                    // Example: with row 2 selected, tapping row 4 clears members[1], refreshes row
                    // 2, flags members[3], and sends members[3] with position 4.
                    members[selectedPosition - 1].selected = false
                    notifyItemChanged(selectedPosition)
                }
                selectedPosition = absoluteAdapterPosition
                // The tapped row is drawn as selected directly, without a rebind.
                binding.labelText.isSelected = true
                members[selectedPosition - 1].selected = true
                listener.onAction(members[selectedPosition - 1], ActionType.ACTION_SELECTED, absoluteAdapterPosition)
            }
        }
    }

    /**
     * Expects an adapter position, which is offset by the add row in add-button mode.
     */
    fun refreshItem(position: Int){
        notifyItemChanged(position)
    }

    companion object {

    }
}
