/*
 * Exposes the root LinearLayout and the shimmer container of a notification loading placeholder,
 * an item layout inflated into a parent. It declares no variables and no listener, so it only
 * serves to inflate the layout and hand out those two views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationShimmerBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    protected NotificationShimmerBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
    }
    /**
     * Unlike the screen bindings, this takes the parent and the attachToRoot flag, so layout
     * parameters come from the parent. Pass false when a RecyclerView adapter will attach the view
     * itself.
     */
    public static NotificationShimmerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationShimmerBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true, inflation adds the view to root right away.
        return (NotificationShimmerBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_notification_shimmer, root, attachToRoot, bindingComponent);
    }
}
