/*
 * Exposes the toolbar, coordinator, app bar, tab strip and view pager of the common tabbed screen
 * layout as final fields, filled once through the protected constructor. inflate passes the
 * default binding component to inflateWithProvider. That method inflates the layout through
 * ViewDataBinding.inflateInternal with no parent, so the returned binding's root is detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class CommonTabActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected CommonTabActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * With a null root and attachToRoot false, the inflated view gets no parent or parent layout
   * parameters. The caller must attach getRoot() itself, for example by making it an activity's
   * content view.
   */
  @NonNull
  public static CommonTabActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithProvider(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the data binding component as an Object.
   * @deprecated use {@link #inflate(LayoutInflater)}, which passes the default component.
   */
  @Deprecated
  @NonNull
  public static CommonTabActivityBinding inflateWithProvider(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.activity_common_tab_view, null, false, component);
  }
}
