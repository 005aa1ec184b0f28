/*
 * Abstract binding for the frag_navigation layout. It holds fourteen navigation row layouts, a
 * profile image, name and version texts, a divider and a bindable click handler. inflate passes
 * the layout id to ViewDataBinding.inflateInternal. The concrete subclass it returns fills every
 * view field through this constructor and implements setClickHandler.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class NavigationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout navAbout;

  @NonNull
  public final LinearLayout navConsult;

  @NonNull
  public final LinearLayout navFamily;

  @NonNull
  public final LinearLayout navFeedback;

  @NonNull
  public final LinearLayout navHelp;

  @NonNull
  public final LinearLayout navHome;

  @NonNull
  public final LinearLayout navLogout;

  @NonNull
  public final LinearLayout navOrders;

  @NonNull
  public final LinearLayout navProfile;

  @NonNull
  public final LinearLayout navRecords;

  @NonNull
  public final LinearLayout navReferral;

  @NonNull
  public final LinearLayout navSettings;

  @NonNull
  public final LinearLayout navTerms;

  @NonNull
  public final LinearLayout navWallet;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final View divider;

  /**
   * No method here reads this handler, so attaching it to the navigation rows is up to the
   * subclass.
   */
  @Bindable
  protected OnClickListener mClickHandler;

  /**
   * Eighteen views in a fixed order that differs from field declaration order. The fourteen
   * LinearLayout parameters share one type, so swapping two compiles but binds the wrong rows.
   */
  protected NavigationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView profileImage, LinearLayout navHome, LinearLayout navConsult,
      LinearLayout navRecords, LinearLayout navOrders, LinearLayout navProfile,
      LinearLayout navHelp, LinearLayout navSettings, LinearLayout navLogout,
      LinearLayout navWallet, LinearLayout navFamily, LinearLayout navReferral,
      LinearLayout navFeedback, LinearLayout navAbout, LinearLayout navTerms, View divider,
      TextView nameText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.navHome = navHome;
    this.navConsult = navConsult;
    this.navRecords = navRecords;
    this.navOrders = navOrders;
    this.navProfile = navProfile;
    this.navHelp = navHelp;
    this.navSettings = navSettings;
    this.navLogout = navLogout;
    this.navWallet = navWallet;
    this.navFamily = navFamily;
    this.navReferral = navReferral;
    this.navFeedback = navFeedback;
    this.navAbout = navAbout;
    this.navTerms = navTerms;
    this.divider = divider;
    this.nameText = nameText;
    this.versionText = versionText;
  }

  /**
   * Abstract; the subclass decides how the handler reaches the rows.
   */
  public abstract void setClickHandler(@Nullable OnClickListener clickHandler);

  /**
   * Common entry point; uses the default DataBindingComponent and follows LayoutInflater rules for
   * root and attachToRoot.
   */
  @NonNull
  public static NavigationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates frag_navigation through inflateInternal with the given component and returns the
   * typed binding; the Deprecated mark steers callers to the three-argument form.
   */
  @NonNull
  @Deprecated
  public static NavigationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationFragmentBinding>inflateInternal(inflater, R.layout.frag_navigation, root, attachToRoot, component);
  }
}
