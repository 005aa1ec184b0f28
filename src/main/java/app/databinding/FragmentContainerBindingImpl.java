/*
 * Binds a FrameLayout root holding one FragmentContainerView onto the field declared by
 * B2cCarePlanBinding. There are no variables, so a binding pass does no view work. The dirty flags
 * only record that a pass is pending, and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binds the care plan screen: the fragment container. It declares no variables.
 */
public class FragmentContainerBindingImpl extends B2cCarePlanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout rootView;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 holds the root and slot 1 holds the container, which the super call reads by that
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[1]);
        this.rootView = (FrameLayout) bindings[0];
        // Each tag that mapBindings read is cleared once the view is held.
        this.rootView.setTag(null);
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Once the flags are zeroed, hasPendingBindings reports nothing pending until
            // invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
}
