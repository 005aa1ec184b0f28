/*
 * Abstract binding for a sheet layout with a checkbox, four text views and a divider, plus a
 * click-listener variable whose setter a subclass provides. Callers obtain an instance through the
 * static inflate() methods, which inflate the layout resource and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SheetCoachTermsBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public final View divider;

  /**
   * Holds the listener for the subclass's setter. Nothing in this class reads it.
   */
  protected View.OnClickListener mClickListener;

  protected SheetCoachTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.divider = divider;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static SheetCoachTermsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload, with the component taken from
    // androidx.databinding.DataBindingUtil.getDefaultComponent(). Prefer this overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetCoachTermsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object dataBindingComponent) {
    // root and attachToRoot behave as in LayoutInflater.inflate(): with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.sheet_coach_terms, root,
        attachToRoot, dataBindingComponent);
  }
}
