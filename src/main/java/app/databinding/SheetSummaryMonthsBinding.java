/*
 * Binds the sheet_summary_months layout, which names one RecyclerView, and carries a click
 * listener variable. Callers inflate it with the static methods, give the RecyclerView a layout
 * manager and an adapter, and then set the listener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

public abstract class SheetSummaryMonthsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected OnClickListener mClickListener;

  protected SheetSummaryMonthsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The only bindable variable here; the subclass implements how it is stored.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @NonNull
  public static SheetSummaryMonthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. attachToRoot decides whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetSummaryMonthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.sheet_summary_months with the caller's parent, attach flag and component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_summary_months, root, attachToRoot, component);
  }
}
