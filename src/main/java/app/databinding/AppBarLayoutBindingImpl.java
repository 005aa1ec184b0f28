/*
 * Holds the app bar layout's toolbar and app bar, with no variables or expressions, so its dirty
 * flag only records that a rebind was asked for. The constructor maps the views into a two-slot
 * array, hands both to the superclass and calls invalidateAll; executeBindings then only clears
 * the flag.
 */
package app.databinding;

import android.view.View;

public class AppBarLayoutBindingImpl extends AppBarLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by id and placed in slot 1; slot 0 is the root app bar, found
        // through its tag.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_app_bar, 1);
    }

    // 0x1: full rebind
    private long mDirtyFlags = -1L;

    public AppBarLayoutBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root) {
        // Two is the size of the slot array that mapBindings fills, matching the slots 0 and 1
        // read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    private AppBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.google.android.material.appbar.AppBarLayout) bindings[0]
        );
        // The app bar's tag is cleared once mapBindings has used it to place the view in slot 0.
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
