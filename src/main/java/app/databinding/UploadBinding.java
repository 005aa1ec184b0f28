/*
 * Abstract binding for the adapter_upload layout, exposing an icon, a remove icon and a progress
 * bar, and declaring setClickHandler for a concrete subclass to implement. The inflate overloads
 * create an instance from the layout, the shorter one supplying the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class UploadBinding extends ViewDataBinding {
  /**
   * Only declared here; this class never assigns it.
   */
  protected View.OnClickListener clickHandler;

  public final ImageView icon;

  public final AppCompatImageView removeIcon;

  public final ProgressBar progressBar;

  protected UploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, AppCompatImageView removeIcon, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.removeIcon = removeIcon;
    this.progressBar = progressBar;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public static UploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot true the inflated tree is added to root; with false it is returned
    // detached, and root is used only for layout parameters.
    return ViewDataBinding.<UploadBinding>inflateInternal(inflater, R.layout.adapter_upload, root, attachToRoot, component);
  }
}
