/*
 * Binds an add-button row made of a container layout, an image and a label. Setting the click
 * handler records bit 1 and schedules a pass, while invalidateAll records bit 2. executeBindings
 * then attaches the held listener to both the image and the container. On a full invalidation it
 * also fills the label from a resource key through BindingTextUtils.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

public class AddButtonBinding extends AddRecordItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    private final LinearLayout containerLayout;
    private final TextView labelAdd;
    private long mDirtyFlags = -1;

    public AddButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private AddButtonBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) b[1]
        );
        // The image comes from the superclass field that super set. Its tag is cleared like the
        // tags of the two local views below.
        this.addImage.setTag(null);
        this.containerLayout = (LinearLayout) b[0];
        this.containerLayout.setTag(null);
        this.labelAdd = (TextView) b[2];
        this.labelAdd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // ORs in bit 1 so that a pending full invalidation (bit 2) is kept until the next
            // pass.
            mDirtyFlags |= 1;
        }
        // Sends id 2, the same id that setVariable maps to the click handler, so listeners on this
        // binding see the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts. A value that is not an OnClickListener
        // fails the cast with a ClassCastException.
        if (variableId == 2) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock. A setter running during the pass then
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // Mask 0x3 matches either a new handler or a full invalidation. After construction the
        // flags are 2, and 2 & 3 = 2, so the held listener, possibly null, is attached on the
        // first pass too.
        if ((dirtyFlags & 0x3L) != 0) {
            addImage.setOnClickListener(clickHandler);
            containerLayout.setOnClickListener(clickHandler);
        }
        // The label depends on no variable, so it is set only when bit 2 from invalidateAll is
        // present. A handler change alone (flags 1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingTextUtils.setText(this.labelAdd, ResourceKey.STRING_LABEL_ADD);
        }
    }
}
