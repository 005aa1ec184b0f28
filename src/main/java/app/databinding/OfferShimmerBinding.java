/*
 * Exposes a ShimmerFrameLayout placeholder and two divider views from
 * adapter_offer_vertical_shimmer. It declares no variables, so it only inflates the layout and
 * hands out its views. The three-argument inflate forwards, with the default binding component, to
 * the overload that calls inflateInternal with the given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class OfferShimmerBinding extends ViewDataBinding {

    // views
    public final android.view.View firstDivider;
    public final android.view.View secondDivider;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    /**
     * firstDivider and secondDivider share a type, so swapping those two arguments compiles but
     * exchanges the fields.
     */
    protected OfferShimmerBinding(Object bindingComponent, View root, int localFieldCount
            , android.view.View firstDivider
            , android.view.View secondDivider
            , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.shimmerLayout = shimmerLayout;
    }

    public static OfferShimmerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OfferShimmerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.adapter_offer_vertical_shimmer, root, attachToRoot, component);
    }
}
