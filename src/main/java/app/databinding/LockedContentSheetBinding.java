/*
 * Abstract binding for the locked content sheet layout. It exposes the icon and message views,
 * declares setClickHandler for a listener, and provides inflate overloads that create a concrete
 * instance from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class LockedContentSheetBinding extends ViewDataBinding {
  protected View.OnClickListener clickHandler;

  public final AppCompatImageView iconView;

  public final TextView messageText;

  protected LockedContentSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.messageText = messageText;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public static LockedContentSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockedContentSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates sheet_locked_content with the caller's root and attach flag, using the supplied
    // binding component.
    return ViewDataBinding.<LockedContentSheetBinding>inflateInternal(inflater, R.layout.sheet_locked_content, root, attachToRoot, component);
  }
}
