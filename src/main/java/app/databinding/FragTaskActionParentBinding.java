/*
 * Holds the single RecyclerView of the frag_task_action_parent layout. It declares no bindable
 * variables, so its binding pass has no listener or model to apply. inflate passes the work to
 * ViewDataBinding.inflateInternal, which builds the instance and fills the field through the
 * protected constructor.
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

public abstract class FragTaskActionParentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragTaskActionParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragTaskActionParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTaskActionParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragTaskActionParentBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.frag_task_action_parent, root, attachToRoot, component);
  }
}
