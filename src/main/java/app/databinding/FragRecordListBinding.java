/*
 * Abstract binding for the frag_record_list layout. It exposes an image, a ScrollView, a
 * LinearLayout, a RecyclerView inside a SwipeRefreshLayout and five TextViews. It declares no
 * bindable variable, so callers configure these views directly after inflate. inflate routes the
 * layout resource through ViewDataBinding.inflateInternal, and the subclass fills the fields
 * through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragRecordListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * The five TextViews share a type and arrive last in the argument list. Their order is the only
   * thing tying each field to its view, since a swap compiles cleanly.
   */
  protected FragRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ScrollView scrollView, LinearLayout layout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @NonNull
  public static FragRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false keeps the view out of root, which a fragment returning the view
    // from onCreateView requires.
    return ViewDataBinding.<FragRecordListBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.frag_record_list, root, attachToRoot, component);
  }
}
