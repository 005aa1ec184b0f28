/*
 * Binds the add-member screen's view tree. It maps 29 slots from the layout, keeps the views the
 * base class does not expose as private fields, and owns three included layouts (app bar, profile
 * and date-of-birth field) as contained bindings. The only variable is the click listener:
 * setVariable or setClickListener stores it, marks bit 1 dirty and requests a rebind, while
 * invalidateAll marks bit 2 and cascades to the includes. executeBindings takes and clears the
 * flags under the lock. It then attaches the listener to four views and two includes, applies
 * localized texts and hints only on a full invalidation, and runs the includes' bindings last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalverel.patient.R;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class ActivityAddMemberBindingImpl extends ActivityAddMemberBinding {
    /**
     * Describes which slots hold included layouts; it is filled in the static block, which runs at
     * class load before any constructor, because mapBindings reads it.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots 19 to 22 and 26 to 28, for views located by id
     * rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * The app bar, profile and date-of-birth field includes come from slots 23, 24 and 25 and are
     * held as contained bindings, so invalidation, pending checks and binding passes reach them.
     */
    private final AppBarLayoutBinding appBarBinding;
    private final LinearLayout dobContainer;
    private final HeaderBinding dobFieldBinding;
    private final TextView genderTitleView;
    private final FrameLayout memberIconContainer;
    private final ImageView memberIconView;
    private final TextView memberInfoView;
    private final TextInputLayout nameInputLayout;
    // 1: click listener changed, 2: invalidate all
    private long dirtyFlags;
    private final LinearLayout profileContainer;
    private final ProfileBinding3 profileBinding;
    private final LinearLayout radioContainer;

    public ActivityAddMemberBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 29 is the slot count: the highest index used below is 28, so the array holds the root at
        // 0 plus every tagged, included and id-mapped view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, sIncludes, sViewsWithIds));
    }

    private ActivityAddMemberBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order must match the base constructor's parameter order; the leading 0 is the
        // number of observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, view, 0, (Button) bindings[18], (CoordinatorLayout) bindings[0], (EditText) bindings[8], (TextInputEditText) bindings[26], (AppCompatImageView) bindings[9], (View) bindings[19], (RadioButton) bindings[13], (RadioGroup) bindings[28], (RadioButton) bindings[12], (RadioButton) bindings[14], (TextView) bindings[2], (View) bindings[21], (View) bindings[20], (View) bindings[22], (TextView) bindings[7], (TextView) bindings[15], (TextView) bindings[16], (View) bindings[27]);
        // Starts with every bit set; invalidateAll at the end narrows this to bit 2 before any
        // binding pass can run.
        this.dirtyFlags = -1;
        // Clearing each tag removes the marker the layout used to flag the view for binding, so
        // the tag no longer carries that marker.
        this.button.setTag((String) null);
        this.coordinatorLayout.setTag((String) null);
        this.editText.setTag((String) null);
        this.imageView.setTag((String) null);
        this.radioButton1.setTag((String) null);
        this.radioButton2.setTag((String) null);
        this.radioButton3.setTag((String) null);
        this.titleText.setTag((String) null);
        this.textView1.setTag((String) null);
        this.textView2.setTag((String) null);
        this.textView3.setTag((String) null);
        this.appBarBinding = (AppBarLayoutBinding) bindings[23];
        // Registering the include as contained routes rebinds it requests through this binding.
        setContainedBinding(this.appBarBinding);
        this.profileContainer = (LinearLayout) bindings[1];
        this.profileContainer.setTag((String) null);
        this.dobContainer = (LinearLayout) bindings[10];
        this.dobContainer.setTag((String) null);
        this.genderTitleView = (TextView) bindings[11];
        this.genderTitleView.setTag((String) null);
        this.memberIconContainer = (FrameLayout) bindings[17];
        this.memberIconContainer.setTag((String) null);
        this.memberIconView = (ImageView) bindings[3];
        this.memberIconView.setTag((String) null);
        this.memberInfoView = (TextView) bindings[4];
        this.memberInfoView.setTag((String) null);
        this.radioContainer = (LinearLayout) bindings[5];
        this.radioContainer.setTag((String) null);
        this.profileBinding = (ProfileBinding3) bindings[24];
        setContainedBinding(this.profileBinding);
        this.dobFieldBinding = (HeaderBinding) bindings[25];
        setContainedBinding(this.dobFieldBinding);
        this.nameInputLayout = (TextInputLayout) bindings[6];
        this.nameInputLayout.setTag((String) null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because bit 2 alone already triggers both the
            // listener block and the text block in executeBindings.
            this.dirtyFlags = 2;
        }
        // Each include keeps its own dirty flags, which this binding's bits do not touch, so it
        // has to be invalidated explicitly.
        this.appBarBinding.invalidateAll();
        this.profileBinding.invalidateAll();
        this.dobFieldBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Local flags are checked under the lock, then each include in turn; the first
            // non-zero flag or pending include ends the search with true.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.profileBinding.hasPendingBindings()) {
            return true;
        }
        if (this.dobFieldBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        // The field is stored before the dirty bit is set; executeBindings reads the flags first
        // and the field afterwards.
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property-change observers of id 2, the same id setVariable routes to this
        // setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is recognised. Any other id returns false so the caller knows the variable
        // does not belong here, and a value of another type for id 2 throws ClassCastException.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a setter that runs after this point
            // sets a fresh bit that the next pass sees instead of having it erased.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Mask 3 covers both bits. After setClickListener, flags is 1: 1 & 3 = 1 rebinds the
        // listeners and 1 & 2 = 0 skips the texts. After invalidateAll, flags is 2 and both blocks
        // run.
        if ((flags & 3) != 0) {
            this.button.setOnClickListener(onClickListener);
            this.imageView.setOnClickListener(onClickListener);
            this.textView3.setOnClickListener(onClickListener);
            this.titleText.setOnClickListener(onClickListener);
            // The includes receive the listener before their own bindings run at the end of this
            // method, so they apply it in the same pass.
            this.profileBinding.setClickListener(onClickListener);
            this.dobFieldBinding.setClickListener(onClickListener);
        }
        // Texts and hints use constant resource keys, so they are applied only on a full
        // invalidation and not on every listener change.
        if ((flags & 2) != 0) {
            BindingTextUtils.setHint(this.editText, ResourceKey.STRING_EDIT_HINT_EMAIL_OPTIONAL);
            BindingTextUtils.setText(this.radioButton1, ResourceKey.STRING_LABEL_FEMALE);
            BindingTextUtils.setText(this.radioButton2, ResourceKey.STRING_LABEL_MALE);
            BindingTextUtils.setText(this.radioButton3, ResourceKey.STRING_LABEL_OTHER);
            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_BUTTON_NAME_DELETE);
            BindingTextUtils.setText(this.textView1, ResourceKey.STRING_EDIT_HINT_EMAIL_OPTIONAL);
            BindingTextUtils.setText(this.textView2, ResourceKey.STRING_EDIT_HINT_RELATIONSHIP);
            BindingTextUtils.setText(this.textView3, ResourceKey.STRING_EDIT_HINT_RELATIONSHIP);
            BindingTextUtils.setText(this.genderTitleView, ResourceKey.STRING_EDIT_TITLE_GENDER);
            BindingTextUtils.setContentDescription(this.memberIconView, ResourceKey.STRING_LABEL_ADD_MEMBER_TITLE);
            BindingTextUtils.setText(this.memberInfoView, ResourceKey.STRING_LABEL_ADD_MEMBER_INFO);
            BindingTextUtils.setHint(this.nameInputLayout, ResourceKey.STRING_EDIT_HINT_NAME);
        }
        // Included bindings run last, after they have been handed the current listener above.
        executeBindingsOn(this.appBarBinding);
        executeBindingsOn(this.profileBinding);
        executeBindingsOn(this.dobFieldBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registers no observable local fields.
        return false;
    }

    static {
        // 29 matches the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(29);
        sIncludes = includedLayouts;
        // The root at slot 0 includes the app bar layout into slot 23.
        includedLayouts.setIncludes(0, new String[]{"include_app_bar_layout"}, new int[]{23}, new int[]{R.layout.include_app_bar_layout});
        // The view in slot 5 hosts two includes: the profile layout goes into slot 24 and the
        // date-of-birth field into slot 25.
        sIncludes.setIncludes(5, new String[]{"include_profile", "include_dob_field"}, new int[]{24, 25}, new int[]{R.layout.include_profile, R.layout.include_dob_field});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.id_progress_bar_delete, 19);
        sViewsWithIds.put(R.id.id_text_error_name, 20);
        sViewsWithIds.put(R.id.id_text_error_email, 21);
        sViewsWithIds.put(R.id.id_text_error_relation, 22);
        sViewsWithIds.put(R.id.id_edit_name, 26);
        sViewsWithIds.put(R.id.id_view_email, 27);
        sViewsWithIds.put(R.id.id_radio_group, 28);
    }
}
