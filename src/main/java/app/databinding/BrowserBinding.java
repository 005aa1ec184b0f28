/*
 * Binds the activity_browser layout and exposes its toolbar, coordinator, app bar, progress bar,
 * swipe-to-refresh container, title and URL text views and WebView as final references set once in
 * the constructor. Unlike the parent-taking bindings, its only inflate() takes just an inflater,
 * because the layout is always inflated with no parent and is not attached. There are no bindable
 * variables, so callers drive every view directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zalverel.patient.R;

public abstract class BrowserBinding extends ViewDataBinding {

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView urlText;

  @NonNull
  public final WebView webView;

  protected BrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, CoordinatorLayout coordinator, AppBarLayout appBar,
      ProgressBar progressBar, SwipeRefreshLayout refreshLayout, TextView titleText,
      TextView urlText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.coordinator = coordinator;
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.urlText = urlText;
    this.webView = webView;
  }

  /**
   * No parent is accepted, so layout parameters declared on the root element of the layout are not
   * resolved against any container during inflation.
   */
  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowserBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      Object component) {
    // The null root and false attach flag are fixed here, so the caller must place the returned
    // binding's getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_browser, null, false, component);
  }
}
