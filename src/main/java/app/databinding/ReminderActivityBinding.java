/*
 * Binds the reminder screen layout: a toolbar, a coordinator, an app bar, a tab strip and a view
 * pager, plus a bindable click listener set through the abstract setClickListener. inflate takes
 * only a layout inflater, and inflateInternal inflates the layout detached and with no parent, so
 * the caller installs getRoot() itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalverel.patient.R;

public abstract class ReminderActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * It is not a constructor argument, so it starts as null.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The field is named idTabLayout, while the constructor parameter that fills it is named
   * tabLayout. Code that reads the tab strip must use idTabLayout.
   */
  @NonNull
  public final TabLayout idTabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ReminderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, CoordinatorLayout coordinator, AppBarLayout appBar,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.coordinator = coordinator;
    this.appBar = appBar;
    this.idTabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ReminderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned binding's root has no parent until the caller adds it.
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReminderActivityBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reminder, null, false, component);
  }
}
