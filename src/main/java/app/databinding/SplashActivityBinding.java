/*
 * Exposes the splash layout's coordinator and logo image as final fields. The layout is inflated
 * through the default binding component with no parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView logo;

  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.logo = logo;
  }

  /**
   * Inflates with a null root and attachToRoot false, so the view has no parent. The caller must
   * attach getRoot() itself, for example as an activity's content view.
   */
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithProvider(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the data binding component as an Object.
   * @deprecated use {@link #inflate(LayoutInflater)}, which passes the default component.
   */
  @Deprecated
  @NonNull
  public static SplashActivityBinding inflateWithProvider(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.activity_splash, null, false, component);
  }
}
