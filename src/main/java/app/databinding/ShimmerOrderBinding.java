/*
 * Wraps a shimmer loading placeholder for an order history row. The constructor maps nine views,
 * passes all of them to the superclass fields and clears the tag on the ShimmerFrameLayout root.
 * Nothing is bound to data, so invalidateAll only marks bit 1 and schedules a pass, and
 * executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public class ShimmerOrderBinding extends ShimmerOrderHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Slot 0 is the root and the eight ids take slots 1 to 8, matching the size 9 given to
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rlOrderId, 1);
        viewsWithIds.put(R.id.imgOrderId, 2);
        viewsWithIds.put(R.id.txtOrderIdHead, 3);
        viewsWithIds.put(R.id.rlOrderDate, 4);
        viewsWithIds.put(R.id.imgOrderDate, 5);
        viewsWithIds.put(R.id.txtOrderDateHead, 6);
        viewsWithIds.put(R.id.txtOrderDate, 7);
        viewsWithIds.put(R.id.rlNeedHelp, 8);
    }

    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true before the
     * constructor's invalidateAll stores 1.
     */
    private long mDirtyFlags = -1;

    public ShimmerOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private ShimmerOrderBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0
                , (com.facebook.shimmer.ShimmerFrameLayout) b[0]
                , (android.widget.ImageView) b[5]
                , (android.widget.ImageView) b[2]
                , (android.widget.RelativeLayout) b[8]
                , (android.widget.RelativeLayout) b[4]
                , (android.widget.RelativeLayout) b[1]
                , (android.widget.TextView) b[7]
                , (android.widget.TextView) b[6]
                , (android.widget.TextView) b[3]
        );
        // Only the root's tag is cleared, since the other eight views were found by id and not by
        // tag.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on data, so a pass just clears the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
