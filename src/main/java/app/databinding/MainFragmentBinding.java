/*
 * Gives typed access to the frag_main layout: four fragment containers, a LottieAnimationView,
 * three LinearLayouts, a FrameLayout and four text views, plus a click-listener slot. A concrete
 * subclass fills the final fields through the protected constructor and implements
 * setClickListener. Callers obtain an instance through inflate, which builds the subclass from
 * R.layout.frag_main.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalverel.patient.R;

public abstract class MainFragmentBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentTop;

  public final FragmentContainerView fragmentMiddle;

  public final FragmentContainerView fragmentBottom;

  public final FragmentContainerView fragmentFooter;

  public final LottieAnimationView animationView;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final FrameLayout frameLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView detailView;

  public final TextView actionView;

  /**
   * Written by the subclass's setClickListener; it stays null until a listener is set.
   */
  protected View.OnClickListener clickListener;

  /**
   * The subclass must pass the views in exactly this parameter order; each view is stored
   * unchanged in the field of the same name.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentTop, FragmentContainerView fragmentMiddle,
      FragmentContainerView fragmentBottom, FragmentContainerView fragmentFooter,
      LottieAnimationView animationView, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, FrameLayout frameLayout, TextView titleView, TextView subtitleView,
      TextView detailView, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTop = fragmentTop;
    this.fragmentMiddle = fragmentMiddle;
    this.fragmentBottom = fragmentBottom;
    this.fragmentFooter = fragmentFooter;
    this.animationView = animationView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.frameLayout = frameLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.actionView = actionView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static MainFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Supplies the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, the inflated root is added to parent; with false, parent only
    // supplies layout params and the caller adds the root itself.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.frag_main, parent, attachToParent, component);
  }
}
