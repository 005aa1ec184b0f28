/*
 * Holds a header text, two fragment containers and a footer text, plus bindable click-listener and
 * title variables. Unlike most of the other bindings, this class declares no setters and no
 * inflate methods.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class TextFragmentsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView firstFragment;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final FragmentContainerView secondFragment;

  @NonNull
  public final TextView headerText;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected String title;

  /**
   * The parameter order (headerText, firstFragment, secondFragment, footerText) differs from the
   * field order, and the two TextViews and the two containers are matched purely by position.
   */
  protected TextFragmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, FragmentContainerView firstFragment,
      FragmentContainerView secondFragment, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFragment = firstFragment;
    this.footerText = footerText;
    this.secondFragment = secondFragment;
    this.headerText = headerText;
  }
}
