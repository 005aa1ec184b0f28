/*
 * Abstract binding that holds a single final reference to a RecyclerView, set by its constructor;
 * it declares no inflate method or variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragTaskBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected FragTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
