/*
 * Binds a payment screen that includes an app bar layout: a click listener is attached to
 * rootLayout, and errorTimeText gets its text through BindingTextUtils. Bit 0 of mDirtyFlags
 * tracks the listener and bit 1 a full invalidation. The included AppBarLayoutBinding is held as a
 * child. It is invalidated, executed and checked for pending work together with this binding, so
 * the app bar stays in step with the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;
import com.zalverel.patient.utilities.elements.CircularImageView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class DoctorPayBinding extends ExploreOfferBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    // The root (index 0) includes include_app_bar_layout, whose binding is stored in slot 4 of the
    // 26-slot array.
    sIncludes.setIncludes(0, new String[]{"include_app_bar_layout"}, new int[]{4},
        new int[]{R.layout.include_app_bar_layout});
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 25 map plain view ids; the constructor passes these views to the superclass
    // without binding data to them.
    sViewsWithIds.put(R.id.id_parent_doctor_background, 5);
    sViewsWithIds.put(R.id.id_image, 6);
    sViewsWithIds.put(R.id.id_text_name, 7);
    sViewsWithIds.put(R.id.id_text_about, 8);
    sViewsWithIds.put(R.id.id_text_experience, 9);
    sViewsWithIds.put(R.id.id_text_specialist, 10);
    sViewsWithIds.put(R.id.id_parent_both, 11);
    sViewsWithIds.put(R.id.id_image_one, 12);
    sViewsWithIds.put(R.id.id_text_name_one, 13);
    sViewsWithIds.put(R.id.id_text_about_one, 14);
    sViewsWithIds.put(R.id.id_text_experience_one, 15);
    sViewsWithIds.put(R.id.id_image_two, 16);
    sViewsWithIds.put(R.id.id_text_name_two, 17);
    sViewsWithIds.put(R.id.id_text_about_two, 18);
    sViewsWithIds.put(R.id.id_text_experience_two, 19);
    sViewsWithIds.put(R.id.id_text_title, 20);
    sViewsWithIds.put(R.id.id_text_description, 21);
    sViewsWithIds.put(R.id.id_text_program, 22);
    sViewsWithIds.put(R.id.id_recycler_view, 23);
    sViewsWithIds.put(R.id.id_image_pay, 24);
    sViewsWithIds.put(R.id.id_text_price, 25);
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @Nullable
  private final AppBarLayoutBinding mboundView2;

  private long mDirtyFlags = -1L;

  public DoctorPayBinding(@Nullable DataBindingComponent f, @NonNull View root) {
    this(f, root, mapBindings(f, root, 26, sIncludes, sViewsWithIds));
  }

  private DoctorPayBinding(@Nullable DataBindingComponent f, @NonNull View root, @NonNull Object[] bindings) {
    // The 0 means this layout observes no fields, which is why onFieldChange always returns false.
    super(f, root, 0
        // views for data bindings
        , (LinearLayout) bindings[2], (CircularImageView) bindings[6], (CircularImageView) bindings[12], (AppCompatImageView) bindings[24], (CircularImageView) bindings[16], (LinearLayout) bindings[11], (LinearLayout) bindings[5], (RecyclerView) bindings[23], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[17], (TextView) bindings[3], (TextView) bindings[25], (TextView) bindings[22], (TextView) bindings[10], (TextView) bindings[20]);

    // The tags on bound views are cleared once mapping is done, leaving them free for other uses.
    this.rootLayout.setTag(null);

    this.errorTimeText.setTag(null);

    this.mboundView2 = (AppBarLayoutBinding) bindings[4];
    // Registers the included app bar as a child of this binding.
    setContainedBinding(this.mboundView2);

    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);

    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);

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
      // Sets bit 1 only; both masks in executeBindings include 2, so the next pass redoes the
      // listener and the text.
      this.mDirtyFlags = 2L;
    }
    // The included binding is invalidated too, so the next pass refreshes it as well.
    this.mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long flags = 0;
    synchronized (this) {
      flags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    View.OnClickListener clickListener = this.clickListener;

    // 3L is the listener bit or a full invalidation.
    if ((3L & flags) != 0L) {
      this.rootLayout.setOnClickListener(clickListener);
    }
    if ((2L & flags) != 0L) {
      BindingTextUtils.setText(this.errorTimeText, ResourceKey.STRING_BUTTON_NAME_PROCEED_TO_PAY);
    }
    // Runs any pending bindings of the included app bar after this layout's own views are set.
    executeBindingsOn(this.mboundView2);
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // Id 2 matches the id setVariable accepts for the listener.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 2 is recognized; any other id returns false.
    boolean variableSet = true;
    if (variableId == 2) {
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included app bar also counts as pending here.
    if (this.mboundView2.hasPendingBindings()) {
      return true;
    }
    return false;
  }
}
