/*
 * Abstract binding for the adapter_reminder_duration layout, holding a LinearLayout container and
 * two text views for a duration label and its value. It declares no variables, and its inflate
 * overloads create a concrete instance from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class ReminderDurationBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView durationLabel;

  public final TextView durationValue;

  protected ReminderDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView durationLabel, TextView durationValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.durationLabel = durationLabel;
    this.durationValue = durationValue;
  }

  public static ReminderDurationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, leaving root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReminderDurationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<ReminderDurationBinding>inflateInternal(inflater, R.layout.adapter_reminder_duration, root, attachToRoot, component);
  }
}
