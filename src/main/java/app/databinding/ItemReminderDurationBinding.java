/*
 * Abstract binding that exposes a RelativeLayout container and a title TextView, both assigned
 * once in the constructor; it has no variables, setters or inflate methods.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemReminderDurationBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final TextView titleText;

  protected ItemReminderDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
  }
}
