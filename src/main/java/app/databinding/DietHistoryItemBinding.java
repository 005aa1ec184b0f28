/*
 * Binds the adapter_diet_history layout, holding title, label, value, subtitle, caption and action
 * texts, two icons, a content container and a divider, plus a bindable click listener. Callers
 * inflate it with inflate() and then hand it a listener. The view references are assigned once in
 * the constructor and never change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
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

public abstract class DietHistoryItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView actionText;

  /**
   * This is the only nullable view here, so it is the one callers must check for null before
   * touching.
   */
  @Nullable
  public final AppCompatImageView rightIcon;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Parameters arrive in a different order from the field declarations (rightIcon comes third, for
   * instance), so each one is matched to its field by name, not by position.
   */
  protected DietHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      LinearLayout contentLayout, View divider, TextView labelText, TextView valueText,
      TextView subtitleText, TextView captionText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.labelText = labelText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.actionText = actionText;
  }

  @NonNull
  public static DietHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DietHistoryItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_diet_history, root, attachToRoot, component);
  }

  /**
   * Declared after the inflate helpers but used the same way: the subclass decides how the
   * listener reaches the views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
