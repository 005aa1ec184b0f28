/*
 * Binds a checkable list row whose only variable is a click listener, applied to the root content
 * layout. The constructor maps five slots: two images, two texts and the root layout.
 * setClickListener or invalidateAll set a dirty bit and request a rebind. executeBindings then
 * clears the flags and reattaches the listener when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public class CheckableItemBinding extends CarePlanBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // 1: click listener changed, 2: invalidate all
    private long dirtyFlags;

    public CheckableItemBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root at 0 and four views located by resource id, as listed in the static
        // block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CheckableItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only the root has its tag cleared below, since the other four views are found by id.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.contentLayout.setTag((String) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside mask 3, so a full invalidation also reattaches the listener.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickHandler = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable; anything else returns false.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a bit set by a concurrent setter is not
            // lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickHandler;
        // Either bit (1 for the listener, 2 for invalidate-all) reattaches the listener, which is
        // passed on exactly as it was stored, null included.
        if ((flags & 3) != 0) {
            this.contentLayout.setOnClickListener(onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since there are no observable local fields.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.id_image, 1);
        sViewsWithIds.put(R.id.id_text_title, 2);
        sViewsWithIds.put(R.id.id_text_description, 3);
        sViewsWithIds.put(R.id.id_image_check, 4);
    }
}
