/*
 * Binds one row of the adapter_doduplicate_doctor_vertical_slice layout, holding a button and a
 * CircularImageView avatar plus two bindable variables: a DoctorModel and a click listener.
 * Callers inflate it through the static methods and then pass a doctor and a listener through the
 * abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.DoctorModel;
import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class AdapterDoctorVerticalSliceBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CircularImageView avatar;

  /**
   * Row data that the layout expressions read. It starts null, and setDoctor also accepts null.
   */
  @Bindable
  protected DoctorModel mDoctor;

  @Bindable
  protected OnClickListener mClickListener;

  protected AdapterDoctorVerticalSliceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, CircularImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.avatar = avatar;
  }

  /**
   * Implemented by the subclass, which decides how the new value triggers a rebind.
   */
  public abstract void setDoctor(@Nullable DoctorModel doctor);

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @NonNull
  public static AdapterDoctorVerticalSliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument form with the default component. root supplies layout params,
    // and attachToRoot decides whether the view is added to it, so pass false where the container
    // adds its children itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDoctorVerticalSliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adapter_doctor_vertical_slice under the given parent, using the caller's
    // attach flag.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_doctor_vertical_slice, root, attachToRoot, component);
  }
}
