/*
 * Abstract binding for the appointment success screen layout. It holds final references to that
 * layout's button, icons, containers, scroll view and text views, and offers inflate methods that
 * build a concrete binding from the layout. A click listener is supplied through setClickHandler,
 * which each concrete subclass must implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class AppointmentSuccessBinding extends ViewDataBinding {
  /**
   * Declared but never written in this class, so it stays null until a subclass assigns it.
   */
  protected View.OnClickListener clickHandler;

  public final Button actionButton;

  public final AppCompatImageView iconFirst;

  public final AppCompatImageView iconSecond;

  public final LinearLayout summaryContainer;

  public final NestedScrollView scrollContent;

  public final LinearLayout detailsContainer;

  public final TextView titleText;

  public final TextView dateText2;

  public final TextView timeText2;

  public final TextView doctorText;

  public final TextView clinicText;

  public final TextView feeText;

  protected AppointmentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, AppCompatImageView iconFirst, AppCompatImageView iconSecond,
      LinearLayout summaryContainer, NestedScrollView scrollContent, LinearLayout detailsContainer,
      TextView titleText, TextView dateText2, TextView timeText2, TextView doctorText,
      TextView clinicText, TextView feeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.summaryContainer = summaryContainer;
    this.scrollContent = scrollContent;
    this.detailsContainer = detailsContainer;
    this.titleText = titleText;
    this.dateText2 = dateText2;
    this.timeText2 = timeText2;
    this.doctorText = doctorText;
    this.clinicText = clinicText;
    this.feeText = feeText;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  /**
   * Delegates to the two-argument overload with the default binding component, so callers need not
   * pass one.
   */
  public static AppointmentSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentSuccessBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back unattached
    // and its layout_ attributes have no parent to be resolved against.
    return ViewDataBinding.<AppointmentSuccessBinding>inflateInternal(inflater, R.layout.activity_appointment_success, null, false, component);
  }
}
