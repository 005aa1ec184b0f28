/*
 * Concrete binding for a rating success screen. It maps a 21-slot array of tagged views, six views
 * found by id and two included layouts into the FeedbackSuccessBinding fields and its own private
 * fields. setClickListener and invalidateAll set bits in mDirtyFlags under a lock on this and
 * request a rebind. executeBindings takes and clears those bits, gives the listener to three views
 * and the included button, and on a full rebind writes eight texts chosen by ResourceKey. The
 * included app bar and button bindings are invalidated, executed and checked for pending work
 * along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class RatingSuccessBinding extends FeedbackSuccessBinding {
  @Nullable
  private static final IncludedLayouts includeIds;

  @Nullable
  private static final SparseIntArray viewIdMap;

  @NonNull
  private final AppBarLayoutBinding mboundView01;

  @NonNull
  private final CoordinatorLayout mboundView0;

  @NonNull
  private final ActionButtonBinding buttonBinding;

  @NonNull
  private final TextView chatButtonText;

  // 0x1: click listener changed, 0x2: full rebind
  private long mDirtyFlags = -1L;

  @NonNull
  private final TextView goodTitleText;

  @NonNull
  private final LinearLayout ratingLayout;

  @NonNull
  private final TextView goodDescNoteText;

  static {
    // The app bar layout is included under slot 0 and the button layout under slot 1; their
    // bindings occupy slots 13 and 14.
    includeIds = new IncludedLayouts(21);
    includeIds.setIncludes(0, new String[] {"include_app_bar_layout"}, new int[] {13}, new int[] {R.layout.include_app_bar_layout});
    includeIds.setIncludes(1, new String[] {"include_button"}, new int[] {14}, new int[] {R.layout.include_button});
    // Slots 15 to 20 hold views located by id rather than by binding tag.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.id_image_success, 15);
    viewIdMap.put(R.id.id_text_title, 16);
    viewIdMap.put(R.id.id_image_emoji, 17);
    viewIdMap.put(R.id.id_text_desc, 18);
    viewIdMap.put(R.id.id_parent_google, 19);
    viewIdMap.put(R.id.id_image_button_success, 20);
  }

  @NonNull
  private final TextView publishTitleText;

  @NonNull
  private final TextView publishDescText;

  public RatingSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includeIds, viewIdMap));
  }

  private RatingSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives twelve views in its own parameter order, mixing tagged slots with all
    // six id-mapped slots 15 to 20.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[20]
        , (AppCompatImageView) bindings[17]
        , (AppCompatImageView) bindings[15]
        , (LinearLayout) bindings[10]
        , (Button) bindings[12]
        , (LinearLayout) bindings[2]
        , (NestedScrollView) bindings[19]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[11]
        , (TextView) bindings[18]
        , (TextView) bindings[6]
        , (TextView) bindings[16]
        );
    // Binding tags are cleared once mapBindings has used them; the id-mapped views carry no such
    // tag and are left as they are.
    this.messageLayout.setTag(null);
    this.doneButton.setTag(null);
    this.footerLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.detailText.setTag(null);
    this.titleText.setTag(null);
    this.mboundView01 = (AppBarLayoutBinding) bindings[13];
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.buttonBinding = (ActionButtonBinding) bindings[14];
    setContainedBinding(this.buttonBinding);
    this.chatButtonText = (TextView) bindings[3];
    this.chatButtonText.setTag(null);
    this.ratingLayout = (LinearLayout) bindings[4];
    this.ratingLayout.setTag(null);
    this.goodTitleText = (TextView) bindings[5];
    this.goodTitleText.setTag(null);
    this.goodDescNoteText = (TextView) bindings[7];
    this.goodDescNoteText.setTag(null);
    this.publishTitleText = (TextView) bindings[8];
    this.publishTitleText.setTag(null);
    this.publishDescText = (TextView) bindings[9];
    this.publishDescText.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit 0x2, replacing the initial -1, so the first pass writes texts and
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops a pending 0x1; executeBindings still applies the listener, since
        // its 0x3 test includes 0x2.
        mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    buttonBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setClickListener(@Nullable OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 2 matches the id setVariable routes to this setter.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (variableId == 2) {
      setClickListener((OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnClickListener clickListener = mClickListener;

    // Runs on a listener change or a full rebind. For example, flags 0x1 rewire the listeners but
    // skip the texts.
    if ((dirtyFlags & 0x3L) != 0) {
      this.contentLayout.setOnClickListener(clickListener);
      this.doneButton.setOnClickListener(clickListener);
      this.footerLayout.setOnClickListener(clickListener);
      // The included button binding gets the same listener and is executed below in the same pass.
      this.buttonBinding.setClickListener(clickListener);
    }
    // Texts are set only on a full rebind. All of them
    // use plain text.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingTextUtils.setText(this.doneButton, ResourceKey.STRING_BUTTON_NAME_REMIND_LATER);
      BindingTextUtils.setText(this.titleText, ResourceKey.STRING_BUTTON_NAME_SUBMIT_GOOGLE_REVIEW);
      BindingTextUtils.setText(this.detailText, ResourceKey.STRING_LABEL_RATING_CARE_PLAN_GOOD_DESC);
      BindingTextUtils.setText(this.chatButtonText, ResourceKey.STRING_BUTTON_NAME_CHAT_WITH_US);
      BindingTextUtils.setText(this.goodTitleText, ResourceKey.STRING_LABEL_RATING_DOCTOR_GOOD_TITLE);
      BindingTextUtils.setText(this.goodDescNoteText, ResourceKey.STRING_LABEL_RATING_DOCTOR_GOOD_DESC_NOTE);
      BindingTextUtils.setText(this.publishTitleText, ResourceKey.STRING_LABEL_RATING_PUBLISH_GOOGLE_TITLE);
      BindingTextUtils.setText(this.publishDescText, ResourceKey.STRING_LABEL_RATING_PUBLISH_GOOGLE_DESC);
    }
    // Included bindings run after this one, so they see values set in this pass.
    ViewDataBinding.executeBindingsOn(mboundView01);
    ViewDataBinding.executeBindingsOn(buttonBinding);
  }

  /**
   * True while this binding or either included binding still has flags set.
   */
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
    if (buttonBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so no observable field ever reports a change.
    return false;
  }
}
