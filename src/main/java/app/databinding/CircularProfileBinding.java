/*
 * Abstract binding that exposes the profile image, its container and the name, age, gender and
 * phone text views of one layout. It has no bindable variables or inflate helpers, so a subclass
 * creates it.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class CircularProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final CircularImageView profileImage;

  /**
   * Stores each view reference once; the fields are final, so a new view tree needs a new binding.
   */
  protected CircularProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView profileImage, RelativeLayout container, TextView nameText, TextView ageText,
      TextView genderText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.container = container;
    this.nameText = nameText;
    this.ageText = ageText;
    this.genderText = genderText;
    this.phoneText = phoneText;
  }
}
