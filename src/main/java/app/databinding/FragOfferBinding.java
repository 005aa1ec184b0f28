/*
 * Binds the frag_offer layout: a LinearLayout container, a RecyclerView list and a title TextView.
 * It has no variables, so content is set through these fields directly. Inflation goes through the
 * static methods with a parent chosen by the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

public abstract class FragOfferBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Needs a LayoutManager and an adapter from the caller before it shows rows.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Argument order is container, list, title. The stored fields are final and never reassigned.
   */
  protected FragOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.list = list;
    this.title = title;
  }

  @NonNull
  public static FragOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. attachToRoot decides whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frag_offer with the caller's parent, attach flag and component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_offer, root, attachToRoot, component);
  }
}
