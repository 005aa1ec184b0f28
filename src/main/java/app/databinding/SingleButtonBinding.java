/*
 * Holds one button and a bindable click listener for a bound layout. The button is fixed in the
 * constructor and the listener is supplied through an abstract setter; no inflate method is
 * declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @Bindable
  protected View.OnClickListener clickListener;

  protected SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
