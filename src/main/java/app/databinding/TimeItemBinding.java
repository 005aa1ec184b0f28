/*
 * Binds one time slot row shown in timeText, with a click listener, display text and hour and
 * minute values handed in through abstract setters. Only the hour has a getter here, so a caller
 * that needs the minute or text must keep its own copy. Inflation forwards the default binding
 * component to the four-argument overload, which inflates the time row layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class TimeItemBinding extends ViewDataBinding {
  public final TextView timeText;

  protected View.OnClickListener clickListener;

  protected String text;

  /**
   * This is a boxed Integer that may be null, so unboxing getHour into an int throws
   * NullPointerException in that case.
   */
  protected Integer hour;

  protected Integer minute;

  protected TimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setText(String text);

  public abstract void setMinute(Integer minute);

  public abstract void setHour(Integer hour);

  public Integer getHour() {
    return hour;
  }

  public static TimeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TimeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_time, parent, attachToParent, component);
  }
}
