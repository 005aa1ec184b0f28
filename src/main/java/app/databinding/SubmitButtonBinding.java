/*
 * Binds a submit control made of a Button and a progress view inside a FrameLayout, and wires only
 * the button's click listener. setClickListener stores the listener, sets bit 0x1, notifies
 * observers and requests a rebind. invalidateAll sets bit 0x2. executeBindings attaches the stored
 * listener when either bit is set and clears the flags under the object's lock. setVariable
 * accepts only id 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public class SubmitButtonBinding extends ActionButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The progress view is found by resource id into slot 2. It is passed to the superclass
        // typed only as a View.
        sViewsWithIds.put(R.id.id_progress_bar_submit, 2);
    }

    // views
    private final FrameLayout containerLayout;
    /**
     * All bits are set until invalidateAll narrows this to 0x2, so hasPendingBindings reports true
     * from creation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SubmitButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Collects three views: slot 0 the root frame, slot 1 the button, slot 2 the progress
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SubmitButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (View) bindings[2]
        );
        this.button.setTag(null);
        // The root frame is kept private because the superclass does not expose it.
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }@Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 makes the next bind reapply the listener. Before any setClickListener call,
            // that listener is null.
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
        // The button is not touched here. The listener reaches it only when executeBindings runs
        // after the requested rebind.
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
        // Any other id returns false. A value that is not an OnClickListener throws
        // ClassCastException on the cast.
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
        // Copies then clears under the lock, so a listener set during binding is kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        View.OnClickListener clickListener = this.clickListener;
        // Runs on bit 0x1 or 0x2. A null listener removes the button's existing one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
    }

    /**
     * Flag for invalidate needed.
     */
    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit remains set.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
