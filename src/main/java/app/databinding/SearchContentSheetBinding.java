/*
 * Gives typed access to the sheet_search_content layout's search input, clear icon, hint text and
 * divider, plus a click-listener slot. A concrete subclass fills the fields through the protected
 * constructor and implements setClickListener; the inflate methods create it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class SearchContentSheetBinding extends ViewDataBinding {
  public final EditText searchInput;

  public final AppCompatImageView clearIcon;

  public final TextView hintView;

  public final View dividerView;

  /**
   * Set by the subclass's setClickListener and read when bindings run; it stays null until a
   * listener is set.
   */
  protected View.OnClickListener clickListener;

  protected SearchContentSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, AppCompatImageView clearIcon, TextView hintView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.hintView = hintView;
    this.dividerView = dividerView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static SearchContentSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchContentSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The inflated root is attached to parent only when attachToParent is true; otherwise parent
    // only supplies layout params.
    return ViewDataBinding.<SearchContentSheetBinding>inflateInternal(inflater, R.layout.sheet_search_content, parent, attachToParent, component);
  }
}
