/*
 * Abstract binding pairing a RecyclerView with a SwipeRefreshLayout, both set once through the
 * constructor; it declares no variables, setters or inflate methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Argument order is the recycler first and the refresh layout second.
   */
  protected SwipeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
