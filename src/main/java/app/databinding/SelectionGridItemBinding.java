/*
 * Binds one grid cell made of a FrameLayout container and a label, with a click listener set
 * through the abstract setter. The three-argument inflate supplies the default binding component
 * and forwards to the four-argument overload. That overload inflates the grid cell layout into the
 * given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class SelectionGridItemBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final TextView labelText;

  protected View.OnClickListener clickListener;

  protected SelectionGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.labelText = labelText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static SelectionGridItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SelectionGridItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // For adapters, pass the RecyclerView as parent with attachToParent false, so its layout
    // params apply without attaching the cell.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_selection_grid, parent, attachToParent, component);
  }
}
