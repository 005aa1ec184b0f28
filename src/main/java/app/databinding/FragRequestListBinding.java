/*
 * Exposes the single RecyclerView rcList of a list screen. It is abstract and has no inflate
 * method, so instances come through a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragRequestListBinding extends ViewDataBinding {
  public final RecyclerView rcList;

  protected FragRequestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcList = rcList;
  }
}
