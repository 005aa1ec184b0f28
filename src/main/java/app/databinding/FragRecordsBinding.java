/*
 * Declares the fields for the frag_records layout: a content layout, a TabLayout, a title, a
 * divider, a ViewPager and a footer view, plus a bindable click listener. The protected
 * constructor sets each field once. inflate passes the work to ViewDataBinding.inflateInternal and
 * returns a subclass that implements setClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragRecordsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final View footer;

  /**
   * Holds the listener given to setClickListener. It is protected, so the implementing subclass
   * reads it during its binding pass.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected FragRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TabLayout tabs, TextView title, View divider, ViewPager pager,
      View footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tabs = tabs;
    this.title = title;
    this.divider = divider;
    this.pager = pager;
    this.footer = footer;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static FragRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragRecordsBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.frag_records, root, attachToRoot, component);
  }
}
