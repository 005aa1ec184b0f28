/*
 * Binds a profile image layout in which one click listener is shared by the profile image and the
 * edit icon, and nothing else is bound. setClickListener stores the listener in the inherited
 * field, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the lock and re-applies the listener when
 * either bit is set.
 */
package app.databinding;

import android.view.View;

public class CircularImageBinding extends ProfileBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Found by id and placed in slot 3 of the four-slot array; slots 0 to 2 come from view
        // tags.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_progress_bar_image, 3);
    }

    // views
    private final android.widget.FrameLayout progressBarContainer;

    // 0x1: click listener changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public CircularImageBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
        // Read into a local once so both views get the same listener even if setClickListener runs
        // during this pass; that later call sets its own bit and rebinds again.
        final View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 3) != 0) {

            this.profileImage.setOnClickListener(clickListener);
            this.editIcon.setOnClickListener(clickListener);
        }
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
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
            // Id 2 is the only variable this layout accepts, and the cast fails if the value is
            // not a View.OnClickListener. Any other id returns false without touching any state.
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private CircularImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zalverel.patient.utilities.elements.CircularImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.view.View) bindings[3]
        );
        this.profileImage.setTag(null);
        this.editIcon.setTag(null);
        this.progressBarContainer = (android.widget.FrameLayout) bindings[0];
        this.progressBarContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
