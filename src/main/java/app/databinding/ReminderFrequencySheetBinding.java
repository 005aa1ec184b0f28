/*
 * Gives typed access to a reminder-frequency sheet: decrease and increase images, a frequency
 * panel, two lists, and title, description and confirm texts, with a click-listener variable.
 * Callers inflate it with a parent and an attach flag and pass a listener to the subclass. The
 * fields are final and never reassigned after construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

public abstract class ReminderFrequencySheetBinding extends ViewDataBinding {
  public final AppCompatImageView decreaseImage;

  public final AppCompatImageView increaseImage;

  public final LinearLayout frequencyPanel;

  /**
   * Named idRecyclerViewDay but filled from the constructor's optionList argument. The field name
   * and the parameter name therefore differ for the same view, so match them by the assignment
   * rather than by name.
   */
  public final RecyclerView idRecyclerViewDay;

  public final RecyclerView selectedList;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView confirmText;

  /**
   * Slot for the subclass's listener. It is not assigned in this class.
   */
  protected View.OnClickListener mClickListener;

  protected ReminderFrequencySheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView decreaseImage, AppCompatImageView increaseImage,
      LinearLayout frequencyPanel, RecyclerView optionList, RecyclerView selectedList,
      TextView titleText, TextView descriptionText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decreaseImage = decreaseImage;
    this.increaseImage = increaseImage;
    this.frequencyPanel = frequencyPanel;
    this.idRecyclerViewDay = optionList;
    this.selectedList = selectedList;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.confirmText = confirmText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Supplies DataBindingUtil's default component and passes root and attachToRoot through
   * unchanged.
   */
  public static ReminderFrequencySheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReminderFrequencySheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only lends layout params. With true, the sheet's root view is
    // also added to root.
    return (ReminderFrequencySheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_reminder_frequency, root, attachToRoot, component);
  }
}
