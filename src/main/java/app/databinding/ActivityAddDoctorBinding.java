/*
 * Holds typed references to the views of the activity_add_doctor layout and to the click listener
 * bound into it, so an activity can reach each view without looking it up by id. The static
 * inflate methods build the view tree from R.layout.activity_add_doctor through
 * ViewDataBinding.inflateInternal and return the binding object. The protected constructor
 * receives the views already found in that tree and stores them in final fields. setClickListener
 * is abstract, so the subclass instance returned by inflation decides how the listener reaches the
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.zalverel.patient.R;

public abstract class ActivityAddDoctorBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final TextInputEditText inputFirst;

  @NonNull
  public final TextInputEditText inputSecond;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewThird;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @Bindable
  protected OnClickListener mClickListener;

  protected ActivityAddDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, DrawerLayout drawer, TextInputEditText inputFirst,
      TextInputEditText inputSecond, AppCompatImageView icon, TextView title, View viewFirst,
      View viewSecond, View viewThird, TextView textFirst, TextView textSecond, TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.drawer = drawer;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.icon = icon;
    this.title = title;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @NonNull
  public static ActivityAddDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component from DataBindingUtil, so callers do not need to pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. Prefer the one-argument form, which fills in the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityAddDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and the caller
    // must attach it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_doctor, null, false, component);
  }
}
