/*
 * Holds the two views of the appointment loading-placeholder layout, a text label and a shimmer
 * container, and inflates that layout into a concrete binding. Callers use inflate, which passes
 * the default binding component to inflateWithProvider. That method hands the layout resource to
 * ViewDataBinding.inflateInternal, which builds the binding and fills these final fields through
 * the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class AppointmentShimmerBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  protected AppointmentShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Follows the LayoutInflater rules. A given root supplies layout parameters, and the view is
   * added to it only when attachToRoot is true. A null root with attachToRoot false returns a
   * detached view.
   */
  @NonNull
  public static AppointmentShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithProvider(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the data binding component as an Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}, which passes the
   *       default component.
   */
  @Deprecated
  @NonNull
  public static AppointmentShimmerBinding inflateWithProvider(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_appoitment_shimmer, root, attachToRoot, component);
  }
}
