/*
 * Exposes the image, text and divider views of one past-appointment row as final fields for an
 * adapter. It also carries an appointment model and a click listener, which concrete subclasses
 * apply through the abstract setters. The three-argument inflate fills in the default binding
 * component and forwards to the four-argument overload, which inflates the past-appointment row
 * layout into the given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.AppointmentModel;
import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class AppointmentPastItemBinding extends ViewDataBinding {
  public final CircularImageView doctorImage;

  public final AppCompatImageView statusIcon;

  public final TextView nameText;

  public final TextView specialityText;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView feesText;

  public final View topDivider;

  public final View bottomDivider;

  protected View.OnClickListener clickListener;

  /**
   * Row data handed in through setAppointment; the abstract setter leaves storage and any view
   * refresh to the concrete subclass.
   */
  protected AppointmentModel appointment;

  /**
   * Arguments map to the final fields by position. The five TextViews share a type, as do
   * topDivider and bottomDivider, so a swapped order compiles but binds the wrong view.
   */
  protected AppointmentPastItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView doctorImage, AppCompatImageView statusIcon, TextView nameText,
      TextView specialityText, TextView dateText, TextView timeText, TextView feesText,
      View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorImage = doctorImage;
    this.statusIcon = statusIcon;
    this.nameText = nameText;
    this.specialityText = specialityText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.feesText = feesText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setAppointment(AppointmentModel appointment);

  public static AppointmentPastItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AppointmentPastItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true the row is added to parent at once; with false, parent only
    // supplies layout params and the caller attaches the root later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_appointment_past, parent, attachToParent, component);
  }
}
