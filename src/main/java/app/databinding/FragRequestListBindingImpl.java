/*
 * Binds a request-list layout that holds only an included inbox layout and a recycler view, with
 * no variables of its own. Each dirty-flag operation also covers the included ButtonTextBinding.
 * invalidateAll invalidates it too, hasPendingBindings reports its pending work, and
 * executeBindings runs it after clearing the local flag.
 */
package app.databinding;

import android.view.View;

public class FragRequestListBindingImpl extends FragRequestListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The inbox layout is included inside the view at slot 0, and its binding is stored in
        // slot 1 of the three-slot array.
        sIncludes.setIncludes(0
                , new String[]{"include_inbox_layout"}
                , new int[]{1}
                , new int[]{com.zalverel.patient.R.layout.include_inbox_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 2);
    }

    // views
    private final android.widget.FrameLayout rootLayout;
    private final app.databinding.ButtonTextBinding inboxLayout;

    // 0x1: full rebind
    private long mDirtyFlags = -1L;

    public FragRequestListBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        inboxLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag can be zero while the included layout still waits to rebind, so
        // the include's state is checked too; otherwise pending work would be reported as done.
        if (inboxLayout.hasPendingBindings()) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(inboxLayout);
    }

    private FragRequestListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.inboxLayout = (app.databinding.ButtonTextBinding) bindings[1];
        // Registers the included binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.inboxLayout);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
