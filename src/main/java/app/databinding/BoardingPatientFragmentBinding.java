/*
 * Holds typed references to the views of the frag_boarding_patient layout and a bindable click
 * handler, and creates instances by inflating that layout. Callers use inflate, which hands the
 * layout id to ViewDataBinding.inflateInternal. The concrete subclass it returns fills the view
 * fields through this constructor and implements setClickHandler.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zalverel.patient.R;

public abstract class BoardingPatientFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final TextView titleText;

  /**
   * Bindable listener slot. No method in this class reads it, so applying it to views falls to the
   * subclass's setClickHandler.
   */
  @Bindable
  protected OnClickListener mClickHandler;

  /**
   * Parameter order differs from field order (titleText comes third), so a subclass must pass
   * views in this parameter order, not in declaration order.
   */
  protected BoardingPatientFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, FragmentContainerView fragmentContainer, TextView titleText,
      RecyclerView recyclerView, SwitchCompat toggleSwitch, View firstDivider, View secondDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.fragmentContainer = fragmentContainer;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.toggleSwitch = toggleSwitch;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  public abstract void setClickHandler(@Nullable OnClickListener clickHandler);

  /**
   * Supplies the default DataBindingComponent, so this is the usual entry point; root and
   * attachToRoot follow LayoutInflater rules.
   */
  @NonNull
  public static BoardingPatientFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingPatientFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoardingPatientFragmentBinding>inflateInternal(inflater, R.layout.frag_boarding_patient, root, attachToRoot, component);
  }
}
