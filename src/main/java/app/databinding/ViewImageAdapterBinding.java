/*
 * Binds a list item whose only named view is an image view and which has no bindable fields, so
 * callers load pictures into image themselves. inflate supplies the default binding component, and
 * inflateInternal inflates the view-image item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class ViewImageAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected ViewImageAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ViewImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImageAdapterBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic inflateInternal takes its return type from this method's declared type. A layout
    // id whose binding is a different class would therefore fail only at run time, with a
    // ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_view_image, root, attachToRoot, component);
  }
}
