/*
 * Binds the add-record screen's views to one shared click listener and to fixed localized strings,
 * and drives an included app bar binding. The constructors map the inflated tree into a 38-slot
 * array, keep typed references, clear the views' binding tags, and then call invalidateAll to
 * schedule the first pass. Setters and executeBindings share a dirty bit field under the binding's
 * lock. executeBindings reads and clears that field, applies the listener and the texts that the
 * bits ask for, and then runs the app bar binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

import com.zalverel.patient.R;

/**
 * Adds the views the base class does not expose: the root linear layout, the included app bar
 * binding, the labels filled from resource keys, and two frames that only have their tags cleared.
 */
public class AddRecordBinding2 extends AddRecordBinding {
    /**
     * Describes one include: the view at binding index 0 hosts the app bar layout, whose binding
     * object lands at index 34 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids that carry no binding tag to fixed slots in the mapped array, so views without
     * expressions can still be reached by index.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final LinearLayout rootLayout;

    /**
     * Binding of the included app bar; its invalidation, pending state and execution are driven
     * from this binding's own methods.
     */
    private final AppBarLayoutBinding appBarBinding;

    private final TextView uploadTitleText;
    private final TextView uploadDescText;
    private final FrameLayout uploadFrame;
    private final TextView addRecordDescText;

    private final TextView shareText;
    private final TextView recordForText;
    private final TextView recordForDescText;
    private final TextView doctorSelectText;
    private final TextView doctorDescText;
    private final FrameLayout doctorFrame;
    private final TextView editTitleText;
    private final TextView selectTypeText;

    private final TextView dateOfRecordText;
    // bit 0: click listener changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = new IncludedLayouts(38);
        INCLUDES.setIncludes(0, new String[]{"include_app_bar_layout"}, new int[]{34}, new int[]{R.layout.include_app_bar_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 28 to 33 and 35 to 37 come from ids and slot 34 is taken by the include; slots 0
        // to 27 are filled from binding tags.
        VIEWS_WITH_IDS.put(R.id.id_text_error_record_title, 28);
        VIEWS_WITH_IDS.put(R.id.id_progress_bar_share, 29);
        VIEWS_WITH_IDS.put(R.id.id_text_error_record, 30);
        VIEWS_WITH_IDS.put(R.id.id_text_error_member, 31);
        VIEWS_WITH_IDS.put(R.id.id_text_error_doctor, 32);
        VIEWS_WITH_IDS.put(R.id.id_progress_bar_submit, 33);
        VIEWS_WITH_IDS.put(R.id.id_text_picker, 35);
        VIEWS_WITH_IDS.put(R.id.id_image_lab, 36);
        VIEWS_WITH_IDS.put(R.id.id_frag_upload, 37);
    }

    /**
     * Walks the inflated tree once, collecting tagged views, id-listed views and the include
     * binding into one array that the private constructor then unpacks.
     */
    public AddRecordBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, INCLUDES, VIEWS_WITH_IDS));
    }
    private AddRecordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order here must match the base class constructor's parameter order; a swapped
        // index would pass the wrong view or throw ClassCastException on the cast.
        super(bindingComponent, root, 0, (Button) bindings[27], (CoordinatorLayout) bindings[0], (EditText) bindings[25], (EditText) bindings[4], (FragmentContainerView) bindings[37], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[36], (AppCompatImageView) bindings[9], (LinearLayout) bindings[19], (LinearLayout) bindings[11], (LinearLayout) bindings[14], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (View) bindings[29], (View) bindings[33], (View) bindings[32], (View) bindings[31], (View) bindings[30], (View) bindings[28], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[35], (TextView) bindings[10]);
        // Clears the tags that mapBindings read, leaving the views' tags free for app code.
        this.button.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.nameInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.cameraButton.setTag(null);
        this.attachButton.setTag(null);
        this.typeLayout.setTag(null);
        this.reminderLayout.setTag(null);
        this.dateLayout.setTag(null);
        this.timeLayout.setTag(null);
        this.repeatLayout.setTag(null);
        this.titleText.setTag(null);
        this.notesText.setTag(null);
        this.timeText.setTag(null);
        this.appBarBinding = (AppBarLayoutBinding) bindings[34];
        // Registers the app bar binding as a child, so its rebind requests go through this binding
        // rather than being scheduled on their own.
        setContainedBinding(this.appBarBinding);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.uploadTitleText = (TextView) bindings[16];
        this.uploadTitleText.setTag(null);
        this.uploadDescText = (TextView) bindings[17];
        this.uploadDescText.setTag(null);
        this.uploadFrame = (FrameLayout) bindings[18];
        this.uploadFrame.setTag(null);
        this.addRecordDescText = (TextView) bindings[2];
        this.addRecordDescText.setTag(null);
        this.shareText = (TextView) bindings[20];
        this.shareText.setTag(null);
        this.recordForText = (TextView) bindings[21];
        this.recordForText.setTag(null);
        this.recordForDescText = (TextView) bindings[22];
        this.recordForDescText.setTag(null);
        this.doctorSelectText = (TextView) bindings[23];
        this.doctorSelectText.setTag(null);
        this.doctorDescText = (TextView) bindings[24];
        this.doctorDescText.setTag(null);
        this.doctorFrame = (FrameLayout) bindings[26];
        this.doctorFrame.setTag(null);
        this.editTitleText = (TextView) bindings[3];
        this.editTitleText.setTag(null);
        this.selectTypeText = (TextView) bindings[5];
        this.selectTypeText.setTag(null);
        this.dateOfRecordText = (TextView) bindings[7];
        this.dateOfRecordText.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the flags for a full pass and schedules it, so the labels and listener are applied
        // on the next frame or when pending bindings are executed.
        invalidateAll();
    }
    /**
     * Marks everything dirty with value 2, not 3. Because executeBindings tests the listener with
     * mask 3, a full pass still rebinds the listener. The app bar is invalidated too, so it
     * rebuilds in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.appBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work while any local bit is set or the app bar has its own pending work; the lock
     * covers only the local read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No observable fields or objects are bound here, so a change notification never needs a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the listener first and then sets bit 0 under the lock, so a pass that runs afterwards
     * sees the new value. Setting only bit 0 avoids reapplying the texts: with flags 1, mask 3
     * matches but mask 2 does not.
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Accepts only variable id 2 and casts it to a click listener; any other id returns false so
     * the caller knows it was not consumed. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Applies at most two groups of updates, chosen from the flags captured at entry.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlag;
        // Reading and clearing under one lock means a setter that runs during this pass sets a
        // fresh bit and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A null listener is applied as well, which removes any earlier listener from these views.
        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 matches both a full pass and a listener-only change; the same listener goes to
        // the button and all five row layouts.
        if ((3 & dirtyFlag) != 0) {
            this.button.setOnClickListener(clickListener);
            this.typeLayout.setOnClickListener(clickListener);
            this.reminderLayout.setOnClickListener(clickListener);
            this.dateLayout.setOnClickListener(clickListener);
            this.timeLayout.setOnClickListener(clickListener);
            this.repeatLayout.setOnClickListener(clickListener);
        }
        // Only a full pass resets the hints, content descriptions and label texts, so a
        // listener-only change skips these eighteen calls.
        if ((2 & dirtyFlag) != 0) {
            BindingTextUtils.setHint(this.nameInput, ResourceKey.STRING_EDIT_HINT_WRITE_HERE);
            BindingTextUtils.setHint(this.descriptionInput, ResourceKey.STRING_EDIT_HINT_RECORD_TITLE);
            BindingTextUtils.setContentDescription(this.cameraButton, ResourceKey.STRING_ICON_DESC_INVOICE);
            BindingTextUtils.setContentDescription(this.attachButton, ResourceKey.STRING_ICON_DESC_PRESCRIPTION);
            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_ICON_DESC_INVOICE);
            BindingTextUtils.setText(this.notesText, ResourceKey.STRING_ICON_DESC_LAB);
            BindingTextUtils.setText(this.timeText, ResourceKey.STRING_ICON_DESC_PRESCRIPTION);
            BindingTextUtils.setText(this.uploadTitleText, ResourceKey.STRING_LABEL_UPLOAD_YOUR_MEDICAL_RECORD);
            BindingTextUtils.setText(this.uploadDescText, ResourceKey.STRING_LABEL_ADD_RECORD_UPLOAD_DESC);
            BindingTextUtils.setText(this.addRecordDescText, ResourceKey.STRING_LABEL_ADD_RECORD_DESC);


            BindingTextUtils.setText(this.shareText, ResourceKey.STRING_ICON_DESC_SHARE);
            BindingTextUtils.setText(this.recordForText, ResourceKey.STRING_LABEL_RECORD_FOR);
            BindingTextUtils.setText(this.recordForDescText, ResourceKey.STRING_LABEL_ADD_RECORD_FOR_DESC);
            BindingTextUtils.setText(this.doctorSelectText, ResourceKey.STRING_LABEL_SELECT_YOUR_DOCTOR);
            BindingTextUtils.setText(this.doctorDescText, ResourceKey.STRING_LABEL_ADD_RECORD_DOCTOR_DESC);
            BindingTextUtils.setText(this.editTitleText, ResourceKey.STRING_EDIT_TITLE_RECORD_TITLE);
            BindingTextUtils.setText(this.selectTypeText, ResourceKey.STRING_LABEL_SELECT_RECORD_TYPE);
            BindingTextUtils.setText(this.dateOfRecordText, ResourceKey.STRING_LABEL_DATE_OF_RECORD);
        }
        // Runs the app bar's pending bindings last on every pass, so the child stays in step with
        // this binding.
        ViewDataBinding.executeBindingsOn(this.appBarBinding);
    }
}
