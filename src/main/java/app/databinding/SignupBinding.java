/*
 * Gives typed access to the signup activity's name input, its gender radio group of three buttons,
 * a divider and the coordinator root. A click listener is set through the abstract setter. The
 * one-argument inflate supplies the default binding component and forwards to the two-argument
 * overload, which inflates the signup layout detached from any parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zalverel.patient.R;

public abstract class SignupBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final TextInputEditText nameInput;

  public final RadioButton maleRadio;

  /**
   * Read the chosen gender from this group's checked id against the three radio button ids;
   * nothing in this class tracks the choice.
   */
  public final RadioGroup genderGroup;

  public final RadioButton femaleRadio;

  public final RadioButton otherRadio;

  public final View divider;

  protected View.OnClickListener clickListener;

  /**
   * maleRadio comes before genderGroup and femaleRadio after it. The three RadioButtons share a
   * type, so a swapped order compiles but binds the wrong button.
   */
  protected SignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, TextInputEditText nameInput, RadioButton maleRadio,
      RadioGroup genderGroup, RadioButton femaleRadio, RadioButton otherRadio, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.nameInput = nameInput;
    this.maleRadio = maleRadio;
    this.genderGroup = genderGroup;
    this.femaleRadio = femaleRadio;
    this.otherRadio = otherRadio;
    this.divider = divider;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static SignupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SignupBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }
}
