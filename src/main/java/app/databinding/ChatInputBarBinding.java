/*
 * Holds typed references to six views: two EditTexts, two Buttons and their LinearLayout and
 * RelativeLayout containers. It has no binding variables, setters or inflate methods. Instances
 * come only through the constructor, which stores each view once the base class is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChatInputBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailInput;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button cancelButton;

  /**
   * The paired same-typed arguments (the two Buttons and the two EditTexts) are matched by
   * position, so swapping them compiles without any error.
   */
  protected ChatInputBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, Button cancelButton, EditText nameInput, EditText emailInput,
      LinearLayout formLayout, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.formLayout = formLayout;
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
  }
}
