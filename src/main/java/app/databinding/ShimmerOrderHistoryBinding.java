/*
 * Holds a shimmer layout, two image views, three relative layouts and three text views from the
 * layout resource adapter_order_history_shimmer, each fixed in a final field. The three-argument
 * inflate supplies the default binding component and forwards to the deprecated overload, which
 * inflates that resource through ViewDataBinding.inflateInternal. No listener or variable is
 * declared, so callers use the public fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerOrderHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final ImageView imageStart;
    @NonNull
    public final ImageView imageEnd;
    @NonNull
    public final RelativeLayout layoutFirst;
    @NonNull
    public final RelativeLayout layoutSecond;
    @NonNull
    public final RelativeLayout layoutThird;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;

    /**
     * Maps parameters to fields by position; the three RelativeLayout and three TextView arguments
     * must keep their order, since a swap compiles but binds the wrong view.
     */
    protected ShimmerOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShimmerFrameLayout shimmerLayout, ImageView imageStart, ImageView imageEnd,
            RelativeLayout layoutFirst, RelativeLayout layoutSecond, RelativeLayout layoutThird,
            TextView textFirst, TextView textSecond, TextView textThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    /**
     * Adds the default binding component; the view is attached only when attachToRoot is true and
     * root is non-null.
     */
    @NonNull
    public static ShimmerOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.
     */
    @Deprecated
    @NonNull
    public static ShimmerOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout resource is named differently from the class, yet the cast inside
        // inflateInternal still requires it to match this binding type.
        return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_order_history_shimmer, root, attachToRoot, component);
    }
}
