/*
 * Binds the result layout, which is a scroll view whose frame holds an included button layout and
 * a fragment container. The only variable is a click listener. Its setter records bit 0x1 and
 * schedules a rebind; invalidateAll() records 0x2 and also invalidates the included binding.
 * executeBindings() copies and clears the bits under the lock, forwards the listener when either
 * bit is set, and then runs the included binding's pending work. No view of this layout is written
 * directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

/**
 * Bit 0x1 means the click listener changed and 0x2 means a full rebind from invalidateAll(). The listener is
 * not used here; it is forwarded to the included button binding.
 */
public class FragmentResultBinding extends BmiResultActivityBinding {

    /**
     * Slot 1 (the frame) contains the include_button layout, whose binding is stored in slot 2 of
     * the 4-slot array.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"include_button"}
                , new int[]{2}
                , new int[]{com.zalverel.patient.R.layout.include_button});
        sViewsWithIds = new SparseIntArray();
        // The fragment container is found by id and lands in slot 3, which goes to the base class.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_frag_result, 3);
    }

    private final NestedScrollView mScrollView;
    private final FrameLayout mContainer;
    private final ActionButtonBinding mIncludeButton;
    private long mDirtyFlags;

    public FragmentResultBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 must match the slot count in sIncludes. Slots 0 through 3 are all read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange() returning
        // false.
        super(bindingComponent, root, 0
                , (androidx.fragment.app.FragmentContainerView) bindings[3]
        );
        // invalidateAll() overwrites this starting value with 0x2 before the constructor returns.
        this.mDirtyFlags = -1;
        this.mScrollView = (NestedScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.mContainer = (FrameLayout) bindings[1];
        this.mContainer.setTag(null);
        // This must be assigned before invalidateAll() runs below, because invalidateAll() calls mIncludeButton.invalidateAll() and a
        // null field would throw.
        this.mIncludeButton = (ActionButtonBinding) bindings[2];
        // Links the included button binding to this one so that it is managed alongside it.
        setContainedBinding(this.mIncludeButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding gets its own invalidateAll() call, so both levels rebind together.
        mIncludeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending bits here or in the included binding both count, so the check covers the button
        // as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.mClickListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id 2 matches the variable id handled in setVariable().
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids are rejected with false and leave the flags untouched.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags under the lock lets a concurrent setter set a new
            // bit, which schedules the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Either 0x1 or 0x2 passes this mask. A null listener is forwarded in the same way as a
        // non-null one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mIncludeButton.setClickListener(clickListener);
        }
        // Running the child after the handoff lets it apply the new listener within this pass.
        executeBindingsOn(this.mIncludeButton);
    }
}
