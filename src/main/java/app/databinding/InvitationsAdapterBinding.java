/*
 * Binds one adapter_invitations item: an action button, a circular avatar and a name text, with a
 * bindable click listener applied by a subclass through setClickListener. inflate forwards to
 * ViewDataBinding.inflateInternal with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class InvitationsAdapterBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final TextView nameText;

  /**
   * One listener serves the whole binding. A handler that gets clicks from more than one view can
   * tell them apart by its View argument, for example by comparing it with actionButton.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected InvitationsAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, CircularImageView avatar, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.avatar = avatar;
    this.nameText = nameText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static InvitationsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) resolves to inflateInternal(inflater,
    // R.layout.adapter_invitations, parent, false, default component).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, taken as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static InvitationsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_invitations, root, attachToRoot, component);
  }
}
