/*
 * Binds the frag_services layout, holding a header view, a header LinearLayout, a FrameLayout and
 * a RecyclerView, plus a bindable click listener whose setter a subclass implements. Callers
 * inflate through inflate() with an optional parent and then set the listener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

public abstract class ServicesBinding extends ViewDataBinding {

  @NonNull
  public final View headerView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final FrameLayout emptyFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The base class gets the component, the root and the observed-field count; each view is stored
   * unchanged into the final field of the same name.
   */
  protected ServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, LinearLayout headerContainer, FrameLayout emptyFrame,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.headerContainer = headerContainer;
    this.emptyFrame = emptyFrame;
    this.recyclerView = recyclerView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicesBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed to frag_services, so this binding type always wraps that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_services, root, attachToRoot, component);
  }
}
