/*
 * Binds one care-plan choice row, made of a container and a label, with a title string and a click
 * listener as binding variables. Callers inflate the row and pass values through the two abstract
 * setters, whose effect on the views is defined by the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class SelectCarePlanItemBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView label;

  /**
   * Holds the title given to setTitle. The setter's name differs from this field's name, and this
   * class never writes the field.
   */
  protected String mCareplanTitle;

  protected View.OnClickListener mClickListener;

  protected SelectCarePlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }

  /**
   * Abstract, so whether the title ends up in label depends on the concrete subclass.
   */
  public abstract void setTitle(String careplanTitle);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static SelectCarePlanItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCarePlanItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (SelectCarePlanItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_select_care_plan, root, attachToRoot, component);
  }
}
