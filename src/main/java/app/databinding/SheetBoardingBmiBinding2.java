/*
 * Binds a bottom sheet made of a root FrameLayout, a close image and a fragment host, and wires
 * only the close image's click listener. setClickListener stores the listener, sets dirty bit 0x1,
 * notifies observers and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings
 * attaches the stored listener whenever either bit is set, then clears the flags under the
 * object's lock. setVariable routes variable id 2 to setClickListener and rejects any other id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalverel.patient.R;

public class SheetBoardingBmiBinding2 extends SheetBoardingBmiBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The fragment host is found by resource id and placed in slot 2 of the bindings array.
        sViewsWithIds.put(R.id.id_frag_result, 2);
    }

    // views
    private final FrameLayout containerLayout;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x2, so
     * hasPendingBindings is true from creation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SheetBoardingBmiBinding2(DataBindingComponent bindingComponent, View root) {
        // Collects three views: slot 0 the root frame, slot 1 the close image, slot 2 the fragment
        // host.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SheetBoardingBmiBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[2]
                , (AppCompatImageView) bindings[1]
        );
        this.imageClose.setTag(null);
        // The root frame is kept private because the superclass does not expose it.
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }@Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces the listener to be reapplied even if setClickListener was never
            // called. In that case the close image gets a null listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // The listener does not reach the close image here. It is applied only when
        // executeBindings runs after the requested rebind.
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false so callers can tell this variable is unsupported. A non-listener
        // object throws ClassCastException on the cast.
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies then clears under the lock, so a listener set during binding marks fresh bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        View.OnClickListener clickListener = this.clickListener;
        // Runs on bit 0x1 (listener changed) or 0x2 (full refresh). A null listener clears any
        // earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageClose.setOnClickListener(clickListener);
        }
    }

    /**
     * Flag for invalidate needed.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit remains set.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
