/*
 * Builds the task success screen binding over nine views and binds one value, the click listener,
 * onto the button layout. setClickListener stores the listener, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings tests both bits together with mask
 * 0x3. So either a new listener or a full invalidation re-attaches the current listener, and the
 * other eight views receive nothing from this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binds the task success screen: the share button's click listener.
 */
public class SuccessScreenBindingImpl extends TaskSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout rootView;
    private long mDirtyFlags = -1;

    public SuccessScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are nine slots. Slot 0 is the root frame, and slots 1 to 8 are the coordinator,
        // three icons, the animation, the button layout and the two texts, in the superclass
        // order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SuccessScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (LottieAnimationView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]);
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.rootLayout.setTag(null);
        this.closeIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.animationView.setTag(null);
        this.successIcon.setTag(null);
        this.buttonLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass attaches the stored listener even if setClickListener was
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // It is assigned, not ORed, so a pending listener bit is folded into the full refresh.
            // 0x2 alone still passes mask 0x3.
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
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            // Other ids are refused with false and change nothing.
            variableSet = false;
        }
        return variableSet;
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
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // For example, invalidateAll gives flags 0x2 and setClickListener adds 0x1. Either way
        // flags & 0x3 is nonzero, and the listener is set once per pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonLayout.setOnClickListener(clickListener);
        }
    }
}
