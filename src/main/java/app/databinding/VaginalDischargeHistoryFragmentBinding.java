/*
 * Abstract binding for the frag_vaginal_discharge_history layout whose only view reference is a
 * history RecyclerView. inflate hands the layout id to ViewDataBinding.inflateInternal, which
 * returns the concrete subclass that passes the list to the constructor. With no bindable
 * variables, nothing beyond the list reference is bound.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

public abstract class VaginalDischargeHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRecycler;

  protected VaginalDischargeHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView historyRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRecycler = historyRecycler;
  }

  /**
   * Usual entry point; supplies the default DataBindingComponent to the four-argument overload.
   */
  @NonNull
  public static VaginalDischargeHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VaginalDischargeHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VaginalDischargeHistoryFragmentBinding>inflateInternal(inflater, R.layout.frag_vaginal_discharge_history, root, attachToRoot, component);
  }
}
