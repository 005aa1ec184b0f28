/*
 * Binds a timeline layout with a coordinator, a relative container, a TimeLineRecyclerView and
 * four text views. The class declares no bindable fields and no inflate method, so instances come
 * from DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import xyz.sangcomz.stickytimelineview.TimeLineRecyclerView;

public abstract class TimeLineBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout container;

  /**
   * The adapter for this timeline view and any decoration it draws are set outside this class.
   */
  @NonNull
  public final TimeLineRecyclerView timeLine;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  protected TimeLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, RelativeLayout container,
      TimeLineRecyclerView timeLine, TextView text1, TextView text2, TextView text3,
      TextView text4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.container = container;
    this.timeLine = timeLine;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }
}
