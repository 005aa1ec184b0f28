/*
 * Binds the BMI result screen layout, whose only named view is a fragment container, and carries a
 * bindable click listener that the abstract setClickListener sets. inflate takes only a layout
 * inflater. inflateInternal inflates the layout with no parent and without attaching it, so the
 * caller must put getRoot() into a window or a view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalverel.patient.R;

public abstract class BmiResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected BmiResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static BmiResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BmiResultActivityBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters declared on the root element are not applied until the
    // root is added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bmi_result, null, false, component);
  }
}
