/*
 * Exposes the views of an onboarding page built around a ruler value picker, with navigation image
 * buttons, explanatory texts and skip, next and done labels inside a scroll view. A click listener
 * comes in through the abstract setter. The three-argument inflate adds the default binding
 * component and forwards to the four-argument overload, which inflates the boarding layout into
 * the given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.utilities.custom.RulerValuePicker;

public abstract class MenarcheBoardingBinding extends ViewDataBinding {
  public final AppCompatImageView previousButton;

  public final AppCompatImageView nextButton;

  public final AppCompatImageView closeButton;

  /**
   * No variable in this class carries the picked value, so read it from this view directly.
   */
  public final RulerValuePicker rulerPicker;

  public final NestedScrollView scrollView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final View divider;

  public final TextView skipText;

  public final TextView nextText;

  public final TextView doneText;

  protected View.OnClickListener clickListener;

  /**
   * The three image buttons share a type, as do the six text views, so a swapped position compiles
   * silently and binds the wrong view.
   */
  protected MenarcheBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView previousButton, AppCompatImageView nextButton,
      AppCompatImageView closeButton, RulerValuePicker rulerPicker, NestedScrollView scrollView,
      TextView titleText, TextView subtitleText, TextView descriptionText, View divider,
      TextView skipText, TextView nextText, TextView doneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.closeButton = closeButton;
    this.rulerPicker = rulerPicker;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.skipText = skipText;
    this.nextText = nextText;
    this.doneText = doneText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static MenarcheBoardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MenarcheBoardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent false the parent only supplies layout params, and the caller must add
    // the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_boarding_menarche, parent, attachToParent, component);
  }
}
