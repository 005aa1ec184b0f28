/*
 * Binds a layout whose root is a LinearLayout holding one RecyclerView, and has no data to push
 * into it. The views are mapped once when the object is built. After that the dirty flags only
 * record whether a pass is pending, and executeBindings clears them without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the task list. It declares no variables.
 */
public class FragTaskBindingImpl extends FragTaskBinding {

    /**
     * Both stay null because the layout has no included layouts and no extra views to look up by
     * id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootView;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public FragTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are used: slot 0 for the root and slot 1 for the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this layout uses.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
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
            // Clearing the flags under the lock is what lets hasPendingBindings return false after
            // a pass.
            mDirtyFlags = 0;
        }
    }
}
