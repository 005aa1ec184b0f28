/*
 * Binds the adapter_offer_price layout to a PackagePlanModel and a click listener. It exposes five
 * icons, five linear layouts and five text views in parallel, plus four plain views. The views
 * arrive already located through the protected constructor and are kept in final fields, so they
 * stay the same for the life of the binding. The static inflate methods build the tree from
 * R.layout.adapter_offer_price with the caller's parent and attach flag. After that, the caller
 * passes the plan and the listener through the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.PackagePlanModel;

public abstract class AdapterOfferPriceBinding extends ViewDataBinding {
  /**
   * First of five image views, iconFirst to iconFifth. They share the same ordinal naming as the
   * layoutFirst to layoutFifth and textFirst to textFifth groups.
   */
  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final AppCompatImageView iconFourth;

  @NonNull
  public final AppCompatImageView iconFifth;

  /**
   * First of five LinearLayouts, layoutFirst to layoutFifth.
   */
  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final LinearLayout layoutFifth;

  /**
   * First of five text views. This binding class sets none of their text.
   */
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  /**
   * First of four plain views, one fewer than the icon, layout and text groups have.
   */
  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewThird;

  @NonNull
  public final View viewFourth;

  @Bindable
  protected PackagePlanModel mPackagePlan;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Arguments must come in this order: all five icons, then the layouts, the texts and the views,
   * each group running first to last. Swapping two arguments of the same type still compiles but
   * wires the wrong view into a field.
   */
  protected AdapterOfferPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird,
      AppCompatImageView iconFourth, AppCompatImageView iconFifth, LinearLayout layoutFirst,
      LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth,
      LinearLayout layoutFifth, TextView textFirst, TextView textSecond, TextView textThird,
      TextView textFourth, TextView textFifth, View viewFirst, View viewSecond, View viewThird,
      View viewFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
    this.viewFourth = viewFourth;
  }

  /**
   * Accepts null. What the layout shows then depends on how its own expressions handle a missing
   * plan.
   */
  public abstract void setPackagePlan(@Nullable PackagePlanModel packagePlan);

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @NonNull
  public static AdapterOfferPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. root supplies layout params, and
    // attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfferPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adapter_offer_price with the caller's parent, attach flag and component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_offer_price, root, attachToRoot, component);
  }
}
