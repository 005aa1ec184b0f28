/*
 * Exposes a recycler view, an empty-state text and a divider for a timeline item layout. It has no
 * variables and no listener. The static inflate takes the parent and attachToRoot flag, so an
 * adapter or container supplies layout parameters when inflating it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TimelineBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final TextView emptyText;
    public final View dividerView;

    protected TimelineBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , TextView emptyText
        , View dividerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.dividerView = dividerView;
    }
    public static TimelineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so a component set through DataBindingUtil
        // applies here.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimelineBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Pass false for attachToRoot when the caller attaches the view itself.
        return (TimelineBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_timeline, root, attachToRoot, bindingComponent);
    }
}
