/*
 * Binds a sign-up form: the title, description, gender title and three radio buttons get fixed
 * label text, the name input layout gets a fixed hint, and a click listener is handed to an
 * included button. An included app bar is also managed. setClickListener marks 0x1 and
 * invalidateAll marks 0x2. executeBindings sets the texts only for 0x2 and forwards the listener
 * for either bit. Both includes are invalidated, checked for pending work and executed together
 * with this binding, after its own values are set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class SignUpGenderBindingImpl extends SignupBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 15 binding slots. The coordinator in slot 0 holds the app bar include (slot 11), and the
        // container layout in slot 1 holds the button include (slot 12).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes
                .setIncludes(
                        0,
                        new String[]{"include_app_bar_layout"},
                        new int[]{11},
                        new int[]{com.zalverel.patient.R.layout.include_app_bar_layout});

        sIncludes
                .setIncludes(
                        1,
                        new String[]{"include_button_without_margin"},
                        new int[]{12},
                        new int[]{com.zalverel.patient.R.layout.include_button_without_margin});

        // The error view, the name edit text and the radio group are found by id and fill slots
        // 10, 13 and 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_error_name, 10);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_edit_name, 13);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_radio_group, 14);
    }

    private final AppBarLayoutBinding includeAppBar;
    private final android.widget.LinearLayout containerLayout;
    private final ButtonWithoutMarginBinding includeButton;
    private final android.widget.TextView signUpTitle;
    private final android.widget.TextView signUpDescription;
    private final android.widget.LinearLayout genderContainer;
    private final com.google.android.material.textfield.TextInputLayout nameInput;
    private final android.widget.TextView genderTitle;
    // 0x1: click listener, 0x2: static texts
    private long mDirtyFlags = -1L;

    public SignUpGenderBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 15 entries. These entries are split between the superclass fields
        // and the private fields below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SignUpGenderBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // The superclass receives the coordinator (slot 0), the edit text (slot 13), the radio
        // buttons from slots 8, 7 and 9, the radio group (slot 14) and the error view (slot 10).
        super(
                bindingComponent,
                root,
                0,
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (com.google.android.material.textfield.TextInputEditText) bindings[13],
                (android.widget.RadioButton) bindings[8],
                (android.widget.RadioGroup) bindings[14],
                (android.widget.RadioButton) bindings[7],
                (android.widget.RadioButton) bindings[9],
                (android.view.View) bindings[10]);
        // Only views that were found by tag have their tags cleared. Views found by id keep
        // theirs.
        coordinatorLayout.setTag(null);
        maleRadio.setTag(null);
        femaleRadio.setTag(null);
        otherRadio.setTag(null);

        this.includeAppBar = (AppBarLayoutBinding) bindings[11];
        // Registers the included binding as contained in this one, so the include is tied to this
        // binding as its container.
        setContainedBinding(this.includeAppBar);

        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);

        this.includeButton =
                (ButtonWithoutMarginBinding) bindings[12];
        setContainedBinding(this.includeButton);

        this.signUpTitle = (android.widget.TextView) bindings[2];
        this.signUpTitle.setTag(null);

        this.signUpDescription = (android.widget.TextView) bindings[3];
        this.signUpDescription.setTag(null);

        this.genderContainer = (android.widget.LinearLayout) bindings[4];
        this.genderContainer.setTag(null);

        // nameInput is the TextInputLayout in slot 5, separate from the edit text in slot 13. The
        // hint set below goes on this layout.
        this.nameInput = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.nameInput.setTag(null);

        this.genderTitle = (android.widget.TextView) bindings[6];
        this.genderTitle.setTag(null);

        setRootTag(root);

        // Binding, invalidate if variable or view changes

        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int viewId) {
        return false;
    }

    @Override
    public void invalidateAll() {


        synchronized (this) {
            // 2 equals 0x2, the static-text bit. It also matches the 0x3 mask, so a full
            // invalidate reapplies the listener too.
            mDirtyFlags = 2;
        }
        this.includeAppBar.invalidateAll();
        this.includeButton.invalidateAll();
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is pending if its own flags are non-zero or if either include still has
        // work left.
        if (includeAppBar.hasPendingBindings()) {
            return true;
        }
        if (includeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted. Any other id returns false without changing state.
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
        synchronized (this) {
            // Reading and clearing the flags under the lock keeps any bit set during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener ClickListener = this.clickListener;

        // All seven texts come from resource keys and depend on nothing that changes, so they are
        // set only when 0x2 is present. A listener change alone (0x1) skips them.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingTextUtils.setText(this.maleRadio, ResourceKey.STRING_LABEL_MALE);

            BindingTextUtils.setText(this.femaleRadio, ResourceKey.STRING_LABEL_FEMALE);

            BindingTextUtils.setText(this.otherRadio, ResourceKey.STRING_LABEL_OTHER);

            BindingTextUtils.setText(this.signUpTitle, ResourceKey.STRING_LABEL_SIGN_UP);

            BindingTextUtils.setText(this.signUpDescription, ResourceKey.STRING_LABEL_SIGN_UP_DESCRIPTION);

            // The hint is set on the TextInputLayout rather than on the edit text, so the input
            // layout shows it.
            BindingTextUtils.setHint(this.nameInput, ResourceKey.STRING_EDIT_HINT_NAME);

            BindingTextUtils.setText(this.genderTitle, ResourceKey.STRING_EDIT_TITLE_GENDER);
        }

        // 0x3 matches a new listener (0x1) or a full invalidate (0x2). For example, flags 0x1
        // forward only the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.includeButton.setClickListener(ClickListener);
        }
        // The includes run after this layout's values are set, so the button binding has already
        // received the listener.
        ViewDataBinding.executeBindingsOn(this.includeAppBar);
        ViewDataBinding.executeBindingsOn(this.includeButton);
    }
}
