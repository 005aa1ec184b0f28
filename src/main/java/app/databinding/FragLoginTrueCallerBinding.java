/*
 * Binds a screen with a view pager, a tab layout and an included button. The view tree is mapped
 * into the parent binding's fields and two private ones, and one click listener variable is pushed
 * to a slide layout and to the included button binding. Setters and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under the
 * lock. Bit 1 tracks the listener and bit 2 a full refresh, which also rewrites the skip text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class FragLoginTrueCallerBinding extends IntroSlideBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  private final FrameLayout progressContainer;

  private final ActionButtonBinding buttonBinding;

  /**
   * Starts at -1. The constructor's invalidateAll() call sets it to 2 before the first pass.
   */
  private long mDirtyFlags = -1L;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    // Of the 10 slots, slot 1, the progress container, holds include_button, and that layout's
    // binding goes into slot 6.
    INCLUDES.setIncludes(
        1,
        new String[] {"include_button"},
        new int[] {6},
        new int[] {com.zalverel.patient.R.layout.include_button});
    // Slots 5, 7, 8 and 9 are found by view id; the other view slots come from binding tags.
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_progress_bar_true_caller, 5);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_view_pager, 7);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_tab_layout, 8);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.txtLoginViaTrueCaller, 9);
  }

  public FragLoginTrueCallerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
  }

  private FragLoginTrueCallerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the real view type in its slot; slot 5 is typed only as View.
    super(
      bindingComponent, root, 0, (FrameLayout) bindings[3], (LinearLayout) bindings[4],
      (View) bindings[5], (TabLayout) bindings[8], (TextView) bindings[2],
      (ViewPager2) bindings[7], (TextView) bindings[9]);
    this.frameLayout.setTag(null);
    this.slideLayout.setTag(null);
    this.skipText.setTag(null);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressContainer = (FrameLayout) bindings[1];
    this.progressContainer.setTag(null);
    this.buttonBinding = (ActionButtonBinding) bindings[6];
    // Registers the included button binding as a child of this binding.
    setContainedBinding(this.buttonBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 alone is enough, because the listener step tests mask 3, which contains it.
      mDirtyFlags = 2L;
    }
    // Invalidates the included button binding, so its next pass rewrites all of its views.
    this.buttonBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      // Bit 1 makes the next pass reattach the listener without rewriting the skip text.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 2 is handled; any other id returns false.
    if (variableId == 2) {
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    if(this.buttonBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a setter that runs during the pass sets
      // bits for the next pass instead of losing them.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Only a full refresh sets bit 2. After setClickListener alone the flags are 1, and 1 & 2 = 0
    // skips the text.
    if((dirtyFlags & 2L) != 0) {
      BindingTextUtils.setText(this.skipText, ResourceKey.STRING_LABEL_OR);
    }
    // Mask 3 passes both for flags 2 after construction and for flags 1 after setClickListener.
    // The listener is forwarded before executeBindingsOn below, so the included binding's pass
    // runs after it already holds the new listener.
    if((dirtyFlags & 3L) != 0) {
      this.slideLayout.setOnClickListener(clickListener);
      this.buttonBinding.setClickListener(clickListener);
    }
    ViewDataBinding.executeBindingsOn(this.buttonBinding);
  }
}
