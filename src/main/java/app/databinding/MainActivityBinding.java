/*
 * Binds the main screen layout and exposes seventeen views. These are a drawer, a coordinator, an
 * app bar with a collapsing toolbar and a toolbar, a custom tab strip with a view pager, bottom
 * navigation, five image views, a circular avatar, a button, a container and a title. The class
 * declares no bindable fields, so it only holds typed view references. inflate takes only a layout
 * inflater, and inflateInternal inflates the main layout with no parent and without attaching it.
 * The caller must therefore install getRoot() itself, for example as an activity's content view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalverel.patient.R;
import com.zalverel.patient.utilities.elements.CircularImageView;
import com.zalverel.patient.utilities.elements.CustomTabLayout;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Button button;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * tabLayout and viewPager are separate references. This class does not connect them, so any link
   * between the tabs and the pager has to be made by the caller.
   */
  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  /**
   * The avatar uses the CircularImageView type rather than AppCompatImageView, which the five
   * image views above use.
   */
  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, BottomNavigationView bottomNavigation, Button button,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator, CustomTabLayout tabLayout,
      DrawerLayout drawer, AppCompatImageView imageView1, AppCompatImageView imageView2,
      AppCompatImageView imageView3, AppCompatImageView imageView4, AppCompatImageView imageView5,
      CircularImageView avatar, AppBarLayout appBar, LinearLayout container, TextView title,
      ViewPager viewPager) {
    // Each view arrives as a constructor argument, so the constructor only stores references and
    // does no lookups of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.bottomNavigation = bottomNavigation;
    this.button = button;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.tabLayout = tabLayout;
    this.drawer = drawer;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.avatar = avatar;
    this.appBar = appBar;
    this.container = container;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root has no parent yet. Layout parameters on the root
    // element take effect only once the root is placed, for instance by setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
