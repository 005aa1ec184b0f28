/*
 * Binds the consultation-fee screen. It maps the inflated layout's views into the parent binding's
 * fields and a few private ones, and drives them from a click listener and a doctor model. Setters
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, attaches the shared listener, writes fixed strings
 * through BindingTextUtils and then runs the included app bar binding. Bit 2 tracks the listener
 * and bit 4 a full refresh, so the fixed strings are rewritten only after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalverel.patient.jetpacks.entities.DoctorModel;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class FragConsultationFeeBinding extends CreateAppointmentBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * Maps view ids to slots 21 through 44, skipping 25. These views are found by id rather than by
   * binding tag.
   */
  private static final SparseIntArray VIEW_ID_MAP;

  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  private final LinearLayout contentLayout;

  @NonNull
  private final FrameLayout progressContainer;

  @NonNull
  private final TextView loadingText;

  @NonNull
  private final TextView appointmentForText;

  @NonNull
  private final TextView consultationTypeText;

  /**
   * Binding of the included app bar layout. hasPendingBindings checks its dirty state, and its
   * pass runs at the end of executeBindings.
   */
  private final AppBarLayoutBinding appBarBinding;

  /**
   * Starts at -1, with every bit set. The invalidateAll() call at the end of the constructor replaces it with
   * 4 before any pass runs.
   */
  private long mDirtyFlags = -1L;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(45);
    // Slot 0, the root, includes include_app_bar_layout, and that layout's binding is stored in
    // slot 25 of the 45 slots.
    INCLUDES.setIncludes(
        0,
        new String[] {"include_app_bar_layout"},
        new int[] {25},
        new int[] {com.zalverel.patient.R.layout.include_app_bar_layout});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_progress_bar_fee, 21);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_text_error_member, 22);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_text_error_time, 23);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_progress_bar_submit, 24);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_scroll_view, 26);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_image_icon, 27);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_parent_fee, 28);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_image_fee, 29);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_text_fees, 30);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_image_cross, 31);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_parent_follow_fee, 32);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_text_follow_fee, 33);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_frag_member, 34);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_frag_clinic, 35);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_tab_layout, 36);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_view_pager, 37);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_parent_fee_total, 38);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_image_fees_total, 39);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_text_fees_total, 40);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_image_cross_total, 41);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_parent_follow_fee_total, 42);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_text_follow_fee_total, 43);
    VIEW_ID_MAP.put(com.zalverel.patient.R.id.id_parent_progress_bar_doctor, 44);
  }

  public FragConsultationFeeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns a 45-entry array indexed by slot. The
    // private constructor then casts those entries into typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 45, INCLUDES, VIEW_ID_MAP));
  }

  private FragConsultationFeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because this binding observes no fields. Each cast must match the
    // real view type in its slot, or a ClassCastException is thrown while the binding is built.
    super(
      bindingComponent, root, 0, (Button) bindings[19], (FragmentContainerView) bindings[35],
      (FragmentContainerView) bindings[34], (AppCompatImageView) bindings[14],
      (AppCompatImageView) bindings[8], (ImageView) bindings[31], (ImageView) bindings[41],
      (AppCompatImageView) bindings[29], (AppCompatImageView) bindings[39],
      (AppCompatImageView) bindings[27], (AppCompatImageView) bindings[11],
      (LinearLayout) bindings[13], (LinearLayout) bindings[16], (LinearLayout) bindings[2],
      (LinearLayout) bindings[7], (FrameLayout) bindings[28], (FrameLayout) bindings[38],
      (LinearLayout) bindings[32], (LinearLayout) bindings[42], (LinearLayout) bindings[44],
      (LinearLayout) bindings[10], (View) bindings[21], (View) bindings[24],
      (NestedScrollView) bindings[26], (TabLayout) bindings[36], (TextView) bindings[15],
      (TextView) bindings[9], (View) bindings[22], (View) bindings[23], (TextView) bindings[4],
      (TextView) bindings[17], (TextView) bindings[30], (TextView) bindings[40],
      (TextView) bindings[33], (TextView) bindings[43], (TextView) bindings[3],
      (TextView) bindings[12], (ViewPager2) bindings[37]);
    // mapBindings found these views by their binding tags; once the references are held, the tags
    // are cleared.
    this.button.setTag(null);
    this.avatarImage.setTag(null);
    this.closeImage.setTag(null);
    this.shareImage.setTag(null);
    this.dateLayout.setTag(null);
    this.timeLayout.setTag(null);
    this.durationLayout.setTag(null);
    this.notesLayout.setTag(null);
    this.cancelLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.doctorNameText.setTag(null);
    this.feeText.setTag(null);
    this.priceText.setTag(null);
    this.totalText.setTag(null);
    this.appBarBinding = (AppBarLayoutBinding) bindings[25];
    // Registers the included app bar binding as a child of this binding.
    setContainedBinding(this.appBarBinding);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.progressContainer = (FrameLayout) bindings[18];
    this.progressContainer.setTag(null);
    this.loadingText = (TextView) bindings[20];
    this.loadingText.setTag(null);
    this.appointmentForText = (TextView) bindings[5];
    this.appointmentForText.setTag(null);
    this.consultationTypeText = (TextView) bindings[6];
    this.consultationTypeText.setTag(null);
    // Ties this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks a full refresh, so the first pass writes every fixed string and attaches the current
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are replaced rather than ORed. Bit 4 alone already covers the listener step,
      // because that step tests mask 6.
      mDirtyFlags = 4L;
    }
    // The included binding is invalidated too, so its next pass, run from executeBindings,
    // rewrites all of its views.
    this.appBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      // Bit 2 makes the next pass reattach the listener without rewriting the fixed strings.
      mDirtyFlags |= 2L;
    }
    // Property id 2 is the same id that setVariable routes here, so observers of that property
    // hear of the change.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own dirty bits are checked first; only when none are set does the included app bar binding
      // decide the answer.
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    if(this.appBarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // There are no observed fields (local field count 0), so no field change ever marks this
    // binding dirty.
    return false;
  }

  @Override
  public void setDoctor(@Nullable DoctorModel Doctor) {
    this.doctor = Doctor;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 2 is the click listener and id 5 the doctor. A value of the wrong type throws
    // ClassCastException at the cast, and any other id returns false.
    if (variableId == 2) {
      setClickListener((View.OnClickListener) variable);
    } else if (variableId == 5) {
      setDoctor((DoctorModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a setter that runs during this pass
      // sets fresh bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;
    // Mask 6 covers bits 2 and 4. After construction the flags are 4, and 4 & 6 = 4, so the
    // listener (possibly null) is attached. After setClickListener alone the flags are 2, and 2 &
    // 6 = 2 reattaches it. All four views share one listener, which must tell them apart by the
    // View it receives.
    if((dirtyFlags & 6L) != 0) {
      this.button.setOnClickListener(clickListener);
      this.dateLayout.setOnClickListener(clickListener);
      this.notesLayout.setOnClickListener(clickListener);
      this.cancelLayout.setOnClickListener(clickListener);
    }
    // Only a full refresh rewrites the fixed strings; with flags 2, the test 2 & 4 = 0 skips this
    // block.
    if((dirtyFlags & 4L) != 0) {
      BindingTextUtils.setText(this.button, ResourceKey.STRING_BUTTON_NAME_PAY_CONFIRM);
      BindingTextUtils.setContentDescription(this.avatarImage, ResourceKey.STRING_ICON_DESC_AUDIO);
      BindingTextUtils.setContentDescription(this.closeImage, ResourceKey.STRING_ICON_DESC_IN_CLINIC);
      BindingTextUtils.setContentDescription(this.shareImage, ResourceKey.STRING_ICON_DESC_VIDEO);
      BindingTextUtils.setText(this.titleText, ResourceKey.STRING_ICON_DESC_AUDIO);
      BindingTextUtils.setText(this.subtitleText, ResourceKey.STRING_ICON_DESC_IN_CLINIC);
      BindingTextUtils.setText(this.doctorNameText, ResourceKey.STRING_LABEL_FEE_RS);
      BindingTextUtils.setText(this.feeText, ResourceKey.STRING_LABEL_COLON_FEES);
      BindingTextUtils.setText(this.priceText, ResourceKey.STRING_LABEL_VIDEO_CONSULTATION_FEE);
      BindingTextUtils.setText(this.totalText, ResourceKey.STRING_ICON_DESC_VIDEO);
      BindingTextUtils.setText(this.loadingText, ResourceKey.STRING_LABEL_LOADING_INFO);
      BindingTextUtils.setText(this.appointmentForText, ResourceKey.STRING_LABEL_APPOINTMENT_FOR);
      BindingTextUtils.setText(this.consultationTypeText, ResourceKey.STRING_LABEL_SELECT_YOUR_CONSULTATION_TYPE);
    }
    // Runs the included binding's pending pass after this one, so its views are updated in the
    // same pass.
    ViewDataBinding.executeBindingsOn(this.appBarBinding);
  }
}
