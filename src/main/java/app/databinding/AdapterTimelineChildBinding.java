/*
 * Binds the adapter_timeline_child layout: an icon, a container LinearLayout, three text views and
 * a divider, with a click listener as its only variable. The static inflate methods create the
 * tree for a given parent. The constructor stores the located views in final fields so the caller
 * can fill them with content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class AdapterTimelineChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  /**
   * Parent layout of the row, held as its own field so callers can reach it directly.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final View divider;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Argument order is icon, container, the three texts and then the divider. Keep this order when
   * passing views, because the three TextView arguments can be swapped without a compile error.
   */
  protected AdapterTimelineChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, LinearLayout container, TextView textFirst, TextView textSecond,
      TextView textThird, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.divider = divider;
  }

  /**
   * The only bindable variable in this layout. How it is stored and rebound is left to the
   * subclass.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @NonNull
  public static AdapterTimelineChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. Pass attachToRoot false where the parent
    // adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTimelineChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adapter_timeline_child with the caller's parent, attach flag and
    // component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_timeline_child, root, attachToRoot, component);
  }
}
