/*
 * Lists health records in one of three row layouts: a shimmer placeholder for the shimmer view
 * type, a compact shared-file row when viewKind is 3, and a full record card otherwise. The item
 * count comes from the adapter's own cachedCount rather than from modelList. Within this class
 * only addRecord raises that counter. The record card builds its texts from the doctor name,
 * report type, patient identity and dates, mostly from localized strings in
 * MyApplication.configRepo. Every tap goes to the ActionListener as the model, an ActionType and
 * the holder's adapter position.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import app.databinding.AdapterRecordShareBinding
import app.databinding.RecordBinding
import app.databinding.ReportsShimmerBinding
import app.strings.ActionType
import app.strings.ResourceKey
import com.zalverel.patient.R
import com.zalverel.patient.base.BaseAdapter
import com.zalverel.patient.base.BaseViewHolder
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.RecordModel
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import app.images.DateUtils
import app.images.ImageLoader
import listeners.ActionListener
import extensions.setLocalizedText
import imaging.RoundedCornersTransformation
import java.util.Calendar
import java.util.Locale

class RecordAdapter
/**
 * viewKind picks the row layout, while the viewType string is compared with INVOICE to decide
 * whether the card body is shown.
 */
constructor(private val viewKind: Int, private val viewType: String, private val listener: ActionListener) : BaseAdapter<BaseViewHolder<in ProgressHolder>>() {
    // Set from modelList.size when the adapter is built and returned by getItemCount, so rows past
    // this count are not shown even if modelList holds them.
    override var cachedCount: Int = modelList.size

    fun addRecord(position: Int, recordModel: RecordModel) {
        // The record always goes to the head of modelList, while the position argument is used
        // only for the insert notification.
        modelList.add(0, recordModel)
        // The counter is raised before notifying, so getItemCount already reports the new row when
        // RecyclerView handles the insert.
        cachedCount=cachedCount+1
        notifyItemInserted(position)
    }

    // All three holder types are bound the same way with the model at that position; other holder
    // types are left untouched.
    override fun onBindViewHolder(holder: BaseViewHolder<in ProgressHolder>, position: Int) {
        if (holder is LoadingViewHolder) {
            val baseModel: ProgressHolder = modelList[position]
            holder.bind(baseModel, position)
        } else if (holder is FileViewHolder) {
            val baseModel: ProgressHolder = modelList[position]
            holder.bind(baseModel, position)
        } else if (holder is RecordViewHolder) {
            val baseModel: ProgressHolder = modelList[position]
            holder.bind(baseModel, position)
        }
    }

    // Inside this method viewType is the Int parameter, which shadows the adapter's String
    // property of the same name.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProgressHolder> {
        // 1111 is the shimmer placeholder view type
        var holder = if (viewType == SHIMMER_VIEW_TYPE) {
            LoadingViewHolder(parent)
        } else if (viewKind == 3) {
            FileViewHolder(AdapterRecordShareBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            RecordViewHolder(RecordBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        return holder
    }

    // Returns the stored counter rather than modelList.size, so the two can differ.
    override fun getItemCount(): Int { return cachedCount
    }

    // Rebinds one row, for example after its model's fields were changed in place.
    fun refreshItem(position: Int) { notifyItemChanged(position)
    }

    // Compact row that shows the first file's preview and a file count, and offers delete and
    // share.
    inner class FileViewHolder constructor(binding: AdapterRecordShareBinding) : BaseViewHolder<ProgressHolder>(binding), View.OnClickListener {

        private val binding: AdapterRecordShareBinding = binding
        init {
            binding.setClickListener(this)
        }
        override fun bind(baseModel: ProgressHolder,p: Int) {
            if (baseModel is RecordModel) {
                binding.executePendingBindings()
                val fileModels = baseModel.fileModels

                if  (fileModels != null && fileModels.isNotEmpty()) {
                    // A first file whose url ends with pdf gets the PDF icon; otherwise its
                    // thumbnail, if present, is loaded with all corners rounded.
                    if (fileModels[0].url!!.endsWith("pdf")) {
                        binding.imageView.setImageResource(R.drawable.icon_vd_pdf)
                    } else if (fileModels[0].thumbnail != null) {
                        ImageLoader.loadRoundedImageStrict(binding.imageView, fileModels[0].thumbnail, RoundedCornersTransformation.CornerType.ALL)
                    }
                    // With three files the title reads 2 more files, counting those behind the
                    // preview; with one file it reads 1 file.
                    if (fileModels.size > 1) {
                        binding.title.text = (fileModels.size - 1).toString() + " more files"
                    } else {
                        binding.title.text = fileModels.size.toString() + " file"
                    }
                }
            }
        }

        override fun onClick(v: View) {
            // The delete icon reports ACTION_DELETE; any other click in the row reports
            // ACTION_SHARE.
            if (v.id == R.id.id_image_delete) {
                listener.onAction(modelList[absoluteAdapterPosition], ActionType.ACTION_DELETE,
                        absoluteAdapterPosition)
            } else {
                listener.onAction(modelList[absoluteAdapterPosition], ActionType.ACTION_SHARE,
                        absoluteAdapterPosition)
            }
        }
    }

    // Placeholder row whose only work on bind is to start the shimmer animation.
    inner class LoadingViewHolder constructor(binding: ReportsShimmerBinding) : BaseViewHolder<ProgressHolder>(binding) {

        private val binding: ReportsShimmerBinding = binding

        constructor(parent: ViewGroup) : this(ReportsShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun bind(baseModel: ProgressHolder,position: Int) {
            binding.shimmerLayout.startShimmer()
        }
    }

    // Full record card showing title, issuer, file summary, patient, report date and an optional
    // footer.
    inner class RecordViewHolder constructor(binding: RecordBinding) : BaseViewHolder<ProgressHolder>(binding), View.OnClickListener {
        private val binding: RecordBinding = binding

        init {
            binding.setClickListener(this)
        }
        override fun bind(baseModel: ProgressHolder,position: Int) {
            if (baseModel is RecordModel) {
                binding.executePendingBindings()
                val fileModels = baseModel.fileModels
                // A non-empty doctor name other than Self Records or Lab Reports, compared without
                // regard to case, marks a record tied to a doctor.
                if (baseModel.doctorName != null && !baseModel.doctorName!!.isEmpty()
                        && !baseModel.doctorName.equals("Self Records", ignoreCase = true)
                        && !baseModel.doctorName.equals("Lab Reports", ignoreCase = true)) {
                    binding.amountText.text = AppUtils.addDoctorPrefix(baseModel.doctorName)
                    var title: String
                    // A missing or empty report type is written back to the model as PRESCRIPTION,
                    // so the later switches on reportType get a value in this branch.
                    if (baseModel.reportType == null || baseModel.reportType!!.isEmpty()) {
                        baseModel.reportType="PRESCRIPTION"
                    }
                    // An explicit title wins; otherwise the report type picks the text, so EMR
                    // with doctor name X gives Shared with, the localized doctor label, then X.
                    title = if (baseModel.title != null) {
                        baseModel.title.toString()
                    } else {
                        when (baseModel.reportType!!.uppercase(Locale.ROOT)) {
                            "LAB_REPORT" -> AppUtils.addDoctorPrefix(baseModel.doctorName) + " " + MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_RECORDS)
                            "PRESCRIPTION", "EMR" -> "Shared with " + MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_DR) + " " + baseModel.doctorName
                            else -> AppUtils.addDoctorPrefix(baseModel.doctorName) + " " + MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_ICON_DESC_INVOICE)
                        }
                    }
                    binding.timeText.text = title
                    AppUtils.setViewVisibility(binding.amountText, true)
                } else {
                    AppUtils.setViewVisibility(binding.amountText, false)
                    var title: String
                    // For records whose patientId equals MyApplication.userName, a missing title
                    // falls back to an added-by-you text chosen by report type.
                    if (baseModel.patientId == MyApplication.userName) {
                        title = if (baseModel.title != null) {
                            baseModel.title.toString()
                        } else {
                            val res: ResourceKey
                            res = when (baseModel.reportType!!.uppercase(Locale.ROOT)) {
                                "PRESCRIPTION" -> ResourceKey.STING_LABEL_RECORD_ADDED_BY_YOU
                                "LAB_REPORT" -> ResourceKey.STING_LABEL_LAB_RECORD_ADDED_BY_YOU
                                else -> ResourceKey.STRING_ICON_DESC_INVOICE
                            }
                            MyApplication.configRepo.getLocalizedText(res)
                        }
                        binding.timeText.text = title
                    } else {
                        // Records of another patient get the patient name followed by an Android
                        // string resource chosen by report type, with invoice text for unknown
                        // types.
                        title = if (baseModel.title != null) {
                            baseModel.title.toString()
                        } else {
                            val res: Int
                            res = when (baseModel.reportType!!.uppercase(Locale.ROOT)) {
                                "PRESCRIPTION" -> R.string.sting_label_records
                                "LAB_REPORT" -> R.string.string_icon_desc_lab
                                else -> R.string.string_icon_desc_invoice
                            }
                            baseModel.patientName + itemView.context.getString(res)
                        }
                        binding.timeText.text = title
                    }
                }
                // For any list other than INVOICE, the top divider and the body layout go through
                // the single-argument form of setViewVisibility.
                if (viewType != "INVOICE") {
                    AppUtils.setViewVisibility(binding.dividerTop)
                    AppUtils.setViewVisibility(binding.bodyLayout)
                }
                if  (fileModels != null && fileModels.isNotEmpty()) {
                    if (fileModels[0].url!!.endsWith("pdf")) {
                        binding.iconImage.setImageResource(R.drawable.icon_vd_pdf)
                    } else if (fileModels[0].thumbnail != null) {
                        ImageLoader.loadRoundedImageStrict(binding.iconImage, fileModels[0].thumbnail, RoundedCornersTransformation.CornerType.ALL)
                    }
                    var text=""
                    // Lab reports, prescriptions and other types show a file count, but EMR shows
                    // a fixed digital-record label and disables dateText; other types leave
                    // dateText's enabled state as it was.
                    text = when(baseModel.reportType!!.uppercase(Locale.ROOT)){
                        "LAB_REPORT" -> {
                            binding.dateText.isEnabled=true
                            fileModels.size.toString() + " " + MyApplication.configRepo.getLocalizedText(ResourceKey.REPORT)
                        }
                        "PRESCRIPTION" -> {
                            binding.dateText.isEnabled=true
                            fileModels.size.toString() + " " + MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_FILE)
                        }
                        "EMR" -> {
                            binding.dateText.isEnabled=false
                            MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_DIGITAL_RECORD)
                        }
                        else -> {
                            fileModels.size.toString() + " " + MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_ICON_DESC_INVOICE)
                        }
                    }
                    // An s is appended when there is more than one file, so two prescription files
                    // give 2, the localized file label, then s.
                    binding.noteText.text = text + (if (fileModels.size > 1) "s" else "")
                }
                // The patient label shows the localized myself text for the user's own records and
                // the patient name otherwise; it is hidden when no name is present.
                if (baseModel.patientName != null && !baseModel.patientName!!.isEmpty()) {
                    AppUtils.setViewVisibility(binding.priceText, true)
                    if (MyApplication.userName == baseModel.patientId) {
                        binding.priceText.setLocalizedText(ResourceKey.STRING_LABEL_MYSELF)
                    } else {
                        binding.priceText.text = baseModel.patientName
                    }
                } else {
                    AppUtils.setViewVisibility(binding.priceText, false)
                }
                if (baseModel.dateOfReport != null) {
                    // The first ten characters of dateOfReport are parsed as a date, whose
                    // DAY_OF_WEEK indexes DateUtils.dayNames(); the string must be at least ten
                    // characters and at least DateUtils.dateLength() characters long for these
                    // substrings.
                    binding.typeText.text = DateUtils.dayNames().get(DateUtils.parseDate(baseModel.dateOfReport!!.substring(0, 10)).get(Calendar.DAY_OF_WEEK))
                    binding.doctorText.text = baseModel.dateOfReport!!.substring(0, DateUtils.dateLength())
                }
                // The footer with the date stamp shows only for a non-empty dateStamp.
                if (baseModel.dateStamp != null && !baseModel.dateStamp!!.isEmpty()) {
                    AppUtils.setViewVisibility(binding.footerLayout, true)
                    binding.labelText.text = baseModel.dateStamp
                } else {
                    AppUtils.setViewVisibility(binding.footerLayout, false)
                }
                // The model keeps this row's bottom divider and progress bar so that code holding
                // the model can update them; each bind replaces them with the current row's views.
                baseModel.bottomView = binding.dividerBottom
                baseModel.progressBar = binding.root.findViewById<ProgressBar>(R.id.id_progress_bar)
               // Only the row at cachedCount - 1 shows the bottom divider; with five records that
               // is position 4.
               AppUtils.setViewVisibility(binding.dividerBottom, if (position == cachedCount - 1) true else false)
            }
        }

        override fun onClick(v: View) {
            val o: ProgressHolder = modelList[absoluteAdapterPosition]
            // The delete, edit and share buttons map to their actions; a click anywhere else on
            // the card reports ACTION_EXPLORE.
            when (v.id) {
                R.id.id_text_button_delete -> {
                    listener.onAction(o, ActionType.ACTION_DELETE, absoluteAdapterPosition)
                }
                R.id.id_text_button_edit -> {
                    listener.onAction(o, ActionType.ACTION_EDIT, absoluteAdapterPosition)
                }
                R.id.id_text_button_share -> {
                    listener.onAction(o, ActionType.ACTION_SHARE, absoluteAdapterPosition)
                }
                else -> {
                    listener.onAction(o, ActionType.ACTION_EXPLORE, absoluteAdapterPosition)
                }
            }
        }
    }
}
