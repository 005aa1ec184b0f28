/*
 * Builds the binding for one health coach step item. The root and two text views are mapped into
 * three slots, their binding tags are cleared and a first pass is requested. setVariable accepts
 * only id 4, the step title, which setStepTitle stores without marking anything dirty.
 * executeBindings therefore only resets the single invalidation bit 0x1 and leaves both texts as
 * they are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one step of the health coach. The adapter writes both texts, so nothing is bound.
 */
public class StepBindingImpl extends HealthCoachStepItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootView;
    private long mDirtyFlags = -1;

    public StepBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 1 is the description text and slot 2 the step count text, the order the superclass
        // constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.descText.setTag(null);
        this.stepCountText.setTag(null);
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
    public void setStepTitle(String stepTitle) {
        // Only stored: no view of this layout shows it, so no rebind is requested.
        this.mStepTitle = stepTitle;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // It returns true for id 4, even though storing the title changes no view and schedules no
        // pass.
        if (variableId == 4) {
            setStepTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this always reports that no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // There are no expressions, so swapping the flags to zero is all a pass does. After
            // it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
