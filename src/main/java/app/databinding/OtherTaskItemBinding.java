/*
 * Binds one other-task list row: an action button, icon and status images, left and right
 * containers, title and subtitle texts, and three plain views. It also has two binding variables,
 * an OtherTaskModel item and a click listener. Callers inflate a row, then pass the model through
 * setItem and the listener through setClickListener. Both setters are abstract, so how those
 * values reach the views is left to the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.OtherTaskModel;

public abstract class OtherTaskItemBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ImageView iconImage;

  public final AppCompatImageView statusIcon;

  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View divider;

  public final View indicator;

  public final View background;

  /**
   * Slot for the model given to setItem. This class never assigns it, so it stays null until the
   * subclass does.
   */
  protected OtherTaskModel mItem;

  protected View.OnClickListener mClickListener;

  protected OtherTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView iconImage, AppCompatImageView statusIcon,
      LinearLayout leftContainer, LinearLayout rightContainer, TextView titleText,
      TextView subtitleText, View divider, View indicator, View background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.statusIcon = statusIcon;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.indicator = indicator;
    this.background = background;
  }

  /**
   * Abstract, so the subclass decides whether a null item is accepted and how the model's data
   * maps onto the row views.
   */
  public abstract void setItem(OtherTaskModel item);

  /**
   * Separate from setItem, so the same listener can be kept while the row's model changes.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public static OtherTaskItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherTaskItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // For a list row, root is normally the parent RecyclerView and attachToRoot false, because
    // RecyclerView adds item views itself.
    return (OtherTaskItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_other_task, root, attachToRoot, component);
  }
}
