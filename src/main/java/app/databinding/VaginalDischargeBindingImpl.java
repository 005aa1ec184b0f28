/*
 * Binds a screen of a toolbar, an app bar, a tab layout and a view pager inside a coordinator
 * layout. No variables or observables exist, so binding only keeps the dirty flag in step. The
 * views are found by id in a 5-slot array and handed to the superclass. invalidateAll sets one
 * bit, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import com.zalverel.patient.R;

public class VaginalDischargeBindingImpl extends VaginalDischargeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 come from these ids; slot 0 is the coordinator root.
    sViewsWithIds.put(R.id.id_parent_app_bar, 1);
    sViewsWithIds.put(R.id.id_app_bar, 2);
    sViewsWithIds.put(R.id.id_tab_layout, 3);
    sViewsWithIds.put(R.id.id_view_pager, 4);
  }

  private long mDirtyFlags = -1L;

  public VaginalDischargeBindingImpl(@Nullable DataBindingComponent f, @NonNull View root) {
    this(f, root, mapBindings(f, root, 5, sIncludes, sViewsWithIds));
  }

  private VaginalDischargeBindingImpl(@Nullable DataBindingComponent f, @NonNull View root, @NonNull Object[] bindings) {
    // The 0 means no observed fields, which is why onFieldChange always returns false.
    super(f, root, 0
        // views for data bindings
        , (Toolbar) bindings[2], (CoordinatorLayout) bindings[0], (AppBarLayout) bindings[1], (TabLayout) bindings[3], (ViewPager) bindings[4]);
    // Only the root's tag is cleared, since it is the only view mapped from the binding tags
    // rather than by id.
    this.coordinator.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int branch) {
    switch (localFieldId) {
      default: {
        return false;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single bit only makes hasPendingBindings report work until the next pass.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // No view depends on data, so a pass only clears the flag.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
