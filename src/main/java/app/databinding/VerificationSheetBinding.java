/*
 * Abstract binding for the sheet_verification layout, holding a FragmentContainerView and a close
 * icon and declaring setClickHandler for a concrete subclass. Its inflate overloads build an
 * instance from that layout, the shorter one using DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalverel.patient.R;

public abstract class VerificationSheetBinding extends ViewDataBinding {
  /**
   * Declared but never assigned in this class.
   */
  protected View.OnClickListener clickHandler;

  /**
   * Hosts a fragment inside the sheet's layout; the binding only keeps the reference.
   */
  public final FragmentContainerView fragmentContainer;

  public final AppCompatImageView closeIcon;

  protected VerificationSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, AppCompatImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.closeIcon = closeIcon;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public static VerificationSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerificationSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root and attachToRoot are forwarded unchanged, along with the caller's component.
    return ViewDataBinding.<VerificationSheetBinding>inflateInternal(inflater, R.layout.sheet_verification, root, attachToRoot, component);
  }
}
