/*
 * Holds the button and the RelativeLayout container of a button panel layout. It has no variables
 * and no inflate methods, so its views come only through a subclass calling the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final RelativeLayout container;

  protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
  }
}
