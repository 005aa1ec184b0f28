package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalverel.patient.R;

/**
 * The abstract base class for the top level data binding object for frag_slot.
 */
 public abstract class FragSlotBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor and never reassigned, so each field refers to the same view
   * for the life of the binding.
   */
  public final FragmentContainerView fragmentContainer1;

  public final FragmentContainerView fragmentContainer2;

  public final LinearLayout container;

  /**
   * Text of Title, Subtitle and action text
   */

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView actionText;

  /**
   * The views handed in must come from one inflated frag_slot tree; the base class keeps them as
   * final fields and passes the rest to ViewDataBinding.
   */
  protected FragSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer1, FragmentContainerView fragmentContainer2, LinearLayout container,
      TextView titleText, TextView subtitleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer1 = fragmentContainer1;
    this.fragmentContainer2 = fragmentContainer2;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  /**
   * Inflates the layout with the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param root The parent that this binding should be inflated in.
   * @param attachToRoot Whether to attach the binding to the root ViewGroup.
   * @return A new instance of the binding class for the inflated layout.
   */
  public static FragSlotBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, so callers who never set a component get the
    // same binding as the four-argument overload.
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
  public static FragSlotBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id fixed here must stay frag_slot, since inflateInternal builds the binding
    // registered for that layout and the declared return type relies on it. With attachToRoot true
    // the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_slot, root, attachToRoot, component);
  }

}
