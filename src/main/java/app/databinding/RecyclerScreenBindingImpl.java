/*
 * Maps a seven-view layout into fields and keeps only a dirty flag. The constructor clears the
 * views' tags and calls invalidateAll. hasPendingBindings reports the flag, and executeBindings
 * clears it without writing a value into any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds the home appointment list: the list, its placeholder and empty text. It declares no
 * variables.
 */
public class RecyclerScreenBindingImpl extends ShimmerRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootView;
    private long mDirtyFlags = -1;

    public RecyclerScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six views passed to the superclass at 1 to 6, in the
        // cast order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecyclerScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[5]
                , (ShimmerFrameLayout) bindings[6]);
        // The root is cast to LinearLayout, so a root of any other type fails here with a
        // ClassCastException.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleText.setTag(null);
        this.contentView.setTag(null);
        this.itemlist.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        this.shimmer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, and it keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no includes, so this flag alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are cleared but never tested, so a pass here only ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
