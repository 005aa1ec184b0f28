/*
 * Binds a provider row made of an avatar image, content layout and name text inside a shimmer
 * frame layout. It has no variables or click listener, so a caller only inflates it, and any
 * shimmer control goes through shimmerLayout. The three-argument inflate adds the default binding
 * component and delegates to the four-argument overload, which inflates the shimmer row layout
 * into the given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalverel.patient.R;

public abstract class ProviderShimmerBinding extends ViewDataBinding {
  public final AppCompatImageView avatarImage;

  public final LinearLayout contentLayout;

  public final TextView nameText;

  public final ShimmerFrameLayout shimmerLayout;

  protected ProviderShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, LinearLayout contentLayout, TextView nameText,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.shimmerLayout = shimmerLayout;
  }

  public static ProviderShimmerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProviderShimmerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent false the parent only supplies layout params, and the caller attaches
    // the row.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_provider_shimmer, parent, attachToParent, component);
  }
}
