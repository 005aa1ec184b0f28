/*
 * Binds a recent-search layout whose root FrameLayout holds a filter row, a last-search label,
 * emptyText and a recycler view, all mapped through a five-slot view array. setClickListener and
 * setVariable id 2 store the listener. The constructor's invalidateAll call schedules the first
 * rebind, in which executeBindings attaches that listener to emptyText and sets both labels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

/**
 * Recent search screen with a click listener on emptyText and two fixed labels. Dirty bits: 1
 * listener, 2 full rebind.
 */
public class RecentSearchBinding extends HistoryFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id, at slot 4; slots 0 to 3 come from layout tags.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 4);
    }

    // views
    private final FrameLayout container;
    private final TextView lastSearchLabel;

    private long mDirtyFlags = -1L;

    public RecentSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[4]);
        // The four views found by tag have their tags cleared once mapBindings has read them.
        this.emptyText.setTag(null);
        this.filterContainer.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.lastSearchLabel = (TextView) bindings[2];
        this.lastSearchLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting to bit 2 drops a pending bit 1, and the listener is still applied because
            // its pass also runs on bit 2.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The listener is stored before bit 1 is marked and property id 2 notified, so the
        // requested rebind reads it.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 2 returns false, so the caller learns this binding has no such
        // variable.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;

        // A listener-only change, with flags 1, reattaches the listener without rewriting the
        // labels.
        if ((dirtyFlags & 3) != 0) {
            this.emptyText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 2) != 0) {
            // emptyText receives both the listener and a label, while lastSearchLabel receives
            // only text.
            BindingTextUtils.setText(this.emptyText, ResourceKey.STRING_BUTTON_NAME_CLEAR_ALL);
            BindingTextUtils.setText(this.lastSearchLabel, ResourceKey.STRING_LABEL_LAST_SEARCH);
        }
    }
}
