/*
 * Concrete binding for the reminder edit screen. It locates every view of a 51-slot layout, hands
 * most of them to CreateReminderBinding's constructor and keeps the rest in private fields, then
 * binds localized texts and one shared click listener. State lives in mDirtyFlags, guarded by the
 * object lock. invalidateAll sets the full-rebind bit and setClickListener sets the listener bit;
 * executeBindings then reads and clears the flags and does only the work those bits require. The
 * two included layouts, the app bar and the action button, are invalidated, checked and executed
 * alongside this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;

import com.zalverel.patient.R;

import app.textbinders.BindingTextUtils;

public class ReminderEditBinding extends CreateReminderBinding {
  /**
   * Describes which layouts are included under which parent slot; it is built once in the static
   * block.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its index in the bindings array that mapBindings fills.
   */
  private static final SparseIntArray sViewsWithIds;

  // bit 0: click listener changed, bit 1: full rebind of the static texts
  private long mDirtyFlags = -1L;

  private final AppBarLayoutBinding appBarInclude;

  private final LinearLayout buttonContainer;

  private final TextView labelFrom;

  private final LinearLayout fromContainer;

  private final ActionButtonBinding buttonInclude;

  private final TextView labelTo;

  private final LinearLayout toContainer;

  private final TextView labelMorning;

  private final TextView labelAfternoon;

  private final TextView labelEvening;

  private final TextView labelSetReminder;

  private final LinearLayout contentContainer;

  private final LinearLayout reminderContainer;

  private final TextView labelMeal;

  private final TextView labelRemind;

  private final LinearLayout remindContainer;

  private final LinearLayout titleContainer;

  private final TextView labelFrequency;

  private final LinearLayout frequencyContainer;

  static {
    // 51 is the size of the bindings array, slots 0 through 50, and must equal the count passed to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(51);
    // The app bar layout included under slot 0, the root, is stored in slot 36; the button layout
    // included under slot 1 goes to slot 37.
    sIncludes.setIncludes(0, new String[] {"include_app_bar_layout"}, new int[] {36}, new int[] {R.layout.include_app_bar_layout});
    sIncludes.setIncludes(1, new String[] {"include_button"}, new int[] {37}, new int[] {R.layout.include_button});
    // Slots 28 to 35 and 38 to 50 are filled by id, and no two ids share a slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_progress_bar_delete, 28);
    sViewsWithIds.put(R.id.id_text_error_title, 29);
    sViewsWithIds.put(R.id.id_text_error_frequency, 30);
    sViewsWithIds.put(R.id.id_text_error_from, 31);
    sViewsWithIds.put(R.id.id_text_error_to, 32);
    sViewsWithIds.put(R.id.id_text_error_meal, 33);
    sViewsWithIds.put(R.id.id_text_error_remind, 34);
    sViewsWithIds.put(R.id.id_text_error_option, 35);
    sViewsWithIds.put(R.id.id_scroll_view, 38);
    sViewsWithIds.put(R.id.id_text_title, 39);
    sViewsWithIds.put(R.id.id_edit_title, 40);
    sViewsWithIds.put(R.id.id_text_frequency, 41);
    sViewsWithIds.put(R.id.id_text_from, 42);
    sViewsWithIds.put(R.id.id_text_to, 43);
    sViewsWithIds.put(R.id.id_parent_dosage, 44);
    sViewsWithIds.put(R.id.id_picker_morning, 45);
    sViewsWithIds.put(R.id.id_picker_afternoon, 46);
    sViewsWithIds.put(R.id.id_picker_evening, 47);
    sViewsWithIds.put(R.id.id_switch_reminder, 48);
    sViewsWithIds.put(R.id.id_spinner_meal, 49);
    sViewsWithIds.put(R.id.id_recycler_view, 50);
  }

  public ReminderEditBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root once and returns the 51-entry array that the private constructor
    // unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
  }

  private ReminderEditBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view actually found in that slot, or construction throws
    // ClassCastException; localFieldCount is 0 because no observable fields are tracked.
    super(bindingComponent, root, 0, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (android.widget.EditText) bindings[40]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.NumberPicker) bindings[46]
        , (android.widget.NumberPicker) bindings[47]
        , (android.widget.NumberPicker) bindings[45]
        , (android.view.View) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[50]
        , (androidx.core.widget.NestedScrollView) bindings[38]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[49]
        , (androidx.appcompat.widget.SwitchCompat) bindings[48]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[30]
        , (android.view.View) bindings[31]
        , (android.view.View) bindings[33]
        , (android.view.View) bindings[35]
        , (android.view.View) bindings[34]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[32]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[43]
        );
    // Tags used to locate views during mapping are cleared once each view has been captured.
    this.rootLayout.setTag(null);
    this.titleInputLayout.setTag(null);
    this.timeLayout.setTag(null);
    this.repeatLayout.setTag(null);
    this.durationLayout.setTag(null);
    this.frequencyLayout.setTag(null);
    this.notesLayout.setTag(null);
    this.alarmLayout.setTag(null);
    this.labelText.setTag(null);
    this.repeatText.setTag(null);
    this.frequencyText.setTag(null);
    // Slot 36 holds the included app bar binding; setContainedBinding links it to this binding as
    // its parent.
    this.appBarInclude = (AppBarLayoutBinding) bindings[36];
    setContainedBinding(this.appBarInclude);
    this.buttonContainer = (LinearLayout) bindings[1];
    this.buttonContainer.setTag(null);
    this.labelFrom = (TextView) bindings[10];
    this.labelFrom.setTag(null);
    this.fromContainer = (LinearLayout) bindings[11];
    this.fromContainer.setTag(null);
    // The included button binding in slot 37 is linked the same way, and later receives the shared
    // click listener.
    this.buttonInclude = (ActionButtonBinding) bindings[37];
    setContainedBinding(this.buttonInclude);
    this.labelTo = (TextView) bindings[13];
    this.labelTo.setTag(null);
    this.toContainer = (LinearLayout) bindings[14];
    this.toContainer.setTag(null);
    this.labelMorning = (TextView) bindings[16];
    this.labelMorning.setTag(null);
    this.labelAfternoon = (TextView) bindings[17];
    this.labelAfternoon.setTag(null);
    this.labelEvening = (TextView) bindings[18];
    this.labelEvening.setTag(null);
    this.labelSetReminder = (TextView) bindings[19];
    this.labelSetReminder.setTag(null);
    this.contentContainer = (LinearLayout) bindings[2];
    this.contentContainer.setTag(null);
    this.reminderContainer = (LinearLayout) bindings[20];
    this.reminderContainer.setTag(null);
    this.labelMeal = (TextView) bindings[22];
    this.labelMeal.setTag(null);
    this.labelRemind = (TextView) bindings[25];
    this.labelRemind.setTag(null);
    this.remindContainer = (LinearLayout) bindings[27];
    this.remindContainer.setTag(null);
    this.titleContainer = (LinearLayout) bindings[4];
    this.titleContainer.setTag(null);
    this.labelFrequency = (TextView) bindings[7];
    this.labelFrequency.setTag(null);
    this.frequencyContainer = (LinearLayout) bindings[8];
    this.frequencyContainer.setTag(null);
    // Tags the root with this binding so the binding can be looked up from the view.
    setRootTag(root);
    // Schedules the first binding pass, which sets all texts and listeners because invalidateAll
    // marks a full rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Writes 2 rather than ORing, so a pending listener bit is dropped; the listener step still
      // runs because its 0x3 mask also matches 2.
      mDirtyFlags = 2;
    }
    // The included bindings are invalidated too, so their own state is rebuilt in the same pass.
    appBarInclude.invalidateAll();
    buttonInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means this binding still has work; the included bindings are checked only when
      // it has none.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (appBarInclude.hasPendingBindings()) {
      return true;
    }
    if (buttonInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable,
      int bindingComponentLayoutId) {
    // Returning false means no observable field change triggers a rebind; this binding has no
    // local fields.
    return false;
  }

  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      // The OR keeps a pending full-rebind bit: with flags at 2 this leaves 3, and the next pass
      // does both steps.
      mDirtyFlags = mDirtyFlags | 1L;
    }
    // Notifies observers of property id 2, the same id that setVariable accepts for this listener.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 2 is recognized; any other id returns false, telling the caller the variable does
    // not belong to this layout.
    if (variableId == 2) {
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared inside the lock, so a change arriving during the pass marks
      // the binding dirty again for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so every view below gets the same listener even if it is replaced mid-pass.
    android.view.View.OnClickListener clickListener = this.clickListener;
    // Bit 1 alone gates the texts: after only setClickListener the flags are 1, 1 & 2 is 0, and
    // these lookups are skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingTextUtils.setHint(this.titleInputLayout, ResourceKey.STRING_EDIT_HINT_TITLE);
      BindingTextUtils.setText(this.labelText, ResourceKey.STRING_BUTTON_NAME_DELETE);
      BindingTextUtils.setText(this.repeatText, ResourceKey.STRING_LABEL_ONCE_A_DAY);
      BindingTextUtils.setText(this.frequencyText, ResourceKey.DOSAGE);
      BindingTextUtils.setText(this.labelFrom, ResourceKey.STRING_LABEL_FROM);
      BindingTextUtils.setText(this.labelTo, ResourceKey.STRING_LABEL_TO);
      BindingTextUtils.setText(this.labelMorning, ResourceKey.STRING_TAB_MORNING);
      BindingTextUtils.setText(this.labelAfternoon, ResourceKey.STRING_LABEL_AFTERNOON);
      BindingTextUtils.setText(this.labelEvening, ResourceKey.STRING_TAB_EVENING);
      BindingTextUtils.setText(this.labelSetReminder, ResourceKey.STRING_LABEL_SET_REMINDER);
      BindingTextUtils.setText(this.labelMeal, ResourceKey.STRING_LABEL_MEAL);
      BindingTextUtils.setText(this.labelRemind, ResourceKey.STRING_LABEL_REMIND);
      BindingTextUtils.setText(this.labelFrequency, ResourceKey.STRING_LABEL_FREQUENCY);
    }
    // Mask 3 covers both bits, so flags of 1 from setClickListener or 2 from invalidateAll each
    // reach this block; a null listener removes the handlers.
    if ((dirtyFlags & 0x3L) != 0) {
      this.timeLayout.setOnClickListener(clickListener);
      this.repeatLayout.setOnClickListener(clickListener);
      this.durationLayout.setOnClickListener(clickListener);
      this.notesLayout.setOnClickListener(clickListener);
      this.alarmLayout.setOnClickListener(clickListener);
      this.labelText.setOnClickListener(clickListener);
      this.buttonInclude.setClickListener(clickListener);
    }
    // Included bindings run after this one, so the listener just handed to buttonInclude is
    // applied in this pass.
    ViewDataBinding.executeBindingsOn(this.appBarInclude);
    ViewDataBinding.executeBindingsOn(this.buttonInclude);
  }
}
