/*
 * Abstract data-binding base that holds twenty view references as public final fields: nine
 * images, three linear layouts, two relative layouts and six text views. A subclass maps the views
 * from its layout and passes them to the protected constructor, which assigns each one once. This
 * class binds no values itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChatMessageBindingBase extends ViewDataBinding {
  /**
   * Being final, none of these references can be swapped after construction.
   */
  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ImageView imageFour;

  public final ImageView imageFive;

  public final ImageView imageSix;

  public final ImageView imageSeven;

  public final ImageView imageEight;

  public final ImageView imageNine;

  public final LinearLayout containerOne;

  public final RelativeLayout relativeOne;

  public final RelativeLayout relativeTwo;

  public final LinearLayout containerTwo;

  public final LinearLayout containerThree;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  /**
   * Passes the component, root and observable-field count to ViewDataBinding, then stores each
   * view exactly as given, with no null check, so a null argument stays null.
   */
  protected ChatMessageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
      ImageView imageFive, ImageView imageSix, ImageView imageSeven, ImageView imageEight,
      ImageView imageNine, LinearLayout containerOne, RelativeLayout relativeOne,
      RelativeLayout relativeTwo, LinearLayout containerTwo, LinearLayout containerThree,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      TextView labelFive, TextView labelSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.imageNine = imageNine;
    this.containerOne = containerOne;
    this.relativeOne = relativeOne;
    this.relativeTwo = relativeTwo;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }
}
