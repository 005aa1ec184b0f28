/*
 * Maps a four-view placeholder layout, made of a root, two dividers and a ShimmerFrameLayout, onto
 * OfferShimmerBinding and keeps only the rebind bookkeeping. invalidateAll sets bit 0x1 and
 * schedules a pass, executeBindings clears that bit under the lock, and hasPendingBindings reports
 * it until then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the placeholder row shown while offers load. It declares no variables.
 */
public class OfferShimmerBindingImpl extends OfferShimmerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootView;
    /**
     * All bits stay set until the constructor's invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = -1;

    public OfferShimmerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the dividers at 1 and 2 and the shimmer layout at 3. The null
        // tables mean all of them are found by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OfferShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // There are no observable fields, so only invalidateAll can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared and nothing else happens; the shimmer views are not touched here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
