/*
 * Binds one caption TextView to the caption text kept in the superclass field mCaptionText.
 * invalidateAll sets dirty bit 0x2 and requests a rebind. executeBindings takes and clears the
 * bits under the lock, then sets the text when either low bit is set. The dirtyFlags field starts
 * at -1, so hasPendingBindings is true until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CaptionBindingImpl extends CaptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView label;

    // state
    private long dirtyFlags = -1L;
    /**
     * Gets a one-slot array from mapBindings; with no includes and no id map, slot 0 is the root
     * text view.
     */
    public CaptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes,
                sViewsWithIds));
    }

    private CaptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        this.label = (TextView) bindings[0];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String caption1 = this.mCaptionText;
        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so the label receives
        // the current caption; flags of 0 skip the write.
        long dirtyFlagsHit0 = dirtyFlags & 0x3L;
        if (dirtyFlagsHit0 != 0) {
            TextViewBindingAdapter.setText(this.label, caption1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
