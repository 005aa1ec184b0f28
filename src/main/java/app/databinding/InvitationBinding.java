/*
 * Binds the frag_invitation layout, holding a TextView, a FrameLayout, two LinearLayout containers
 * and a RecyclerView, plus a bindable click listener. The listener reaches the views only through
 * the abstract setClickListener(), which a subclass implements. inflate() picks the default
 * component and forwards to inflateWithComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

public abstract class InvitationBinding extends ViewDataBinding {

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final LinearLayout sendContainer;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected and without a getter here, so outside code can set the listener but not read it
   * back.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected InvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, FrameLayout emptyContainer, LinearLayout sendContainer,
      LinearLayout listContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.emptyContainer = emptyContainer;
    this.sendContainer = sendContainer;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static InvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no effect and the layout parameters on the layout's root
    // element are not applied.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvitationBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_invitation, root, attachToRoot, component);
  }
}
