/*
 * Abstract binding for the care navigation fragment layout, holding its five title text views and
 * two divider views and declaring setClickHandler for a listener. The inflate overloads build a
 * concrete instance from that layout, optionally attaching it to a given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class CareNavigationBinding extends ViewDataBinding {
  /**
   * Never assigned in this class, so it is null until a subclass writes it.
   */
  protected View.OnClickListener clickHandler;

  public final TextView titleFirst;

  public final TextView titleSecond;

  public final TextView titleThird;

  public final TextView titleFourth;

  public final TextView titleFifth;

  public final View dividerFirst;

  public final View dividerSecond;

  protected CareNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleFirst, TextView titleSecond, TextView titleThird, TextView titleFourth,
      TextView titleFifth, View dividerFirst, View dividerSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFirst = titleFirst;
    this.titleSecond = titleSecond;
    this.titleThird = titleThird;
    this.titleFourth = titleFourth;
    this.titleFifth = titleFifth;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public static CareNavigationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CareNavigationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CareNavigationBinding>inflateInternal(inflater, R.layout.frag_care_navigation, root, attachToRoot, component);
  }
}
