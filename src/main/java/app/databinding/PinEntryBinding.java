/*
 * Holds the views of a code-entry layout: a submit button, an EditText for the code, six image
 * views numbered one to six, and hint, error and help texts, plus a click-listener variable. This
 * class holds no code that ties the input's text to the six images. It has no inflate factory, so
 * an instance comes only from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PinEntryBinding extends ViewDataBinding {
  public final Button submitButton;

  public final EditText codeInput;

  public final AppCompatImageView digitIconOne;

  public final AppCompatImageView digitIconTwo;

  public final AppCompatImageView digitIconThree;

  public final AppCompatImageView digitIconFour;

  public final AppCompatImageView digitIconFive;

  public final AppCompatImageView digitIconSix;

  public final TextView hintText;

  public final TextView errorText;

  public final TextView helpText;

  /**
   * Kept for the subclass's setClickListener. It is never written here.
   */
  protected View.OnClickListener mClickListener;

  protected PinEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText codeInput, AppCompatImageView digitIconOne,
      AppCompatImageView digitIconTwo, AppCompatImageView digitIconThree,
      AppCompatImageView digitIconFour, AppCompatImageView digitIconFive,
      AppCompatImageView digitIconSix, TextView hintText, TextView errorText, TextView helpText) {
    // Runs first, as Java requires. The eleven views are then stored unchanged, with each image
    // field getting the argument of the matching number.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.codeInput = codeInput;
    this.digitIconOne = digitIconOne;
    this.digitIconTwo = digitIconTwo;
    this.digitIconThree = digitIconThree;
    this.digitIconFour = digitIconFour;
    this.digitIconFive = digitIconFive;
    this.digitIconSix = digitIconSix;
    this.hintText = hintText;
    this.errorText = errorText;
    this.helpText = helpText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
