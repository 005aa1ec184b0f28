/*
 * Wraps the adapter_shimmer_faq layout, whose only exposed view is a ShimmerFrameLayout
 * placeholder. It declares no variables or listeners, so once inflated there is nothing to bind.
 * The three-argument inflate adds the default binding component and forwards to the component
 * overload, which calls inflateInternal with the given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class FaqShimmerBinding extends ViewDataBinding {

    // views
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    protected FaqShimmerBinding(Object bindingComponent, View root, int localFieldCount
            , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

    public static FaqShimmerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FaqShimmerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.adapter_shimmer_faq, root, attachToRoot, component);
    }
}
