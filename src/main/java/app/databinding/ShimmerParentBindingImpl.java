/*
 * Builds the binding for a placeholder tile made of five views. The constructor gathers the root
 * and four tagged views, passes the four to the superclass, clears their binding tags and marks
 * the binding dirty. The single dirty bit 0x1 only records that a first pass is owed.
 * executeBindings consumes it without touching any view, so hasPendingBindings turns false after
 * one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds the placeholder tile shown while offers load. It declares no variables.
 */
public class ShimmerParentBindingImpl extends OffersShimmerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootView;
    private long mDirtyFlags = -1;

    public ShimmerParentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 sizes the array that mapBindings fills. Slot 0 is the root layout, and slots
        // 1 to 4 are the image, the two views and the shimmer layout, in the order the superclass
        // constructor takes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShimmerParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
                , (ShimmerFrameLayout) bindings[4]);
        this.rootView = (LinearLayout) bindings[0];
        // The tag that located each view is cleared once the view is held in a field. setRootTag
        // then tags the root with this binding.
        this.rootView.setTag(null);
        this.offerImage.setTag(null);
        this.priceView.setTag(null);
        this.pvtView.setTag(null);
        this.shimmer1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // It assigns rather than ORs, because 0x1 is this binding's only bit.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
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
            // No view depends on the flag, so clearing it under the lock is the whole effect of a
            // pass.
            mDirtyFlags = 0;
        }
    }
}
