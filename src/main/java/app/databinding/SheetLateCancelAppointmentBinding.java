/*
 * Holds the views of the sheet_late_cancel_appointment layout: a close image, two option rows and
 * four text views, plus a bindable click listener. inflate passes the work to
 * ViewDataBinding.inflateInternal, which returns a subclass that fills these fields through the
 * protected constructor and implements setClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SheetLateCancelAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LinearLayout optionOne;

  @NonNull
  public final LinearLayout optionTwo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView feeText;

  /**
   * Holds the listener given to setClickListener. It is protected, so the implementing subclass
   * reads it during its binding pass.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Four TextView parameters follow one another, so swapping two of them still compiles but sets
   * the wrong fields.
   */
  protected SheetLateCancelAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeImage, LinearLayout optionOne,
      LinearLayout optionTwo, TextView titleText, TextView messageText, TextView cancelText,
      TextView feeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.titleText = titleText;
    this.messageText = messageText;
    this.cancelText = cancelText;
    this.feeText = feeText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static SheetLateCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetLateCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetLateCancelAppointmentBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.sheet_late_cancel_appointment, root, attachToRoot, component);
  }
}
