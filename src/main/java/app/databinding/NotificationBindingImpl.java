/*
 * Binds the notification inbox screen. It sets the clear-all text, plus a content description and
 * a text for the empty-inbox area, all from ResourceKey entries through BindingTextUtils. It
 * declares no variables and observes nothing, so its single dirty bit is set only by
 * invalidateAll. The included app bar binding is invalidated, executed and checked for pending
 * work together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalverel.patient.R;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class NotificationBindingImpl extends NotificationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The root includes include_app_bar_layout, whose binding takes slot 6 of the 10-slot array.
    sIncludes.setIncludes(0, new String[]{"include_app_bar_layout"}, new int[]{6}, new int[]{R.layout.include_app_bar_layout});
    sViewsWithIds = new SparseIntArray();
    // Slots 5, 7, 8 and 9 hold views found by id that are passed to the superclass without bound
    // data.
    sViewsWithIds.put(R.id.id_progress_bar_clear, 5);
    sViewsWithIds.put(R.id.id_swipe_refresh, 7);
    sViewsWithIds.put(R.id.id_recycler_view, 8);
    sViewsWithIds.put(R.id.id_parent_inbox, 9);
  }

  @NonNull
  private final FrameLayout mboundView1;

  @NonNull
  private final ImageView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @Nullable
  private final AppBarLayoutBinding mboundView6;

  private long mDirtyFlags = -1L;

  public NotificationBindingImpl(@Nullable DataBindingComponent f, @NonNull View root) {
    this(f, root, mapBindings(f, root, 10, sIncludes, sViewsWithIds));
  }

  private NotificationBindingImpl(@Nullable DataBindingComponent f, @NonNull View root, @NonNull Object[] bindings) {
    // The 0 means no observed fields, matching the empty switch in onFieldChange.
    super(f, root, 0
        // views for data bindings
        , (CoordinatorLayout) bindings[0], (LinearLayout) bindings[9], (View) bindings[5], (RecyclerView) bindings[8], (SwipeRefreshLayout) bindings[7], (TextView) bindings[2]);

    this.coordinator.setTag(null);

    this.emptyText.setTag(null);

    this.mboundView6 = (AppBarLayoutBinding) bindings[6];
    // Registers the included app bar as a child binding.
    setContainedBinding(this.mboundView6);

    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);

    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);

    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int branch) {
    switch (localFieldId) {
      default: {
        return false;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 is the only flag; it stands for the static texts.
      this.mDirtyFlags = 1L;
    }
    // The included binding is invalidated too, so the next pass refreshes it as well.
    this.mboundView6.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long flags = 0;
    synchronized (this) {
      flags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    if ((flags & 1L) != 0L) {
      BindingTextUtils.setText(this.emptyText, ResourceKey.STRING_BUTTON_NAME_CLEAR_ALL);
      // The empty-state image and its label share the same resource key, one as content
      // description and one as visible text.
      BindingTextUtils.setContentDescription(this.mboundView3, ResourceKey.STRING_INBOX_EMPTY_NOTIFICATION_DESC);
      BindingTextUtils.setText(this.mboundView4, ResourceKey.STRING_INBOX_EMPTY_NOTIFICATION_DESC);
    }
    // Runs the included app bar's pending bindings after this layout's own texts are set.
    executeBindingsOn(this.mboundView6);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included app bar also counts as pending here.
    if (this.mboundView6.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables.
    return false;
  }
}
