/*
 * Declares typed view fields and a click-listener slot for the confirm-doctor sheet layout. A
 * concrete subclass fills the fields through the protected constructor and implements
 * setClickListener. The static inflate methods create that subclass from
 * R.layout.sheet_confirm_doctor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class ConfirmDoctorSheetBinding extends ViewDataBinding {
  public final CircularImageView avatarView;

  public final TextView nameView;

  public final TextView specialtyView;

  public final TextView feeView;

  public final TextView confirmView;

  /**
   * Written by the subclass's setClickListener and read when bindings run; it stays null until a
   * listener is set.
   */
  protected View.OnClickListener clickListener;

  protected ConfirmDoctorSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView avatarView, TextView nameView, TextView specialtyView, TextView feeView,
      TextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.specialtyView = specialtyView;
    this.feeView = feeView;
    this.confirmView = confirmView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static ConfirmDoctorSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the app-wide default DataBindingComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmDoctorSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // attachToParent works as in LayoutInflater.inflate: when true, the inflated root is added to
    // parent; when false, parent only supplies layout params.
    return ViewDataBinding.<ConfirmDoctorSheetBinding>inflateInternal(inflater, R.layout.sheet_confirm_doctor, parent, attachToParent, component);
  }
}
