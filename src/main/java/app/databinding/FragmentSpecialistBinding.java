/*
 * Abstract binding for the frag_specialist layout whose only view reference is a RecyclerView.
 * inflate passes the layout id to ViewDataBinding.inflateInternal, which creates the concrete
 * subclass. It has no bindable variables, so nothing is bound beyond locating the list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

public abstract class FragmentSpecialistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView specialistRecycler;

  protected FragmentSpecialistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView specialistRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.specialistRecycler = specialistRecycler;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot follow LayoutInflater rules.
   */
  @NonNull
  public static FragmentSpecialistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecialistBinding>inflateInternal(inflater, R.layout.frag_specialist, root, attachToRoot, component);
  }
}
