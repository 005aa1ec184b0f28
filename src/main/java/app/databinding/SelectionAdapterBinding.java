/*
 * Binds one adapter_selection item: a label text and left and right dividers, with a bindable
 * click listener, selected id and position, each set through an abstract setter that a subclass
 * implements.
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

public abstract class SelectionAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Boxed Integers, so both may be null. Unboxing either while it is null throws
   * NullPointerException.
   */
  @Bindable
  protected Integer selectedId;

  @Bindable
  protected Integer position;

  /**
   * leftDivider and rightDivider are both Views matched by position, so swapping them in the call
   * swaps the fields.
   */
  protected SelectionAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, View leftDivider, View rightDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setSelectedId(@Nullable Integer selectedId);

  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static SelectionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a RecyclerView row, call inflate(inflater, parent, false), because RecyclerView attaches
    // item views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, taken as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SelectionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_selection, root, attachToRoot, component);
  }
}
