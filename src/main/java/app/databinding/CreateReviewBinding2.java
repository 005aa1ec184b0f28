/*
 * Binds the review creation screen. It maps the rating stars, doctor image, comment field and
 * checkbox into fields, fills many labels with fixed localized strings, shows the doctor's name
 * with a "Dr. " prefix, and wires one click listener to the photo frame and the included bottom
 * button view. Each of the two variables, the doctor and the click listener, owns a dirty bit, and
 * a third bit marks the fixed texts. Setters raise their bit and request a rebind, and
 * executeBindings updates only what the raised bits cover. Two included bindings, a header title
 * and a bottom button view, are invalidated, checked and executed alongside this one.
 */
package app.databinding;

import android.view.View;
import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class CreateReviewBinding2 extends CreateReviewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two includes out of 36 slots: the root view in slot 0 holds
        // include_button_bottom_view at slot 19, and the LinearLayout in slot 2 holds
        // include_header_title at slot 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0
            , new String[] {"include_button_bottom_view"}
            , new int[] {19}
            , new int[] {com.zalverel.patient.R.layout.include_button_bottom_view});
        sIncludes.setIncludes(2
            , new String[] {"include_header_title"}
            , new int[] {18}
            , new int[] {com.zalverel.patient.R.layout.include_header_title});
        // Views found by id take slot 17 and slots 20 to 35; slot 17 is the error message view,
        // which is passed to the superclass like the rest.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_error_message, 17);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_scroll_view, 20);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_doctor_chat, 21);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_or, 22);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_doctor_image, 23);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image, 24);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_foreground, 25);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_play, 26);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_doctor_code, 27);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_details, 28);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_star_one, 29);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_star_two, 30);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_star_three, 31);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_star_four, 32);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_star_five, 33);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_selection, 34);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 35);
    }
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout frameLayout;
    @androidx.annotation.NonNull
    private final SimpleLayoutBinding includeButtonBottomView;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout linearLayoutParent;
    @androidx.annotation.NonNull
    private final android.widget.TextView textview4;
    @androidx.annotation.NonNull
    private final android.widget.TextView textview5;
    @androidx.annotation.NonNull
    private final LabelBinding includeHeaderTitle;
    @androidx.annotation.NonNull
    private final android.widget.TextView textview9;
    @androidx.annotation.NonNull
    private final android.widget.TextView textview10;
    @androidx.annotation.NonNull
    private final android.widget.TextView textview14;

    public CreateReviewBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings builds the 36-slot array once. The private constructor casts each slot by
        // position, so these counts and slot numbers must match the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private CreateReviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (com.zalverel.patient.utilities.elements.CircularImageView) bindings[24]
            , (com.zalverel.patient.utilities.elements.CircularImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, for the views this binding
        // writes to and for the containers.
        this.checkBox.setTag(null);
        this.commentInput.setTag(null);
        this.ratingLayout.setTag(null);
        this.photoFrame.setTag(null);
        this.titleText.setTag(null);
        this.helperText.setTag(null);
        this.doctorText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.submitText.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // Both includes are registered as children before invalidateAll below, which invalidates
        // them through these fields and would hit a null field if either were unset.
        this.includeButtonBottomView = (SimpleLayoutBinding) bindings[19];
        setContainedBinding(this.includeButtonBottomView);
        this.linearLayoutParent = (android.widget.LinearLayout) bindings[1];
        this.linearLayoutParent.setTag(null);
        this.textview4 = (android.widget.TextView) bindings[11];
        this.textview4.setTag(null);
        this.textview5 = (android.widget.TextView) bindings[12];
        this.textview5.setTag(null);
        this.includeHeaderTitle = (LabelBinding) bindings[18];
        setContainedBinding(this.includeHeaderTitle);
        this.textview9 = (android.widget.TextView) bindings[4];
        this.textview9.setTag(null);
        this.textview10 = (android.widget.TextView) bindings[6];
        this.textview10.setTag(null);
        this.textview14 = (android.widget.TextView) bindings[9];
        this.textview14.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers a full refresh, because the doctor text tests mask 0x5
                // and the listeners test mask 0x6, and both contain 0x4. The two includes are
                // invalidated as well.
                mDirtyFlags = 0x4L;
        }
        includeHeaderTitle.invalidateAll();
        includeButtonBottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeaderTitle.hasPendingBindings()) {
            return true;
        }
        if (includeButtonBottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x2 covers only the listeners, and notifyPropertyChanged uses id 2, the same id that
        // setVariable routes here.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDoctor(@androidx.annotation.Nullable com.zalverel.patient.jetpacks.entities.DoctorModel Doctor) {
        // Raises bit 0x1, which causes the doctor name line to be recomputed and rewritten; id 5
        // matches the branch in setVariable.
        this.mDoctor = Doctor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (variableId == 5) {
            setDoctor((com.zalverel.patient.jetpacks.entities.DoctorModel) variable);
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
        // Taking and clearing the mask under the lock keeps any bits raised during this pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass uses a single value of each
        // even if a setter runs meanwhile.
        com.zalverel.patient.jetpacks.entities.DoctorModel doctor = this.mDoctor;
        java.lang.String docDoctorName = null;
        java.lang.String stringFormatDrDocDoctorName = null;
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Example: after setDoctor alone the mask is 0x1. Since 0x1 & 0x5 is nonzero, the name
        // line is built here; since 0x1 & 0x6 and 0x1 & 0x4 are zero, the listeners and fixed
        // texts are left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no doctor or no name, the name part is left empty, giving "Dr. ". A name
                // "X" yields "Dr. X".
                if (doctor != null) {
                    // read Doctor.name
                    docDoctorName = doctor.getName();
                }


                // read ("Dr. ") + (Doctor.name)
                stringFormatDrDocDoctorName = (("Dr. ") + (docDoctorName != null ? docDoctorName : ""));
        }
        // The photo frame and the bottom button view get the same listener, so it receives clicks
        // from both; a null listener clears both handlers.
        if ((dirtyFlags & 0x6L) != 0) {

            this.photoFrame.setOnClickListener(clickListener);
            this.includeButtonBottomView.setClickListener(clickListener);
        }
        // These fixed strings depend only on bit 0x4, which only invalidateAll raises. They are
        // therefore written on the first pass and after each later full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingTextUtils.setText(this.checkBox, ResourceKey.STRING_LABEL_CREATE_REVIEW_ANONYMOUS);
            BindingTextUtils.setHint(this.commentInput, ResourceKey.STRING_EDIT_HINT_WRITE_EXPERIENCE);
            BindingTextUtils.setText(this.helperText, ResourceKey.STRING_LABEL_CREATE_REVIEW_EDIT_TITLE);
            BindingTextUtils.setText(this.doctorText, ResourceKey.STRING_LABEL_VIDEO_FEEDBACK_DOCTOR_DROP_MESSAGE);
            BindingTextUtils.setText(this.countText, ResourceKey.STRING_LABEL_RATE_DISCLAIMER_APPOINTMENT);
            BindingTextUtils.setText(this.dateText, ResourceKey.STRING_LABEL_CREATE_REVIEW_DOCTOR_TITLE);
            BindingTextUtils.setText(this.submitText, ResourceKey.STRING_LABEL_RATING_VERY_GOOD);
            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_LABEL_CREATE_REVIEW_DESC);
            BindingTextUtils.setText(this.textview4, ResourceKey.STRING_LABEL_RATE_SELECTION_TITLE);
            BindingTextUtils.setText(this.textview5, ResourceKey.STRING_LABEL_RATE_SELECTION_DESC);
            // This label comes from an Android string resource, resolved through the root view,
            // rather than from a ResourceKey.
            this.includeHeaderTitle.setLabel(getRoot().getResources().getString(com.zalverel.patient.R.string.string_label_video_feedback_doctor_not_joined));
            BindingTextUtils.setText(this.textview9, ResourceKey.STRING_LABEL_OR);
            BindingTextUtils.setText(this.textview14, ResourceKey.STRING_LABEL_CREATE_REVIEW_RATE_NOTE);
        }
        // This uses the same 0x5 mask as the computation above, so the text is set only when
        // stringFormatDrDocDoctorName has just been built. Otherwise the local stays null and is
        // not applied.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textview10, stringFormatDrDocDoctorName);
        }
        // Each include runs its own pending work on every pass, the header first and then the
        // bottom view.
        executeBindingsOn(includeHeaderTitle);
        executeBindingsOn(includeButtonBottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctor
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
      flag mapping end*/
}
