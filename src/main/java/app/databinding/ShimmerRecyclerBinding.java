/*
 * Gathers the views of a list section in one object: a shimmer placeholder, a RecyclerView inside
 * an item container, a title and an empty-state text, so loading, content and empty states can be
 * handled together. It is abstract and has no inflate method, so instances come through a
 * subclass, which passes titleText first.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRecyclerBinding extends ViewDataBinding {
  public final LinearLayout contentView;
  public final TextView emptyText;
  public final LinearLayout itemlist;
  public final RecyclerView recyclerView;
  public final ShimmerFrameLayout shimmer;
  public final TextView titleText;
  protected View.OnClickListener mClickListener;

  protected ShimmerRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout contentView, LinearLayout itemlist,
      RecyclerView recyclerView, TextView emptyText, ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.emptyText = emptyText;
    this.itemlist = itemlist;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
    this.titleText = titleText;
  }
}
