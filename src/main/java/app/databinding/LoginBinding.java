/*
 * Binds the activity_login layout: a text input field, two check boxes, an image, several text
 * views, two plain views, a row layout and a coordinator layout, plus one click listener for the
 * screen. An activity inflates it with only a LayoutInflater, and inflate never attaches the root.
 * The activity then supplies its listener through setClickListener, which the subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class LoginBinding extends ViewDataBinding {
  public final CheckBox checkBox;
  public final CheckBox checkBox2;
  public final CoordinatorLayout coordinatorLayout;
  public final EditText editTextTextPersonName2;
  public final ImageView imageView9;
  public final LinearLayout linearLayout5;
  public final TextView textView16;
  public final TextView textView17;
  public final TextView textView18;
  public final TextView textView19;
  public final View view2;
  public final TextView textView20;
  public final View view3;
  protected View.OnClickListener mClickListener;

  /**
   * Arguments follow this order, which puts view2 between textView19 and textView20 and ends with
   * view3. A subclass must keep this order, because the two View parameters and the five TextView
   * parameters can be swapped without a compile error.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, CheckBox checkBox2, CoordinatorLayout coordinatorLayout,
      EditText editTextTextPersonName2, ImageView imageView9, LinearLayout linearLayout5,
      TextView textView16, TextView textView17, TextView textView18, TextView textView19,
      View view2, TextView textView20, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkBox2 = checkBox2;
    this.coordinatorLayout = coordinatorLayout;
    this.editTextTextPersonName2 = editTextTextPersonName2;
    this.imageView9 = imageView9;
    this.linearLayout5 = linearLayout5;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.view2 = view2;
    this.textView20 = textView20;
    this.view3 = view3;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static LoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_login with no parent, so the root has no parent layout parameters
   * until the activity sets it as content.
   */
  @Deprecated
  public static LoginBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }
}
