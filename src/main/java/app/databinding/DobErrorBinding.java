/*
 * Tracks one click-listener variable through bit 0x1 of mDirtyFlags and a full rebind through bit
 * 0x2. The constructor maps six slots, passes four typed views to the parent and clears the
 * binding tags on the views it binds. setClickListener, or setVariable with id 2, stores the
 * listener, sets bit 0x1 and schedules a rebind. executeBindings then applies the listener when
 * either bit is set, and the hints only on a full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

/**
 * Binds the date-of-birth error header. The listener goes to iconView and titleView, and the
 * date-of-birth hint goes to titleView and actionView.
 */
public class DobErrorBinding extends HeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The error text view is the only view found by id, and the parent receives slot 5 as
        // actionView.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_error_dob, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout errorContainer;

    public DobErrorBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5; slot 4 is a container kept here rather than passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DobErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.actionView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorContainer = (android.widget.LinearLayout) bindings[4];
        this.errorContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 bit, which is harmless because the listener block also
                // matches 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 2, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts. The value is cast, so an object that is
        // not a listener throws ClassCastException, while null passes the cast and removes the
        // listener on the next pass.
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the setter uses keeps a bit set mid-pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        final android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 3) != 0) {
        this.iconView.setOnClickListener(clickListener);
        this.titleView.setOnClickListener(clickListener);
        }
        // Example: 0x2 from invalidateAll passes both this test and the one above, while 0x1 from
        // setClickListener passes only the listener test, so the hints are not set again.
        if ((dirtyFlags & 2) != 0) {
        BindingTextUtils.setHint(this.titleView, ResourceKey.STRING_EDIT_HINT_DATE_OF_BIRTH);
        BindingTextUtils.setHint(this.actionView, ResourceKey.STRING_EDIT_HINT_DATE_OF_BIRTH);
        }
    }
}
