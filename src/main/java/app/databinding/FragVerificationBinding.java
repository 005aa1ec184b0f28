/*
 * Binds the frag_verification layout: four EditText inputs, a divider, four text views and a
 * footer view, with a click listener as its only variable. The four inputs are separate fields, so
 * moving focus between them or joining their text into one value is left to the caller. Inflation
 * goes through the static methods for a given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class FragVerificationBinding extends ViewDataBinding {
  /**
   * First of four inputs. The constructor keeps their order, so code that walks them in sequence
   * should go from inputFirst to inputFourth.
   */
  @NonNull
  public final EditText inputFirst;

  @NonNull
  public final EditText inputSecond;

  @NonNull
  public final EditText inputThird;

  @NonNull
  public final EditText inputFourth;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  /**
   * Typed as a plain View, so this class fixes no concrete widget type for it.
   */
  @NonNull
  public final View footer;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Argument order is the four inputs, the divider, the four texts and then the footer. The
   * EditText arguments can be swapped without a compile error, so keep this order.
   */
  protected FragVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputFirst, EditText inputSecond, EditText inputThird, EditText inputFourth,
      View divider, TextView textFirst, TextView textSecond, TextView textThird,
      TextView textFourth, View footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.inputThird = inputThird;
    this.inputFourth = inputFourth;
    this.divider = divider;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.footer = footer;
  }

  /**
   * Accepts null. The subclass implements how the listener is stored and rebound.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @NonNull
  public static FragVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. attachToRoot decides whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frag_verification with the caller's parent, attach flag and component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_verification, root, attachToRoot, component);
  }
}
