/*
 * Binds the frag_store layout: an icon, a CardView, a TabLayout with an AutoSizeViewPager, a title
 * and a ShimmerFrameLayout, plus a click listener. The tabs and the pager are separate fields, so
 * the caller must link them, for example with TabLayout.setupWithViewPager. The binding only
 * stores the views and does not start or stop the shimmer. Inflation goes through the static
 * methods for a given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalverel.patient.R;
import com.zalverel.patient.utilities.elements.AutoSizeViewPager;

public abstract class FragStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView card;

  /**
   * Not linked to pager here, so the tabs show no pages until the caller connects the two.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final AutoSizeViewPager pager;

  /**
   * Placeholder view from the shimmer library. This binding never starts or stops its animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Argument order is icon, card, tabs, title, pager, shimmer. Keep it, because the fields are
   * assigned by position.
   */
  protected FragStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CardView card, TabLayout tabs, TextView title, AutoSizeViewPager pager,
      ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.card = card;
    this.tabs = tabs;
    this.title = title;
    this.pager = pager;
    this.shimmer = shimmer;
  }

  /**
   * The only bindable variable in this layout.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @NonNull
  public static FragStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Pass attachToRoot false when a fragment returns the view from
    // onCreateView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frag_store with the caller's parent, attach flag and component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_store, root, attachToRoot, component);
  }
}
