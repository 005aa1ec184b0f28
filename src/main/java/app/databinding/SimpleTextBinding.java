/*
 * Holds a TextView and its LinearLayout container, plus a bindable click listener. It has no
 * inflate methods, so a subclass creates it and implements setClickListener.
 */
package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected OnClickListener mClickListener;

  protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.container = container;
  }

  /**
   * Accepts null. The subclass implements how the listener is stored and rebound.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);
}
