/*
 * Binds the activity_select_address layout, holding a coordinator, a separator view and an address
 * RecyclerView, plus a bindable click listener set through an abstract setter. It is inflated with
 * no parent, so the caller places getRoot() itself. The view references never change after
 * construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

public abstract class SelectAddressBinding extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView addressList;

  @Bindable
  protected View.OnClickListener clickListener;

  protected SelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, View separator, RecyclerView addressList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.separator = separator;
    this.addressList = addressList;
  }

  @NonNull
  public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectAddressBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      Object component) {
    // This deprecated overload takes an explicit component; inflate() passes the default one,
    // which is null when none was configured.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_address, null, false, component);
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
