/*
 * Exposes one LinearLayout container and a click-listener variable. With no inflate factory,
 * instances come only from a concrete subclass, which also supplies the body of setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding extends ViewDataBinding {
  public final LinearLayout container;

  protected View.OnClickListener mClickListener;

  protected SimpleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
