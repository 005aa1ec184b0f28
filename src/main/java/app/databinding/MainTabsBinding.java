/*
 * Holds the views of a tabbed screen for code to wire up, all exposed through the superclass: a
 * coordinator root, an app bar layout with a toolbar, a tab layout and a view pager. The layout
 * has no variables or expressions, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class MainTabsBinding extends AbstractMainTabsBinding  {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static  {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_parent_app_bar, 1);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_app_bar, 2);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_tab_layout, 3);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_view_pager, 4);
    }
    // Non-zero while a rebind is pending.
    private long dirtyFlags = -1L;

    public MainTabsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped: the root in slot 0 and four views found by id in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, so the toolbar in slot 2
        // is passed before the root in slot 0.
        super(bindingComponent, root, 0, (Toolbar)bindings[2], (CoordinatorLayout)bindings[0], (AppBarLayout)bindings[1], (TabLayout)bindings[3], (ViewPager)bindings[4]);
        this.coordinatorLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to a fixed non-zero value, since executeBindings tests no bits and only clears
            // the flag.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
