package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

/**
 * Holds two lists and a title for sheet_sorting; nothing here binds data or listeners.
 */
public abstract class SheetSortingBinding extends ViewDataBinding {

  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  /**
   * Text view
   */

  public final TextView titleText;

  /**
   * Both lists and the title must come from the same inflated sheet_sorting tree; they are final
   * and never replaced.
   */
  protected SheetSortingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView primaryList, RecyclerView secondaryList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.titleText = titleText;
  }

  /**
   * Inflates the layout with the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param root The parent that this binding should be inflated in.
   * @param attachToRoot Whether to attach the binding to the root ViewGroup.
   * @return A new instance of the binding class for the inflated layout.
   */
  public static SheetSortingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so the result matches the four-argument overload.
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
  public static SheetSortingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id must stay sheet_sorting, since inflateInternal returns the binding registered
    // for that layout. With attachToRoot true the view joins root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_sorting, root, attachToRoot, component);
  }

}
