/*
 * Abstract binding for the doctor home fragment layout. It exposes final references to three
 * buttons, a title, two icons, two circular avatars, five linear containers and four labels, each
 * set once by the constructor. A concrete subclass implements setClickHandler, and the static
 * inflate overloads create an instance from the layout, with the shorter overload filling in the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class DoctorHomeBinding extends ViewDataBinding {
  /**
   * Only declared here; no code in this class assigns it, so it reads null unless a subclass sets
   * it.
   */
  protected View.OnClickListener clickHandler;

  public final Button buttonPrimary;

  public final Button buttonSecondary;

  public final Button buttonTertiary;

  public final TextView titleText;

  public final AppCompatImageView iconLeft;

  public final AppCompatImageView iconRight;

  public final CircularImageView avatarFirst;

  public final CircularImageView avatarSecond;

  public final LinearLayout containerFirst;

  public final LinearLayout containerSecond;

  public final LinearLayout containerThird;

  public final LinearLayout containerFourth;

  public final LinearLayout containerFifth;

  public final TextView labelFirst;

  public final TextView labelSecond;

  public final TextView labelThird;

  public final TextView labelFourth;

  /**
   * Argument order must match the order in which the concrete subclass passes its views; swapping
   * two views of the same type would still compile but wire the wrong widget.
   */
  protected DoctorHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPrimary, Button buttonSecondary, Button buttonTertiary, TextView titleText,
      AppCompatImageView iconLeft, AppCompatImageView iconRight, CircularImageView avatarFirst,
      CircularImageView avatarSecond, LinearLayout containerFirst, LinearLayout containerSecond,
      LinearLayout containerThird, LinearLayout containerFourth, LinearLayout containerFifth,
      TextView labelFirst, TextView labelSecond, TextView labelThird, TextView labelFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.buttonTertiary = buttonTertiary;
    this.titleText = titleText;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.avatarFirst = avatarFirst;
    this.avatarSecond = avatarSecond;
    this.containerFirst = containerFirst;
    this.containerSecond = containerSecond;
    this.containerThird = containerThird;
    this.containerFourth = containerFourth;
    this.containerFifth = containerFifth;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public static DoctorHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot straight through, adding only DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoctorHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates frag_doctor_home under root; with attachToRoot true the tree joins root, otherwise
    // root only lends its layout parameters.
    return ViewDataBinding.<DoctorHomeBinding>inflateInternal(inflater, R.layout.frag_doctor_home, root, attachToRoot, component);
  }
}
