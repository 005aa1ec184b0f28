/*
 * Binds the record-upload form. It has no variables, so its single dirty bit only marks that the
 * fixed hints, content descriptions and texts must be applied. The constructor spreads 32 mapped
 * slots between the superclass fields and the private fields kept here, clears tags and registers
 * the included action button binding. invalidateAll, hasPendingBindings and executeBindings each
 * act on both this binding and the included button; the button runs after the local texts are set.
 */
package app.databinding;

import android.view.View;
import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class RecordUploadBinding extends ClinicInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The include_button layout sits inside the view at slot 1, and its binding fills slot 24.
        sIncludes.setIncludes(1
                , new String[]{"include_button"}
                , new int[]{24}
                , new int[]{com.zalverel.patient.R.layout.include_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 20 to 23 and 25 to 31. Slot 24 is the include, and slots 0
        // to 19 come from view tags.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_progress_bar_share, 20);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_error_record, 21);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_error_member, 22);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_error_doctor, 23);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_picker, 25);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_picker, 26);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_prescription, 27);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_invoice, 28);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_lab, 29);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_button_share, 30);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_frag_upload, 31);
    }

    // views
    private final android.widget.LinearLayout formContainer;
    private final android.widget.LinearLayout sectionContainer;
    private final android.widget.TextView uploadTitle;
    private final android.widget.TextView uploadDescription;
    private final android.widget.FrameLayout recordFrame;
    private final android.widget.TextView shareLabel;
    private final android.widget.TextView recordForLabel;
    private final android.widget.TextView recordForDescription;
    private final android.widget.TextView doctorPrompt;
    private final android.widget.TextView doctorDescription;
    /**
     * The included action button's binding from slot 24; this class forwards invalidation to it,
     * checks its pending state and runs it.
     */
    private final app.databinding.ActionButtonBinding buttonInclude;
    private final android.widget.TextView recordErrorText;
    private final android.widget.TextView memberErrorText;
    private final android.widget.TextView doctorErrorText;

    // 0x1: full rebind
    private long mDirtyFlags = -1L;

    public RecordUploadBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root) {
        // 32 matches the IncludedLayouts size and is the highest slot index, 31, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the include too means a full rebind of the form also rebinds the button,
        // not just the local texts.
        buttonInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting only inside the button still counts as pending, even when this
        // binding's own flag is clear.
        if (buttonInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No setter sets any other bit, so the flags are only 0 or 0x1 here. A zero pass skips all
        // text work but still lets the button run below.
        if ((dirtyFlags & 0x1L) != 0) {

            // Every value below is a fixed resource key, so each full rebind repeats the same
            // calls and depends on no state.
            BindingTextUtils.setHint(this.inputText, ResourceKey.STRING_EDIT_HINT_WRITE_HERE);
            BindingTextUtils.setContentDescription(this.firstIcon, ResourceKey.STRING_ICON_DESC_INVOICE);
            BindingTextUtils.setContentDescription(this.secondIcon, ResourceKey.STRING_ICON_DESC_LAB);
            BindingTextUtils.setContentDescription(this.thirdIcon, ResourceKey.STRING_ICON_DESC_PRESCRIPTION);
            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_ICON_DESC_INVOICE);
            BindingTextUtils.setText(this.subtitleText, ResourceKey.STRING_ICON_DESC_LAB);
            BindingTextUtils.setText(this.captionText, ResourceKey.STRING_ICON_DESC_PRESCRIPTION);
            BindingTextUtils.setText(this.uploadTitle, ResourceKey.STRING_LABEL_UPLOAD_YOUR_MEDICAL_RECORD);
            BindingTextUtils.setText(this.uploadDescription, ResourceKey.STRING_LABEL_ADD_RECORD_UPLOAD_DESC);
            BindingTextUtils.setText(this.shareLabel, ResourceKey.STRING_ICON_DESC_SHARE);
            BindingTextUtils.setText(this.recordForLabel, ResourceKey.STRING_LABEL_RECORD_FOR);
            BindingTextUtils.setText(this.recordForDescription, ResourceKey.STRING_LABEL_ADD_RECORD_FOR_DESC);
            BindingTextUtils.setText(this.doctorPrompt, ResourceKey.STRING_LABEL_SELECT_YOUR_DOCTOR);
            BindingTextUtils.setText(this.doctorDescription, ResourceKey.STRING_LABEL_ADD_RECORD_DOCTOR_DESC);
            BindingTextUtils.setText(this.recordErrorText, ResourceKey.STRING_LABEL_ADD_RECORD_DESC);
            BindingTextUtils.setText(this.memberErrorText, ResourceKey.STRING_LABEL_SELECT_RECORD_TYPE);
            BindingTextUtils.setText(this.doctorErrorText, ResourceKey.STRING_LABEL_DATE_OF_RECORD);
        }
        // Runs the included button's bindings in the same pass, after the local texts are set.
        executeBindingsOn(buttonInclude);
    }

    private RecordUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[19]
                , (androidx.fragment.app.FragmentContainerView) bindings[31]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[27]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[21]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[6]
        );
        // Seven inherited views come from tagged slots below 20 and have their tags cleared. The
        // remaining superclass arguments were found by id and are left as they are.
        this.inputText.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        this.formContainer = (android.widget.LinearLayout) bindings[0];
        this.formContainer.setTag(null);
        this.sectionContainer = (android.widget.LinearLayout) bindings[1];
        this.sectionContainer.setTag(null);
        this.uploadTitle = (android.widget.TextView) bindings[11];
        this.uploadTitle.setTag(null);
        this.uploadDescription = (android.widget.TextView) bindings[12];
        this.uploadDescription.setTag(null);
        this.recordFrame = (android.widget.FrameLayout) bindings[13];
        this.recordFrame.setTag(null);
        this.shareLabel = (android.widget.TextView) bindings[14];
        this.shareLabel.setTag(null);
        this.recordForLabel = (android.widget.TextView) bindings[15];
        this.recordForLabel.setTag(null);
        this.recordForDescription = (android.widget.TextView) bindings[16];
        this.recordForDescription.setTag(null);
        this.doctorPrompt = (android.widget.TextView) bindings[17];
        this.doctorPrompt.setTag(null);
        this.doctorDescription = (android.widget.TextView) bindings[18];
        this.doctorDescription.setTag(null);
        this.buttonInclude = (app.databinding.ActionButtonBinding) bindings[24];
        // Registers the button binding as a child, so its rebind requests go through this binding.
        setContainedBinding(this.buttonInclude);
        // The three error texts sit at slots 2 to 4 and get their strings in executeBindings, like
        // the other labels.
        this.recordErrorText = (android.widget.TextView) bindings[2];
        this.recordErrorText.setTag(null);
        this.memberErrorText = (android.widget.TextView) bindings[3];
        this.memberErrorText.setTag(null);
        this.doctorErrorText = (android.widget.TextView) bindings[4];
        this.doctorErrorText.setTag(null);
        // setRootTag and invalidateAll run last because invalidateAll calls
        // buttonInclude.invalidateAll, which needs that field to be assigned first.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
