/*
 * Binds the adapter_language layout, an icon and a name text, to four bindable inputs: a
 * LanguageModel, a selected position, a total count and a click listener. Subclasses implement the
 * setters and decide how these values change the icon and the text. Only the selected position can
 * be read back, through getSelectedPosition().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.LanguageModel;

public abstract class LanguageItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected LanguageModel language;

  /**
   * A boxed Integer rather than an int, so it stays null until a value is stored.
   */
  @Bindable
  protected Integer selectedPosition;

  @Bindable
  protected Integer totalCount;

  @Bindable
  protected View.OnClickListener clickListener;

  protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nameText = nameText;
  }

  public abstract void setLanguage(@Nullable LanguageModel language);

  @Nullable
  public Integer getSelectedPosition() {
    return this.selectedPosition;
  }

  public abstract void setSelectedPosition(@Nullable Integer selectedPosition);

  /**
   * Like the selected position, this is a nullable Integer, so the subclass has to handle a null
   * count when binding.
   */
  public abstract void setTotalCount(@Nullable Integer totalCount);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_language, root, attachToRoot, component);
  }
}
