/*
 * Binds the frag_diet_history_recycler_view layout, whose only named view is one RecyclerView, and
 * declares no variables. The static inflate methods build it for a parent. The caller then sets
 * the list's layout manager and adapter, since this class assigns neither.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

public abstract class FragDietHistoryRecyclerViewBinding extends ViewDataBinding {
  /**
   * Shows no rows until a LayoutManager and an adapter are attached.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragDietHistoryRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragDietHistoryRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Pass attachToRoot false in a fragment's onCreateView, because
    // the fragment manager adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDietHistoryRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frag_diet_history_recycler_view with the caller's parent, attach flag and
    // component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_diet_history_recycler_view, root, attachToRoot, component);
  }
}
