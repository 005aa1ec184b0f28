/*
 * Binds the activity_vaginal_discharge layout: a toolbar, a coordinator layout, an app bar, a tab
 * layout and a view pager, with no bindable variables. inflate takes only an inflater and inflates
 * without a parent, leaving the caller to install the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalverel.patient.R;

public abstract class VaginalDischargeBinding extends ViewDataBinding {
  @Nullable
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * TabLayout.setupWithViewPager(pager) links the tabs to the pager, so tab titles come from the
   * pager adapter's getPageTitle. Without that link the two widgets do not follow each other.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager pager;

  protected VaginalDischargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, CoordinatorLayout coordinator, AppBarLayout appBar, TabLayout tabs,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.coordinator = coordinator;
    this.appBar = appBar;
    this.tabs = tabs;
    this.pager = pager;
  }

  @NonNull
  public static VaginalDischargeBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate(inflater) resolves to inflateInternal(inflater, R.layout.activity_vaginal_discharge,
    // null, false, default component).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, taken as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static VaginalDischargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vaginal_discharge, null, false, component);
  }
}
