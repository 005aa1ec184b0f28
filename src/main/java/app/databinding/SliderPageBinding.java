/*
 * Gives typed access to the frag_slider_page layout's image, LottieAnimationView and caption.
 * Unlike the other bindings here that hold a listener, it declares no click listener or setter, so
 * a subclass only supplies the three views through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalverel.patient.R;

public abstract class SliderPageBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final LottieAnimationView animationView;

  public final TextView captionView;

  protected SliderPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, LottieAnimationView animationView, TextView captionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.animationView = animationView;
    this.captionView = captionView;
  }

  public static SliderPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates R.layout.frag_slider_page and returns the binding that layout maps to, attaching
    // the root to parent only when attachToParent is true.
    return ViewDataBinding.<SliderPageBinding>inflateInternal(inflater, R.layout.frag_slider_page, parent, attachToParent, component);
  }
}
