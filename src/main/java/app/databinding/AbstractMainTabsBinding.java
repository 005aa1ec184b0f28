/*
 * Exposes a tabbed screen's toolbar, app bar, TabLayout and ViewPager, and inflates its layout
 * detached from any parent. It declares no click listener or other variable, so callers wire tabs
 * to pages themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalverel.patient.R;

public abstract class AbstractMainTabsBinding extends ViewDataBinding {

    public final Toolbar appBar;
    public final CoordinatorLayout coordinatorLayout;
    public final AppBarLayout appBarLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected AbstractMainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar appBar
            , CoordinatorLayout coordinatorLayout
            , AppBarLayout appBarLayout
            , TabLayout tabLayout
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Fetches the default component so callers need not pass one.
     */
    public static AbstractMainTabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and attachToRoot false, the caller must attach the returned root. The
     * cast throws ClassCastException if the layout's binding is a different class.
     */
    @Deprecated
    public static AbstractMainTabsBinding inflate(LayoutInflater inflater, Object component) {
        return (AbstractMainTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_trackk_diet, null, false, component);
    }

}
