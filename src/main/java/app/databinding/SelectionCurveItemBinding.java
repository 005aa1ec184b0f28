/*
 * Binds the adapter_selection_curve layout, a single label TextView, to a bindable String label
 * and a click listener. A subclass implements both setters and decides how they reach the text
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class SelectionCurveItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView labelText;

  /**
   * Holds the text input, not the view; it is null until the subclass stores a value given to
   * setLabel().
   */
  @Bindable
  protected String label;

  @Bindable
  protected View.OnClickListener clickListener;

  protected SelectionCurveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public abstract void setLabel(@Nullable String label);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static SelectionCurveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when a list will add the row itself; with true, the inflated layout
    // is added to root during inflation.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectionCurveItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_selection_curve, root, attachToRoot, component);
  }
}
