/*
 * Holds typed references to every view of activity_care_content, among them a PlayerView, a
 * RecyclerView, a FragmentContainerView and a CoordinatorLayout, plus one bindable click listener.
 * The inflate overloads take no parent: both pass a null root and false for attachToRoot to
 * ViewDataBinding.inflateInternal. The returned binding's root view is therefore unattached, and
 * the caller has to place it. The constructor stores the views after the base class has taken the
 * component, root and local field count. Only the listener is a binding variable; everything else
 * is plain view access.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zalverel.patient.R;
import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class CareContentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final FrameLayout mediaFrame;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View midDivider;

  @NonNull
  public final ImageView menuIcon;

  /**
   * Listener variable behind setClickListener. It is null until set, and the concrete subclass
   * decides how it is attached to views.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The twenty-nine view arguments after the base trio are matched by position. Many share a type
   * (eight TextViews, six LinearLayouts, four plain Views, two Buttons, two ImageViews), so a
   * reordered call compiles but wires the wrong views.
   */
  protected CareContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, CoordinatorLayout rootLayout,
      FragmentContainerView fragmentContainer, CircularImageView avatarImage, ImageView backIcon,
      ImageView menuIcon, LinearLayout headerLayout, LinearLayout bodyLayout, TextView titleText,
      LinearLayout cardLayout, LinearLayout infoLayout, LinearLayout actionLayout,
      LinearLayout footerLayout, NestedScrollView scrollView, FrameLayout mediaFrame,
      PlayerView playerView, RecyclerView itemList, TextView nameText, TextView emailText,
      TextView phoneText, TextView addressText, TextView ageText, TextView genderText,
      TextView bioText, View topDivider, View midDivider, View bottomDivider, View lineDivider) {
    // The base constructor must run first, as Java requires. The assignments below only copy
    // references and never search the view tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.headerLayout = headerLayout;
    this.genderText = genderText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.footerLayout = footerLayout;
    this.bodyLayout = bodyLayout;
    this.nameText = nameText;
    this.lineDivider = lineDivider;
    this.addressText = addressText;
    this.avatarImage = avatarImage;
    this.mediaFrame = mediaFrame;
    this.actionLayout = actionLayout;
    this.infoLayout = infoLayout;
    this.cardLayout = cardLayout;
    this.fragmentContainer = fragmentContainer;
    this.itemList = itemList;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.bioText = bioText;
    this.topDivider = topDivider;
    this.ageText = ageText;
    this.playerView = playerView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.midDivider = midDivider;
    this.menuIcon = menuIcon;
  }

  /**
   * Abstract. The annotation allows null, and what a null listener does to the views is up to the
   * concrete subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static CareContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null if none was registered, in which case no custom component
    // is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the root element's layout_ attributes are
    // not turned into layout params here, and the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<CareContentBinding>inflateInternal(inflater, R.layout.activity_care_content, null, false, component);
  }
}
