/*
 * Binds the FAQ fragment layout: an icon, a recycler view, a title, a subtitle and a divider. It
 * has no bindable fields, so callers fill the views directly through these fields. inflate
 * supplies the default binding component, and inflateInternal inflates the FAQ layout through the
 * data binding library, attaching it to the given parent only when asked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

public abstract class FaqFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  /**
   * This class sets no adapter on the recycler view; it holds only the reference.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View divider;

  protected FaqFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, RecyclerView recyclerView, TextView title, TextView subtitle,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.title = title;
    this.subtitle = subtitle;
    this.divider = divider;
  }

  @NonNull
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqFragmentBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the new view tree. When attachToRoot is true, the view is also
    // already a child of root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_faq, root, attachToRoot, component);
  }
}
