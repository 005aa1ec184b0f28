/*
 * Declares the binding for a full-screen layout with a collapsing app bar, a toolbar and a header
 * image above a fragment container, plus a content area with a progress bar and two text lines,
 * and one click-handler variable. The inflate methods build it from the activity_explore_action
 * layout with no parent. The caller must therefore attach the root itself, for example through
 * setContentView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExploreActivityBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    public final androidx.appcompat.widget.AppCompatImageView headerImage;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;
    // variables
    protected android.view.View.OnClickListener clickHandler;

    /**
     * Parameter order must match the order in which the subclass passes views. Each view is stored
     * as given, with no null check.
     */
    protected ExploreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , androidx.appcompat.widget.AppCompatImageView headerImage
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.LinearLayout contentLayout
        , android.widget.ProgressBar progressBar
        , android.widget.TextView primaryText
        , android.widget.TextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.fragmentContainer = fragmentContainer;
        this.headerImage = headerImage;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);

    public static ExploreActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreActivityBinding inflateWithComponent(android.view.LayoutInflater inflater, Object _bindingComponent) {
        // Passing a null parent with attachToRoot false returns a detached root. The layout params
        // on the XML root are not resolved against any parent.
        return (ExploreActivityBinding)ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.activity_explore_action, null, false, _bindingComponent);
    }
}
