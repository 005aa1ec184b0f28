/*
 * Binds a layout holding a single button inside a frame. The button gets a click listener and a
 * text from a resource key. dirtyFlags marks a listener change with bit 1 and a full refresh with
 * bit 2. setClickListener and invalidateAll raise bits and request a rebind, and executeBindings
 * applies and clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class SingleButtonBindingImpl extends SingleButtonBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Null because both views, the frame and the button, are located by their binding tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Overwritten with 2 by the constructor's call to invalidateAll.
     */
    private long dirtyFlags = -1;

    public SingleButtonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the frame, 1 for the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private SingleButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so onFieldChange is never expected to mark changes.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
        );


        // Clears the tags used to locate these views now that they are held in fields.
        this.button.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone drives both the listener and the text branch.
            dirtyFlags = 2L;
        }
        requestRebind();
    }



    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {

        this.clickListener = clickListener;
        synchronized (this) {
            // ORed in so a pending full refresh survives a listener change.
            dirtyFlags |= 1L;
        }
        // 2 is the listener's variable ID, as used in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other IDs are rejected with false.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset happen atomically so no raised bit is lost.
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // E.g. a listener set after a full refresh gives flags 1: the listener is re-applied and
        // the text is left as it is.
        if ((dirtyFlags & 3L) != 0) {

            this.button.setOnClickListener(clickListener);


        }
        if ((dirtyFlags & 2L) != 0) {

            // Written only on a full refresh.
            BindingTextUtils.setText(this.button, ResourceKey.STRING_BUTTON_NAME_VIEW_MORE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so nothing changes here.
        return false;
    }

//flag mapping
    // flag 0 = clickListener
    // flag 1 = (null)
}
