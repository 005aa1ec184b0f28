/*
 * Binds a frame that includes the include_inbox_layout layout, with its nested ButtonTextBinding,
 * and hands a recycler view found by ID to the parent binding. Holding no variables, it uses
 * dirtyFlags only as a pending marker. invalidateAll sets the marker, and executeBindings clears
 * it and runs the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class IncludeSwipeRecyclerViewBindingImpl extends IncludeSwipeRecyclerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root frame, holds the include whose binding goes to slot 1; slot 2 is the
        // recycler view found through its ID.
        sIncludes.setIncludes(0
            , new String[] {"include_inbox_layout"}
            , new int[] {1}
            , new int[] {com.zalverel.patient.R.layout.include_inbox_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final ButtonTextBinding includeInboxLayout;

    private long dirtyFlags = -1;

    public IncludeSwipeRecyclerViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeSwipeRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        // initialize components
        this.includeInboxLayout = (ButtonTextBinding) bindings[1];
        setContainedBinding(this.includeInboxLayout);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would serve here, because executeBindings only clears the flags
            // and never tests their bits.
            dirtyFlags = 0x1L;
        }
        includeInboxLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested layout counts as pending here, since this binding's pass
        // executes it.
        if (includeInboxLayout.hasPendingBindings()) {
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
            this.dirtyFlags = 0;
        }
        // Delegates on every pass, so the nested binding's changes run through here even when this
        // binding had nothing of its own to apply.
        ViewDataBinding.executeBindingsOn(this.includeInboxLayout);
    }

    /**
     * Every variable id returns false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
