/*
 * Binds a shimmer placeholder row that has no variables and no dynamic content. The constructor
 * maps three slots, clears view tags and requests one rebind, and executeBindings only clears the
 * single invalidate-all bit. The shimmer layout at slot 0 and the image at slot 2 are exposed
 * through the base class, and the inner linear layout at slot 1 is kept privately.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalverel.patient.R;

public class AdapterShimmerBindingImpl extends AdapterShimmerBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // 1: invalidate all
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    public AdapterShimmerBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private AdapterShimmerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[2], (ShimmerFrameLayout) bindings[0]);
        // All bits are set until invalidateAll replaces them with 1.
        this.dirtyFlags = -1;
        this.shimmerLayout.setTag((String) null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag((String) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flag is what makes hasPendingBindings report
            // false after the first pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The image at slot 2 is located by its resource id rather than by a binding tag.
        sparseIntArray.put(R.id.id_image, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
