/*
 * Binds a reports list placeholder item whose only named view is a ShimmerFrameLayout, which draws
 * an animated shine over its children. inflate supplies the default binding component, and
 * inflateInternal inflates the shimmer item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalverel.patient.R;

public abstract class ReportsShimmerBinding extends ViewDataBinding {
  /**
   * The shine starts and stops through calls on this layout, such as startShimmer and stopShimmer,
   * and the binding calls neither.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  protected ReportsShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ReportsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportsShimmerBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_reports_shimmer, root, attachToRoot, component);
  }
}
