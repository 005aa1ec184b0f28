/*
 * Holds the views of a card layout: an icon, a CircularImageView avatar, two linear layouts, a
 * divider and seven text views, plus a bindable click listener. There are no static inflate
 * methods and no listener setter here, so a subclass must create the binding and decide how
 * mClickListener gets its value.
 */
package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class CardContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final View divider;

  /**
   * First of seven text views, textFirst to textSeventh. They are stored as given and nothing in
   * this class sets their text.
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

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Argument order is icon, avatar, the two layouts, the divider and then the seven texts.
   * Same-typed arguments can be swapped without a compile error, so keep this order.
   */
  protected CardContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CircularImageView avatar, LinearLayout layoutFirst,
      LinearLayout layoutSecond, View divider, TextView textFirst, TextView textSecond,
      TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth,
      TextView textSeventh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.avatar = avatar;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.divider = divider;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
  }
}
