/*
 * Holds the views of activity_intro_slide, which are a ViewPager2, a TabLayout, skip and next
 * labels and their containers, and declares a click listener variable for an implementing class to
 * bind. inflate adds the default binding component and inflates with no parent, so the caller has
 * to attach the returned root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class IntroSlideBinding extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout frameLayout;
    public final android.widget.LinearLayout slideLayout;
    public final android.view.View dotsView;
    /**
     * tabLayout and pager are separate fields and nothing here links them, so the tab indicators
     * follow the pages only if code that uses the binding connects the two.
     */
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView skipText;
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public final android.widget.TextView nextText;
    // listeners
    protected View.OnClickListener clickListener;

    /**
     * Three of the seven arguments share the View base role only loosely, but skipText and
     * nextText are both TextViews, so swapping them compiles and exchanges the fields.
     */
    protected IntroSlideBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.FrameLayout frameLayout
            , android.widget.LinearLayout slideLayout
            , android.view.View dotsView
            , com.google.android.material.tabs.TabLayout tabLayout
            , android.widget.TextView skipText
            , androidx.viewpager2.widget.ViewPager2 pager
            , android.widget.TextView nextText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.slideLayout = slideLayout;
        this.dotsView = dotsView;
        this.tabLayout = tabLayout;
        this.skipText = skipText;
        this.pager = pager;
        this.nextText = nextText;
    }

    public static IntroSlideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntroSlideBinding inflate(LayoutInflater inflater, Object component) {
        return inflateInternal(inflater, R.layout.activity_intro_slide, null, false, component);
    }

    public abstract void setClickListener(View.OnClickListener item);
}
