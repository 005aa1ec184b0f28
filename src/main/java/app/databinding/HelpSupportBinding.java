/*
 * Concrete binding for a help and support screen. It maps a 13-slot array of tagged views, two
 * views found by id and one included app bar into the ChatStartBinding fields and its own private
 * fields. invalidateAll and setClickListener set bits in mDirtyFlags under a lock on this and
 * request a rebind. executeBindings takes and clears those bits, applies the click listener to the
 * title and empty text views and, on a full rebind, writes six texts chosen by ResourceKey. The
 * included app bar binding is invalidated, executed and checked for pending work together with
 * this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.DoctorModel;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class HelpSupportBinding extends ChatStartBinding {
  @Nullable
  private static final IncludedLayouts includeIds;

  @Nullable
  private static final SparseIntArray viewIdMap;

  @NonNull
  private final LinearLayout helpLayout;

  @NonNull
  private final TextView helpSupportText;

  @NonNull
  private final LinearLayout joiningLayout;

  @NonNull
  private final TextView joiningSupportText;

  @NonNull
  private final LinearLayout mboundView2;

  @NonNull
  private final TextView availabilityText;

  // 0x2: click listener changed, 0x4: full rebind
  private long mDirtyFlags = -1L;

  static {
    // The app bar layout is included under the root view in slot 0, and its binding lands in slot
    // 10.
    includeIds = new IncludedLayouts(13);
    includeIds.setIncludes(0, new String[] {"include_app_bar_layout"}, new int[] {10}, new int[] {R.layout.include_app_bar_layout});
    // The scroll view and recycler view are found by id, in slots 11 and 12.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.id_scroll_view, 11);
    viewIdMap.put(R.id.id_recycler_view, 12);
  }

  @NonNull
  private final AppBarLayoutBinding mboundView01;

  @NonNull
  private final TextView startChatText;

  public HelpSupportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includeIds, viewIdMap));
  }

  private HelpSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the CoordinatorLayout root; the recycler and scroll view come from the id-mapped
    // slots 12 and 11.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (CoordinatorLayout) bindings[0]
        , (RecyclerView) bindings[12]
        , (NestedScrollView) bindings[11]
        , (TextView) bindings[8]
        );
    this.titleText.setTag(null);
    this.rootLayout.setTag(null);
    this.emptyText.setTag(null);
    this.mboundView01 = (AppBarLayoutBinding) bindings[10];
    setContainedBinding(this.mboundView01);
    this.helpLayout = (LinearLayout) bindings[1];
    this.helpLayout.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.startChatText = (TextView) bindings[3];
    this.startChatText.setTag(null);
    this.helpSupportText = (TextView) bindings[4];
    this.helpSupportText.setTag(null);
    this.joiningLayout = (LinearLayout) bindings[6];
    this.joiningLayout.setTag(null);
    this.joiningSupportText = (TextView) bindings[7];
    this.joiningSupportText.setTag(null);
    this.availabilityText = (TextView) bindings[9];
    this.availabilityText.setTag(null);
    setRootTag(root);
    // Starts with a full rebind (0x4), replacing the initial -1, so the first pass sets texts and
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is cleared here, but the 0x6 test in executeBindings still applies the listener
        // on a full rebind.
        mDirtyFlags = 0x4L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public void setClickListener(@Nullable OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnClickListener clickListener = mClickListener;

    // 0x6 covers a listener change or a full rebind. For example, flags 0x2 reapply the listener
    // but leave texts untouched, while 0x4 does both.
    if ((dirtyFlags & 0x6L) != 0) {
      this.titleText.setOnClickListener(clickListener);
      this.emptyText.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      BindingTextUtils.setText(this.titleText, ResourceKey.STRING_LABEL_NEED_HELP);
      BindingTextUtils.setText(this.emptyText, ResourceKey.STRING_REMEDO_WHATSAPP_NUMBER);
      BindingTextUtils.setText(this.startChatText, ResourceKey.STRING_LABEL_START_CHAT);
      BindingTextUtils.setText(this.helpSupportText, ResourceKey.STRING_LABEL_HELP_AND_SUPPORT);
      BindingTextUtils.setText(this.joiningSupportText, ResourceKey.STRING_LABEL_JOINING_SUPPORT_HELP);
      BindingTextUtils.setText(this.availabilityText, ResourceKey.STRING_DOCTOR_APPOINTMENT_AVAILABLITY_TIMING);
    }
    // Runs the included app bar's pending bindings after this binding's own.
    ViewDataBinding.executeBindingsOn(mboundView01);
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
    return false;
  }

  /**
   * Only stores the doctor: no dirty bit is set, no rebind is requested, and executeBindings does
   * not read mDoctor.
   */
  @Override
  public void setDoctor(@Nullable DoctorModel Doctor) {
    this.mDoctor = Doctor;
  }

  /**
   * Id 2 sets the click listener and id 5 the doctor; any other id returns false so callers know
   * it was not handled.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (variableId == 2) {
      setClickListener((OnClickListener) variable);
    } else if (variableId == 5) {
      setDoctor((DoctorModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so nothing triggers a change.
    return false;
  }
}
