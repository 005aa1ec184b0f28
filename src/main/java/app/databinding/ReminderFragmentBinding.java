/*
 * Abstract binding for the frag_reminder layout, exposing two images, four linear layouts, three
 * recycler views, a swipe refresh layout and two text views. The constructor's generic parameter
 * names map onto differently named fields, so callers use the field names. The inflate overloads
 * build an instance from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalverel.patient.R;

public abstract class ReminderFragmentBinding extends ViewDataBinding {
  public final ImageView imageTop;

  public final ImageView imageBottom;

  public final LinearLayout idParentMorning;

  public final LinearLayout idParentAfternoon;

  public final LinearLayout idParentEvening;

  public final LinearLayout layoutFourth;

  public final RecyclerView idRecyclerView;

  public final RecyclerView idRecyclerViewAfternoon;

  public final RecyclerView idRecyclerViewEvening;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView emptyText;

  public final TextView idTextInboxTitle;

  /**
   * Mapping is by position: layoutFirst goes to idParentMorning, layoutSecond to idParentAfternoon
   * and layoutThird to idParentEvening. listFirst goes to idRecyclerView, listSecond and listThird
   * to the afternoon and evening lists, and errorText to idTextInboxTitle.
   */
  protected ReminderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTop, ImageView imageBottom, LinearLayout layoutFirst,
      LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth,
      RecyclerView listFirst, RecyclerView listSecond, RecyclerView listThird,
      SwipeRefreshLayout refreshLayout, TextView emptyText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.idParentMorning = layoutFirst;
    this.idParentAfternoon = layoutSecond;
    this.idParentEvening = layoutThird;
    this.layoutFourth = layoutFourth;
    this.idRecyclerView = listFirst;
    this.idRecyclerViewAfternoon = listSecond;
    this.idRecyclerViewEvening = listThird;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.idTextInboxTitle = errorText;
  }

  public static ReminderFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and passes the other arguments through.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReminderFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates frag_reminder under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ReminderFragmentBinding>inflateInternal(inflater, R.layout.frag_reminder, root, attachToRoot, component);
  }
}
