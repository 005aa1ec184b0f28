/*
 * Gives typed access to an order details screen. It is made of a coordinator root, a fragment
 * container, and header, content and footer sections around a RecyclerView, several text fields
 * and a submit button. A click listener is set through the abstract setter. The one-argument
 * inflate adds the default binding component and forwards to the two-argument overload, which
 * inflates the activity layout with no parent. The caller must attach the returned root, for
 * example as the content view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

public abstract class OrderDetailsBinding extends ViewDataBinding {
  public final Button submitButton;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * Hosts a fragment inside this screen; the binding only references the container and does not
   * manage the fragment.
   */
  public final FragmentContainerView fragmentContainer;

  public final AppCompatImageView imageButton;

  public final LinearLayout headerLayout;

  public final LinearLayout contentLayout;

  public final LinearLayout footerLayout;

  public final View topDivider;

  public final View bottomDivider;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView dateText;

  public final TextView statusText;

  public final TextView priceText;

  public final TextView totalText;

  public final TextView noteText;

  protected View.OnClickListener clickListener;

  /**
   * The sixteen views are positional. Six TextViews, three LinearLayouts and two plain Views share
   * types, so a swapped pair compiles but binds the wrong field.
   */
  protected OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CoordinatorLayout coordinatorLayout,
      FragmentContainerView fragmentContainer, AppCompatImageView imageButton,
      LinearLayout headerLayout, LinearLayout contentLayout, LinearLayout footerLayout,
      View topDivider, View bottomDivider, RecyclerView recyclerView, TextView titleText,
      TextView dateText, TextView statusText, TextView priceText, TextView totalText,
      TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.imageButton = imageButton;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.totalText = totalText;
    this.noteText = noteText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static OrderDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OrderDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attach false returns a detached root without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }
}
