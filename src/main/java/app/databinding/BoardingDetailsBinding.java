package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalverel.patient.R;
import com.zalverel.patient.utilities.elements.StopperViewPager;

/**
 * Binding for the activity_boarding_details screen. Its inflate takes no parent, which fits its
 * use as a top-level view.
 */
public abstract class BoardingDetailsBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final Button backButton;

  public final Button nextButton;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinatorLayout;

  public final LinearLayout headerContainer;

  public final LinearLayout contentContainer;

  public final AppCompatImageView logoImage;

  public final AppBarLayout appBar;

  public final LinearLayout footerContainer;

  public final ProgressBar topProgress;

  public final ProgressBar bottomProgress;

  public final TextView titleText;

  public final TextView subtitleText;

  public final StopperViewPager viewPager;

  /**
   * Listener for the screen's clickable views. It is null until setClickListener is called.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Many parameters share a type: two Buttons, three LinearLayouts, two ProgressBars and two
   * TextViews. Argument order is the only link to each field, so swapping two compiles and
   * misroutes views.
   */
  protected BoardingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, Button backButton, Button nextButton, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, LinearLayout headerContainer, LinearLayout contentContainer,
      AppCompatImageView logoImage, AppBarLayout appBar, LinearLayout footerContainer,
      ProgressBar topProgress, ProgressBar bottomProgress, TextView titleText, TextView subtitleText,
      StopperViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.headerContainer = headerContainer;
    this.contentContainer = contentContainer;
    this.logoImage = logoImage;
    this.appBar = appBar;
    this.footerContainer = footerContainer;
    this.topProgress = topProgress;
    this.bottomProgress = bottomProgress;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static BoardingDetailsBinding inflate(LayoutInflater inflater) {
    // Passes the default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoardingDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false returns a parentless view. The layout_ attributes on its
    // top element are not resolved against any container, and the caller must attach the view
    // itself. The cast depends on activity_boarding_details generating this type.
    return (BoardingDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_boarding_details, null, false, component);
  }
}
