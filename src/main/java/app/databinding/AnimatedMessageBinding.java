/*
 * Binds a FrameLayout that holds an animation view and two text views, and has no variables. The
 * constructor maps four views from the root and passes three of them to the superclass. It then
 * calls invalidateAll, which marks the binding dirty and requests a rebind. executeBindings only
 * clears that mark and writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AnimatedMessageBinding extends LottieAnimationBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the array that mapBindings fills. Slot 0 is the root and slots 1
     * to 3 are the ids below, so mapBindings is asked for four slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image, 1);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_title, 2);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_message, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until a rebind runs. The
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    private final FrameLayout rootLayout;

    public AnimatedMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The casts below depend on the slot numbers in sViewsWithIds. Changing an index there without
     * changing it here puts the wrong view in the wrong superclass field.
     */
    private AnimatedMessageBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full invalidation covers every other reason to
            // rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is all a rebind does.
            // Afterwards hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
