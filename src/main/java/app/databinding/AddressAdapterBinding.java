/*
 * Holds typed references to the views of the adapter_address layout and three bindable variables:
 * a click listener, an AddressModel and an ObservableBoolean. A caller gets an instance from
 * inflate and then supplies the variables through the abstract setters, which a concrete subclass
 * implements. The view fields are assigned once in the constructor and never change. The short
 * inflate overload passes the default binding component to the deprecated overload, which has
 * ViewDataBinding.inflateInternal inflate the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.AddressModel;

public abstract class AddressAdapterBinding extends ViewDataBinding {
  @NonNull
  public final Button editButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView lineOneText;

  @NonNull
  public final TextView lineTwoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View divider;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected AddressModel address;

  /**
   * An ObservableBoolean rather than a boolean, so later set calls on the same object can reach
   * the binding without setHandler being called again.
   */
  @Bindable
  protected ObservableBoolean handler;

  /**
   * Views are matched to fields by position. nameText, lineOneText, lineTwoText and cityText are
   * four TextView parameters in a row, so swapping two in the caller still compiles but puts each
   * text in the wrong view.
   */
  protected AddressAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button editButton, Button deleteButton, AppCompatImageView icon, LinearLayout container,
      TextView nameText, TextView lineOneText, TextView lineTwoText, TextView cityText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.deleteButton = deleteButton;
    this.icon = icon;
    this.container = container;
    this.cityText = cityText;
    this.lineOneText = lineOneText;
    this.lineTwoText = lineTwoText;
    this.nameText = nameText;
    this.divider = divider;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setAddress(@Nullable AddressModel address);

  public abstract void setHandler(@Nullable ObservableBoolean handler);

  @NonNull
  public static AddressAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) resolves to inflateInternal(inflater,
    // R.layout.adapter_address, parent, false, default component).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, taken as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AddressAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_address, root, attachToRoot, component);
  }
}
