/*
 * Holds typed references to the button, icon and container of the action-task intro item layout,
 * so callers reach those views without searching the view tree. Callers get an instance from
 * inflate, which passes the default binding component to inflateInternal; inflateInternal gives
 * the layout id to the data binding library's inflater and returns the binding it builds.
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

public abstract class ActionTaskIntroBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected ActionTaskIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView icon, LinearLayout container) {
    // The local field count goes to the base class, which sizes its tracking of observable values
    // bound in the layout from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.container = container;
  }

  @NonNull
  public static ActionTaskIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set for the whole app, possibly null, and
    // inflateInternal accepts null.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionTaskIntroBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_action_task_intro, root, attachToRoot, component);
  }
}
