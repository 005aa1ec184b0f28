/*
 * Binds a layout made of a container, three text views and a divider, with a click listener that
 * the layout binds through the abstract setClickListener. The class declares no inflate method, so
 * instances are obtained through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final View divider;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected ClickableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView text1, TextView text2, TextView text3, View divider) {
    // The base constructor receives the root view, which getRoot() later returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.divider = divider;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
