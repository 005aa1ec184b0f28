/*
 * Binding for a shimmer placeholder layout with no variables and no bound expressions. The
 * constructor captures the status text view and the shimmer frame from their slots. The only state
 * is a one-bit dirty mask. invalidateAll sets the bit and requests a rebind. executeBindings just
 * clears it, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShimmerStatusBinding extends AppointmentShimmerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The status text is found by id and placed in slot 1. Slot 0 is the shimmer frame at the
        // root.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_button_status, 1);
    }

    private long mDirtyFlags = -1L;

    public ShimmerStatusBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots cover the root frame and the status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShimmerStatusBinding(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
        );
        this.shimmerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The bit carries no work. It only makes hasPendingBindings report true until the next
            // pass runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound here; only the dirty flags are cleared
        synchronized(this) {
            // The clear still happens under the lock, so it pairs with the locked write in
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
