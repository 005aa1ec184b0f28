/*
 * Binds an item layout of an image and two divider views to three variables: a click listener, a
 * selected position and a total count. Only the listener reaches a view. setClickListener, called
 * directly or through setVariable with id 2, stores it and sets bit 0x1. executeBindings attaches
 * it to the image when that bit, or the full-rebind bit 0x2 set by invalidateAll, is present.
 * Position (id 7) and count (id 10) are stored without setting a bit, so they neither schedule a
 * pass nor change the dividers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one gallery image: the image's click listener.
 */
public class SelectionIndicatorBinding extends GalleryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootView;
    private long mDirtyFlags = -1;

    public SelectionIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root LinearLayout at 0, then the image and the left and right dividers
        // at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SelectionIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The dividers are cast to plain View, so any view type in the layout fits those slots.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.imageView.setTag(null);
        this.leftDivider.setTag(null);
        this.rightDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so the
            // first pass gives the image the current listener, which may be null.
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
    public void setSelectedPosition(Integer selectedPosition) {
        // Only stored: no view of this layout shows it, so no rebind is requested.
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void setTotalCount(Integer totalCount) {
        // Only stored: no view of this layout shows it, so no rebind is requested.
        this.totalCount = totalCount;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Called on a fresh binding before the first pass, this makes the flags 0x2 | 0x1 =
            // 0x3, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 7) {
            setSelectedPosition((Integer) variable);
        } else if (variableId == 10) {
            setTotalCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock keeps a concurrent setClickListener from being
            // lost: its bit lands in the fresh flags and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the image gets the listener; the root and the dividers never do. A null
            // listener clears the image's listener.
            this.imageView.setOnClickListener(clickListener);
        }
    }
}
