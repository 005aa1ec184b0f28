/*
 * Lists uploaded files as thumbnails, with an optional first row that raises an add action. When
 * `hasHeader` is true, adapter position 0 is the add row, and file `i` sits at position `i + 1`.
 * `itemCount` is kept by hand next to the caller's `files` list, so it must change in step with
 * every add, remove or replace. File rows report delete or explore to the listener, and only the
 * header variant shows their remove icon.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddRecordItemBinding
import app.databinding.UploadBinding
import app.images.ImageLoader
import app.strings.ActionType
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.FileModel
import com.zalverel.patient.utilities.AppUtils
import imaging.RoundedCornersTransformation
import listeners.ActionListener

class FileAdapter(
    private val hasHeader: Boolean,
    private val files: MutableList<FileModel>,
    private val listener: ActionListener

) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    /**
     * Counts the header row, so an empty list with a header still shows the add row.
     */
    private var itemCount = if(hasHeader) 1 else 0

    /**
     * Replaces the list contents in place. Three files with a header give four rows.
     */
    fun setFiles(modelList: List<FileModel>){
        files.clear()
        files.addAll(modelList)
        this.itemCount = modelList.size + if(hasHeader) 1 else 0
        notifyDataSetChanged()
    }

    /**
     * New files go to the front of the list, which is the row right below the header when there is
     * one.
     */
    fun addFile(model: FileModel){
        itemCount++
        files.add(0,model)
        notifyItemInserted(if(hasHeader) 1 else 0)
    }

    /**
     * `position` is an adapter position: with a header, position 3 removes `files[2]`.
     */
    fun removeFile(position: Int){
        files.removeAt(position-1)
        itemCount--
        notifyItemRemoved(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int){
        if(holder is FileViewHolder)
            // Subtracts one for the header row, so position 1 binds `files[0]`.
            holder.bind(files[if(hasHeader) position-1 else position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if(viewType == 0) {
            var binding = AddRecordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = AddViewHolder(binding)
        } else{
            var binding = UploadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = FileViewHolder(binding)

        }

        return holder
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 is the add row and is only used at position 0 with a header. Every other row is
        // type 1, a file.
        return if(position==0&&hasHeader) 0 else 1
    }

    inner class AddViewHolder(binding: AddRecordItemBinding): RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init{
            binding.setClickHandler(this)
        }

        override fun onClick(v: View?) {
            listener.onAction(ActionType.ACTION_ADD)
        }

    }

    inner class FileViewHolder(private val binding: UploadBinding): RecyclerView.ViewHolder(binding.root), View.OnClickListener{

        init {
            // The remove icon is shown only in the header variant.
            AppUtils.setViewVisibility(binding.removeIcon,hasHeader)
            binding.setClickHandler(this)
        }
        fun bind(model: FileModel, position: Int){
            // Any url containing "pdf" gets a fixed PDF icon. Other urls are loaded as a rounded,
            // cropped image. A null url throws.
            if(model.url!!.contains("pdf"))
                this.binding.icon.setImageResource(R.drawable.icon_vd_pdf)
            else
                ImageLoader.loadRoundedImageCrop(this.binding.icon, model.url, RoundedCornersTransformation.CornerType.ALL)

            // The bar shows for a nonzero progress below 98: 45 draws 45 of 100. A progress of 0,
            // or of 98 and above, hides the bar.
            if(model.progress!=0&&model.progress<98){
                this.binding.progressBar.max = 100
                binding.progressBar.progress = model.progress
                AppUtils.setViewVisibility(this.binding.progressBar, true)
            }
            else
                AppUtils.setViewVisibility(this.binding.progressBar, false)
        }

        override fun onClick(v: View) {
            // Turns the adapter position back into a list index by removing the header offset.
            val index = if(hasHeader) absoluteAdapterPosition-1 else absoluteAdapterPosition
            if(v.id == R.id.id_image_delete){
                listener.onAction(files[index], ActionType.ACTION_DELETE, absoluteAdapterPosition)
            } else
                listener.onAction(files[index], ActionType.ACTION_EXPLORE, absoluteAdapterPosition)
        }

    }

    companion object {

    }
}
