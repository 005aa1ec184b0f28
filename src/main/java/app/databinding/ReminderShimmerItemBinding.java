/*
 * Binds a loading placeholder row from adapter_reminder_shimmer, exposing the ShimmerFrameLayout
 * and the layout inside it. It declares no variables, so it is used by inflating it and, where
 * needed, controlling the shimmer animation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalverel.patient.R;

public abstract class ReminderShimmerItemBinding extends ViewDataBinding {
  public final LinearLayout linearLayout58;
  public final ShimmerFrameLayout shimmer2;

  /**
   * Positional order is the layout first and the shimmer second, which matches the field
   * declarations.
   */
  protected ReminderShimmerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout58, ShimmerFrameLayout shimmer2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout58 = linearLayout58;
    this.shimmer2 = shimmer2;
  }

  public static ReminderShimmerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.adapter_reminder_shimmer into root only when attachToRoot is true.
   */
  @Deprecated
  public static ReminderShimmerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ReminderShimmerItemBinding>inflateInternal(inflater, R.layout.adapter_reminder_shimmer, root, attachToRoot, component);
  }
}
