/*
 * Holds the progress bar and shimmer frame of a summary placeholder row and has no binding
 * variables or listener. This class starts and stops nothing, so animating the shimmer is left to
 * the code that uses shimmerLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalverel.patient.R;

public abstract class SummaryShimmerBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  /**
   * ShimmerFrameLayout sweeps a highlight across its children. Its startShimmer and stopShimmer
   * methods control that animation.
   */
  public final ShimmerFrameLayout shimmerLayout;

  protected SummaryShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.shimmerLayout = shimmerLayout;
  }

  public static SummaryShimmerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes root and attachToRoot through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryShimmerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (SummaryShimmerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_summary_shimmer, root, attachToRoot, component);
  }
}
