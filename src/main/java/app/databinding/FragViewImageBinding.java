/*
 * Holds the single ZoomImageView of the frag_view_image layout, and declares no bindable
 * variables. inflate passes the work to ViewDataBinding.inflateInternal, which builds the instance
 * and sets the field once through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.utilities.custom.ZoomImageView;

public abstract class FragViewImageBinding extends ViewDataBinding {
  @NonNull
  public final ZoomImageView zoomImage;

  protected FragViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomImageView zoomImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zoomImage = zoomImage;
  }

  @NonNull
  public static FragViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragViewImageBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.frag_view_image, root, attachToRoot, component);
  }
}
