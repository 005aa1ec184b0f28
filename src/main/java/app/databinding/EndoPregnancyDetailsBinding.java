/*
 * Holds typed references to a ruler-style value picker and to the texts for its value, unit,
 * minimum and maximum in the endo pregnancy details layout, plus a click-listener variable.
 * Callers inflate it, give a listener to the subclass, and read or update the picker and texts
 * through the final fields. This class holds no code that links the picker to the texts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.utilities.custom.RulerValuePicker;

public abstract class EndoPregnancyDetailsBinding extends ViewDataBinding {
  public final RulerValuePicker rulerPicker;

  public final TextView valueText;

  public final TextView unitText;

  public final TextView minText;

  public final TextView maxText;

  /**
   * Left for the concrete subclass to fill. This class never assigns it.
   */
  protected View.OnClickListener mClickListener;

  protected EndoPregnancyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RulerValuePicker rulerPicker, TextView valueText, TextView unitText, TextView minText,
      TextView maxText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rulerPicker = rulerPicker;
    this.valueText = valueText;
    this.unitText = unitText;
    this.minText = minText;
    this.maxText = maxText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static EndoPregnancyDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EndoPregnancyDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.frag_boarding_endo_pregnancy_details under root and honors the attach
    // flag.
    return (EndoPregnancyDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_boarding_endo_pregnancy_details, root, attachToRoot, component);
  }
}
