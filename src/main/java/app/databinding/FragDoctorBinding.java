/*
 * Abstract binding for the frag_doctor layout, holding a button, a LinearLayout and a RecyclerView
 * plus a bindable click listener. Callers create it through inflate, which forwards to
 * ViewDataBinding.inflateInternal. The subclass supplies the views through the protected
 * constructor and applies the listener in setClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragDoctorBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept for the subclass to store and report; nothing here reads it.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The three views have distinct types, so a mis-ordered subclass call fails to compile instead
   * of mislabelling views.
   */
  protected FragDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LinearLayout layout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layout = layout;
    this.recyclerView = recyclerView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static FragDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on DataBindingUtil's default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned view is not added to root.
    return ViewDataBinding.<FragDoctorBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.frag_doctor, root, attachToRoot, component);
  }
}
