/*
 * Binds an order history card item: a card view holding three rows, three image views and eight
 * text views, plus a click listener bound through the abstract setClickListener. Callers reach
 * each view through its final field instead of searching the tree. inflate supplies the default
 * binding component, and inflateInternal inflates the order history item layout, attaching it to
 * the parent only when attachToRoot is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class OrderHistoryAdapterBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  /**
   * row1 to row3 are relative layouts. These fields do not show which images or texts sit in which
   * row; the layout file decides that.
   */
  @NonNull
  public final RelativeLayout row1;

  @NonNull
  public final RelativeLayout row2;

  @NonNull
  public final RelativeLayout row3;

  /**
   * The eight text views are numbered in field order only; the layout decides what each one shows.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected OrderHistoryAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView image1, ImageView image2, ImageView image3, RelativeLayout row1,
      RelativeLayout row2, RelativeLayout row3, TextView text1, TextView text2, TextView text3,
      TextView text4, TextView text5, TextView text6, TextView text7, TextView text8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
  }

  /**
   * One listener serves the whole item, and the layout's bindings decide which of the views it is
   * attached to.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static OrderHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot must be false when root is a RecyclerView, because the RecyclerView adds item
    // views itself.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderHistoryAdapterBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_order_history, root, attachToRoot, component);
  }
}
