/*
 * Abstract binding for the adapter_specialist layout, exposing a container, a name text and a
 * divider. It holds two Integer ids, a label and a click listener as protected state. It declares
 * setters only for the label and the listener, which a concrete subclass must implement, and its
 * inflate overloads create an instance from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class SpecialistBinding extends ViewDataBinding {
  /**
   * A boxed Integer, so it can be null; nothing in this class writes it or specialtyId.
   */
  protected Integer specialistId;

  protected Integer specialtyId;

  protected String label;

  protected View.OnClickListener clickHandler;

  public final LinearLayout container;

  public final TextView nameText;

  public final View divider;

  protected SpecialistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView nameText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
    this.divider = divider;
  }

  public abstract void setLabel(String label);

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public static SpecialistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<SpecialistBinding>inflateInternal(inflater, R.layout.adapter_specialist, root, attachToRoot, component);
  }
}
