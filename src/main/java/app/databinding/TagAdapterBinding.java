/*
 * Binds one adapter_tag item: a label text plus four bindable variables (click listener, tag name,
 * selected id and position) set through abstract setters. Only position has a getter, and it reads
 * the field directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class TagAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected String tagName;

  @Bindable
  protected Integer selectedId;

  @Bindable
  protected Integer position;

  protected TagAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setTagName(@Nullable String tagName);

  /**
   * Returns null until a value has been stored in position. Unboxing the result without a check,
   * as in int p = getPosition(), throws NullPointerException in that case.
   */
  @Nullable
  public Integer getPosition() {
    return this.position;
  }

  public abstract void setSelectedId(@Nullable Integer selectedId);

  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static TagAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) resolves to inflateInternal(inflater,
    // R.layout.adapter_tag, parent, false, default component).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, taken as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static TagAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_tag, root, attachToRoot, component);
  }
}
