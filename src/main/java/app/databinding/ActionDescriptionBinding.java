/*
 * Holds typed references to the views of the action description activity layout and to the click
 * listener that layout binds. The one-argument inflate supplies the default binding component and
 * delegates to the two-argument overload, which inflates that layout with no parent and returns
 * the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class ActionDescriptionBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final TextView descriptionText;

  /**
   * Backing field for setClickListener; it is protected so the concrete subclass can store and use
   * the listener.
   */
  protected View.OnClickListener clickListener;

  protected ActionDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.descriptionText = descriptionText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static ActionDescriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActionDescriptionBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attach false returns a detached root, so the caller must attach it, for
    // example through setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_action_description, null, false, component);
  }
}
