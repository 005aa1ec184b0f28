/*
 * Binds a review list screen that embeds an included layout. The static block registers that
 * include under the root at slot 1, mapBindings fills four slots, and the constructor registers
 * the child binding with setContainedBinding. invalidateAll, hasPendingBindings and
 * executeBindings each forward to the child. The included layout is therefore invalidated, checked
 * and bound along with this one, while this layout binds no values itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReviewListBinding extends FragReviewListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The size of 4 matches the array size given to mapBindings. Include index 0 places the
        // include directly under the root in slot 0, and its binding lands in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"include_inbox_layout"}
                , new int[]{1}
                , new int[]{com.zalverel.patient.R.layout.include_inbox_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zalverel.patient.R.id.id_view_review, 2);
        // The RecyclerView (slot 3) and a review view (slot 2) are found by id and passed to
        // FragReviewListBinding.
        viewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 3);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout containerLayout;
    @Nullable
    private final ButtonTextBinding inboxBinding;
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public ReviewListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ReviewListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.view.View) bindings[2]
        );
        this.inboxBinding = (ButtonTextBinding) bindings[1];
        // Registers the included binding as a child of this one before the root tag is set and the
        // first invalidation runs.
        setContainedBinding(this.inboxBinding);
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit this class sets. The child is invalidated too, so it also
            // rewrites on the next pass.
            dirtyFlags = 0x4L;
        }
        inboxBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one has unbound changes.
        if (inboxBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // After clearing its own flag, the parent runs the child's pass directly.
        ViewDataBinding.executeBindingsOn(inboxBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
