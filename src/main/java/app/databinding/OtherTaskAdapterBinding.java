/*
 * Binds one adapter_other_task_home item: a button, an icon, a container and two dividers, plus
 * four bindable variables (selected id, position, click listener and an OtherTaskModel), each set
 * through an abstract setter that a subclass implements. No getters are declared, so callers
 * outside the package write these variables but cannot read them back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.OtherTaskModel;

public abstract class OtherTaskAdapterBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Boxed Integers, so null is a legal value for both. Unboxing either in Java code while it is
   * null throws NullPointerException.
   */
  @Bindable
  protected Integer selectedId;

  @Bindable
  protected Integer position;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected OtherTaskModel task;

  /**
   * topDivider and bottomDivider are both plain Views assigned by position, so passing them
   * swapped compiles but swaps the two fields.
   */
  protected OtherTaskAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView icon, LinearLayout container, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.container = container;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setSelectedId(@Nullable Integer selectedId);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setTask(@Nullable OtherTaskModel task);

  @NonNull
  public static OtherTaskAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a RecyclerView row, pass the parent with attachToRoot false, because RecyclerView adds
    // item views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, taken as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static OtherTaskAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_other_task_home, root, attachToRoot, component);
  }
}
