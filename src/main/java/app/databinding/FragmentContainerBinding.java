/*
 * Concrete binding for a layout made of a root coordinator layout, an included app bar and a
 * FragmentContainerView. It passes the coordinator and the container to HelpBinding and keeps the
 * app bar child binding itself. With no variables to bind, executeBindings only clears its dirty
 * flag and runs the child. Invalidation and pending checks are forwarded to the child in the same
 * way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentContainerBinding extends HelpBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root coordinator layout, 1 the app bar include placed under slot 0,
    // and 2 the fragment container.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"include_app_bar_layout"}, new int[] {1}, new int[] {com.zalverel.patient.R.layout.include_app_bar_layout});
    sViewsWithIds = new SparseIntArray();
    // The fragment container carries no binding tag, so mapBindings locates it by the id id_frag
    // and places it in slot 2.
    sViewsWithIds.put(com.zalverel.patient.R.id.id_frag, 2);
  }

  /**
   * Starts fully dirty until the constructor's invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final AppBarLayoutBinding appBarBinding;

  public FragmentContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CoordinatorLayout) bindings[0]
      , (FragmentContainerView) bindings[2]
      );
    this.appBarBinding = (AppBarLayoutBinding) bindings[1];
    // Registering the app bar as contained ties its lifecycle and rebinds to this binding.
    setContainedBinding(this.appBarBinding);
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // Marks this binding and the child dirty so the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding raises.
        mDirtyFlags = 0x1L;
    }
    appBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child is asked only when this binding has nothing pending.
    if (appBarBinding.hasPendingBindings()) {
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
    synchronized(this) {
      // With no variables or expressions, clearing the flag is all the local work; its previous
      // value is not needed.
      mDirtyFlags = 0;
    }

    // Runs any pending bindings of the app bar child.
    executeBindingsOn(appBarBinding);
  }

  /**
   * Returns false for every id, so a caller learns that nothing was set.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables.
    return false;
  }
}
