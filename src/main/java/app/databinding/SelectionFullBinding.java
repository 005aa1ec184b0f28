/*
 * Holds typed references to three views of adapter_selection_full (an icon, a FrameLayout and a
 * label) and one bindable click listener. Inflation goes through ViewDataBinding.inflateInternal
 * with this layout id, the optional parent and the attach flag. The constructor stores the views
 * after base setup, and setClickListener is left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class SelectionFullBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Null until a listener is supplied through setClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected SelectionFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, FrameLayout contentFrame, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.labelText = labelText;
    this.iconImage = iconImage;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static SelectionFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectionFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned root view is
    // not yet attached.
    return ViewDataBinding.<SelectionFullBinding>inflateInternal(inflater, R.layout.adapter_selection_full, root, attachToRoot, component);
  }
}
