/*
 * Binds a list layout with a recycler view and a single button, button15, which gets the click
 * listener and a fixed label. setClickListener sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings copies and clears the flags under the lock, re-applies the listener when either
 * bit is set, and sets the label only on 0x2.
 */
package app.databinding;

import android.view.View;
import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class ViewMoreBinding extends TimeListFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is found by id, placed in slot 2 and only handed to the superclass;
        // slots 0 and 1 come from tags.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 2);
    }

    // views
    private final android.widget.LinearLayout viewMoreContainer;

    // 0x1: click listener changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ViewMoreBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
        // The listener is read once, outside the lock, and passed as is, including when it is
        // null.
        final View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 3) != 0) {

            this.button15.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 2) != 0) {

            // Calling invalidateAll and then setClickListener before the first pass gives flags
            // 0x2 | 0x1 = 3, so both blocks run once and both bits are cleared together.
            BindingTextUtils.setText(this.button15, ResourceKey.STRING_BUTTON_NAME_VIEW_MORE);
        }
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            // Id 2 is the only accepted variable; other ids return false with no state changed.
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ViewMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.button15.setTag(null);
        this.viewMoreContainer = (android.widget.LinearLayout) bindings[0];
        this.viewMoreContainer.setTag(null);
        setRootTag(root);
        // invalidateAll runs after the tags are cleared and setRootTag is called, so the first
        // pass finds every view already assigned to its field.
        invalidateAll();
    }

}
