package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

/**
 * The abstract base class for the top level data binding object for item_list.
 */
 public abstract class ItemListBinding extends ViewDataBinding {

  /**
   * Text view
   */

  public final TextView itemText;

  /**
   * itemText must come from the same inflated item_list tree as _root; it is final and never
   * replaced.
   */
  protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }

  /**
   * Inflates the layout with the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param root The parent that this binding should be inflated in.
   * @param attachToRoot Whether to attach the binding to the root ViewGroup.
   * @return A new instance of the binding class for the inflated layout.
   */
  public static ItemListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component on, so both overloads give the same binding when no
    // component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param root The parent that this binding should be inflated in.
   * @param attachToRoot Whether to attach the binding to the root ViewGroup.
   * @param component The DataBindingComponent to use.
   * @return A new instance of the binding class for the inflated layout.
   */
  @Deprecated
  public static ItemListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id must stay item_list, since inflateInternal returns the binding registered for
    // that layout. With attachToRoot true the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list, root, attachToRoot, component);
  }

}
