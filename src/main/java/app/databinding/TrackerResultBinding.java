/*
 * Binds the frag_tracker_result layout, holding a status LottieAnimationView, four row
 * LinearLayouts, the description, date, value, unit, min, max and average texts, and three
 * dividers. No variables are bindable, so callers write results into these views directly after
 * inflate().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalverel.patient.R;

public abstract class TrackerResultBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView statusAnimation;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  /**
   * Filled from the constructor parameter titleText, not from a parameter of the same name.
   */
  @NonNull
  public final TextView idTextDescription;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView minText;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView averageText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * The animation view arrives as animationView and is stored in statusAnimation, and titleText is
   * stored in idTextDescription; every other parameter matches its field name.
   */
  protected TrackerResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LinearLayout rowOne, LinearLayout rowTwo,
      LinearLayout rowThree, LinearLayout rowFour, TextView titleText, TextView dateText,
      TextView valueText, TextView unitText, TextView minText, TextView maxText,
      TextView averageText, View divider1, View divider2, View divider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusAnimation = animationView;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.idTextDescription = titleText;
    this.dateText = dateText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.minText = minText;
    this.maxText = maxText;
    this.averageText = averageText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  @NonNull
  public static TrackerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the given parent and attach flag; passing attachToRoot true
    // adds the inflated tree to root during inflation.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackerResultBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // The returned binding has no variables to set, so it is ready to use as soon as it is
    // inflated.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_tracker_result, root, attachToRoot, component);
  }
}
