/*
 * Shows a list of timeline entries, each with a title and a selected state taken from its value,
 * and forwards taps to a TimelineListener. The adapter never changes an entry itself; the listener
 * gets the entry's attribute ID, key, current value and position and acts on them.
 */
package adapters;

import app.databinding.ImageTextBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.TimeLineDataItem;

import listeners.TimelineListener;

import java.util.List;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.TimelineHolder>{

    Context context;
    List<TimeLineDataItem> items;
    LayoutInflater inflater;
    TimelineListener listener;

    public TimelineAdapter(Context context, List<TimeLineDataItem> items,  TimelineListener listener){
        this.context = context;
        this.items = items;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(TimelineHolder holder, int p) {
        holder.binding.title.setText(items.get(p).getKey());
        // Any value other than the exact string "0" counts as selected, and the value must be
        // non-null; for example "1" selects and "0" clears.
        if(!items.get(p).getValue().equals("0")){
            holder.binding.container.setSelected(true);
            holder.binding.title.setSelected(true);
            holder.binding.icon.setVisibility(View.VISIBLE);
        }else{
            holder.binding.container.setSelected(false);
            holder.binding.title.setSelected(false);
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            holder.binding.icon.setVisibility(View.INVISIBLE);
        }
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the bind-time index p and reports the entry's value as it is when the tap
                // happens.
                listener.onItemToggled(items.get(p).getAttributeId(), items.get(p).getKey(), items.get(p).getValue(), p);
            }
        });
    }

    @Override
    public TimelineHolder onCreateViewHolder(ViewGroup parent, int type) {

        ImageTextBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_pregnecny_time_line, parent, false);
        return new TimelineHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TimelineHolder extends RecyclerView.ViewHolder {

        ImageTextBinding binding;

        public TimelineHolder(ImageTextBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
