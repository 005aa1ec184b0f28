/*
 * Declares a binding with a Button, a divider View and a bindable click listener whose setter a
 * subclass implements; it has no inflate helpers, and the views are fixed once the constructor has
 * run.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonWithoutMarginBinding extends ViewDataBinding {

  @NonNull
  public final Button button;

  @NonNull
  public final View divider;

  @Bindable
  protected View.OnClickListener clickListener;

  protected ButtonWithoutMarginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.divider = divider;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
