/*
 * Shows one list of SelectionModel items in one of nine row layouts, chosen by the constructor's
 * viewType for every row. All rows share modelList and one lastSelectedItem index. Most clickable
 * holders send clicks into selectItem, which in single-select mode clears the previous item, marks
 * the new one and reports it to the listener. In multi-select mode it toggles the item instead.
 * Holders that bind a selected model record its position, so selection can be seeded by the data.
 * Callers load data with setModelList and can preselect with selectById or selectFirstMatching.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckboxAdapterBinding
import app.databinding.HealthCoachBinding
import app.databinding.HealthCoachStepItemBinding
import app.databinding.SelectionAdapterBinding
import app.databinding.SelectionCurveItemBinding
import app.databinding.SelectionFullBinding
import app.databinding.SelectionGridItemBinding
import app.databinding.SemiSelectionBinding
import app.databinding.SpecialistBinding
import app.strings.ActionType
import app.strings.ResourceKey
import com.zalverel.patient.jetpacks.entities.SelectionModel
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import listeners.ActionListener

/**
 * The listener is nullable and every call on it is a safe call, so passing null just means
 * selection changes go unreported.
 */
class SelectionAdapter(private val viewType: Int, private val listener: ActionListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object

    /**
     * Kept apart from modelList.size and updated only in setModelList and refreshItemCount. Edits
     * made directly to the list returned by getModelList do not change the row count until
     * refreshItemCount runs.
     */
    @get:JvmName("itemCountValue") private var itemCount = 0
    private var modelList: ArrayList<SelectionModel> = ArrayList()
    /**
     * -1 means nothing is selected; every method that uses it as a list index checks for -1 first.
     */
    private var lastSelectedItem = -1
    // When false, items are toggled independently instead of one at a time
    private var singleSelect = true

    inner class ImageViewHolder(private val binding: SelectionFullBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener{

        fun bind(model: SelectionModel, position: Int){
            binding.setClickListener(this)
            binding.executePendingBindings()
            binding.labelText.text = model.title
            binding.labelText.isSelected = model.selected
            binding.contentFrame.isSelected = model.selected
            AppUtils.setViewVisibility(binding.iconImage, model.selected)
        }

        override fun onClick(v: View) {
            // These read the selected flag after selectItem has run, so they show the state after
            // the click.
            selectItem(absoluteAdapterPosition, binding.labelText)
            AppUtils.setViewVisibility(binding.iconImage, modelList[absoluteAdapterPosition].selected )
            binding.contentFrame.isSelected = modelList[absoluteAdapterPosition].selected
        }
    }


    inner class TextSelectionViewHolder(private val binding: SelectionGridItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener{

        fun bind(model: SelectionModel, position: Int){
            binding.setClickListener(this)
            binding.executePendingBindings()
            binding.labelText.text = model.title
            binding.labelText.isSelected = model.selected
            // If several models are marked selected, the last one bound becomes lastSelectedItem,
            // so a later click clears only that one.
            if(model.selected){
                setSelectedItem(position)
            }

        }

        override fun onClick(v: View) {

            selectItem(absoluteAdapterPosition, binding.labelText)
        }
    }

    inner class SelectableTextViewHolder(private val binding: SemiSelectionBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener{

        fun bind(model: SelectionModel, position: Int){
            binding.setMaxValue(itemCount)
            binding.setSelectedValue(position)
            binding.setClickListener(this)
            binding.executePendingBindings()
            binding.labelText.text = model.title
            binding.labelText.isSelected = model.selected
            if(model.selected){
                setSelectedItem(position)
            }
        }

        override fun onClick(v: View) {

            selectItem(absoluteAdapterPosition, binding.labelText)
        }
    }


    inner class CheckboxViewHolder(private val binding: CheckboxAdapterBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener{

        /**
         * The listener is attached once per holder. It also fires when bind sets isChecked, so
         * binding a selected row that is not lastSelectedItem runs this selection path and calls
         * the listener.
         */
        init {
            binding.checkbox.setOnCheckedChangeListener { compoundButton, value ->

                if (value && lastSelectedItem != absoluteAdapterPosition) {
                    if (lastSelectedItem != -1) {
                        // Copied into a local because lastSelectedItem is overwritten just below,
                        // before the posted runnable runs.
                        val previous = lastSelectedItem
                        modelList[previous].selected = false
                        // Posted rather than called directly because this can run inside bind
                        // during layout, when RecyclerView does not allow notifyItemChanged.
                        compoundButton.post { notifyItemChanged(previous) }
                    }
                    setSelectedItem(absoluteAdapterPosition)

                    val model = modelList[absoluteAdapterPosition]
                    model.selected = true
                    listener?.onAction(model)

                }
            }
        }

        fun bind(model: SelectionModel, position: Int){
            binding.setMaxValue(itemCount)
            binding.setValue(position)
            binding.setClickListener(this)
            binding.executePendingBindings()
            binding.label.text = model.title
            binding.checkbox.isChecked = model.selected

        }

        /**
         * A row click only ever checks the box, never unchecks it; the change listener above does
         * the selection work.
         */
        override fun onClick(v: View) {
            binding.checkbox.isChecked = true
        }
    }

    inner class DefaultViewHolder(private val binding: SelectionAdapterBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener{

        fun bind(model: SelectionModel, position: Int){
            binding.setPosition(itemCount)
            binding.setSelectedId(position)
            binding.setClickListener(this)
            binding.executePendingBindings()
            binding.labelText.text = model.title
            binding.labelText.isSelected = model.selected
            if(model.selected){
                setSelectedItem(position)
            }

        }

        override fun onClick(v: View) {
            selectItem(absoluteAdapterPosition, binding.labelText)
        }
    }

    inner class ToggleTextViewHolder(private val binding: SelectionCurveItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener{

        fun bind(model: SelectionModel, position: Int){
            binding.setClickListener(this)
            binding.setLabel(model.title)
            binding.executePendingBindings()
            // Unlike the grid and default rows, binding here does not record the position in
            // lastSelectedItem.
            binding.labelText.isSelected = model.selected
        }

        override fun onClick(v: View) {
            selectItem(absoluteAdapterPosition, binding.labelText)
        }
    }

    inner class ViewSelectionViewHolder(private val binding: SpecialistBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener{

        fun bind(model: SelectionModel, position: Int){
            binding.setClickHandler(this)
            binding.setLabel(model.title)
            // The highlight comes from lastSelectedItem rather than model.selected.
            binding.nameText.isSelected = position== getSelectedItem()
            AppUtils.setViewVisibility(binding.divider, false)

        }

        override fun onClick(v: View) {
            selectItem(absoluteAdapterPosition, binding.nameText)
        }
    }

    inner class StepViewHolder(private val binding: HealthCoachStepItemBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(model: SelectionModel, position: Int){
            binding.setStepTitle(model.title)
            binding.executePendingBindings()
            // Position 0 gives the localized step label followed by " 1".
            binding.stepCountText.text = MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_STEP)+" "+(position+1)
            binding.descText.text = model.title
        }
    }

    inner class ImageTitleViewHolder(private val binding: HealthCoachBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(model: SelectionModel, position: Int){

            binding.setLabelRes(itemCount)
            binding.setIconRes(position)
            binding.setTitle(model.title)
            binding.executePendingBindings()
            // Both values are used as drawable resource ids taken from the model.
            binding.container.setBackgroundResource(model.background)
            binding.iconImage.setImageResource(model.image)
            if(model.selected){
                setSelectedItem(position)
            }
            binding.labelText.text = model.title
        }
    }



    /**
     * Returns the adapter's own list, not a copy, so changes to it alter the adapter's data
     * directly.
     */
    fun getModelList(): ArrayList<SelectionModel> {
        return modelList
    }

    fun getSelectedItem(): Int{
        return lastSelectedItem
    }

    fun setSelectedItem(position: Int){
        lastSelectedItem = position
    }

    /**
     * Example in single-select mode: lastSelectedItem is 2 and item 5 is clicked. Item 2 is
     * unselected and rebound, item 5 is marked, and the listener gets both onAction(model) and
     * onAction(model, ACTION_SELECTED, 5). Clicking 5 again does nothing. In multi-select mode the
     * item flips each time and both callbacks fire on select and on deselect. lastSelectedItem is
     * left unchanged in that mode.
     */
    fun selectItem(position: Int, text : TextView){
        if(singleSelect) {
            if (lastSelectedItem!=position) {

                if (lastSelectedItem != -1) {
                    modelList[lastSelectedItem].selected = false
                    // The old row is rebound so its view loses the highlight, while the new row's
                    // view is updated directly through text.
                    notifyItemChanged(lastSelectedItem)
                }

                lastSelectedItem = position

                val model = modelList[position]
                model.selected = true
                text.isSelected = true

                listener?.onAction(model)
                listener?.onAction(model, ActionType.ACTION_SELECTED,position)
            }
        }else{
            val model = modelList[position]
            model.selected = !model.selected
            text.isSelected = model.selected

            listener?.onAction(model)
            listener?.onAction(model, ActionType.ACTION_SELECTED,position)
        }

    }

    /**
     * Use after adding or removing items in place through getModelList.
     */
    fun refreshItemCount(){
        itemCount = modelList.size
        notifyDataSetChanged()
    }


    /**
     * Keeps the caller's list itself. lastSelectedItem is not reset here; rows bound with selected
     * models overwrite it.
     */
    fun setModelList(modelList: ArrayList<SelectionModel>){
        this.modelList = modelList
        this.itemCount = this.modelList.size
        notifyDataSetChanged()
    }

    /**
     * Only an exact id match counts, and only the first one is used; if nothing matches, nothing
     * changes. Both affected rows are rebound, and the listener gets only the one-argument
     * onAction.
     */
    fun selectById(id : String){
        for((index,model) in modelList.withIndex()){
            if(model.id == id){
                model.selected = true
                if(singleSelect && lastSelectedItem!=-1 && lastSelectedItem!=index){
                    modelList[lastSelectedItem].selected = false
                    notifyItemChanged(lastSelectedItem)
                }

                lastSelectedItem = index
                notifyItemChanged(index)
                listener?.onAction(model)
                break
            }
        }
    }

    /**
     * Matches by substring, so "card" selects an item whose id is "visa_card". It clears the
     * previous item even when singleSelect is off. A null id on any item checked before the match
     * throws NullPointerException because of the !! operator.
     */
    fun selectFirstMatching(id : String){
        for((index,model) in modelList.withIndex()){
            if(model.id!!.contains(id)){
                model.selected = true
                if(lastSelectedItem!=-1 && lastSelectedItem!=index){
                    modelList[lastSelectedItem].selected = false
                    notifyItemChanged(lastSelectedItem)
                }
                lastSelectedItem = index
                notifyItemChanged(index)
                System.out.print(model.id)
                listener?.onAction(model)
                break
            }
        }
    }

    /**
     * There is no way to switch back; the change only affects later calls to selectItem and
     * selectById.
     */
    fun disableSingleSelect(){
        singleSelect = false

    }


    /**
     * Every holder type, including the ones without clicks, binds from the same modelList entry
     * and position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {

            is DefaultViewHolder -> {
                holder.bind(modelList[position], position)
            }

            is SelectableTextViewHolder -> {
                holder.bind(modelList[position], position)
            }

            is ImageViewHolder -> {
                holder.bind(modelList[position], position)
            }

            is TextSelectionViewHolder -> {
                holder.bind(modelList[position], position)
            }
            is CheckboxViewHolder -> {
                holder.bind(modelList[position], position)
            }
            is ViewSelectionViewHolder ->{
                holder.bind(modelList[position], position)
            }

            is ToggleTextViewHolder ->{
                holder.bind(modelList[position], position)
            }
            is ImageTitleViewHolder ->{
                holder.bind(modelList[position], position)
            }
            is StepViewHolder ->{
                holder.bind(modelList[position], position)
            }


        }
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    // The layout is chosen by the adapter's own view type, not the per-item one
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // For example, viewType 3 gives checkbox rows, while 0 or any value outside 1 to 8 gives
        // the default layout.
        when (this.viewType) {
            1 -> {
                val binding = SelectionFullBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ImageViewHolder(binding)
            }

            2 -> {
                val binding = SemiSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SelectableTextViewHolder(binding)
            }

            3 -> {
                val binding = CheckboxAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return CheckboxViewHolder(binding)
            }
            4->
            {
                val binding = SelectionCurveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ToggleTextViewHolder(binding)
            }
            5 ->{
                val binding = SpecialistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewSelectionViewHolder(binding)
            }
            6->{
                val binding = SelectionGridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TextSelectionViewHolder(binding)
            }
            7->{
                val binding = HealthCoachStepItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return StepViewHolder(binding)
            }
            8->{
                val binding = HealthCoachBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ImageTitleViewHolder(binding)
            }

            else -> {
                val binding = SelectionAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return DefaultViewHolder(binding)
            }
        }
    }

}
