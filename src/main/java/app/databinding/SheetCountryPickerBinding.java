package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

/**
 * Holds the search bar, clear button, icon, country list and divider of sheet_country_picker, plus
 * a click handler set through the abstract setter.
 */
public abstract class SheetCountryPickerBinding extends ViewDataBinding {

  /**
   * Nothing in this class assigns it, so it is null until the concrete setClickHandler stores a
   * listener.
   */
  protected View.OnClickListener mClickHandler;

  /**
   * Searchbar
   */
  public final EditText searchInput;

  public final AppCompatImageButton clearButton;

  public final AppCompatImageView searchIcon;

  public final RecyclerView countryList;

  public final View divider;

  /**
   * Every view passed here must come from one inflated sheet_country_picker tree; each is kept as
   * a final field.
   */
  protected SheetCountryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, AppCompatImageButton clearButton, AppCompatImageView searchIcon,
      RecyclerView countryList, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.searchIcon = searchIcon;
    this.countryList = countryList;
    this.divider = divider;
  }

  /**
   * Click Listener
   */

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  /**
   * Inflates the layout with the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param root The parent that this binding should be inflated in.
   * @param attachToRoot Whether to attach the binding to the root ViewGroup.
   * @return A new instance of the binding class for the inflated layout.
   */
  public static SheetCountryPickerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers get the same binding as with the
    // four-argument overload.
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
  public static SheetCountryPickerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id must stay sheet_country_picker, because inflateInternal returns the binding
    // registered for it. With attachToRoot true the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_country_picker, root, attachToRoot, component);
  }

}
