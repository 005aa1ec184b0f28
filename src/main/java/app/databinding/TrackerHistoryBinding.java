/*
 * Gives callers typed access to the frag_tracker_history views and one bindable click listener,
 * all assigned once in the constructor. Besides plain views it holds buttonBar, the binding of an
 * included layout, and a WebView. inflate accepts an optional parent and attach flag and forwards
 * them, with the default binding component, to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

/**
 * Holds the views of the frag_tracker_history layout: header, button bar, list and empty layouts, three
 * buttons, date, value and unit texts, a scroll view and a web view.
 */
public abstract class TrackerHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final Button exportButton;

  @NonNull
  public final Button filterButton;

  /**
   * buttonBar is a binding object, not a View. Its views are reached through its own fields, and
   * its root through buttonBar.getRoot().
   */
  @NonNull
  public final SimpleLayoutBinding buttonBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The field is idWebView even though the constructor parameter is webView. A WebView shows
   * nothing until content is loaded into it, for example with loadUrl or loadData.
   */
  @NonNull
  public final WebView idWebView;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Three Button parameters (button, filterButton, exportButton) and three TextViews (dateText,
   * valueText, unitText) come in runs of the same type. Only their position in the call keeps each
   * field on its intended view.
   */
  protected TrackerHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button filterButton, Button exportButton, LinearLayout headerLayout,
      SimpleLayoutBinding buttonBar, LinearLayout listLayout, LinearLayout emptyLayout, View divider,
      RecyclerView recyclerView, NestedScrollView scrollView, TextView dateText, TextView valueText,
      TextView unitText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.filterButton = filterButton;
    this.exportButton = exportButton;
    this.headerLayout = headerLayout;
    this.buttonBar = buttonBar;
    this.listLayout = listLayout;
    this.emptyLayout = emptyLayout;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.dateText = dateText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.idWebView = webView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static TrackerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, container, false) resolves to inflateInternal(inflater,
    // R.layout.frag_tracker_history, container, false, default component).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, taken as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static TrackerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_tracker_history, root, attachToRoot, component);
  }
}
