/*
 * Abstract binding for the sheet_deactivation layout. It holds the confirm and cancel buttons,
 * close image, divider, reasons list and title, plus a bindable click handler. inflate passes the
 * layout id to ViewDataBinding.inflateInternal, which returns a concrete subclass. That subclass
 * fills the view fields through the constructor and implements setClickHandler.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

public abstract class DeactivationSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView reasonsRecycler;

  @NonNull
  public final TextView titleText;

  /**
   * No method here reads this field; setting it and applying it to views is up to the subclass.
   */
  @Bindable
  protected OnClickListener mClickHandler;

  /**
   * Views arrive in parameter order (confirm before cancel), which differs from field declaration
   * order.
   */
  protected DeactivationSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, AppCompatImageView closeImage, View divider,
      RecyclerView reasonsRecycler, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.closeImage = closeImage;
    this.divider = divider;
    this.reasonsRecycler = reasonsRecycler;
    this.titleText = titleText;
  }

  public abstract void setClickHandler(@Nullable OnClickListener clickHandler);

  /**
   * Delegates with the default DataBindingComponent; root and attachToRoot behave as for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static DeactivationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeactivationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeactivationSheetBinding>inflateInternal(inflater, R.layout.sheet_deactivation, root, attachToRoot, component);
  }
}
