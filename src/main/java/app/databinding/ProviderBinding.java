/*
 * Holds typed references to the views of adapter_provider, including a RadioButton and two
 * LinearLayout panels, together with bindable ProviderModel and click-listener variables.
 * Instances come from inflate via ViewDataBinding.inflateInternal with this layout id. The
 * constructor records the five views once the base class is set up. The abstract setProvider and
 * setClickListener leave the actual use of those variables to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.ProviderModel;

public abstract class ProviderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RadioButton selectRadio;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout rightPanel;

  /**
   * Null until setProvider supplies a model. It is protected so the concrete subclass can read it
   * when binding.
   */
  @Bindable
  protected ProviderModel mProvider;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * leftPanel and rightPanel are both LinearLayouts passed next to each other, so their order in
   * the call must match this list or the panels swap silently.
   */
  protected ProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, LinearLayout leftPanel, LinearLayout rightPanel,
      RadioButton selectRadio, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.selectRadio = selectRadio;
    this.nameText = nameText;
  }

  public abstract void setProvider(@Nullable ProviderModel provider);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is registered, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProviderBinding>inflateInternal(inflater, R.layout.adapter_provider, root, attachToRoot, component);
  }
}
