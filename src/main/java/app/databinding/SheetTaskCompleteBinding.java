/*
 * Holds the close image of the sheet_task_complete layout and a bindable click listener. inflate
 * passes the work to ViewDataBinding.inflateInternal, which returns a subclass that sets the image
 * through the protected constructor and implements setClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SheetTaskCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * Holds the listener given to setClickListener. It is protected, so the implementing subclass
   * reads it during its binding pass.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected SheetTaskCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static SheetTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetTaskCompleteBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.sheet_task_complete, root, attachToRoot, component);
  }
}
