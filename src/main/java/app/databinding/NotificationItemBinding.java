/*
 * Binds one notification row of a type icon, circular avatar, content layout and title and time
 * texts. A NotificationModel and a click listener are handed in through abstract setters. The
 * three-argument inflate supplies the default binding component and delegates to the four-argument
 * overload, which inflates the notification row layout into the given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.NotificationModel;
import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class NotificationItemBinding extends ViewDataBinding {
  public final AppCompatImageView typeIcon;

  public final CircularImageView avatarImage;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final TextView timeText;

  /**
   * Row data supplied through setNotification; the concrete subclass decides how it reaches the
   * views.
   */
  protected NotificationModel notification;

  protected View.OnClickListener clickListener;

  protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView typeIcon, CircularImageView avatarImage, LinearLayout contentLayout,
      TextView titleText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeIcon = typeIcon;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  /**
   * The two setters are independent, and this class enforces no order between them.
   */
  public abstract void setNotification(NotificationModel notification);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static NotificationItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NotificationItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With false the row stays detached, and parent only provides layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_notification, parent, attachToParent, component);
  }
}
