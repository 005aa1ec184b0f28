/*
 * Binds a frame layout that holds a recycler view and an included layout, whose binding is nested
 * as a child. Its own flags carry no values, so each method mainly forwards to the child.
 * invalidateAll invalidates the child too, hasPendingBindings reports the child's pending work,
 * and executeBindings runs the child's pending bindings after clearing this object's flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class InboxBinding extends VaginalDischargeHistoryFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all: the frame at slot 0 holds the included layout, whose binding goes to
        // slot 1, and the recycler view found by id takes slot 2.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"include_inbox_layout"},new int[]{1},new int[]{com.zalverel.patient.R.layout.include_inbox_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 2);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ButtonTextBinding inboxLayout;

    // state
    private long dirtyFlags = -1L;
    public InboxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes,
                sViewsWithIds));
    }

    private InboxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]
                );
        this.inboxLayout = (ButtonTextBinding) bindings[1];
        // Registers the included binding as contained by this one, so its rebinds are driven
        // through this parent.
        setContainedBinding(this.inboxLayout);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        this.inboxLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller that checks only the
        // parent still sees it.
        if (this.inboxLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.inboxLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
