/*
 * Abstract binding for the adapter_shimmer_b2c layout, exposing one image view and a
 * ShimmerFrameLayout. It declares no bindable variables, so there is no setter to call before
 * binding. Instances come from inflate, which passes the layout resource, parent and attach flag
 * to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class AdapterShimmerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Both views are stored as given; the subclass resolves them from the inflated hierarchy.
     */
    protected AdapterShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView, ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.shimmerLayout = shimmerLayout;
    }

    @NonNull
    public static AdapterShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root still provides layout params, but adding the view is
        // left to the caller.
        return ViewDataBinding.<AdapterShimmerBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_shimmer_b2c, root, attachToRoot, component);
    }
}
