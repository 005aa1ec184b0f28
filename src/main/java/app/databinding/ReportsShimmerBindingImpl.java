/*
 * Binds a layout that holds only a shimmer frame and declares no variables. The constructor clears
 * the frame's tag and calls invalidateAll(), which sets bit 0x1 and schedules a rebind.
 * executeBindings() clears the bit under the lock without writing to any view.
 * hasPendingBindings() reports whether that bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Has no variables. invalidateAll() sets the only bit (0x1) and executeBindings() just clears it, so no view is ever
 * written.
 */
public class ReportsShimmerBindingImpl extends ReportsShimmerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no id-mapped views, so the single view is found through its
        // tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags;

    public ReportsShimmerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is enough, since slot 0 is the shimmer frame and it is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ReportsShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
        );
        // This value lasts only until invalidateAll() sets 0x1 below.
        this.mDirtyFlags = -1;
        // The frame's lookup tag is cleared once mapBindings has found it.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is harmless here because 0x1 is the only bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and after it hasPendingBindings() returns
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
}
