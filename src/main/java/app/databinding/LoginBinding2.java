/*
 * Binds the login screen to a single click listener and fixed localized texts, and drives two
 * included child bindings, the app bar and include_button_without_margin. Bit 0 marks a new
 * listener and bit 1 a full invalidation. executeBindings clears the flags under the lock, writes
 * the hint, texts and content descriptions only under bit 1, and under either bit attaches the
 * listener to four views and to the button child. Invalidation, rebinding and pending checks are
 * passed on to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class LoginBinding2 extends LoginBinding {

  /**
   * 20 slots: the app bar binding sits at slot 15 under slot 0, and the button include sits at
   * slot 16 under slot 1.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(20);
  private static final SparseIntArray VIEWS_WITH_IDS;
  // bit 0: click listener, bit 1: full invalidation
  private long dirtyFlags = -1L;
  private final AppBarLayoutBinding appBarBinding;
  private final LinearLayout formLayout2;
  private final TextView noteLabel;
  /**
   * Child binding for the included button; it receives the shared listener in executeBindings.
   */
  private final ButtonWithoutMarginBinding buttonBinding;
  private final TextView loginPageLabel;
  private final TextView loginDescriptionLabel;
  private final AppCompatImageView countryImage;

  static {
    INCLUDES.setIncludes(0, new String[]{"include_app_bar_layout"}, new int[]{15},
        new int[]{R.layout.include_app_bar_layout});
    INCLUDES.setIncludes(1, new String[]{"include_button_without_margin"}, new int[]{16},
        new int[]{R.layout.include_button_without_margin});
    // Slots 14 and 17 to 19 hold views located by id: the number error text, a line view and two
    // checkboxes.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.id_text_error_number, 14);
    VIEWS_WITH_IDS.put(R.id.viewLine, 17);
    VIEWS_WITH_IDS.put(R.id.id_checkbox_whatsapp, 18);
    VIEWS_WITH_IDS.put(R.id.id_checkbox, 19);
  }

  public LoginBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 also lies in the listener mask 3, so this forces both the texts and the listener to
      // be reapplied.
      dirtyFlags = 2L;
    }
    appBarBinding.invalidateAll();
    buttonBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 2, the click listener, is handled; any other id returns false.
    if (variableId == 2) {
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    View.OnClickListener clickListener = mClickListener;
    // Mask 3 is bit 0 (listener) plus bit 1 (full invalidation).
    long listenerDirty = 3L & dirtyFlags;
    if ((dirtyFlags & 2L) != 0L) {
      BindingTextUtils.setHint(this.editTextTextPersonName2, ResourceKey.STRING_EDIT_HINT_NUMBER_LOGIN);
      // imageView9 and countryImage both get the same country image description, and textView20
      // shows the number hint key as plain text.
      BindingTextUtils.setContentDescription(this.imageView9, ResourceKey.STRING_ICON_DESC_COUNTRY_IMAGE);
      BindingTextUtils.setText(this.textView16, ResourceKey.STRING_LABEL_PRIVACY_POLICY);
      BindingTextUtils.setText(this.textView19, ResourceKey.STRING_LABEL_COUNTRY_CODE);
      BindingTextUtils.setText(this.textView20, ResourceKey.STRING_EDIT_HINT_NUMBER_LOGIN);
      BindingTextUtils.setText(this.noteLabel, ResourceKey.STRING_LABEL_NOTE);
      BindingTextUtils.setText(this.loginPageLabel, ResourceKey.STRING_LABEL_LOGIN_PAGE);
      BindingTextUtils.setText(this.loginDescriptionLabel, ResourceKey.STRING_LABEL_LOGIN_DESCRIPTION);
      BindingTextUtils.setContentDescription(this.countryImage, ResourceKey.STRING_ICON_DESC_COUNTRY_IMAGE);
    }
    if (listenerDirty != 0L) {
      // One listener serves linearLayout5, three text views and the button child, so the handler
      // has to tell them apart by the view it receives.
      this.linearLayout5.setOnClickListener(clickListener);
      this.textView16.setOnClickListener(clickListener);
      this.textView17.setOnClickListener(clickListener);
      this.textView18.setOnClickListener(clickListener);
      this.buttonBinding.setClickListener(clickListener);
    }
    executeBindingsOn(appBarBinding);
    // Runs both children's pending bindings in the same pass, after this binding's own.
    executeBindingsOn(buttonBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding or either child has unapplied changes.
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (appBarBinding.hasPendingBindings()) {
      return true;
    }
    if (buttonBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow LoginBinding's parameter order. The neighbouring TextView slots 13, 12, 11 and
    // 7 would compile in any order, so a swap binds the wrong views silently.
    super(bindingComponent, root, 0, (CheckBox) bindings[19], (CheckBox) bindings[18],
        (CoordinatorLayout) bindings[0], (EditText) bindings[9], (ImageView) bindings[6],
        (LinearLayout) bindings[5], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[11],
        (TextView) bindings[7], (View) bindings[14], (TextView) bindings[4], (View) bindings[17]);
    this.coordinatorLayout.setTag(null);
    this.editTextTextPersonName2.setTag(null);
    this.imageView9.setTag(null);
    this.linearLayout5.setTag(null);
    this.textView16.setTag(null);
    this.textView17.setTag(null);
    this.textView18.setTag(null);
    this.textView19.setTag(null);
    this.textView20.setTag(null);
    this.appBarBinding = (AppBarLayoutBinding) bindings[15];
    setContainedBinding(this.appBarBinding);
    this.formLayout2 = (LinearLayout) bindings[1];
    this.formLayout2.setTag(null);
    this.noteLabel = (TextView) bindings[10];
    this.noteLabel.setTag(null);
    this.buttonBinding = (ButtonWithoutMarginBinding) bindings[16];
    // Registers the button include as a child of this binding.
    setContainedBinding(this.buttonBinding);
    this.loginPageLabel = (TextView) bindings[2];
    this.loginPageLabel.setTag(null);
    this.loginDescriptionLabel = (TextView) bindings[3];
    this.loginDescriptionLabel.setTag(null);
    this.countryImage = (AppCompatImageView) bindings[8];
    this.countryImage.setTag(null);
    setRootTag(root);
    // Must follow the assignment of both children, because invalidateAll calls into them.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so this always reports no change.
    return false;
  }
}
