/*
 * Binds one step row of adapter_health_coach_step: a step count text and a description text, with
 * a step title string held for the layout's expressions. Callers inflate a row and then call
 * setStepTitle. The subclass body of that setter decides how mStepTitle reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class HealthCoachStepItemBinding extends ViewDataBinding {
  public final TextView descText;
  public final TextView stepCountText;
  /**
   * Stays null until setStepTitle stores a value, so expressions that use it must handle null.
   */
  protected String mStepTitle;

  protected HealthCoachStepItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descText, TextView stepCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.stepCountText = stepCountText;
  }

  public abstract void setStepTitle(String stepTitle);

  public static HealthCoachStepItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthCoachStepItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HealthCoachStepItemBinding>inflateInternal(inflater, R.layout.adapter_health_coach_step, root, attachToRoot, component);
  }
}
