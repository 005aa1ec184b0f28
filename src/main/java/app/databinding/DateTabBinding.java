/*
 * Wraps the date tab fragment layout, whose only bound view is a TabLayout. The three-argument
 * inflate adds the default binding component, and the four-argument overload inflates the layout
 * into the given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalverel.patient.R;

public abstract class DateTabBinding extends ViewDataBinding {
  public final TabLayout idTabLayout;

  protected DateTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout idTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTabLayout = idTabLayout;
  }

  public static DateTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DateTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent is used
    // only for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_date_tab, parent, attachToParent, component);
  }
}
