/*
 * Holds direct references to the views of the adapter_action_parent layout, a list row with a
 * header, a nested RecyclerView of actions, a Lottie animation, status and count texts and a
 * footer, together with the ActionParentModel the row shows. A caller gets an instance from
 * inflate, which passes the layout id and parent to the data binding library's inflateInternal,
 * and then calls setActionParentModel. The concrete subclass implements that setter and decides
 * how the model reaches the views. Every view field is final and set once, in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.ActionParentModel;

public abstract class ActionParentItemBinding extends ViewDataBinding {
  public final RecyclerView actionsList;
  public final LottieAnimationView animationView2;
  public final TextView countText;
  public final LinearLayout footerView;
  public final LinearLayout headerView5;
  public final LinearLayout mainLayout4;
  public final TextView statusText;
  public final TextView subtitleText;
  public final View topView;
  public final TextView titleText;
  protected ActionParentModel mActionParentModel;

  /**
   * Arguments arrive in a different order from the field declarations: the animation view comes
   * first, and the title and top view come last. A subclass must pass views in exactly this order,
   * or fields of the same type will hold the wrong widgets.
   */
  protected ActionParentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView2, LinearLayout footerView, LinearLayout headerView5,
      LinearLayout mainLayout4, RecyclerView actionsList, TextView countText,
      TextView statusText, TextView subtitleText, TextView titleText, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsList = actionsList;
    this.animationView2 = animationView2;
    this.countText = countText;
    this.footerView = footerView;
    this.headerView5 = headerView5;
    this.mainLayout4 = mainLayout4;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.topView = topView;
    this.titleText = titleText;
  }

  public abstract void setActionParentModel(ActionParentModel actionParentModel);

  public static ActionParentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionParentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActionParentItemBinding>inflateInternal(inflater, R.layout.adapter_action_parent, root, attachToRoot, component);
  }
}
