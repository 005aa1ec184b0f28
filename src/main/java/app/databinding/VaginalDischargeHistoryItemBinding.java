/*
 * Binds one history row from adapter_vaginal_discharge_history: date, time, symptoms, label and
 * note texts, left and right icons, a divider and a container layout, plus a click listener set
 * through the subclass. Each inflate call creates a separate set of row views.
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

public abstract class VaginalDischargeHistoryItemBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final TextView dateText;
  public final View divider;
  public final AppCompatImageView leftIcon;
  public final AppCompatImageView rightIcon;
  public final TextView symptomsText;
  public final TextView timeText;
  public final TextView colorLabel;
  public final TextView noteText;
  protected View.OnClickListener mClickListener;

  /**
   * Arguments are positional. The eighth, named titleText, is stored in colorLabel. The TextViews
   * for date, symptoms, time, label and note can be swapped without a compile error, so subclasses
   * must follow this order exactly.
   */
  protected VaginalDischargeHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateText, AppCompatImageView leftIcon,
      AppCompatImageView rightIcon, LinearLayout container, View divider,
      TextView symptomsText, TextView timeText, TextView titleText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dateText = dateText;
    this.divider = divider;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.symptomsText = symptomsText;
    this.timeText = timeText;
    this.colorLabel = titleText;
    this.noteText = noteText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static VaginalDischargeHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VaginalDischargeHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<VaginalDischargeHistoryItemBinding>inflateInternal(inflater, R.layout.adapter_vaginal_discharge_history, root, attachToRoot, component);
  }
}
