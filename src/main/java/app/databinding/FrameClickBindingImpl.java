/*
 * Binds one grid cell made of a frame and a text label, and puts the click listener set on this
 * binding onto the label. setClickListener marks bit 0x1 and requests a rebind. invalidateAll
 * marks 0x2, and executeBindings applies the listener whenever either bit is set.
 */
package app.databinding;

import android.view.View;

public class FrameClickBindingImpl extends SelectionGridItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No includes and no views found by id: both slots are filled only from tagged views.
        sIncludes = null;

        sViewsWithIds = null;
    }

    // 0x1: click listener, 0x2: initial bind
    private long mDirtyFlags = -1L;

    public FrameClickBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 binding slots: the frame in slot 0 and the label in slot 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FrameClickBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.FrameLayout) bindings[0],
                (android.widget.TextView) bindings[1]);
        container.setTag(null);
        labelText.setTag(null);

        setRootTag(root);

        // Binding, invalidate if variable or view changes

        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int viewId) {
        return false;
    }

    @Override
    public void invalidateAll() {


        synchronized (this) {
            // 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidate still applies
            // the current listener, even a null one.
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
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted. Any other id returns false without changing state.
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
            // Reading and clearing the flags under the lock keeps any bit set during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener ClickListener = this.clickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            // The listener goes on the label only, not on the frame container.
            this.labelText.setOnClickListener(ClickListener);
        }
    }
}
