/*
 * Binds the activity_verification layout, exposing only a CoordinatorLayout and a
 * FragmentContainerView; it declares no bindable variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalverel.patient.R;

public abstract class VerificationBinding extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Stores the two views it is given; the base class receives the component, the root and the
   * observed-field count.
   */
  protected VerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static VerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerificationBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflated without a parent and without attaching, so the caller places getRoot() itself, for
    // instance as an activity's content view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_verification, null, false, component);
  }
}
