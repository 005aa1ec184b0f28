/*
 * Holds typed references to the views of a profile card layout: three plain images, two
 * CircularImageView avatars, two icons, three LinearLayout rows, three RelativeLayout panels and
 * eight text labels. The protected constructor sets each final field once, after it passes the
 * binding component, root view and local field count to ViewDataBinding. It declares no bindable
 * variables and no inflate method, so a subclass supplies the binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class ProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final CircularImageView avatarOne;

  @NonNull
  public final CircularImageView avatarTwo;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final RelativeLayout panelOne;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final RelativeLayout panelTwo;

  @NonNull
  public final RelativeLayout panelThree;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  /**
   * Parameters are assigned in the order given, and rows and panels are interleaved (rowOne,
   * rowTwo, panelOne, rowThree, panelTwo, panelThree). Callers must pass views in exactly that
   * order, because views of the same type in swapped positions still compile but land in the wrong
   * fields.
   */
  protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, CircularImageView avatarOne,
      CircularImageView avatarTwo, ImageView iconOne, ImageView iconTwo, LinearLayout rowOne,
      LinearLayout rowTwo, RelativeLayout panelOne, LinearLayout rowThree, RelativeLayout panelTwo,
      RelativeLayout panelThree, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
      TextView labelEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.panelOne = panelOne;
    this.rowThree = rowThree;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
  }
}
