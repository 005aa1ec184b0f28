/*
 * Abstract base for the include_profile binding. It holds a circular profile image, an edit icon
 * and a divider view, and declares setClickListener, which ActivityProfileBindingImpl calls to
 * pass down its shared listener; the protected clickListener field holds the listener.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class ProfileBinding3 extends ViewDataBinding {

  protected ProfileBinding3(Object object, View view, int i, CircularImageView circularImageView, AppCompatImageView appCompatImageView, View view2) {
      super(object, view, i);
      this.profileImage = circularImageView;
      this.editIcon = appCompatImageView;
      this.divider = view2;
  }

  public abstract void setClickListener(View.OnClickListener onClickListener);
  public final CircularImageView profileImage;
  public final AppCompatImageView editIcon;
  public final View divider;
  protected View.OnClickListener clickListener;
}
