/*
 * Binds the activity_b2c_care_plan layout, whose only exposed view is a fragment container. The
 * screen's content therefore comes from whatever fragment is placed into fragmentContainer. The
 * binding declares no variables, so after inflate the caller only needs the detached root view and
 * the container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalverel.patient.R;

public abstract class B2cCarePlanBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  protected B2cCarePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public static B2cCarePlanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static B2cCarePlanBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<B2cCarePlanBinding>inflateInternal(inflater, R.layout.activity_b2c_care_plan, null, false, component);
  }
}
