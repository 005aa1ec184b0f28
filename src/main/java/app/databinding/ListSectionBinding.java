/*
 * Binds a three-view section layout whose one variable, a title string, is shown in the text view
 * at slot 2. setTitle, called directly or through setVariable with id 4, stores the value, sets
 * dirty bit 0x1 and schedules a rebind. invalidateAll sets the full-rebind bit 0x2.
 * executeBindings reads and clears the bits under the object's lock and applies the text when
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one care plan section: its title above the grid of tasks.
 */
public class ListSectionBinding extends CarePlanTasksBinding {

    /**
     * Both are null, so mapBindings finds every view by its binding tag rather than by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootView;
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1;

    public ListSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the recycler view at 1 and the text view at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 4) {
            setTitle((String) variable);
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        // Mask 0x3 covers both bits. After setTitle the flags are 0x1, and after invalidateAll
        // they are 0x2; either gives a nonzero result. A null title is passed to the adapter as it
        // is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, title);
        }
    }
}
