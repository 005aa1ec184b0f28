/*
 * Holds typed references to a profile header's cover image, action icons, avatar and name, email
 * and phone texts, grouped under two RelativeLayouts. It declares no variables, setters or inflate
 * methods, so it carries views only, and instances come from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  public final AppCompatImageView coverImage;

  public final RelativeLayout headerLayout;

  public final ImageView editIcon;

  public final ImageView cameraIcon;

  public final ImageView shareIcon;

  public final AppCompatImageView menuButton;

  public final CircularImageView avatarImage;

  public final RelativeLayout infoLayout;

  public final TextView nameText;

  public final TextView emailText;

  public final TextView phoneText;

  /**
   * The eleven views are positional. The three ImageViews, two AppCompatImageViews, two
   * RelativeLayouts and three TextViews each share a type, so a swapped order compiles but binds
   * the wrong field.
   */
  protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coverImage, RelativeLayout headerLayout, ImageView editIcon,
      ImageView cameraIcon, ImageView shareIcon, AppCompatImageView menuButton,
      CircularImageView avatarImage, RelativeLayout infoLayout, TextView nameText,
      TextView emailText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.headerLayout = headerLayout;
    this.editIcon = editIcon;
    this.cameraIcon = cameraIcon;
    this.shareIcon = shareIcon;
    this.menuButton = menuButton;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
  }
}
