/*
 * Binds a layout whose only variable is a click listener, attached to the root frame.
 * setClickListener sets dirty bit 1 and requests a rebind, invalidateAll sets bit 2 for a full
 * refresh, and executeBindings clears the bits under the lock and reapplies the listener when
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public class DischargeBindingImpl extends DischargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; three views are found by id into slots 1 to 3, and slot 0 is the
        // root frame.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_image, 1);
        sViewsWithIds.put(R.id.id_text_title, 2);
        sViewsWithIds.put(R.id.id_image_check, 3);
    }

    /**
     * All bits are set at first, then replaced by 2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DischargeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DischargeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindingObjects) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindingObjects[1]
                , (AppCompatImageView) bindingObjects[3]
                , (FrameLayout) bindingObjects[0]
                , (TextView) bindingObjects[2]
        );
        // Clears the marker tag mapBindings read to locate the root frame.
        this.contentFrame.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        DischargeBindingImpl.this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Mask 3 covers both the listener bit and the full-refresh bit, so the first pass (flags
        // 2) and any later listener change (flags 1) both reach this line.
        if ((dirtyFlags & 3L) != 0L) {
            this.contentFrame.setOnClickListener(clickListener);
        }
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
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {

        this.mClickListener = clickListener;
        synchronized (this) {
            // OR keeps a pending full refresh in place; id 2 is the id setVariable routes to this
            // setter.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
