/*
 * Concrete binding for a tab bar layout that has no variables. It finds the coordinator root, the
 * app bar layout, the toolbar, the tab layout and the view pager, and hands them to
 * CommonTabActivityBinding. The public constructor maps the view tree into a five-slot array using
 * sViewsWithIds, then the private constructor casts each slot to its view type. Because the layout
 * binds nothing, executeBindings only clears the dirty flags, and onFieldChange and setVariable
 * return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class AppBarTabsBinding extends CommonTabActivityBinding {
  /**
   * There are no included layouts, so mapBindings receives null and skips include handling.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with every bit set, so the binding already counts as pending. The constructor's
   * invalidateAll then narrows it to bit 0.
   */
  private long mDirtyFlags = -1;

  // Maps view ids to their slots in the bindings array; slot 0 is the root view.
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_app_bar, 1);
    sViewsWithIds.put(com.zalverel.patient.R.id.id_app_bar, 2);
    sViewsWithIds.put(com.zalverel.patient.R.id.id_tab_layout, 3);
    sViewsWithIds.put(com.zalverel.patient.R.id.id_view_pager, 4);
  }

  public AppBarTabsBinding(DataBindingComponent bindingComponent, View root) {
    // 5 is the slot count: the root at slot 0 plus the four ids mapped to slots 1 to 4. An id
    // mapped to slot 5 or higher would fall outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used, because there are no variables or observed fields to track separately.
      mDirtyFlags = 0x1L;
    }
    // Schedules a later executeBindings pass instead of running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is still due. The flags are read under the same lock that
      // invalidateAll and executeBindings use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole job here, since the layout has no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change notice is never handled.
    return false;
  }

  private AppBarTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, which matches onFieldChange. The arguments follow the parent
    // constructor's order rather than slot order, so slot 2, the Toolbar, comes first and the root
    // at slot 0 comes second.
    super(bindingComponent, root, 0
        , (Toolbar) bindings[2]
        , (CoordinatorLayout) bindings[0]
        , (AppBarLayout) bindings[1]
        , (TabLayout) bindings[3]
        , (ViewPager) bindings[4]
        );
    // Clears the tag the root view carried during mapping. setRootTag then stores this binding on
    // the root so it can be found from the view later.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that one binding pass runs after construction.
    invalidateAll();
  }

  /**
   * Returns false for every id, so callers learn that nothing was accepted.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables.
    return false;
  }
}
