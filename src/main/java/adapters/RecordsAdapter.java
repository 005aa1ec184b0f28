/*
 * Lists records as cards, one item_records layout per record, and reports taps to three listeners
 * the caller supplies. Each bind chooses between the first file's thumbnail and a PDF placeholder,
 * shows a file count when a thumbnail exists, and wires taps for details, report, the file list,
 * the thumbnail and the empty state. The handlers use the position captured at bind time to look
 * up the record.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileCardBinding;
import app.images.ImageLoader;
import app.prefs.DialogUtils;
import app.strings.ResourceKey;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.FileModel;
import com.zalverel.patient.jetpacks.entities.RecordModel;
import com.zalverel.patient.utilities.MyApplication;

import listeners.RecordDetailsListener;

import java.util.List;

public class RecordsAdapter extends RecyclerView.Adapter<RecordsAdapter.RecordHolder>
{
    /**
     * Read in place by index; changes the caller makes appear only after a notify call.
     */
    private final List<RecordModel> records;
    LayoutInflater inflater;
    Context context;
    private final RecordDetailsListener detailsListener;
    private final FilesClickListener filesListener;
    private final ReportClickListener reportListener;

    public RecordsAdapter(Context context, List<RecordModel> records, RecordDetailsListener listener, FilesClickListener filesListener, ReportClickListener reportClickListener)
    {
        this.context = context;
        this.records = records;
        this.detailsListener = listener;
        this.filesListener = filesListener;
        this.reportListener = reportClickListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ProfileCardBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_records, parent, false);

        RecordHolder holder = new RecordHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position)
    {
        holder.bindRecord(position);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }


    /************ Record ViewHolder **********/
    public class RecordHolder extends RecyclerView.ViewHolder
    {
        ProfileCardBinding binding;

        public RecordHolder(ProfileCardBinding b)
        {
            super(b.getRoot());
            binding = b;
        }

        /**
         * Resets panel visibility and the imageTwo icon on every bind, because holders are reused
         * across records.
         */
        private void bindRecord(int position)
        {
            binding.panelThree.setVisibility(View.GONE);
            binding.panelOne.setVisibility(View.VISIBLE);
            binding.panelTwo.setVisibility(View.VISIBLE);
            binding.imageTwo.setImageResource(R.drawable.delete_icon_for_video);
            records.get(position).getFileModels();
            // The thumbnail path needs at least one file and a non-empty thumbnail on the first
            // file; otherwise the PDF placeholder shows. For example, three files with a thumbnail
            // on the first give "Total 3 files", and one such file gives "Total 1 file".
            if(records.get(position).getFileModels().length > 0 && records.get(position).getFileModels()[0].getThumbnail() != null && records.get(position).getFileModels()[0].getThumbnail().length() > 0){
                binding.iconOne.setVisibility(View.VISIBLE);
                binding.avatarTwo.setVisibility(View.GONE);
                ImageLoader.INSTANCE.loadImageCropped(binding.iconOne, records.get(position).getFileModels()[0].getThumbnail());
                if(records.get(position).getFileModels().length > 1){
                    binding.labelSeven.setVisibility(View.VISIBLE);
                    binding.labelSeven.setText("Total " + records.get(position).getFileModels().length + " files");
                }else{
                    binding.labelSeven.setText("Total " + records.get(position).getFileModels().length + " file");
                    binding.labelSeven.setVisibility(View.VISIBLE);
                }
            }else{
                binding.iconOne.setVisibility(View.GONE);
                binding.avatarTwo.setVisibility(View.VISIBLE);
                binding.avatarTwo.setImageResource(R.drawable.pdf);
            }

            // The details tap sends 0L whichever record was tapped.
            binding.rowThree.setOnClickListener(this::onDetailsTap);
            // Handlers capture the bind-time position, so at tap time they refer to whatever
            // record then sits at that index.
            binding.imageTwo.setOnClickListener((v) -> this.onReportTap(position, v));
            binding.rowOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole-row tap passes 1000 as the position argument, while the thumbnail
                    // tap passes the record's position.
                    filesListener.onFilesClick(records.get(position).getFileModels(), 1000);
                }
            });
            binding.iconOne.setOnClickListener((v) -> this.onThumbnailTap(position, v));
            binding.avatarTwo.setOnClickListener((v) -> this.onEmptyTap(position, v));
        }

        /**
         * Checks the first file's thumbnail again before forwarding, so only a record that took
         * the thumbnail path reaches the listener from here.
         */
        private void onThumbnailTap(int position, View v) {
            if (records.get(position).getFileModels()[0].getThumbnail() != null && records.get(position).getFileModels()[0].getThumbnail().length() > 0) {
                filesListener.onFilesClick(records.get(position).getFileModels(), position);
            }
        }

        /**
         * Shows the localized NO_RECORDS message only when the record has no files; a record that
         * has files but no thumbnail gets no response.
         */
        private void onEmptyTap(int position, View v) {

            records.get(position).getFileModels();
            if (records.get(position).getFileModels().length <= 0) {
                DialogUtils.showMessage(context, MyApplication.configRepo.getLocalizedText(ResourceKey.NO_RECORDS));
            }

        }

        private void onDetailsTap(View v){
            detailsListener.onDetailsClick(0L);
        }

        /**
         * Forwards the record's report type and report ID together with its bind-time position.
         */
        private void onReportTap(int position, View v){
            reportListener.onReportClick(records.get(position).getReportType(), records.get(position).getReportId(), position);

        }
    }

    /**
     * Implemented by the caller to handle taps on the imageTwo control.
     */
    public interface ReportClickListener {
        void onReportClick(String type, String recordId, int position);
    }

    /**
     * Receives the record's whole file array together with either the record position or 1000 from
     * the row tap.
     */
    public interface FilesClickListener {
        void onFilesClick(FileModel[] filenames, int position);
    }

}
