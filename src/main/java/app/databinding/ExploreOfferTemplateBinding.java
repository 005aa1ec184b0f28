/*
 * Binds the activity_explore_offer_template layout, holding a Button, a root CoordinatorLayout and
 * an ImageView as final references. It declares no bindable variables, so callers configure the
 * views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class ExploreOfferTemplateBinding extends ViewDataBinding {

  @NonNull
  public final Button button;

  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final ImageView offerImage;

  protected ExploreOfferTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, CoordinatorLayout rootCoordinator, ImageView offerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rootCoordinator = rootCoordinator;
    this.offerImage = offerImage;
  }

  @NonNull
  public static ExploreOfferTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, sparing callers the deprecated overload that takes one
    // explicitly.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreOfferTemplateBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflated without a parent and not attached, so the caller adds getRoot() to its own
    // container or window.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_explore_offer_template, null, false, component);
  }
}
