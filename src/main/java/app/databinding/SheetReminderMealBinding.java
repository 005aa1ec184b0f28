/*
 * Declares the abstract binding for the sheet_reminder_meal layout. It exposes a recycler view, a
 * container view and two title texts as final fields, stores a click listener for subclasses, and
 * provides inflate helpers that return the binding created from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

public abstract class SheetReminderMealBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView durationList;

  @NonNull
  public final View container;

  @NonNull
  public final TextView mealTitle;

  @NonNull
  public final TextView mealSubtitle;

  /**
   * Written by the subclass's setClickListener and read when bindings run.
   */
  protected View.OnClickListener mClickListener;

  protected SheetReminderMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View container, TextView mealTitle, TextView mealSubtitle) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.durationList = recyclerView;
    this.container = container;
    this.mealTitle = mealTitle;
    this.mealSubtitle = mealSubtitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static SheetReminderMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetReminderMealBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.sheet_reminder_meal and returns the binding the data binding library
    // creates for it, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_reminder_meal, root, attachToRoot, component);
  }
}
