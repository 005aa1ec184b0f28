/*
 * Concrete binding for a layout that holds an included button layout. It maps the inflated views,
 * passes four of them up to SheetReminderMealBinding, sets a fixed label text and forwards a click
 * listener to the included button. A dirty-flag word guarded by synchronized(this) drives updates:
 * setters and invalidateAll() set bits and request a rebind, then executeBindings() reads and
 * clears the bits and applies only the affected updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class DurationSelectionBinding extends SheetReminderMealBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 7 slots in all; the include_button layout, included inside slot 1 (the
    // LinearLayout), is bound into slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"include_button"},
            new int[] {4},
            new int[] {com.zalverel.patient.R.layout.include_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zalverel.patient.R.id.id_text_error, 3);
    sViewsWithIds.put(com.zalverel.patient.R.id.id_text_place_holder, 5);
    sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view_duration, 6);
  }

  private final FrameLayout frameContainer;

  private final LinearLayout linearContainer;

  private final ActionButtonBinding includeButton;

  // 0x1: click listener changed, 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  public DurationSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 7-element array from the include and id
    // tables above; the private constructor then reads fixed slots out of it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DurationSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[6]
        , (View) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.mealSubtitle.setTag(null);
    this.frameContainer = (FrameLayout) bindings[0];
    this.frameContainer.setTag(null);
    this.linearContainer = (LinearLayout) bindings[1];
    this.linearContainer.setTag(null);
    this.includeButton = (ActionButtonBinding) bindings[4];
    // Registering the included binding ties it to this one, so it is invalidated, checked and
    // executed together with it.
    setContainedBinding(this.includeButton);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The included button must be invalidated as well, or a full rebind here would leave its own
    // views stale.
    includeButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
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
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count passed up is 0), so there is nothing
    // to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock means a setter that runs during binding sets
    // fresh bits, and those bits trigger another pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.mClickListener;

    // After only setClickListener(), the flags are 0x1, and 0x1 & 0x2 is 0, so the label text is
    // not rewritten.
    if ((dirtyFlags & 0x2L) != 0) {
        BindingTextUtils.setText(this.mealSubtitle, ResourceKey.STRING_LABEL_MEAL);
    }
    // Forwards on a listener change or a full rebind. For example, flags 0x2 after invalidateAll() still push
    // the current listener, even a null one.
    if ((dirtyFlags & 0x3L) != 0) {
        this.includeButton.setClickListener(clickListener);
    }
    executeBindingsOn(this.includeButton);
  }
}
