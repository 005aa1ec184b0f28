/*
 * Abstract binding for a search sheet layout with a text field and a recycler view, exposed as
 * public final fields. The static inflate() methods inflate that layout resource and return its
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SheetSearchCityBinding extends ViewDataBinding {
  public final EditText searchText;

  public final RecyclerView cityList;

  protected SheetSearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchText, RecyclerView cityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchText = searchText;
    this.cityList = cityList;
  }

  public static SheetSearchCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, the same as calling the deprecated overload
    // with that argument.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetSearchCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.sheet_search_city, root,
        attachToRoot, dataBindingComponent);
  }
}
