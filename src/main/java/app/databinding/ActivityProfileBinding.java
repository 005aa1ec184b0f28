/*
 * Binds the activity_profile layout: a coordinator layout, one fragment container, a row layout
 * and nine text views, all fixed in the constructor, plus a click listener that the layout reads.
 * An activity gets it through the single-argument inflate, which returns a detached root. It then
 * calls setClickListener, which the concrete subclass implements, to connect the screen's taps.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalverel.patient.R;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;
  public final FragmentContainerView fragment;
  public final LinearLayout linearLayout25;
  public final TextView textView32;
  public final TextView textView34;
  public final TextView textView36;
  public final TextView textView37;
  public final TextView textView38;
  public final TextView textView39;
  public final TextView textView40;
  public final TextView textView41;
  public final TextView textView42;
  protected View.OnClickListener mClickListener;

  /**
   * Parameters are positional and not in field order: textView32 comes before linearLayout25.
   * Subclasses must follow this signature rather than the field list, because the nine TextView
   * slots would accept a swap without a compile error.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, FragmentContainerView fragment, TextView textView32,
      LinearLayout linearLayout25, TextView textView34, TextView textView36, TextView textView37,
      TextView textView38, TextView textView39, TextView textView40, TextView textView41,
      TextView textView42) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.fragment = fragment;
    this.linearLayout25 = linearLayout25;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static ActivityProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_profile with no parent and no attachment, passing the component
   * through unchanged. The one-argument overload supplies the library default instead.
   */
  @Deprecated
  public static ActivityProfileBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }
}
