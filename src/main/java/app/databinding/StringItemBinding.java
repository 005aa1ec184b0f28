/*
 * Binds a single-text row from adapter_string, exposing titleText and holding a click listener and
 * a string value for the layout. Only the listener has a setter here, and the subclass implements
 * it. Each inflate call yields a new row.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class StringItemBinding extends ViewDataBinding {
  public final TextView titleText;
  protected View.OnClickListener mClickListener;

  protected String mStringValue;

  protected StringItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static StringItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StringItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.adapter_string into root only when attachToRoot is true.
    return ViewDataBinding.<StringItemBinding>inflateInternal(inflater, R.layout.adapter_string, root, attachToRoot, component);
  }
}
