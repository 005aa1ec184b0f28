/*
 * Concrete binding for a twelve-slot layout that shows an order-placed message, a rate-us label,
 * five icons and an included action button. A single click handler is routed to all six of those
 * controls. It passes the coordinator layout, the five icons and a LinearLayout to
 * OrderPlacedBinding, and keeps the texts, the frame hosting the button include and two child
 * bindings itself. Setters and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears them under the lock, binds what they name, then runs the app
 * bar and button bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class OrderPlacedBinding2 extends OrderPlacedBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots: 0 root, 1 and 2 texts, 3 to 7 icons, 8 the frame layout, 9 the app bar include under
    // slot 0, 10 the button include under slot 8, and 11 a LinearLayout.
    sIncludes = new IncludedLayouts(12);
    sIncludes.setIncludes(0, new String[] {"include_app_bar_layout"}, new int[] {9}, new int[] {com.zalverel.patient.R.layout.include_app_bar_layout});
    sIncludes.setIncludes(8, new String[] {"include_button"}, new int[] {10}, new int[] {com.zalverel.patient.R.layout.include_button});
    sViewsWithIds = new SparseIntArray();
    // Slot 11 carries no binding tag, so mapBindings finds it by this id instead.
    sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_button_rating, 11);
  }

  /**
   * Starts fully dirty until the constructor's invalidateAll sets 2.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final AppBarLayoutBinding appBarBinding;

  @NonNull
  private final TextView textOrderPlaced;

  @NonNull
  private final TextView textRateUs;

  @NonNull
  private final FrameLayout frameLayout;

  @NonNull
  private final ActionButtonBinding buttonBinding;

  public OrderPlacedBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private OrderPlacedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Icon slots 3 to 7 are the icons in layout order, passed as iconOne to iconFive. Each index
    // must match the view's slot from mapBindings.
    super(bindingComponent, root, 0
      , (CoordinatorLayout) bindings[0]
      , (AppCompatImageView) bindings[3]
      , (AppCompatImageView) bindings[4]
      , (AppCompatImageView) bindings[5]
      , (AppCompatImageView) bindings[6]
      , (AppCompatImageView) bindings[7]
      , (LinearLayout) bindings[11]
      );
    this.appBarBinding = (AppBarLayoutBinding) bindings[9];
    // Registered as contained so the app bar rebinds along with this binding.
    setContainedBinding(this.appBarBinding);
    this.coordinatorLayout.setTag(null);
    // Binding tags served only to locate views during mapping, so each is cleared once the view is
    // held.
    this.iconOne.setTag(null);
    this.iconTwo.setTag(null);
    this.iconThree.setTag(null);
    this.iconFour.setTag(null);
    this.iconFive.setTag(null);
    this.textOrderPlaced = (TextView) bindings[1];
    this.textOrderPlaced.setTag(null);
    this.textRateUs = (TextView) bindings[2];
    this.textRateUs.setTag(null);
    this.frameLayout = (FrameLayout) bindings[8];
    this.frameLayout.setTag(null);
    this.buttonBinding = (ActionButtonBinding) bindings[10];
    // The included button becomes a second child binding, handled like the app bar.
    setContainedBinding(this.buttonBinding);
    // setRootTag lets DataBindingUtil.getBinding find this binding from the root view.
    setRootTag(root);
    // Ensures the first pass sets both texts and all listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning drops a pending 0x1, but 2 still satisfies the 0x3 test, so the listeners are
        // rebound anyway.
        mDirtyFlags = 2L;
    }
    appBarBinding.invalidateAll();
    // Both children are invalidated so a full refresh reaches every part of the screen.
    buttonBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Each child is checked only when this binding itself has nothing pending.
    if (appBarBinding.hasPendingBindings()) {
      return true;
    }
    if (buttonBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickHandler = clickListener;
    synchronized(this) {
      // 0x1 marks only the listener as changed, leaving the texts alone.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of variable id 2, the id setVariable maps to this setter.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 2 is the only id recognized; others return false and change nothing.
    if (variableId == 2) {
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing inside the lock lets a setter called during this pass queue a new
        // one instead of being overwritten.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read outside the lock, so a listener set after the flags were taken is picked up by the next
    // pass.
    View.OnClickListener clickListenerClickHandler = this.clickHandler;

    // 0x2 is only set by invalidateAll, so the static texts are bound once
    if ((dirtyFlags & 0x2L) != 0) {
      BindingTextUtils.setText(this.textOrderPlaced, ResourceKey.STRING_MESSAGE_ORDER_PLACED);
      BindingTextUtils.setText(this.textRateUs, ResourceKey.STRING_LABEL_RATE_US);
    }
    // Flags 0x1 from setClickListener alone skip the texts but still reach this block; after
    // invalidateAll, 2 and 3 are nonzero, so both blocks run.
    if ((dirtyFlags & 0x3L) != 0) {
      this.iconOne.setOnClickListener(clickListenerClickHandler);
      this.iconTwo.setOnClickListener(clickListenerClickHandler);
      this.iconThree.setOnClickListener(clickListenerClickHandler);
      this.iconFour.setOnClickListener(clickListenerClickHandler);
      this.iconFive.setOnClickListener(clickListenerClickHandler);
      // The included button receives the handler through its own binding's setter rather than a
      // view, leaving its placement to that binding.
      this.buttonBinding.setClickListener(clickListenerClickHandler);
    }
    // Children run after this binding's own views, so the button binding sees the listener just
    // passed to it.
    executeBindingsOn(appBarBinding);
    executeBindingsOn(buttonBinding);
  }
}
