/*
 * Binds the activity_task_success screen: a coordinator root with close and share icons, a success
 * icon and a Lottie animation, a title, a description and a button area. An activity inflates it
 * without a parent. It then sets one click listener through the subclass-implemented
 * setClickListener, which the layout can use for its icons and buttons.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalverel.patient.R;

public abstract class TaskSuccessBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;
  public final LinearLayout buttonLayout;
  public final AppCompatImageView closeIcon;
  public final TextView descriptionText;
  public final CoordinatorLayout rootLayout;
  public final AppCompatImageView shareIcon;
  public final AppCompatImageView successIcon;
  public final TextView titleText;
  protected View.OnClickListener mClickListener;

  /**
   * The order is rootLayout, the two top icons, the animation, the success icon, the button area,
   * then the two texts. Subclasses must pass views in this order, which differs from the field
   * declarations. The three AppCompatImageView arguments compile in any order, so a swap would not
   * be caught.
   */
  protected TaskSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout rootLayout, AppCompatImageView closeIcon, AppCompatImageView shareIcon,
      LottieAnimationView animationView, AppCompatImageView successIcon, LinearLayout buttonLayout,
      TextView descriptionText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.buttonLayout = buttonLayout;
    this.closeIcon = closeIcon;
    this.descriptionText = descriptionText;
    this.rootLayout = rootLayout;
    this.shareIcon = shareIcon;
    this.successIcon = successIcon;
    this.titleText = titleText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static TaskSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskSuccessBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<TaskSuccessBinding>inflateInternal(inflater, R.layout.activity_task_success, null, false, component);
  }
}
