/*
 * Binds a dialog layout for entering two pressure readings. The constructor maps the inflated view
 * tree into a ten-slot array, hands the two buttons, the two edit fields and the root layout to
 * EditFormBinding, and keeps five text views itself. One dirty bit is set by invalidateAll at the
 * end of construction, and it makes executeBindings push fixed ResourceKey values through
 * BindingTextUtils onto the buttons, title, labels and unit texts. The layout takes no variables
 * and observes no fields, so after the first pass nothing marks it dirty again unless
 * invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class BloodPressureDialogBinding extends EditFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Views found by resource id go into fixed slots 8 and 9 of the bindings array, and the
        // tagged views fill slots 0 through 7.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zalverel.patient.R.id.edtSysPressure, 8);
        viewsWithIds.put(com.zalverel.patient.R.id.edtDisPressure, 9);
    }

    // views
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView systolicLabel;
    @NonNull
    private final android.widget.TextView unitText;
    @NonNull
    private final android.widget.TextView diastolicLabel;
    @NonNull
    private final android.widget.TextView diastolicUnitText;
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public BloodPressureDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 passed to mapBindings must cover the highest slot used, which is 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private BloodPressureDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order, so slot 9 is passed
        // before slot 8. Swapping those two casts would exchange the edit fields the parent sees.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[7]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[8]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // Tags are cleared only after each view is held in a field, and the root gets its own tag
        // through setRootTag below.
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.systolicLabel = (android.widget.TextView) bindings[2];
        this.systolicLabel.setTag(null);
        this.unitText = (android.widget.TextView) bindings[3];
        this.unitText.setTag(null);
        this.diastolicLabel = (android.widget.TextView) bindings[4];
        this.diastolicLabel.setTag(null);
        this.diastolicUnitText = (android.widget.TextView) bindings[5];
        this.diastolicUnitText.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty so that the first executeBindings pass writes every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x1 is the only bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that executeBindings uses to clear it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them under the lock, then works on the local copy. An
        // invalidateAll that arrives during the pass sets the bit again and gets its own pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0 is the only bit, so this block runs on every pass that follows an invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // read ResourceKey.CANCEL
            app.strings.ResourceKey cancelCharSequence = app.strings.ResourceKey.CANCEL;
            // read ResourceKey.DONE
            app.strings.ResourceKey doneCharSequence = app.strings.ResourceKey.DONE;
            // read ResourceKey.ENTER_BLOOD_PRESSURE_DETAILS
            app.strings.ResourceKey enterBloodPressureDetailsCharSequence = app.strings.ResourceKey.ENTER_BLOOD_PRESSURE_DETAILS;
            // read ResourceKey.SYSTOLIC
            app.strings.ResourceKey systolicCharSequence = app.strings.ResourceKey.SYSTOLIC;
            // read ResourceKey.MMHG
            app.strings.ResourceKey mmhgCharSequence = app.strings.ResourceKey.MMHG;
            // read ResourceKey.DISTOLIC
            app.strings.ResourceKey distolicCharSequence = app.strings.ResourceKey.DISTOLIC;
            // read ResourceKey.MMHG
            app.strings.ResourceKey mmhgCharSequence1 = app.strings.ResourceKey.MMHG;

            BindingTextUtils.setText(this.buttonFirst, cancelCharSequence);
            BindingTextUtils.setText(this.buttonSecond, doneCharSequence);
            BindingTextUtils.setText(this.titleText, enterBloodPressureDetailsCharSequence);
            BindingTextUtils.setText(this.systolicLabel, systolicCharSequence);
            // The two unit views each receive the MMHG key, read into separate locals.
            BindingTextUtils.setText(this.unitText, mmhgCharSequence);
            BindingTextUtils.setText(this.diastolicLabel, distolicCharSequence);
            BindingTextUtils.setText(this.diastolicUnitText, mmhgCharSequence1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
