/*
 * Binds one task row. It turns a TaskModel's count and total into a progress bar and two texts,
 * attaches a click listener to the inner LinearLayout, and fills the date label from a string
 * resource key. Bit 1 marks the task, bit 2 the listener and bit 4 a full rebind, which the
 * constructor requests so that the first pass fills every view. executeBindings takes and clears
 * the bits under the object lock and touches only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.TaskModel;

public class AdapterTaskBindingImpl extends AdapterTaskBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Read and written only under the lock on this. A setter that races with executeBindings
     * either lands in the current snapshot or survives for the next pass.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public AdapterTaskBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them. The full-rebind bit alone selects every
            // block in executeBindings, including the date text.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTask(TaskModel task) {
        this.task = task;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 5) {
            setTask((TaskModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final TaskModel task = this.task;
        final View.OnClickListener clickListener = this.clickListener;

        int count = 0;

        int totalCount = 0;

        String subtitle = null;
        String title = null;

        // Mask 0x5 means the task changed or a full rebind is pending. A null task leaves both
        // numbers at 0, giving title "0" and subtitle "0/0". With count 3 and total 10, the title
        // is "10" and the subtitle is "3/10".
        if ((dirtyFlags & 0x5L) != 0L) {
            if (task != null) {
                count = task.getCount();
                totalCount = task.getTotalCount();
            }

            subtitle = count + "/";
            title = "" + totalCount;
            subtitle += totalCount;
        }

        if ((dirtyFlags & 0x6L) != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x5L) != 0L) {
            // Max is set before progress because ProgressBar clamps progress to the current max.
            // With the example above, the bar shows 3 of 10 and the secondary bar sits full at 10.
            this.progressBar.setMax(totalCount);
            this.progressBar.setProgress(count);
            this.progressBar.setSecondaryProgress(totalCount);

            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }

        // The date label depends on no variable, so it is written only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0L) {
            BindingTextUtils.setText(this.dateText, ResourceKey.STRING_LABEL_FOR_TODAY);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    private AdapterTaskBindingImpl(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // Slots 0 to 5 are views found through their binding tags, which are cleared below. Slots
        // 6 to 9 come from the id table in the static block and go straight to the superclass.
        super(bindingComponent, root, 0, (CardView) bindings[0], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[8], (FrameLayout) bindings[7], (ProgressBar) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[9]);

        this.card.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.id_image, 6);
        sViewsWithIds.put(R.id.id_parent_progress, 7);
        sViewsWithIds.put(R.id.id_image_lock, 8);
        sViewsWithIds.put(R.id.id_text_title, 9);
    }
}
