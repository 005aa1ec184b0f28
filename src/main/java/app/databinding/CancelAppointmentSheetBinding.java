/*
 * Gives typed access to the views of the cancel-appointment sheet layout: confirm and dismiss
 * buttons, a close image, a handle view, a reason list and four text views, plus a click-listener
 * variable. Callers inflate it with a parent and an attach flag, then hand a listener to
 * setClickListener. The view fields are fixed once the constructor finishes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

public abstract class CancelAppointmentSheetBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final Button dismissButton;

  public final AppCompatImageView closeImage;

  public final View handle;

  public final RecyclerView reasonList;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView noteText;

  public final TextView footerText;

  /**
   * Kept for the concrete subclass to store the listener from setClickListener. This class never
   * writes it.
   */
  protected View.OnClickListener mClickListener;

  protected CancelAppointmentSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, Button dismissButton,
      AppCompatImageView closeImage, View handle, RecyclerView reasonList, TextView titleText,
      TextView messageText, TextView noteText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.dismissButton = dismissButton;
    this.closeImage = closeImage;
    this.handle = handle;
    this.reasonList = reasonList;
    this.titleText = titleText;
    this.messageText = messageText;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component and keeps root
   * and attachToRoot as given. With attachToRoot true, the root view is added to root. With false,
   * root only supplies layout params for the inflated view.
   */
  public static CancelAppointmentSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelAppointmentSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component argument is forwarded untouched, and the result is cast to this binding type
    // for R.layout.sheet_cancel_appointment.
    return (CancelAppointmentSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_cancel_appointment, root, attachToRoot, component);
  }
}
