/*
 * Binds a three-slot layout made of a coordinator root, an included app bar and a fragment
 * container. It has no variables and writes no values of its own. Its flag bit only records that a
 * pass is due, and each pass clears it and runs the app bar include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentAppBarBinding extends VerificationBinding  {
    /**
     * Slot 0 hosts the app bar include, which goes into slot 1. The fragment container gets slot 2
     * through sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"include_app_bar_layout"},
            new int[]{1}, new int[]{com.zalverel.patient.R.layout.include_app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_frag, 2);
    }
    // views
    private final AppBarLayoutBinding includedAppBar;

    /**
     * -1 until the constructor's invalidateAll() sets 0x2. hasPendingBindings() stays true until the first executeBindings().
     */
    private long dirtyFlags = -1;
    public FragmentAppBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 0 as the coordinator and slot 2 as the fragment container.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (FragmentContainerView) bindings[2]
            );
        this.coordinator.setTag(null);
        this.includedAppBar = (AppBarLayoutBinding) bindings[1];
        setContainedBinding(this.includedAppBar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit in use. Nothing tests it, but a non-zero value keeps
            // hasPendingBindings() true until the next pass.
            dirtyFlags = 0x2L;
        }
        includedAppBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedAppBar.hasPendingBindings()) {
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
        // The flags are cleared without being read, since there is nothing to write here. The
        // include still runs on every pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedAppBar);
    }

    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
