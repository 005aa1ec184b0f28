/*
 * Holds the two buttons, the input field and the root layout of a layout as final fields that the
 * constructor sets once. It declares no bindable variables, so a subclass supplies the binding
 * pass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairEditTextBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The component, root view and local field count go unchanged to ViewDataBinding; the four views
   * are then stored in the order given.
   */
  protected ButtonPairEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, EditText inputField,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.inputField = inputField;
    this.rootLayout = rootLayout;
  }
}
