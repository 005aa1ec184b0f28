/*
 * Binds the cancel-appointment sheet layout. The constructor collects fourteen views from the
 * inflated tree into a slot array, passes nine of them to the parent binding and keeps five
 * itself, then marks everything dirty. A click listener given to setClickListener or setVariable
 * is stored and flagged in dirtyFlags. The next executeBindings pass attaches it to both buttons.
 * The fixed strings are applied only when a full rebind is pending. The setters and the binding
 * pass share dirtyFlags, and both read and write it under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class CancelAppointmentBinding extends CancelAppointmentSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view IDs to slots in the array that mapBindings fills: slots 8 to 13 are
        // found by ID. Slots 0 to 7 are located through the binding tags that the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_progress_bar_deactivate, 8);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_type, 9);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_name, 10);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_time, 11);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_date, 12);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 13);
    }
    // views
    @NonNull
    private final TextView descriptionText;
    @NonNull
    private final FrameLayout frameContainer;
    @NonNull
    private final LinearLayout layoutContainer;
    @NonNull
    private final TextView titleText3;
    @NonNull
    private final NestedScrollView scrollView;

    // 0x1: click listener changed, 0x2: full rebind
    private long dirtyFlags = -1;

    public CancelAppointmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 14 is one more than the highest slot index, 13, so every mapped view
        // has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CancelAppointmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means this binding registers no observable fields, which is why
        // onFieldChange only returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (AppCompatImageView) bindings[9]
            , (View) bindings[8]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            );
        // initialize components
        this.confirmButton.setTag(null);
        // Clearing the tags that were used to find each view in the tree frees every view's tag
        // once it has been mapped.
        this.dismissButton.setTag(null);
        this.footerText.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.layoutContainer = (LinearLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.titleText3 = (TextView) bindings[3];
        this.titleText3.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.frameContainer = (FrameLayout) bindings[5];
        this.frameContainer.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Called last, after every field is assigned, because the pass it requests reads the
        // buttons and text views. With dirtyFlags at 0x2, the first pass applies both the listener
        // and the strings.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 is replaced; nothing is lost because the
            // 0x3 test in executeBindings also matches 0x2.
            dirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once, so several changes before the
        // next pass are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value (0x1, 0x2 or both) means a pass still has work to do;
            // executeBindings sets the field back to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The listener is stored before its flag is raised, so a pass that sees bit 0x1 reads this
        // listener.
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 2 is the same variable id that setVariable routes here, so observers of that variable
        // learn it changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
        

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setClickListener call made while
            // this pass runs therefore sets 0x1 again and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so both buttons receive the same listener even if it is replaced during the
        // pass.
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // dirty check
        if ((dirtyFlags & 0x3L) != 0L) {
            //region bindings
            this.confirmButton.setOnClickListener(clickListener);
            this.dismissButton.setOnClickListener(clickListener);
            //endregion
        }
        // dirty check
        if ((dirtyFlags & 0x2L) != 0L) {
            //region bindings
            BindingTextUtils.setText(
                this.confirmButton, ResourceKey.STRING_BUTTON_NAME_DISMISS
            );
            // The strings are resolved by ResourceKey through BindingTextUtils. After only a
            // setClickListener call the flags are 0x1, so this block is skipped and the texts keep
            // their earlier values.
            BindingTextUtils.setText(
                this.dismissButton, ResourceKey.STRING_BUTTON_NAME_YES_I_WANT_CANCEL
            );
            BindingTextUtils.setText(
                this.footerText, ResourceKey.STRING_LABEL_CANCEL_APPOINTMENT
            );
            BindingTextUtils.setText(
                this.titleText3, ResourceKey.STRING_DIALOG_LABEL_CANCEL_APPOINTMENT_TITLE
            );
            BindingTextUtils.setText(
                this.descriptionText, ResourceKey.STRING_DIALOG_LABEL_CANCEL_APPOINTMENT_DESC
            );
            //endregion
        }
    }
}
