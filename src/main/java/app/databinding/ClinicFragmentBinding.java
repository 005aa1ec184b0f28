/*
 * Binds the clinic fragment layout to typed fields for a container, the clinic list and a header
 * text. It declares no binding variables and no listener setter, so the only entry points are the
 * two inflate overloads, the shorter of which fills in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

public abstract class ClinicFragmentBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView clinicList;

  public final TextView headerText;

  protected ClinicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView clinicList, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.clinicList = clinicList;
    this.headerText = headerText;
  }

  public static ClinicFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClinicFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A fragment normally passes its container as root with attachToRoot false. The container then
    // supplies layout params, while the fragment manager does the attaching.
    return (ClinicFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_clinic, root, attachToRoot, component);
  }
}
