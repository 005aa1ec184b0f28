/*
 * Declares the views of a tabbed home layout as final fields set once by the protected
 * constructor. These are a fragment container, a profile image, a container, two recycler views, a
 * tab strip, a title and a ViewPager2. It also holds a click listener field for subclasses, and
 * leaves setClickListener abstract for them to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class TabbedHomeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Nothing here assigns this field, so it stays null unless a subclass sets it.
   */
  protected View.OnClickListener mClickHandler;

  protected TabbedHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, CircularImageView profileImage,
      LinearLayout container, RecyclerView recyclerView, RecyclerView recyclerView2,
      TabLayout tabLayout, TextView titleText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.profileImage = profileImage;
    this.container = container;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  /**
   * Left abstract; a concrete subclass decides how the listener reaches the views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
