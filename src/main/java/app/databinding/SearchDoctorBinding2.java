/*
 * Binds the doctor search screen, which includes an app bar layout. One click listener is shared
 * by the invite button, the back icon and the title text. Static texts and the search hint come
 * from ResourceKey entries through BindingTextUtils. Bit 0 of mDirtyFlags tracks the listener and
 * bit 1 a full invalidation. The included app bar binding is invalidated, executed and checked for
 * pending work together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalverel.patient.R;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class SearchDoctorBinding2 extends SearchDoctorBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The root includes include_app_bar_layout, whose binding takes slot 9 of the 13-slot array.
    sIncludes.setIncludes(0, new String[]{"include_app_bar_layout"}, new int[]{9}, new int[]{R.layout.include_app_bar_layout});
    sViewsWithIds = new SparseIntArray();
    // Slots 10 to 12 map plain view ids; those views are passed to the superclass without bound
    // data.
    sViewsWithIds.put(R.id.id_scroll_view, 10);
    sViewsWithIds.put(R.id.id_frag_doctor, 11);
    sViewsWithIds.put(R.id.id_parent_inbox, 12);
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView7;

  @Nullable
  private final AppBarLayoutBinding mboundView9;

  private long mDirtyFlags = -1L;

  public SearchDoctorBinding2(@Nullable DataBindingComponent f, @NonNull View root) {
    this(f, root, mapBindings(f, root, 13, sIncludes, sViewsWithIds));
  }

  private SearchDoctorBinding2(@Nullable DataBindingComponent f, @NonNull View root, @NonNull Object[] bindings) {
    // The 0 means no observed fields, matching the empty switch in onFieldChange.
    super(f, root, 0
        // views for data bindings
        , (Button) bindings[8], (EditText) bindings[6], (FragmentContainerView) bindings[11], (AppCompatImageView) bindings[5], (LinearLayout) bindings[12], (NestedScrollView) bindings[10], (TextView) bindings[4]);

    this.button.setTag(null);

    this.searchInput.setTag(null);

    this.backIcon.setTag(null);

    this.titleText.setTag(null);

    this.mboundView9 = (AppBarLayoutBinding) bindings[9];
    // Registers the included app bar as a child binding.
    setContainedBinding(this.mboundView9);

    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);

    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);

    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);

    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);

    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);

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
      // Sets bit 1 only; both masks below include 2, so the next pass redoes the listener and all
      // texts.
      this.mDirtyFlags = 2L;
    }
    // The included binding is invalidated too, so the next pass refreshes it as well.
    this.mboundView9.invalidateAll();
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

    // 3L is the listener bit or a full invalidation; the three views share one listener, which
    // must tell them apart by the view it receives.
    if ((3L & flags) != 0L) {
      this.button.setOnClickListener(clickListener);
      this.backIcon.setOnClickListener(clickListener);
      this.titleText.setOnClickListener(clickListener);
    }
    if ((2L & flags) != 0L) {
      BindingTextUtils.setText(this.button, ResourceKey.STRING_BUTTON_NAME_INVITE_NOW);
      BindingTextUtils.setHint(this.searchInput, ResourceKey.STRING_EDIT_HINT_SEARCH_SPECIALIST);
      // titleText shows the text stored under the city hint key.
      BindingTextUtils.setText(this.titleText, ResourceKey.STRING_EDIT_HINT_CITY);
      BindingTextUtils.setText(this.mboundView2, ResourceKey.STRING_LABEL_SEARCH_DOCTOR_TITLE);
      BindingTextUtils.setText(this.mboundView3, ResourceKey.STRING_LABEL_SEARCH_DOCTOR_DESC);
      BindingTextUtils.setText(this.mboundView7, ResourceKey.STRING_INBOX_EMPTY_SEARCH_DOCTOR);
    }
    // Runs the included app bar's pending bindings after this layout's own views are set.
    executeBindingsOn(this.mboundView9);
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // Id 2 is the same id setVariable routes to setClickListener.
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
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included app bar also counts as pending here.
    if (this.mboundView9.hasPendingBindings()) {
      return true;
    }
    return false;
  }
}
