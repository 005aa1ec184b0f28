/*
 * Holds typed references to the views of the boarding-details activity layout: the toolbar and app
 * bar, the skip buttons, the back and forward controls, two progress bars, the description and
 * forward texts, and the pager. It also carries a click-listener variable. A caller creates it
 * through inflate, which inflates R.layout.activity_boarding_details with no parent, and then
 * passes a listener to the subclass through setClickListener. Each view field is final and is set
 * once in the constructor, so it points at the same view for the whole life of the binding.
 */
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

public abstract class BoardingDetailsBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final Button idButtonSkip;

  public final Button idButtonSkipDummy;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinatorLayout;

  public final LinearLayout idImageButtonBack;

  public final LinearLayout idImageButtonForward;

  public final AppCompatImageView idImageForward;

  public final AppBarLayout appBar;

  public final LinearLayout footerContainer;

  public final ProgressBar idProgressBarSubmit;

  public final ProgressBar bottomProgress;

  public final TextView idTextDescription;

  public final TextView idTextForward;

  public final StopperViewPager idViewPager;

  /**
   * Protected so the concrete subclass can keep the listener passed to setClickListener. Nothing
   * in this class assigns it, so it stays null unless that subclass does.
   */
  protected View.OnClickListener mClickListener;

  protected BoardingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, Button idButtonSkip, Button idButtonSkipDummy, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, LinearLayout idImageButtonBack, LinearLayout idImageButtonForward,
      AppCompatImageView idImageForward, AppBarLayout appBar, LinearLayout footerContainer,
      ProgressBar idProgressBarSubmit, ProgressBar bottomProgress, TextView idTextDescription, TextView idTextForward,
      StopperViewPager idViewPager) {
    // Java requires the superclass to be built before the final view fields are assigned. Every
    // parameter is stored as it arrives, so a null view passed in stays null in its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.idButtonSkip = idButtonSkip;
    this.idButtonSkipDummy = idButtonSkipDummy;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.idImageButtonBack = idImageButtonBack;
    this.idImageButtonForward = idImageButtonForward;
    this.idImageForward = idImageForward;
    this.appBar = appBar;
    this.footerContainer = footerContainer;
    this.idProgressBarSubmit = idProgressBarSubmit;
    this.bottomProgress = bottomProgress;
    this.idTextDescription = idTextDescription;
    this.idTextForward = idTextForward;
    this.idViewPager = idViewPager;
  }

  /**
   * Declared without a body, so the concrete binding decides how the listener is stored and
   * applied to the views.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Convenience overload that fills in DataBindingUtil's default component. It takes no ViewGroup,
   * so the layout is never attached to a parent here.
   */
  public static BoardingDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoardingDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attach set to false returns a detached root view that gets no layout params
    // from a parent. The caller must place getRoot() itself, for example as the activity's content
    // view.
    return (BoardingDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_boarding_details, null, false, component);
  }
}
