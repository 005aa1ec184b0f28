/*
 * Holds a recycler view, an empty-state view and a custom view pager for a paging layout. With no
 * inflate helper, variables or listener, instances come only from a concrete subclass that passes
 * in the three views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.utilities.elements.StopperViewPager;

public abstract class PagerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final StopperViewPager viewPager;

    protected PagerBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , View emptyView
        , StopperViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.viewPager = viewPager;
    }
}
