/*
 * Binds the activity_order_confirmation layout, exposing a coordinator, a fragment container and
 * an address RecyclerView, plus two bindable inputs: a click listener and an AddressModel.
 * Concrete subclasses implement setClickListener() and setAddress(). The layout is inflated with
 * no parent, so callers attach getRoot() themselves.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.AddressModel;

public abstract class OrderConfirmationBinding extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RecyclerView addressList;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * An object field, so it holds null until the subclass stores a value given to setAddress().
   */
  @Bindable
  protected AddressModel address;

  protected OrderConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, FragmentContainerView fragmentContainer,
      RecyclerView addressList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.fragmentContainer = fragmentContainer;
    this.addressList = addressList;
  }

  @NonNull
  public static OrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderConfirmationBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, Object component) {
    // The root is fixed to null and the attach flag to false, so the layout parameters on the
    // layout's root element are not applied during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_confirmation, null, false, component);
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
  public abstract void setAddress(@Nullable AddressModel address);
}
