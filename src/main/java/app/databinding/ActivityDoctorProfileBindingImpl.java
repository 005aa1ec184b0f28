/*
 * Binds the doctor profile screen's views to two variables, a DoctorModel and one shared click
 * listener, and fills fixed localized texts. Each setter stores its value, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * object lock, then updates only the view groups whose bits were set. Bit 3 is set by
 * invalidateAll and drives every group, including the static texts, which are written under no
 * other bit. The included app bar binding is invalidated, rebound and checked for pending work
 * together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.DoctorModel;
import com.zalverel.patient.utilities.elements.CircularImageView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityDoctorProfileBindingImpl extends ActivityDoctorProfileBinding {

  /**
   * 57 is the size of the bindings array that mapBindings fills; the layout at slot 0 includes
   * include_app_bar_layout, whose binding occupies slot 34.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(57);
  /**
   * Maps view ids to bindings array slots so mapBindings can place views found by id; here that is
   * slots 30 to 56 except 34, which holds the include.
   */
  private static final SparseIntArray VIEWS_WITH_IDS;
  // bit 0: doctor, bit 1: click listener, bit 3: full invalidation
  private long dirtyFlags = -1L;
  /**
   * Child binding with its own dirty state, so invalidation, rebinding and pending checks must be
   * passed to it by hand.
   */
  private final AppBarLayoutBinding appBarBinding;
  /**
   * Of the private views, the labels get fixed texts under bit 3 and doctorNameLabel gets the
   * formatted name; the layouts and frames are only untagged in the constructor.
   */
  private final CoordinatorLayout rootLayout;
  private final LinearLayout contentLayout;
  private final FrameLayout fragmentContainer;
  private final TextView ratingLabel;
  private final TextView shareLabel;
  private final TextView chatLabel;
  private final TextView recordsLabel;
  private final TextView clinicInfoLabel;
  private final TextView monSatLabel;
  private final TextView sunLabel;
  private final LinearLayout timingLayout;
  private final FrameLayout reviewContainer;
  private final TextView loadingLabel;
  private final TextView doctorNameLabel;
  private final TextView descriptionLabel;
  private final TextView storiesLabel;

  static {
    INCLUDES.setIncludes(0, new String[]{"include_app_bar_layout"}, new int[]{34},
        new int[]{R.layout.include_app_bar_layout});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.id_progress_bar_review, 30);
    VIEWS_WITH_IDS.put(R.id.id_progress_bar_ask, 31);
    VIEWS_WITH_IDS.put(R.id.id_view_clinic, 32);
    VIEWS_WITH_IDS.put(R.id.id_progress_bar_submit, 33);
    VIEWS_WITH_IDS.put(R.id.id_image, 35);
    VIEWS_WITH_IDS.put(R.id.id_image_foreground, 36);
    VIEWS_WITH_IDS.put(R.id.id_image_play, 37);
    VIEWS_WITH_IDS.put(R.id.id_text_doctor_code, 38);
    VIEWS_WITH_IDS.put(R.id.id_text_details, 39);
    VIEWS_WITH_IDS.put(R.id.id_parent_practice, 40);
    VIEWS_WITH_IDS.put(R.id.id_parent_google_review_side_bar, 41);
    VIEWS_WITH_IDS.put(R.id.id_text_rating, 42);
    VIEWS_WITH_IDS.put(R.id.id_view_ask, 43);
    VIEWS_WITH_IDS.put(R.id.id_frag_review, 44);
    VIEWS_WITH_IDS.put(R.id.id_parent_clinic, 45);
    VIEWS_WITH_IDS.put(R.id.id_text_clinic_title, 46);
    VIEWS_WITH_IDS.put(R.id.id_text_clinic_address, 47);
    VIEWS_WITH_IDS.put(R.id.id_parent_timing, 48);
    VIEWS_WITH_IDS.put(R.id.id_parent_timing_week_days, 49);
    VIEWS_WITH_IDS.put(R.id.id_text_clinic_week_days, 50);
    VIEWS_WITH_IDS.put(R.id.id_parent_timing_weekend_days, 51);
    VIEWS_WITH_IDS.put(R.id.id_text_clinic_weekend, 52);
    VIEWS_WITH_IDS.put(R.id.id_parent_button, 53);
    VIEWS_WITH_IDS.put(R.id.id_frag_series, 54);
    VIEWS_WITH_IDS.put(R.id.id_frag_doctor_details, 55);
    VIEWS_WITH_IDS.put(R.id.id_parent_progress_bar_doctor, 56);
  }

  public ActivityDoctorProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and returns the 57-slot array that the private
    // constructor casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 57, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning instead of OR-ing is enough: bit 3 lies in both the doctor mask 9 and the
      // listener mask 0xa, so every group rebinds.
      dirtyFlags = 8L;
    }
    // The child keeps separate flags, so without this call its views would keep stale values.
    appBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    // The field is written before the bit is set, so the executeBindings pass that clears the bit
    // reads the new listener.
    this.mClickListener = clickListener;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    // 2 is the same variable id that setVariable routes to this setter.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setDoctor(DoctorModel doctor) {
    this.mDoctor = doctor;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    // 5 is the doctor id also handled in setVariable.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Routes by variable id: 2 for the listener, 5 for the doctor. A value of the wrong type
    // throws ClassCastException, and any other id returns false, which tells the caller the
    // variable was not handled.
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
    long dirtyFlags;
    // Flags are copied and zeroed under the lock, so a setter running during this pass sets a
    // fresh bit and triggers a later pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    DoctorModel doctor = mDoctor;
    View.OnClickListener clickListener = mClickListener;
    // Mask 9 is bit 0 (doctor) plus bit 3 (full invalidation).
    long doctorDirty = 9L & dirtyFlags;
    String doctorName = null;
    if (doctorDirty != 0L) {
      // A null doctor or null name leaves doctorName null, so the label gets null rather than a
      // bare prefix; a name of "Smith" becomes "Dr. Smith".
      if (doctor != null) {
        doctorName = doctor.getName();
      }
      if (doctorName != null) {
        doctorName = "Dr. " + doctorName;
      }
    }
    // 0xa is bit 1 (listener) plus bit 3. All nine views share one listener, so the handler has to
    // tell them apart by the view it receives.
    if ((dirtyFlags & 0xaL) != 0L) {
      this.primaryButton.setOnClickListener(clickListener);
      this.secondaryButton.setOnClickListener(clickListener);
      this.tertiaryButton.setOnClickListener(clickListener);
      this.linearLayout33.setOnClickListener(clickListener);
      this.linearLayout34.setOnClickListener(clickListener);
      this.linearLayout6.setOnClickListener(clickListener);
      this.topFrame.setOnClickListener(clickListener);
      this.bottomFrame.setOnClickListener(clickListener);
      this.textView43.setOnClickListener(clickListener);
    }
    // These texts depend on no variable, so they are written only after invalidateAll and not on
    // every variable change.
    if ((dirtyFlags & 8L) != 0L) {
      BindingTextUtils.setText(this.primaryButton, ResourceKey.STRING_BUTTON_NAME_CALL_CLINIC);
      BindingTextUtils.setText(this.tertiaryButton, ResourceKey.STRING_BUTTON_NAME_GET_DIRECTION);
      BindingTextUtils.setContentDescription(this.imageView15, ResourceKey.STRING_ICON_DESC_CHAT);
      BindingTextUtils.setContentDescription(this.imageView18, ResourceKey.STRING_ICON_DESC_RECORDS_VIEW);
      BindingTextUtils.setContentDescription(this.imageView19, ResourceKey.STRING_ICON_DESC_SHARE_PROFILE);
      BindingTextUtils.setText(this.textView52, ResourceKey.STRING_LABEL_NUMBER_ZERO);
      BindingTextUtils.setText(this.textView56, ResourceKey.STRING_LABEL_NUMBER_ZERO);
      BindingTextUtils.setText(this.ratingLabel, ResourceKey.STRING_LABEL_GOOGLE_RATING);
      BindingTextUtils.setText(this.shareLabel, ResourceKey.STRING_ICON_DESC_SHARE_PROFILE);
      BindingTextUtils.setText(this.chatLabel, ResourceKey.STRING_BUTTON_NAME_START_CHAT);
      BindingTextUtils.setText(this.recordsLabel, ResourceKey.STRING_ICON_DESC_RECORDS_VIEW);
      BindingTextUtils.setText(this.clinicInfoLabel, ResourceKey.STRING_LABEL_CLINIC_INFO);
      BindingTextUtils.setText(this.monSatLabel, ResourceKey.STRING_LABEL_MON_SAT);
      BindingTextUtils.setText(this.sunLabel, ResourceKey.STRING_LABEL_SUN);
      BindingTextUtils.setText(this.loadingLabel, ResourceKey.STRING_LABEL_LOADING_DOCTOR_PROFILE);
      BindingTextUtils.setText(this.descriptionLabel, ResourceKey.STRING_LABEL_PRACTICE_DESCRIPTION);
      BindingTextUtils.setText(this.storiesLabel, ResourceKey.STRING_LABEL_PATIENTS_STORIES);
    }
    if (doctorDirty != 0L) {
      // Runs when either the doctor changed or a full invalidation happened, keeping the name in
      // step with mDoctor.
      TextViewBindingAdapter.setText(this.doctorNameLabel, doctorName);
    }
    // Lets the included app bar apply its own pending bindings in the same pass.
    executeBindingsOn(appBarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding has any dirty bit or its app bar child does.
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (appBarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  private ActivityDoctorProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match both the slot the layout assigned and the parameter order of
    // ActivityDoctorProfileBinding. A wrong index either throws ClassCastException or binds the wrong
    // view.
    super(bindingComponent, root, 0, (Button) bindings[24], (Button) bindings[28], (Button) bindings[25],
        (FragmentContainerView) bindings[55], (FragmentContainerView) bindings[44],
        (FragmentContainerView) bindings[54], (CircularImageView) bindings[35],
        (AppCompatImageView) bindings[16], (CircularImageView) bindings[36], (AppCompatImageView) bindings[37],
        (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[13], (LinearLayout) bindings[53],
        (LinearLayout) bindings[15], (LinearLayout) bindings[18], (LinearLayout) bindings[12],
        (LinearLayout) bindings[45], (FrameLayout) bindings[9], (View) bindings[41], (FrameLayout) bindings[2],
        (FrameLayout) bindings[40], (LinearLayout) bindings[56], (LinearLayout) bindings[48],
        (LinearLayout) bindings[49], (LinearLayout) bindings[51], (View) bindings[31], (View) bindings[30],
        (View) bindings[33], (TextView) bindings[4], (TextView) bindings[47], (TextView) bindings[46],
        (TextView) bindings[50], (TextView) bindings[52], (TextView) bindings[39], (TextView) bindings[38],
        (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[42], (View) bindings[43],
        (View) bindings[32]);
    // The views were tagged for mapBindings to locate them during inflation; once the fields hold
    // them, the tags are cleared.
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.tertiaryButton.setTag(null);
    this.imageView15.setTag(null);
    this.imageView18.setTag(null);
    this.imageView19.setTag(null);
    this.linearLayout33.setTag(null);
    this.linearLayout34.setTag(null);
    this.linearLayout6.setTag(null);
    this.topFrame.setTag(null);
    this.bottomFrame.setTag(null);
    this.textView43.setTag(null);
    this.textView52.setTag(null);
    this.textView56.setTag(null);
    this.appBarBinding = (AppBarLayoutBinding) bindings[34];
    // Registers the included binding as a child of this one.
    setContainedBinding(this.appBarBinding);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.fragmentContainer = (FrameLayout) bindings[10];
    this.fragmentContainer.setTag(null);
    this.ratingLabel = (TextView) bindings[11];
    this.ratingLabel.setTag(null);
    this.shareLabel = (TextView) bindings[14];
    this.shareLabel.setTag(null);
    this.chatLabel = (TextView) bindings[17];
    this.chatLabel.setTag(null);
    this.recordsLabel = (TextView) bindings[20];
    this.recordsLabel.setTag(null);
    this.clinicInfoLabel = (TextView) bindings[21];
    this.clinicInfoLabel.setTag(null);
    this.monSatLabel = (TextView) bindings[22];
    this.monSatLabel.setTag(null);
    this.sunLabel = (TextView) bindings[23];
    this.sunLabel.setTag(null);
    this.timingLayout = (LinearLayout) bindings[26];
    this.timingLayout.setTag(null);
    this.reviewContainer = (FrameLayout) bindings[27];
    this.reviewContainer.setTag(null);
    this.loadingLabel = (TextView) bindings[29];
    this.loadingLabel.setTag(null);
    this.doctorNameLabel = (TextView) bindings[3];
    this.doctorNameLabel.setTag(null);
    this.descriptionLabel = (TextView) bindings[6];
    this.descriptionLabel.setTag(null);
    this.storiesLabel = (TextView) bindings[8];
    this.storiesLabel.setTag(null);
    setRootTag(root);
    // Must come last: invalidateAll uses appBarBinding, which is assigned above, and queues the
    // first full bind.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because this binding watches no observable fields, so no field change can mark
    // it dirty.
    return false;
  }
}
