/*
 * Binds the sheet_delete_doctor layout: a button, a divider, a RecyclerView list and a title, with
 * a click listener as its only variable. Callers inflate it through the static methods and give
 * the list an adapter, since this class sets none. They also pass the listener that the layout's
 * click expressions read.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

public abstract class SheetDeleteDoctorBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final View divider;

  /**
   * Shows nothing until the caller attaches a LayoutManager and an adapter.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Argument order is button, divider, list, title; the fields are final once assigned.
   */
  protected SheetDeleteDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, View divider, RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.divider = divider;
    this.list = list;
    this.title = title;
  }

  /**
   * Accepts null. The subclass implements how the change reaches the views.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @NonNull
  public static SheetDeleteDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetDeleteDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.sheet_delete_doctor with the caller's parent, attach flag and component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_delete_doctor, root, attachToRoot, component);
  }
}
