/*
 * Binds the frag_contact_field layout and keeps final references to an EditText, a clear icon, a
 * field container, label and hint texts and three divider views. It also has a bindable click
 * listener that is set through an abstract setter, which a subclass implements. Instances come
 * from inflate(), which forwards to inflateWithComponent() with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class ContactFieldBinding extends ViewDataBinding {

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LinearLayout fieldContainer;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Reachable only via setClickListener(); which view receives the listener is decided by the
   * subclass and the layout, not here.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The base class receives the component, the root and the count of observed local fields. Each
   * view argument is stored unchanged in the field of the same name, so the subclass's call must
   * pass the views in this parameter order.
   */
  protected ContactFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, ImageView clearIcon, LinearLayout fieldContainer, TextView labelText,
      View divider, TextView hintText, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.clearIcon = clearIcon;
    this.fieldContainer = fieldContainer;
    this.labelText = labelText;
    this.divider = divider;
    this.hintText = hintText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ContactFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactFieldBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_contact_field, root, attachToRoot, component);
  }
}
