/*
 * Binds the frag_select_care layout: a button, two fragment containers, a nested scroll view, a
 * container layout and a title, plus a bindable click listener. inflate forwards an optional
 * parent and attach flag, with the default binding component, to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalverel.patient.R;

public abstract class SelectCareBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final FragmentContainerView firstFragment;

  @NonNull
  public final FragmentContainerView secondFragment;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * firstFragment and secondFragment are consecutive FragmentContainerView parameters, so argument
   * order alone decides which container is first and which is second.
   */
  protected SelectCareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, FragmentContainerView firstFragment, FragmentContainerView secondFragment,
      NestedScrollView scrollView, LinearLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.firstFragment = firstFragment;
    this.secondFragment = secondFragment;
    this.scrollView = scrollView;
    this.container = container;
    this.titleText = titleText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static SelectCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For example, inflate(inflater, container, false) in a fragment's onCreateView applies
    // container's layout parameters and leaves attaching to the fragment manager.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, taken as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SelectCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_select_care, root, attachToRoot, component);
  }
}
