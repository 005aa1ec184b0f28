/*
 * Exposes the single RecyclerView of an included list layout as recyclerList. The class has no
 * inflate method and no variables, so an instance comes only through a concrete subclass's
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IncludeSwipeRecyclerViewBinding extends ViewDataBinding {
  public final RecyclerView recyclerList;

  protected IncludeSwipeRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
  }
}
