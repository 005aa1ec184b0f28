/*
 * Binds an animation-plus-message overlay that declares no variables, so no view content is set
 * here. The dirty bit only tracks whether a pass is pending. invalidateAll sets bit 1,
 * executeBindings clears it without touching any view, and hasPendingBindings reports true in
 * between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalverel.patient.R;

public class LottieMessageBinding extends LottieOverlayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    private final FrameLayout rootFrame;

    public LottieMessageBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three slots. The FrameLayout root is found by its binding tag, and the animation view
        // and message text by the ids in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    private LottieMessageBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (TextView) bindings[2]);

        // The root frame is the only tagged view, so it is the only one whose tag is cleared.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.id_image, 1);
        sViewsWithIds.put(R.id.id_text_message, 2);
    }

    /**
     * Returns false for every id, since there is no variable to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
