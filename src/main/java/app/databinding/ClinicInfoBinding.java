/*
 * Abstract base binding that only holds views of a clinic info layout in public final fields: one
 * text input, one fragment container, three icons, five linear layouts, four plain view dividers
 * and four text views. A concrete subclass passes them to the protected constructor in this exact
 * order, and the constructor stores each one once. There are no variables, setters or inflate
 * helpers here, so all view values are set from outside or by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ClinicInfoBinding extends ViewDataBinding {

  /**
   * Arguments are stored by position. Same-typed parameters sit next to each other, so swapping
   * two of them still compiles but puts a view in the wrong field.
   */
  protected ClinicInfoBinding(Object object, View view, int i, EditText editText, FragmentContainerView fragmentContainerView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, View view2, View view3, View view4, View view5, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
      super(object, view, i);
      this.inputText = editText;
      this.fragmentContainer = fragmentContainerView;
      this.firstIcon = appCompatImageView;
      this.secondIcon = appCompatImageView2;
      this.thirdIcon = appCompatImageView3;
      this.firstLayout = linearLayout;
      this.secondLayout = linearLayout2;
      this.thirdLayout = linearLayout3;
      this.fourthLayout = linearLayout4;
      this.fifthLayout = linearLayout5;
      this.firstDivider = view2;
      this.secondDivider = view3;
      this.thirdDivider = view4;
      this.fourthDivider = view5;
      this.titleText = textView;
      this.subtitleText = textView2;
      this.footerText = textView3;
      this.captionText = textView4;
  }

  /**
   * Public and final, so callers reach the views directly and cannot reassign them after
   * construction.
   */
  public final EditText inputText;
  public final FragmentContainerView fragmentContainer;
  public final AppCompatImageView firstIcon;
  public final AppCompatImageView secondIcon;
  public final AppCompatImageView thirdIcon;
  public final LinearLayout firstLayout;
  public final LinearLayout secondLayout;
  public final LinearLayout thirdLayout;
  public final LinearLayout fourthLayout;
  public final LinearLayout fifthLayout;
  public final View firstDivider;
  public final View secondDivider;
  public final View thirdDivider;
  public final View fourthDivider;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView footerText;
  public final TextView captionText;
}
