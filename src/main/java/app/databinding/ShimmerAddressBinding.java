/*
 * Binds a five-slot placeholder layout whose root is a shimmer layout and whose four other views
 * have ids but no expressions. Nothing is written to any view. The flag bit only marks that the
 * first pass after invalidateAll() is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShimmerAddressBinding extends SummaryRowBinding  {
    /**
     * This is null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 come from these ids, and slot 0 is the shimmer root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_address, 1);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_address_name, 2);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_address, 3);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_address_type, 4);
    }
    // views
    private final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    private long dirtyFlags = -1;
    public ShimmerAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShimmerAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 1 as a linear layout and slots 3, 2 and 4 as text views, in
        // its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Only the shimmer root stays in this class. Its tag is cleared because it carried the
        // marker mapBindings() used.
        this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no includes, invalidateAll() only sets its own bit before requestRebind().
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // With no includes, only this binding's own flags decide the answer.
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // Nothing is bound here. Clearing the flags is enough to make hasPendingBindings() return false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
