/*
 * Binds a history list item made of a container, a title and a subtitle. It exposes four bindable
 * values: the history model, a click listener, the selected position and an item count. Each value
 * is set through its abstract setter. Only the selected position also has a getter, which returns
 * the stored field directly. Items come from inflate, which uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.HistoryModel;

public abstract class HistoryAdapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @Bindable
  protected HistoryModel mHistory;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Boxed, so it can be null before a position is stored, and getSelectedPosition can then return
   * null.
   */
  @Bindable
  protected Integer mSelectedPosition;

  @Bindable
  protected Integer mCount;

  protected HistoryAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setHistory(@Nullable HistoryModel history);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setSelectedPosition(@Nullable Integer selectedPosition);

  /**
   * Reads the field as it was last stored. If the concrete setter has not stored a value yet, this
   * returns null.
   */
  @Nullable
  public Integer getSelectedPosition() {
    return mSelectedPosition;
  }

  /**
   * count is another boxed value that the layout's expressions can read alongside the selected
   * position.
   */
  public abstract void setCount(@Nullable Integer count);

  @NonNull
  public static HistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryAdapterBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_history, root, attachToRoot, component);
  }
}
