/*
 * Binds the frag_care_plan layout for a fragment: a loading animation, an empty-state icon, an
 * action icon, and a content area with the plan RecyclerView and two top spacer views, plus a
 * click listener. inflate takes a parent and an attach flag. Passing the parent lets its layout
 * parameters apply, and passing false leaves the view detached so the fragment framework can
 * attach it itself. setClickListener is implemented by the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalverel.patient.R;

public abstract class CarePlanFragmentBinding extends ViewDataBinding {
  public final ImageView emptyIcon;
  public final ImageView actionIcon;
  public final LottieAnimationView loadingAnimation;
  public final LinearLayout content;
  public final View topView;
  public final RecyclerView planList;
  public final View topViewFix;
  protected View.OnClickListener mClickListener;

  protected CarePlanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, ImageView actionIcon, LottieAnimationView loadingAnimation,
      LinearLayout content, View topView, RecyclerView planList, View topViewFix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.actionIcon = actionIcon;
    this.loadingAnimation = loadingAnimation;
    this.content = content;
    this.topView = topView;
    this.planList = planList;
    this.topViewFix = topViewFix;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static CarePlanFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses R.layout.frag_care_plan. When attachToRoot is true, root also becomes the parent the
   * inflated views are added to.
   */
  @Deprecated
  public static CarePlanFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CarePlanFragmentBinding>inflateInternal(inflater, R.layout.frag_care_plan, root, attachToRoot, component);
  }
}
