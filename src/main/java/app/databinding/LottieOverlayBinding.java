package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds an animation view and a message text only. It has no inflate helper or variables.
 */
public abstract class LottieOverlayBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView messageText;

  protected LottieOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.messageText = messageText;
  }
}
