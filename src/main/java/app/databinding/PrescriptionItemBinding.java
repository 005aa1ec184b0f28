/*
 * Binds the adapter_prescription layout and keeps an icon, a content frame, a card layout, title
 * and subtitle texts and top and bottom dividers, along with a bindable click listener. A subclass
 * implements setClickListener(). Callers inflate through inflate(), which hands the default
 * component to inflateWithComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class PrescriptionItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Each argument lands in the field of the same name, and every one of those fields is annotated
   * non-null, so the caller must supply every view.
   */
  protected PrescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, FrameLayout contentFrame, RelativeLayout cardLayout, TextView titleText,
      TextView subtitleText, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.contentFrame = contentFrame;
    this.cardLayout = cardLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static PrescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root at once; passing false
    // leaves attaching to the caller and uses root only for layout parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrescriptionItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_prescription, root, attachToRoot, component);
  }
}
