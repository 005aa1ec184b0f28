/*
 * Binds the order-creation form. The constructor maps the tree into 21 slots, including two nested
 * bindings for an app bar and an action button, and keeps the views its base class does not
 * expose. Two dirty bits drive executeBindings: bit 0 when the click listener changes, and bit 1
 * for a full refresh that also writes fixed texts, a hint and content descriptions. Each pass
 * hands the listener to the button, the four blocks and the included button, then flushes both
 * nested bindings so their pending work runs in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class CreateOrderBinding extends FormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // views
  private final AppBarLayoutBinding mboundView19;

  private final LinearLayout mboundView1;

  /**
   * Nested button binding, which receives the click listener in executeBindings.
   */
  private final ActionButtonBinding mboundView20;

  /**
   * These labels are bound only to fixed texts and have no field in FormBinding, so they are kept
   * here.
   */
  private final TextView mboundView16;

  private final TextView mboundView2;

  private final TextView mboundView3;

  private final TextView mboundView4;

  private final TextView mboundView5;

  // dirty flag
  private  long mDirtyFlags = -1L;

  static {
    // The 21 slots are: root at 0, views 1 to 18, and the included bindings at 19 and 20.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    // The app bar layout is included directly under the root (slot 0) and lands in slot 19.
    sIncludes.setIncludes(
        0,
        new String[] {"include_app_bar_layout"},
        new int[] {19},
        new int[] {R.layout.include_app_bar_layout});
    // The button layout is included inside the LinearLayout at slot 1 and lands in slot 20.
    sIncludes.setIncludes(
        1,
        new String[] {"include_button"},
        new int[] {20},
        new int[] {R.layout.include_button});
    // No view is found by id alone; every slot is filled from tags or includes.
    sViewsWithIds = null;
  }

  public CreateOrderBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private CreateOrderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The casts follow FormBinding's constructor parameter order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[17]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.EditText) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[6]
        , (TextView) bindings[11]
        , (TextView) bindings[14]
        , (TextView) bindings[8]
        );
    this.button.setTag(null);
    this.container.setTag(null);
    this.messageInput.setTag(null);
    this.iconAudio.setTag(null);
    this.iconGallery.setTag(null);
    this.iconVideo.setTag(null);
    this.firstBlock.setTag(null);
    this.secondBlock.setTag(null);
    this.thirdBlock.setTag(null);
    this.fourthBlock.setTag(null);
    this.titleLabel.setTag(null);
    this.messageLabel.setTag(null);
    this.timeLabel.setTag(null);
    this.mboundView19 = (AppBarLayoutBinding) bindings[19];
    // Links the included binding to this one, so rebind requests from the nested binding are
    // routed here.
    setContainedBinding(this.mboundView19);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView20 = (ActionButtonBinding) bindings[20];
    setContainedBinding(this.mboundView20);
    this.mboundView16 = (TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1; the listener block still runs because its mask (3) includes bit 1.
        mDirtyFlags = 0x2L;
    }
    // The nested bindings are invalidated too, so they also rebind fully on the next pass.
    mboundView19.invalidateAll();
    mboundView20.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if this binding or either nested binding has unflushed changes.
    if (mboundView19.hasPendingBindings()) {
      return true;
    }
    if (mboundView20.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is read once after the snapshot, so every target below gets the same listener;
    // a later setClickListener sets bit 0 again and triggers another pass.
    View.OnClickListener clickListener = this.clickListener;


    // Mask 3 covers bit 0 (listener) and bit 1 (full refresh). For example, after only
    // setClickListener the flags are 0x1: 0x1 & 3 is nonzero, so listeners are rewired, while 0x1
    // & 2 is 0, so the texts are skipped.
    if ((dirtyFlags & 3) != 0) {
      this.button.setOnClickListener(clickListener);
      this.firstBlock.setOnClickListener(clickListener);
      this.secondBlock.setOnClickListener(clickListener);
      this.thirdBlock.setOnClickListener(clickListener);
      this.fourthBlock.setOnClickListener(clickListener);
      this.mboundView20.setClickListener(clickListener);
    }
    // The fixed texts, hint and content descriptions depend on no variable, so they are written
    // only on a full refresh.
    if ((dirtyFlags & 2) != 0) {
      BindingTextUtils.setText(this.button, ResourceKey.STRING_BUTTON_NAME_CLICK_HERE);
      BindingTextUtils.setHint(this.messageInput, ResourceKey.STRING_EDIT_HINT_ORDER_CREATE_MESSAGE);
      BindingTextUtils.setContentDescription(this.iconAudio, ResourceKey.STRING_ICON_DESC_CAMERA);
      BindingTextUtils.setContentDescription(this.iconGallery, ResourceKey.STRING_ICON_DESC_GALLERY);
      BindingTextUtils.setContentDescription(this.iconVideo, ResourceKey.STRING_ICON_DESC_PRESCRIPTION);
      BindingTextUtils.setText(this.titleLabel, ResourceKey.STRING_ICON_DESC_CAMERA);
      BindingTextUtils.setText(this.messageLabel, ResourceKey.STRING_ICON_DESC_GALLERY);
      BindingTextUtils.setText(this.timeLabel, ResourceKey.STRING_ICON_DESC_PRESCRIPTION);
      BindingTextUtils.setText(this.mboundView16, ResourceKey.STRING_BUTTON_ABOUT_PRESCRIPTION_DESC);
      BindingTextUtils.setText(this.mboundView2, ResourceKey.STRING_LABEL_ORDER_CREATE_TITLE);
      BindingTextUtils.setText(this.mboundView3, ResourceKey.STRING_LABEL_ORDER_CREATE_DESC);
      BindingTextUtils.setText(this.mboundView4, ResourceKey.STRING_LABEL_GET);
      BindingTextUtils.setText(this.mboundView5, ResourceKey.STRING_LABEL_DISCOUNT);
    }
    // Runs after mboundView20 received the listener, so the nested button applies it in this same
    // pass.
    ViewDataBinding.executeBindingsOn(mboundView19);
    ViewDataBinding.executeBindingsOn(mboundView20);
  }
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variable id 2 is the click listener; a value of another type throws ClassCastException.
    if (variableId == 2) {
      setClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      // ORed so that a pending full-refresh bit is kept.
      mDirtyFlags |= 0x1L;
    }
    // Notifies registered property observers that variable 2 changed.
    notifyPropertyChanged(2);
    // Schedules executeBindings instead of running it immediately.
    super.requestRebind();
  }
}
