/*
 * Gives typed access to the explore task activity's collapsing app bar, animation, progress, day
 * text and tab-with-pager views. A click listener is assigned through the abstract setter. The
 * one-argument inflate adds the default binding component and delegates to the two-argument
 * overload, which inflates the activity layout detached from any parent. Callers attach the
 * returned root themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalverel.patient.R;

public abstract class ExploreTaskBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final AppCompatImageView imageButton;

  public final AppBarLayout search;

  public final LottieAnimationView animationView;

  public final LinearLayout contentLayout;

  public final ProgressBar spFitness;

  public final TabLayout tabLayoutHome;

  public final TextView activeDay;

  public final TextView activeDayHint;

  public final ViewPager pager;

  /**
   * Backing field for setClickListener; it is protected so the concrete subclass can store and use
   * the listener.
   */
  protected View.OnClickListener clickListener;

  /**
   * Parameters are positional. activeDay and activeDayHint share a type, so swapping them compiles
   * but binds the wrong view.
   */
  protected ExploreTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, AppCompatImageView imageButton,
      AppBarLayout search, LottieAnimationView animationView, LinearLayout contentLayout,
      ProgressBar spFitness, TabLayout tabLayoutHome, TextView activeDay, TextView activeDayHint,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.imageButton = imageButton;
    this.search = search;
    this.animationView = animationView;
    this.contentLayout = contentLayout;
    this.spFitness = spFitness;
    this.tabLayoutHome = tabLayoutHome;
    this.activeDay = activeDay;
    this.activeDayHint = activeDayHint;
    this.pager = pager;
  }

  /**
   * The implementation lives in the concrete subclass; this class declares only the contract.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Convenience entry point for activities, equivalent to the two-argument form with
   * DataBindingUtil's default component.
   */
  public static ExploreTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ExploreTaskBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attach false yields a root with no parent layout params. Set it as the
    // content view or add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_explore_task, null, false, component);
  }
}
