/*
 * Holds the header layout's icon, title, divider and action views plus a click-listener slot. A
 * concrete subclass supplies the views through the protected constructor and implements
 * setClickListener; no inflate method is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final TextView titleView;

  public final View dividerView;

  public final TextView actionView;

  /**
   * Set by the subclass's setClickListener and read when bindings run.
   */
  protected View.OnClickListener clickListener;

  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, TextView titleView, View dividerView, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.dividerView = dividerView;
    this.actionView = actionView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
