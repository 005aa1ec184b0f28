/*
 * Binds a list item that holds a radio button and a label. It exposes three bindable values for
 * the layout, a value, a maximum value and a click listener, and each one is set through its own
 * abstract setter. Items are created with inflate, which passes the default binding component to
 * inflateInternal for the checkbox item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class CheckboxAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton checkbox;

  @NonNull
  public final TextView label;

  /**
   * Held as a boxed Integer rather than an int, so it can be null before any value is set.
   * mMaxValue below works the same way.
   */
  @Bindable
  protected Integer mValue;

  @Bindable
  protected Integer mMaxValue;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected CheckboxAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton checkbox, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.label = label;
  }

  /**
   * Accepts null, which the boxed Integer field can hold.
   */
  public abstract void setValue(@Nullable Integer value);

  public abstract void setMaxValue(@Nullable Integer maxValue);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static CheckboxAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckboxAdapterBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_checkbox, root, attachToRoot, component);
  }
}
