/*
 * Binds one adapter_country item: a flag image and code and name texts, plus four bindable
 * variables (click listener, CountryModel, selected id and position) set through abstract setters
 * that a subclass implements. Only selectedId also has a getter here, and it reads the field
 * directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.CountryModel;

public abstract class CountryAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected CountryModel country;

  /**
   * selectedId and position are boxed Integers, so either can be null. Java code that unboxes one,
   * as in int id = binding.getSelectedId(), throws NullPointerException when nothing has been
   * stored.
   */
  @Bindable
  protected Integer selectedId;

  @Bindable
  protected Integer position;

  /**
   * nameText and codeText are both TextViews, assigned by position.
   */
  protected CountryAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flagImage, TextView nameText, TextView codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagImage = flagImage;
    this.nameText = nameText;
    this.codeText = codeText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setCountry(@Nullable CountryModel country);

  /**
   * Reports whatever value the subclass last stored in the field, and null before any value has
   * been stored.
   */
  @Nullable
  public Integer getSelectedId() {
    return this.selectedId;
  }

  public abstract void setSelectedId(@Nullable Integer selectedId);

  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static CountryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a RecyclerView row, call inflate(inflater, parent, false), because RecyclerView attaches
    // item views itself and attachToRoot must be false there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, taken as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CountryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_country, root, attachToRoot, component);
  }
}
