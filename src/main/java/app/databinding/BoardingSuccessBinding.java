/*
 * Binds the activity_boarding_success layout. It holds sixteen final view fields, among them a
 * Lottie animation view, a progress bar, a fragment container and several layouts, plus a bindable
 * click listener. Unlike the list-item bindings, inflate takes only an inflater and always
 * inflates with no parent and attachToRoot false. The result is therefore a detached view tree
 * whose root the caller installs itself, for example as an activity's content view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalverel.patient.R;

public abstract class BoardingSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The parameter order (frameOne, then the four LinearLayouts, then frameTwo) differs from the
   * field order. Because the four LinearLayout and two FrameLayout parameters share types, passing
   * them out of order still compiles but mislabels the views.
   */
  protected BoardingSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, FragmentContainerView fragmentContainer, LottieAnimationView animation,
      AppCompatImageView logoImage, AppCompatImageView iconImage, FrameLayout frameOne,
      LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      LinearLayout layoutFour, FrameLayout frameTwo, ProgressBar progressBar, TextView titleText,
      TextView subtitleText, TextView bodyText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.fragmentContainer = fragmentContainer;
    this.animation = animation;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.layoutFour = layoutFour;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.progressBar = progressBar;
    this.bodyText = bodyText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.divider = divider;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static BoardingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate(inflater) resolves to inflateInternal(inflater, R.layout.activity_boarding_success,
    // null, false, default component).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, taken as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static BoardingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, root attributes such as layout_width are not turned into layout
    // parameters at inflation time. The container that later receives the root supplies them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_boarding_success, null, false, component);
  }
}
