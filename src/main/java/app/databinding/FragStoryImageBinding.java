/*
 * Abstract binding for the frag_story_image layout, exposing a single GestureImageView. Instances
 * come from inflate, which passes the layout resource, parent and attach flag to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.utilities.elements.GestureImageView;

public abstract class FragStoryImageBinding extends ViewDataBinding {
  @NonNull
  public final GestureImageView imageView;

  /**
   * The image view is stored as given by the subclass.
   */
  protected FragStoryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GestureImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static FragStoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragStoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout params only and the caller adds the view.
    return ViewDataBinding.<FragStoryImageBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.frag_story_image, root, attachToRoot, component);
  }
}
