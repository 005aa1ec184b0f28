/*
 * Binds the care plan fragment layout, which combines a fragment container, a linear container, a
 * recycler view, a tab strip, a ViewPager2 and two plain views. A click listener is bindable and
 * is set through the abstract setClickListener. inflate hands the default binding component to
 * inflateInternal, which inflates the care plan layout and returns the typed binding, so callers
 * reach every view through these final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalverel.patient.R;

public abstract class FragB2cCarePlanBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View divider;

  /**
   * view2 is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * This is a ViewPager2, unlike the older ViewPager in the chat, main and reminder bindings. It
   * therefore takes a RecyclerView.Adapter or a FragmentStateAdapter rather than a PagerAdapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected FragB2cCarePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, LinearLayout container, RecyclerView recyclerView,
      TabLayout tabLayout, View divider, View view2, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.container = container;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.divider = divider;
    this.view2 = view2;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static FragB2cCarePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass false for attachToRoot when a fragment manager or another owner adds the view itself.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragB2cCarePlanBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_b2c_care_plan, root, attachToRoot, component);
  }
}
