/*
 * Binds a layout whose root frame holds one included layout, plus a recycler view found by ID. It
 * declares no variables, so it has nothing of its own to bind. The dirty flags only record that a
 * pass is pending. Each pass clears them and then runs the included binding's pass, so
 * invalidating this binding also invalidates and refreshes the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentInboxBinding extends FragDietHistoryRecyclerViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include inside the root view in slot 0 is bound into slot 1, which the constructor
        // reads as includeInbox.
        sIncludes.setIncludes(0
                , new String[]{"include_inbox_layout"}
                , new int[]{1}
                , new int[]{com.zalverel.patient.R.layout.include_inbox_layout});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 2);
    }

    private long dirtyFlags = -1L;
    private final ButtonTextBinding includeInbox;
    private final FrameLayout frameContainer;

    public FragmentInboxBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentInboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the recycler view in slot 2 goes to the superclass; the root frame and the include
        // are kept in this class's own fields.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
        );

        this.includeInbox = (ButtonTextBinding) bindings[1];
        setContainedBinding(this.includeInbox);

        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding is reported as well, because its pass is driven
        // from executeBindings.
        if (this.includeInbox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only a nonzero value matters, since executeBindings() clears the flags without testing bits.
            this.dirtyFlags = 2;
        }
        // The include is reset here so the full pass that follows requestRebind refreshes it as
        // well.
        this.includeInbox.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the include's pass even when this binding had nothing pending, since clearing the
        // flags is all this layout does itself.
        ViewDataBinding.executeBindingsOn(this.includeInbox);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
