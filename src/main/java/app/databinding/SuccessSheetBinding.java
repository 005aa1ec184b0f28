/*
 * Abstract binding for the sheet_successs layout, holding a Lottie animation view, a done button,
 * title and message texts and a bindable click handler. inflate passes that layout id to
 * ViewDataBinding.inflateInternal, which returns the concrete subclass. That subclass fills the
 * views through the constructor and implements setClickHandler.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalverel.patient.R;

public abstract class SuccessSheetBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Nothing here reads this handler; wiring it to the done button or other views is left to the
   * subclass.
   */
  @Bindable
  protected OnClickListener mClickHandler;

  protected SuccessSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button doneButton, LottieAnimationView animationView, TextView titleText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.animationView = animationView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public abstract void setClickHandler(@Nullable OnClickListener clickHandler);

  /**
   * Uses the default DataBindingComponent; root and attachToRoot follow LayoutInflater rules.
   */
  @NonNull
  public static SuccessSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuccessSheetBinding>inflateInternal(inflater, R.layout.sheet_successs, root, attachToRoot, component);
  }
}
