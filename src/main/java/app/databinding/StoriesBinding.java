/*
 * Exposes the views of activity_stories: an ElasticDragDismissFrameLayout root, a logo image, an
 * AppBarLayout, a TabLayout, a divider and a ViewPager. It declares no variables, so apart from
 * inflate it only hands out views. inflate(inflater) adds the default binding component and
 * inflates the layout with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.utilities.elements.ElasticDragDismissFrameLayout;

public abstract class StoriesBinding extends ViewDataBinding {

    // views
    public final ElasticDragDismissFrameLayout rootLayout;
    public final android.widget.ImageView logoImage;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.view.View divider;
    /**
     * This pager is the androidx ViewPager, not ViewPager2, so it works with a PagerAdapter and
     * TabLayout.setupWithViewPager; nothing here makes that link.
     */
    public final androidx.viewpager.widget.ViewPager pager;

    protected StoriesBinding(Object bindingComponent, View root, int localFieldCount
            , ElasticDragDismissFrameLayout rootLayout
            , android.widget.ImageView logoImage
            , com.google.android.material.appbar.AppBarLayout appBar
            , com.google.android.material.tabs.TabLayout tabLayout
            , android.view.View divider
            , androidx.viewpager.widget.ViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.pager = pager;
    }

    public static StoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoriesBinding inflate(LayoutInflater inflater, Object component) {
        return inflateInternal(inflater, R.layout.activity_stories, null, false, component);
    }
}
