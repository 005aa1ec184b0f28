/*
 * Binds a layout of a tab strip above a view pager and declares no variables. The constructor
 * passes both widgets to the base class, clears the root's tag and calls invalidateAll(). That
 * call sets bit 0x1 and schedules a rebind, and executeBindings() clears the bit under the lock
 * without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Has no variables. invalidateAll() sets 0x1 and executeBindings() only clears it.
 */
public class TabPagerBinding extends ChatFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The tab layout and the pager are found by id into slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_tab_layout, 1);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_pager, 2);
    }

    private final LinearLayout mRoot;
    private long mDirtyFlags;

    public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the tagged root at 0 and the two id-mapped widgets.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold the tab layout and slot 2 the pager, or these casts fail.
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        // This starting value is replaced with 0x1 by invalidateAll() below.
        this.mDirtyFlags = -1;
        this.mRoot = (LinearLayout) bindings[0];
        // The root is the only tagged view, so it is the only tag cleared here.
        this.mRoot.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, once every tag is cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With a single bit, assigning instead of OR-ing loses nothing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is bound, so clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending is true from invalidateAll() until the next executeBindings() clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
