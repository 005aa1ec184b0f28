/*
 * Binds a fixed confirm label to confirmView and passes one click listener into an included button
 * layout. The constructor maps the view tree into a nine-slot array, hands the typed views to the
 * parent, clears their binding tags and attaches the included button binding. Changes are kept as
 * bits in mDirtyFlags: 0x1 when the listener is set and 0x2 for a full rebind. executeBindings
 * reads and clears these bits, does only the work they select, then runs the included button's own
 * pending work.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

public class ConfirmDoctorSheetBindingImpl extends ConfirmDoctorSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        new ViewDataBinding.IncludedLayouts(9);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 (imageFrame) hosts the include_button layout, and the binding of that layout
        // lands in slot 4 of the array instead of a plain view.
        sIncludes.setIncludes(3, new String[] {"include_button"}, new int[] {4}, new int[] {com.zalverel.patient.R.layout.include_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id rather than by binding tag, and their slot numbers 5 to 8
        // are the indices the constructor casts below.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image, 5);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_name, 6);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_specialist, 7);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_city, 8);
    }
    // views
    private final android.widget.FrameLayout frameLayout;
    private final android.widget.LinearLayout infoLayout;
    private final android.widget.FrameLayout imageFrame;
    private final ActionButtonBinding includedButton;

    public ConfirmDoctorSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 9 covers slot indices 0 to 8, the highest ones used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConfirmDoctorSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalverel.patient.utilities.elements.CircularImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.confirmView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[1];
        this.infoLayout.setTag(null);
        this.imageFrame = (android.widget.FrameLayout) bindings[3];
        this.imageFrame.setTag(null);
        // This assignment must come before invalidateAll at the end of the constructor, which
        // calls into includedButton.
        this.includedButton = (ActionButtonBinding) bindings[4];
        setContainedBinding(this.includedButton);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set, but once the field initializer has run, the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the included button dirty too, so a full rebind also reapplies its bindings.
        includedButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included button counts as pending here, because executeBindings runs
        // it through executeBindingsOn.
        if (includedButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Example: after the first pass the flags are 0, and this sets 0x1. The next pass then
            // reapplies the listener (0x1 & 3 is 1) but skips the label (0x1 & 2 is 0).
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter that runs during the rest of this
            // pass keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        final android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 2) != 0) {
        BindingTextUtils.setText(this.confirmView, ResourceKey.STRING_LABEL_DOCTOR_CONFIRM);
        }
        if ((dirtyFlags & 3) != 0) {
        this.includedButton.setClickListener(clickListener);
        }
        executeBindingsOn(includedButton);
    }
}
