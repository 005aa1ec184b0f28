/*
 * Binds the adapter_services layout. It exposes one icon, five linear layouts, five text views and
 * two plain views, and takes three variables: an item count, an item limit and a click listener.
 * The count and limit are boxed Integers, so each one can be null, which a primitive int cannot
 * express. Inflation goes through the static methods with the caller's parent, and the three
 * setters are left abstract for the subclass to implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class AdapterServicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * First of five LinearLayouts; the text views textFirst to textFifth follow the same naming.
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
   * Two plain views only, unlike the five-member layout and text groups.
   */
  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  /**
   * Boxed Integer, so it can hold null before setItemCount gives it a value. It starts out null.
   */
  @Bindable
  protected Integer mItemCount;

  /**
   * Also a boxed Integer that starts out null. It is held separately from mItemCount, so each one
   * is set through its own setter.
   */
  @Bindable
  protected Integer mItemLimit;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Argument order is icon, then the five layouts, the five texts and the two views. Swapping two
   * arguments of the same type compiles but binds the wrong view.
   */
  protected AdapterServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
      LinearLayout layoutFourth, LinearLayout layoutFifth, TextView textFirst, TextView textSecond,
      TextView textThird, TextView textFourth, TextView textFifth, View viewFirst,
      View viewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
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
  }

  /**
   * Accepts null. The layout holds the count and the limit as separate variables, so setting one
   * does not change the other.
   */
  public abstract void setItemCount(@Nullable Integer itemCount);

  public abstract void setItemLimit(@Nullable Integer itemLimit);

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @NonNull
  public static AdapterServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. attachToRoot decides whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adapter_services with the caller's parent, attach flag and component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_services, root, attachToRoot, component);
  }
}
