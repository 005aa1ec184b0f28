/*
 * Holds typed references to the views of a profile screen. These are a coordinator root, an
 * editable field, several icons and a circular profile image, grouping layouts, a card, a
 * RecyclerView and text views for titles, contact details, labels and status. A click listener is
 * set through the abstract setter, which a concrete subclass implements. No inflate method is
 * declared, so an instance comes from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class ProfileBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This is the only input view here, and no variable in this class mirrors its text, so read the
   * text from the view itself.
   */
  public final EditText editText;

  public final AppCompatImageView imageButton;

  public final ImageView icon;

  public final CircularImageView profileImage;

  public final ImageView badge;

  public final ImageView cameraIcon;

  public final LinearLayout infoLayout;

  public final LinearLayout detailsLayout;

  public final LinearLayout contactLayout;

  public final LinearLayout actionLayout;

  public final CardView cardView;

  public final View divider;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView nameText;

  public final TextView emailText;

  public final TextView phoneText;

  public final LinearLayout footerLayout;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView statusText;

  protected View.OnClickListener clickListener;

  /**
   * The twenty-three views are matched by position. Eight TextViews, five LinearLayouts and three
   * ImageViews share types, so a misordered argument compiles but binds the wrong field.
   */
  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, EditText editText, AppCompatImageView imageButton,
      ImageView icon, CircularImageView profileImage, ImageView badge, ImageView cameraIcon,
      LinearLayout infoLayout, LinearLayout detailsLayout, LinearLayout contactLayout,
      LinearLayout actionLayout, CardView cardView, View divider, RecyclerView recyclerView,
      TextView titleText, TextView subtitleText, TextView nameText, TextView emailText,
      TextView phoneText, LinearLayout footerLayout, TextView labelText, TextView valueText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.editText = editText;
    this.imageButton = imageButton;
    this.icon = icon;
    this.profileImage = profileImage;
    this.badge = badge;
    this.cameraIcon = cameraIcon;
    this.infoLayout = infoLayout;
    this.detailsLayout = detailsLayout;
    this.contactLayout = contactLayout;
    this.actionLayout = actionLayout;
    this.cardView = cardView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    // footerLayout sits between phoneText and labelText in the argument list, breaking the run of
    // TextViews; keep that position when editing the signature or its callers.
    this.footerLayout = footerLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.statusText = statusText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
