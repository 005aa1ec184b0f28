/*
 * Wraps the history fragment layout, which has an empty-state text, a filter container and the
 * history list, along with a click-listener variable. Callers inflate it and pass a listener to
 * the subclass. This class holds no logic that chooses between showing the empty text and showing
 * the list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

public abstract class HistoryFragmentBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final LinearLayout filterContainer;

  public final RecyclerView historyList;

  /**
   * Slot for the listener given to setClickListener. It is never assigned here.
   */
  protected View.OnClickListener mClickListener;

  protected HistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, LinearLayout filterContainer, RecyclerView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.filterContainer = filterContainer;
    this.historyList = historyList;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static HistoryFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (HistoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_history, root, attachToRoot, component);
  }
}
