/*
 * Binds a placeholder row from adapter_offers_shimmer: a ShimmerFrameLayout wrapping an image and
 * two blank views that stand in for offer content while it loads. The binding declares no setter
 * methods. Once inflated, the row is driven only by starting or stopping the shimmer through
 * shimmer1.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalverel.patient.R;

public abstract class OffersShimmerItemBinding extends ViewDataBinding {
  public final ImageView offerImage;
  public final View priceView;
  public final View pvtView;
  public final ShimmerFrameLayout shimmer1;
  protected View.OnClickListener mClickListener;

  protected OffersShimmerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView offerImage, View priceView, View pvtView, ShimmerFrameLayout shimmer1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerImage = offerImage;
    this.priceView = priceView;
    this.pvtView = pvtView;
    this.shimmer1 = shimmer1;
  }

  public static OffersShimmerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal unchanged. The three-argument overload passes the
   * library default instead.
   */
  @Deprecated
  public static OffersShimmerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<OffersShimmerItemBinding>inflateInternal(inflater, R.layout.adapter_offers_shimmer, root, attachToRoot, component);
  }
}
