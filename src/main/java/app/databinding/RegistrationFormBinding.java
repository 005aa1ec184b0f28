/*
 * Binds a registration form with an app bar, step progress, a name field, a gender radio group and
 * a submit area. The constructor maps 29 slots, passes 24 views to ActivityBoardingContactBinding,
 * and keeps five layouts and labels itself. Two dirty bits keep a click-listener change apart from
 * a full rebind: setClickListener or setVariable id 2 sets bit 0, and invalidateAll sets bit 1.
 * executeBindings attaches one shared listener to four views when either bit is set. It writes
 * button, radio and label texts and the name field's hint only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class RegistrationFormBinding extends ActivityBoardingContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Id-mapped views take slots 17 through 28. Tagged views take slots 0 through 16, with the
        // root in slot 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zalverel.patient.R.id.id_text_error_name, 17);
        viewsWithIds.put(com.zalverel.patient.R.id.id_text_error_relation, 18);
        viewsWithIds.put(com.zalverel.patient.R.id.id_progress_bar_submit, 19);
        viewsWithIds.put(com.zalverel.patient.R.id.id_parent_app_bar, 20);
        viewsWithIds.put(com.zalverel.patient.R.id.id_collapsing_app_bar, 21);
        viewsWithIds.put(com.zalverel.patient.R.id.id_parent_step, 22);
        viewsWithIds.put(com.zalverel.patient.R.id.id_progress_step, 23);
        viewsWithIds.put(com.zalverel.patient.R.id.id_app_bar, 24);
        viewsWithIds.put(com.zalverel.patient.R.id.id_scroll_view, 25);
        viewsWithIds.put(com.zalverel.patient.R.id.id_image, 26);
        viewsWithIds.put(com.zalverel.patient.R.id.id_edit_name, 27);
        viewsWithIds.put(com.zalverel.patient.R.id.id_radio_group, 28);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.FrameLayout submitContainer;
    @NonNull
    private final android.widget.LinearLayout formLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout nameLayout;
    @NonNull
    private final android.widget.TextView genderTitle;
    // bit 0: click listener changed, bit 1: rebind everything
    private long dirtyFlags = -1L;

    public RegistrationFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 29 is the highest slot, 28, plus one. Adding a view means growing this count
        // and its slot together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includes, viewsWithIds));
    }

    private RegistrationFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These 24 arguments follow the parent's parameter order, not slot order, so each cast
        // must match the parent's field type at that position.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[24]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[1]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[21]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (com.google.android.material.appbar.AppBarLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[22]
                , (android.view.View) bindings[19]
                , (android.widget.ProgressBar) bindings[23]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioGroup) bindings[28]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[25]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags of the parent-held views taken from tagged slots. Views located by id
        // are not touched.
        this.buttonBack.setTag(null);
        this.buttonSave.setTag(null);
        this.viewDivider.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.radioThird.setTag(null);
        this.textTitle.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        // Slots 13, 15, 5, 6 and 7 are tagged views that the parent does not hold, so this class
        // keeps them as its own fields.
        this.contentLayout = (android.widget.LinearLayout) bindings[13];
        this.contentLayout.setTag(null);
        this.submitContainer = (android.widget.FrameLayout) bindings[15];
        this.submitContainer.setTag(null);
        this.formLayout = (android.widget.LinearLayout) bindings[5];
        this.formLayout.setTag(null);
        this.nameLayout = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.nameLayout.setTag(null);
        this.genderTitle = (android.widget.TextView) bindings[7];
        this.genderTitle.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first pass writes both the listener and every
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1, but 0x2 passes the 0x3 mask, so the listener is
            // still attached.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Stored before the bit is set. executeBindings reads the field after snapshotting the
        // flags, so it never applies an older listener than the one that set the bit.
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable routes here, then schedules a
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable. Any other id returns false, and a non-null value of the wrong
        // type fails the cast.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so changes made during the pass set bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the snapshot, so the latest stored listener is used.
        View.OnClickListener clickListener = this.clickListener;

        // One listener serves four views. A handler that must tell them apart can use the View
        // passed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonBack.setOnClickListener(clickListener);
            this.imageSecond.setOnClickListener(clickListener);
            this.imageThird.setOnClickListener(clickListener);
            this.textFirst.setOnClickListener(clickListener);
        }
        // Trace: a listener change alone leaves 0x1, which fails this test, so no text is
        // rewritten. Only invalidateAll's 0x2 reaches this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // read ResourceKey.STRING_BUTTON_NAME_SKIP
            app.strings.ResourceKey skipCharSequence = app.strings.ResourceKey.STRING_BUTTON_NAME_SKIP;
            // read ResourceKey.STRING_LABEL_FEMALE
            app.strings.ResourceKey femaleCharSequence = app.strings.ResourceKey.STRING_LABEL_FEMALE;
            // read ResourceKey.STRING_LABEL_MALE
            app.strings.ResourceKey maleCharSequence = app.strings.ResourceKey.STRING_LABEL_MALE;
            // read ResourceKey.STRING_LABEL_OTHER
            app.strings.ResourceKey otherCharSequence = app.strings.ResourceKey.STRING_LABEL_OTHER;
            // read ResourceKey.STRING_LABEL_BOARDING_CONTACT_DESC
            app.strings.ResourceKey boardingContactDescCharSequence = app.strings.ResourceKey.STRING_LABEL_BOARDING_CONTACT_DESC;
            // read ResourceKey.STRING_EDIT_HINT_RELATIONSHIP
            app.strings.ResourceKey relationshipCharSequence = app.strings.ResourceKey.STRING_EDIT_HINT_RELATIONSHIP;
            // read ResourceKey.STRING_LABEL_BOARDING_CONTACT_TITLE
            app.strings.ResourceKey boardingContactTitleCharSequence = app.strings.ResourceKey.STRING_LABEL_BOARDING_CONTACT_TITLE;
            // read ResourceKey.STRING_EDIT_HINT_NAME
            app.strings.ResourceKey nameCharSequence = app.strings.ResourceKey.STRING_EDIT_HINT_NAME;
            // read ResourceKey.STRING_EDIT_TITLE_GENDER
            app.strings.ResourceKey genderCharSequence = app.strings.ResourceKey.STRING_EDIT_TITLE_GENDER;

            BindingTextUtils.setText(this.buttonBack, skipCharSequence);
            BindingTextUtils.setText(this.buttonSave, skipCharSequence);
            BindingTextUtils.setText(this.radioFirst, femaleCharSequence);
            BindingTextUtils.setText(this.radioSecond, maleCharSequence);
            BindingTextUtils.setText(this.radioThird, otherCharSequence);
            BindingTextUtils.setText(this.textTitle, boardingContactDescCharSequence);
            BindingTextUtils.setText(this.textFirst, relationshipCharSequence);
            BindingTextUtils.setText(this.textSecond, relationshipCharSequence);
            BindingTextUtils.setText(this.textThird, boardingContactTitleCharSequence);
            // The name field's TextInputLayout receives its key as a hint, not as text.
            BindingTextUtils.setHint(this.nameLayout, nameCharSequence);
            BindingTextUtils.setText(this.genderTitle, genderCharSequence);
        }
    }

}
