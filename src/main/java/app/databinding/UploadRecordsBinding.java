/*
 * Binds the upload-records screen as a JoinAppointmentBinding: one click listener on five views,
 * eleven fixed strings, and an app bar include. The tree maps into 45 slots: the root coordinator
 * at 0, views located by binding tags in 1 to 22, views found by id at 23 and 25 to 44, and the
 * include at 24. Dirty bit 1 marks a new listener and bit 2 a full rebind. executeBindings takes
 * and clears the flags, applies what they ask for, then runs the app bar binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class UploadRecordsBinding extends JoinAppointmentBinding {

    /**
     * Sized to the same 45 slots that the constructor passes to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(45);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The app bar include sits under slot 0, the root coordinator layout, and lands in slot
        // 24. Change either index and the AppBarLayoutBinding cast below must follow.
        sIncludes.setIncludes(0, new String[]{"include_app_bar_layout"}, new int[]{24}, new int[]{R.layout.include_app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_progress_bar_record, 23);
        sViewsWithIds.put(R.id.id_text_title, 25);
        sViewsWithIds.put(R.id.id_image_type, 26);
        sViewsWithIds.put(R.id.id_text_name, 27);
        sViewsWithIds.put(R.id.id_text_time, 28);
        sViewsWithIds.put(R.id.id_text_date, 29);
        sViewsWithIds.put(R.id.id_text_in_clinic_title, 30);
        sViewsWithIds.put(R.id.id_text_clinic_address, 31);
        sViewsWithIds.put(R.id.id_parent_record, 32);
        sViewsWithIds.put(R.id.id_recycler_view, 33);
        sViewsWithIds.put(R.id.id_parent_add_description, 34);
        sViewsWithIds.put(R.id.id_text_how_title, 35);
        sViewsWithIds.put(R.id.id_text_tip_one, 36);
        sViewsWithIds.put(R.id.id_image_tip_two, 37);
        sViewsWithIds.put(R.id.id_text_tip_two, 38);
        sViewsWithIds.put(R.id.id_view_tip_three, 39);
        sViewsWithIds.put(R.id.id_text_tip_three, 40);
        sViewsWithIds.put(R.id.id_parent_tip_four, 41);
        sViewsWithIds.put(R.id.id_parent_button_whatsapp, 42);
        sViewsWithIds.put(R.id.id_image_button, 43);
        // Slot 24 is absent from this table because the include takes it.
        sViewsWithIds.put(R.id.id_text_button, 44);
    }

    /**
     * The include binding, reached by invalidateAll, hasPendingBindings and executeBindings.
     */
    private final AppBarLayoutBinding appBarBinding;
    /**
     * Views this class keeps beyond those of JoinAppointmentBinding. The text views among them
     * each get one fixed string in executeBindings.
     */
    private final TextView appointmentStepText;
    private final LinearLayout appointmentLayout;
    private final LinearLayout clinicInfoLayout;
    private final LinearLayout addLayout;
    private final LinearLayout uploadLayout;
    private final LinearLayout helpLayout;
    private final TextView helpAndSupportText;
    private final CoordinatorLayout coordinatorLayout;

    private final LinearLayout recordsLayout;
    private final TextView uploadDescriptionText;

    private final TextView joiningSupportText;
    private final LinearLayout tipLayout;
    private final TextView availabilityTimingText;

    private final TextView addText;
    /**
     * All bits are set until the constructor's invalidateAll sets the field to 2. Zero means no
     * pending work.
     */
    private long mDirtyFlags = -1;

    public UploadRecordsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private UploadRecordsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the superclass its views in parameter order. Each index must agree with the layout
        // and the tables above, or a cast fails or the wrong view is bound.
        super(bindingComponent, root, 0, (Button) bindings[21], (TextView) bindings[15],
                (AppCompatImageView) bindings[43], (AppCompatImageView) bindings[37],
                (AppCompatImageView) bindings[26], (LinearLayout) bindings[3], (LinearLayout) bindings[34],
                (LinearLayout) bindings[22], (LinearLayout) bindings[42], (LinearLayout) bindings[8],
                (LinearLayout) bindings[32], (LinearLayout) bindings[41], (FrameLayout) bindings[5],
                (View) bindings[23], (RecyclerView) bindings[33], (TextView) bindings[44], (TextView) bindings[18],
                (TextView) bindings[31], (TextView) bindings[29], (TextView) bindings[2], (TextView) bindings[35],
                (TextView) bindings[30], (TextView) bindings[6], (TextView) bindings[27], (TextView) bindings[28],
                (TextView) bindings[36], (TextView) bindings[40], (TextView) bindings[38], (TextView) bindings[25],
                (View) bindings[39]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.joinButton.setTag(null);
        this.titleText.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutFive.setTag(null);
        this.container.setTag(null);
        this.textTwo.setTag(null);
        this.textFive.setTag(null);
        this.textEight.setTag(null);
        this.appBarBinding = (AppBarLayoutBinding) bindings[24];
        setContainedBinding(this.appBarBinding);
        // Slot 0 is the root coordinator layout, under which the include was declared.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.appointmentLayout = (LinearLayout) bindings[1];
        this.appointmentLayout.setTag(null);
        this.recordsLayout = (LinearLayout) bindings[10];
        this.recordsLayout.setTag(null);
        this.clinicInfoLayout = (LinearLayout) bindings[11];
        this.clinicInfoLayout.setTag(null);
        this.tipLayout = (LinearLayout) bindings[12];
        this.tipLayout.setTag(null);
        this.appointmentStepText = (TextView) bindings[13];
        this.appointmentStepText.setTag(null);
        this.helpAndSupportText = (TextView) bindings[14];
        this.helpAndSupportText.setTag(null);
        this.helpLayout = (LinearLayout) bindings[16];
        this.helpLayout.setTag(null);
        this.joiningSupportText = (TextView) bindings[17];
        this.joiningSupportText.setTag(null);
        this.availabilityTimingText = (TextView) bindings[19];
        this.availabilityTimingText.setTag(null);
        this.addLayout = (LinearLayout) bindings[20];
        this.addLayout.setTag(null);
        this.addText = (TextView) bindings[4];
        this.addText.setTag(null);
        this.uploadDescriptionText = (TextView) bindings[7];
        this.uploadDescriptionText.setTag(null);
        this.uploadLayout = (LinearLayout) bindings[9];
        this.uploadLayout.setTag(null);
        setRootTag(root);
        // Must follow the appBarBinding assignment, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 2 instead of OR-ing it loses nothing: the listener block tests
                // mask 3, so bit 1 adds nothing once bit 2 is set.
                mDirtyFlags = 2;
        }
        // Invalidating the include too means a full rebind also refreshes the app bar.
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this screen.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener( View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 1 alone only reapplies the listener on the next pass and leaves the fixed
            // strings as they are.
            mDirtyFlags |= 1;
        }
        // Property id 2 is also the id that setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false. A value of the wrong type fails the cast, while null passes and
        // removes the listeners.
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
        // Reading and clearing together under the lock keeps any flag raised meanwhile for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Example: setClickListener alone leaves the snapshot at 1. 1 & 3 is nonzero, so the five
        // listeners are set; 1 & 2 is zero, so the strings below are skipped.
        if ((dirtyFlags & 3) != 0) {
            this.joinButton.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.layoutOne.setOnClickListener(clickListener);
            this.layoutThree.setOnClickListener(clickListener);
            this.textTwo.setOnClickListener(clickListener);
        }
        // Only a full rebind rewrites the fixed strings, because none of them depends on the
        // listener.
        if ((dirtyFlags & 2) != 0) {
            // joinButton, titleText and textTwo get both a string here and the shared listener
            // above.
            BindingTextUtils.setText(this.joinButton,ResourceKey.STRING_BUTTON_NAME_CANCEL);
            BindingTextUtils.setText(this.titleText,ResourceKey.STRING_BUTTON_NAME_HELP_QUESTION);
            BindingTextUtils.setText(this.textTwo,ResourceKey.STRING_REMEDO_WHATSAPP_NUMBER);
            BindingTextUtils.setText(this.textFive,ResourceKey.STRING_LABEL_UPLOAD_YOUR_MEDICAL_RECORDS);
            BindingTextUtils.setText(this.textEight,ResourceKey.STRING_LABEL_UPLOAD_APPOINTMENT_TITLE);
            BindingTextUtils.setText(this.appointmentStepText,ResourceKey.STRING_LABEL_APPOINTMENT_STEP_4);
            BindingTextUtils.setText(this.helpAndSupportText,ResourceKey.STRING_LABEL_HELP_AND_SUPPORT);
            BindingTextUtils.setText(this.joiningSupportText,ResourceKey.STRING_LABEL_JOINING_SUPPORT_HELP);
            BindingTextUtils.setText(this.availabilityTimingText,ResourceKey.STRING_DOCTOR_APPOINTMENT_AVAILABLITY_TIMING);
            BindingTextUtils.setText(this.addText,ResourceKey.STRING_LABEL_ADD);
            BindingTextUtils.setText(this.uploadDescriptionText,ResourceKey.STRING_LABEL_UPLOAD_DESCRIPTION);

        }
        // Runs last, so the include's pending work is flushed in the same pass.
        executeBindingsOn(appBarBinding);
    }


}
