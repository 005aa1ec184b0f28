/*
 * Concrete binding for a concern form screen. It maps a 14-slot array of tagged views, three views
 * found by id and two included layouts into the OrderHelpBinding fields and its own private
 * fields. It then writes texts chosen by ResourceKey and forwards a click listener to the included
 * button. State lives in mDirtyFlags, guarded by synchronizing on this. setClickListener and
 * invalidateAll set bits and request a rebind, and executeBindings later reads and clears them in
 * one step. The included app bar and button bindings are invalidated, executed and checked for
 * pending work together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class ConcernFormBinding extends OrderHelpBinding {
  @Nullable
  private static final IncludedLayouts includeIds;

  @Nullable
  private static final SparseIntArray viewIdMap;

  @NonNull
  private final LinearLayout headerLayout;

  @NonNull
  private final TextView titleText;

  @NonNull
  private final TextView concernsText;

  // 0x1: click listener changed, 0x2: full rebind
  private long mDirtyFlags = -1L;

  @NonNull
  private final AppBarLayoutBinding mboundView01;

  @NonNull
  private final ActionButtonBinding buttonBinding;

  static {
    // Slots 10 and 11 of the bindings array receive the included app bar and button bindings,
    // attached under the views in slots 0 and 1.
    includeIds = new IncludedLayouts(14);
    includeIds.setIncludes(0, new String[] {"include_app_bar_layout"}, new int[] {10}, new int[] {R.layout.include_app_bar_layout});
    includeIds.setIncludes(1, new String[] {"include_button"}, new int[] {11}, new int[] {R.layout.include_button});
    // Views located by id rather than binding tag; they occupy slots 9, 12 and 13.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.id_text_error_message, 9);
    viewIdMap.put(R.id.id_text_id, 12);
    viewIdMap.put(R.id.id_text_date, 13);
  }

  @NonNull
  private final LinearLayout footerLayout;

  @NonNull
  private final TextView orderDate;

  @NonNull
  private final TextView orderId;

  public ConcernFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includeIds, viewIdMap));
  }

  private ConcernFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CoordinatorLayout) bindings[0]
        , (EditText) bindings[7]
        , (TextView) bindings[13]
        , (View) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[8]
        );
    // Clears the binding tags mapBindings used to find these views.
    this.rootLayout.setTag(null);
    this.messageInput.setTag(null);
    this.mboundView01 = (AppBarLayoutBinding) bindings[10];
    setContainedBinding(this.mboundView01);
    this.headerLayout = (LinearLayout) bindings[1];
    this.headerLayout.setTag(null);
    this.buttonBinding = (ActionButtonBinding) bindings[11];
    setContainedBinding(this.buttonBinding);
    this.footerLayout = (LinearLayout) bindings[2];
    this.footerLayout.setTag(null);
    this.concernsText = (TextView) bindings[3];
    this.concernsText.setTag(null);
    this.orderId = (TextView) bindings[4];
    this.orderId.setTag(null);
    this.orderDate = (TextView) bindings[5];
    this.orderDate.setTag(null);
    this.titleText = (TextView) bindings[6];
    this.titleText.setTag(null);
    this.cancelText.setTag(null);
    // Stores this binding on root so DataBindingUtil can look it up from the view.
    setRootTag(root);
    // Marks a full rebind (0x2), replacing the initial -1 flags, so the first executeBindings
    // writes all texts and the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, drops a pending 0x1. The flag 0x2 alone still forwards the listener
        // because executeBindings tests both bits.
        mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    buttonBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setClickListener(@Nullable OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (variableId == 2) {
      setClickListener((OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnClickListener clickListener = mClickListener;
    // Nonzero for a listener change or a full rebind. For example, flags 0x1 skip the texts but
    // still pass the listener to the included button.
    long clickListenerChanged = dirtyFlags & 0x3L;
    if ((dirtyFlags & 0x2L) != 0) {
      BindingTextUtils.setHint(this.messageInput, ResourceKey.STRING_EDIT_HINT_MESSAGE);
      BindingTextUtils.setText(this.concernsText, ResourceKey.MY_CONCERNS);
      BindingTextUtils.setText(this.orderId, ResourceKey.STRING_LABEL_ORDER_ID_COLON);
      BindingTextUtils.setText(this.orderDate, ResourceKey.STRING_LABEL_ORDER_DATE_COLON);
      BindingTextUtils.setText(this.titleText, ResourceKey.STRING_EDIT_TITLE_MESSAGE);
      BindingTextUtils.setText(this.cancelText, ResourceKey.WE_WILL_IN_TOUCH);
    }
    if (clickListenerChanged != 0) {
      this.buttonBinding.setClickListener(clickListener);
    }
    // Included bindings run after this one's own changes, so the button sees the listener set
    // above in the same pass.
    ViewDataBinding.executeBindingsOn(mboundView01);
    ViewDataBinding.executeBindingsOn(buttonBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    if (buttonBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered (local field count 0), so there is never a change to react
    // to.
    return false;
  }
}
