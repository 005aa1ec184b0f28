/*
 * Binds the profile screen to one click listener and fixed localized labels, and drives two
 * included child bindings, the app bar and include_profile. Bit 0 marks a new listener and bit 1 a
 * full invalidation. executeBindings clears the flags under the lock, writes the labels only under
 * bit 1, and under either bit passes the listener to textView36 and to the profile child.
 * Invalidation, rebinding and pending checks are passed on to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalverel.patient.R;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import app.strings.ActionLabel;

/**
 * Views such as coordinatorLayout, textView32, textView36 and textView42 are inherited from ActivityProfileBinding
 * and filled by its constructor.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding {

  /**
   * The two includes sit under different parent layouts: the app bar binding at slot 11 under slot
   * 0, and include_profile at slot 12 under slot 1.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(21);
  private static final SparseIntArray VIEWS_WITH_IDS;
  // bit 0: click listener, bit 1: full invalidation
  private long dirtyFlags = -1L;
  private final AppBarLayoutBinding appBarBinding;
  private final FrameLayout fragmentContainer;
  /**
   * Child binding for include_profile; it gets its listener from this class in executeBindings.
   */
  private final ProfileBinding3 profileBinding;
  private final LinearLayout memberListLayout;
  private final TextView nameLabel;
  private final TextView emailLabel;
  private final TextView dobLabel;
  private final TextView mobileLabel;
  private final TextView addressLabel;

  static {
    INCLUDES.setIncludes(0, new String[]{"include_app_bar_layout"}, new int[]{11},
        new int[]{R.layout.include_app_bar_layout});
    INCLUDES.setIncludes(1, new String[]{"include_profile"}, new int[]{12},
        new int[]{R.layout.include_profile});
    // Slots 13 to 20 hold views located by id.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.id_text_name, 13);
    VIEWS_WITH_IDS.put(R.id.id_text_email, 14);
    VIEWS_WITH_IDS.put(R.id.id_text_dob, 15);
    VIEWS_WITH_IDS.put(R.id.id_text_gender, 16);
    VIEWS_WITH_IDS.put(R.id.id_text_number, 17);
    VIEWS_WITH_IDS.put(R.id.id_text_address, 18);
    VIEWS_WITH_IDS.put(R.id.id_parent_member_list, 19);
    VIEWS_WITH_IDS.put(R.id.id_frag_member, 20);
  }

  public ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 also lies in the listener mask 3, so a full invalidation reapplies the listener as
      // well as the labels.
      dirtyFlags = 2L;
    }
    appBarBinding.invalidateAll();
    // Both children keep their own flags and must be invalidated separately.
    profileBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 2 is handled here; any other id returns false.
    if (variableId == 2) {
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    View.OnClickListener clickListener = mClickListener;
    // Mask 3 is bit 0 (listener) plus bit 1 (full invalidation).
    long listenerDirty = 3L & dirtyFlags;
    if ((dirtyFlags & 2L) != 0L) {
      BindingTextUtils.setText(this.textView32, ResourceKey.STRING_LABEL_ADD_MEMBER_TITLE);
      // textView36 takes its text from ActionLabel instead of ResourceKey, and it is also the view
      // wired to the listener below.
      BindingTextUtils.setText(this.textView36, ActionLabel.EDIT_PROFILE);
      BindingTextUtils.setText(this.nameLabel, ResourceKey.STRING_LABEL_NAME);
      BindingTextUtils.setText(this.emailLabel, ResourceKey.STRING_LABEL_EMAIL);
      BindingTextUtils.setText(this.dobLabel, ResourceKey.STRING_LABEL_DATE_OF_BIRTH);
      BindingTextUtils.setText(this.mobileLabel, ResourceKey.STRING_LABEL_MOBILE_NUMBER);
      BindingTextUtils.setText(this.addressLabel, ResourceKey.STRING_LABEL_ADDRESS);
      BindingTextUtils.setText(this.textView42, ResourceKey.STRING_LABEL_GENDER);
    }
    if (listenerDirty != 0L) {
      this.textView36.setOnClickListener(clickListener);
      // The child receives the listener through its own setter; executeBindingsOn below then runs
      // the child's pending bindings in this same pass.
      this.profileBinding.setClickListener(clickListener);
    }
    executeBindingsOn(appBarBinding);
    executeBindingsOn(profileBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding or either child has unapplied changes.
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (appBarBinding.hasPendingBindings()) {
      return true;
    }
    if (profileBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Cast indices must follow ActivityProfileBinding's parameter order. Most are TextViews, so a swap
    // compiles and binds the wrong view.
    super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0], (FragmentContainerView) bindings[20],
        (TextView) bindings[10], (LinearLayout) bindings[19], (TextView) bindings[18], (TextView) bindings[2],
        (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[13],
        (TextView) bindings[17], (TextView) bindings[7]);
    // Inherited views are untagged here, the same as the private fields below.
    this.coordinatorLayout.setTag(null);
    this.textView32.setTag(null);
    this.textView36.setTag(null);
    this.appBarBinding = (AppBarLayoutBinding) bindings[11];
    setContainedBinding(this.appBarBinding);
    this.fragmentContainer = (FrameLayout) bindings[1];
    this.fragmentContainer.setTag(null);
    // Slot 12 holds the include_profile child binding, which must be a ProfileBinding3 or the cast
    // fails.
    this.profileBinding = (ProfileBinding3) bindings[12];
    setContainedBinding(this.profileBinding);
    this.memberListLayout = (LinearLayout) bindings[3];
    this.memberListLayout.setTag(null);
    this.nameLabel = (TextView) bindings[4];
    this.nameLabel.setTag(null);
    this.emailLabel = (TextView) bindings[5];
    this.emailLabel.setTag(null);
    this.dobLabel = (TextView) bindings[6];
    this.dobLabel.setTag(null);
    this.mobileLabel = (TextView) bindings[8];
    this.mobileLabel.setTag(null);
    this.addressLabel = (TextView) bindings[9];
    this.addressLabel.setTag(null);
    this.textView42.setTag(null);
    setRootTag(root);
    // Runs after both children are assigned, since invalidateAll calls into them.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so field changes never mark this binding dirty.
    return false;
  }
}
