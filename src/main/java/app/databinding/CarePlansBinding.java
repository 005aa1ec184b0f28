/*
 * Binds the care-plan layout: one click listener is shared by the empty icon, the action icon and
 * the loading animation, and those three views also get a fixed content description. Two dirty
 * bits drive executeBindings. Bit 0x1, set by setClickListener, re-applies only the listener. Bit
 * 0x2, set by invalidateAll, re-applies both the listener and the descriptions. The constructor
 * maps seven view slots, clears the tags of the bound views and calls invalidateAll, so the first
 * pass binds everything.
 */
package app.databinding;

import android.view.View;
import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class CarePlansBinding extends CarePlanFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here are found by id and take slots 4 to 6; slots 0 to 3 come from view
        // tags and are the ones this binding writes to.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_plans, 4);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_progress_bar_care, 5);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 6);
    }

    // 0x1: click listener changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public CarePlansBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a setClickListener that lands during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        final View.OnClickListener clickListener = mClickListener;

        // Mask 3 covers both bits. After setClickListener alone the flags are 0x1, and 0x1 & 3 =
        // 1, so only the listeners are re-set. After invalidateAll they are 0x2, and 0x2 & 3 = 2,
        // so both blocks run.
        if ((dirtyFlags & 3) != 0) {

            this.emptyIcon.setOnClickListener(clickListener);
            this.actionIcon.setOnClickListener(clickListener);
            this.loadingAnimation.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 2) != 0) {

            BindingTextUtils.setContentDescription(this.emptyIcon, ResourceKey.APP_NAME);
            BindingTextUtils.setContentDescription(this.actionIcon, ResourceKey.APP_NAME);
            BindingTextUtils.setContentDescription(this.loadingAnimation, ResourceKey.APP_NAME);
        }
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private CarePlansBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.view.View) bindings[4]
        );
        this.emptyIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.loadingAnimation.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
