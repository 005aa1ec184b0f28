/*
 * Holds the app bar and its toolbar for an app bar layout. It is abstract and has no inflate
 * method, so instances come through a subclass, which passes the toolbar before the app bar.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarLayoutBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;
  public final Toolbar toolbar;

  protected AppBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, AppBarLayout appBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }
}
