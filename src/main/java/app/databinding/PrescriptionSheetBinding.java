/*
 * Binds the prescription sheet layout: the two containers share one click listener, and five text
 * views get fixed strings looked up through BindingTextUtils. No view is found by id, so all eight
 * slots come from view tags, and each of those views has its tag cleared in the constructor. Dirty
 * bit 0x1, set by setClickListener, re-applies only the listener. Bit 0x2, set by invalidateAll,
 * re-applies both the listener and the texts.
 */
package app.databinding;

import android.view.View;
import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class PrescriptionSheetBinding extends PrescriptionInfoSheetBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because every bound view carries a binding tag, so mapBindings fills slots 0 to 7
        // from tags alone.
        sViewsWithIds = null;
    }

    // views
    private final android.widget.FrameLayout sheetContainer;
    private final android.widget.TextView prescriptionTitle;
    private final android.widget.TextView worryText;
    private final android.widget.TextView askDoctorButton;
    private final android.widget.TextView orText;
    private final android.widget.TextView callUsButton;

    // 0x1: click listener changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public PrescriptionSheetBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 3) != 0) {

            this.leftContainer.setOnClickListener(clickListener);
            this.rightContainer.setOnClickListener(clickListener);
        }
        // The texts depend only on resource keys, not on any variable, so they are set only on the
        // full-rebind bit. When only the listener changed, the flags are 0x1, and 0x1 & 2 = 0.
        if ((dirtyFlags & 2) != 0) {

            BindingTextUtils.setText(this.prescriptionTitle, ResourceKey.STRING_LABEL_SHEET_PRESCRIPTION);
            BindingTextUtils.setText(this.worryText, ResourceKey.STRING_LABEL_PRESCRIPTION_SHEET_WORRY);
            BindingTextUtils.setText(this.askDoctorButton, ResourceKey.STRING_BUTTON_NAME_ASK_DOCTOR);
            BindingTextUtils.setText(this.orText, ResourceKey.STRING_LABEL_OR);
            BindingTextUtils.setText(this.callUsButton, ResourceKey.STRING_BUTTON_NAME_CALL_US);
        }
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll, so setting the listener before the first
            // pass still lets the texts be applied.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, the same id that setVariable routes to this setter,
        // before the rebind is requested.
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

    private PrescriptionSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[6]
        );
        // Tags hold the markers mapBindings used to place each view; they are cleared once the
        // slots are assigned to fields.
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.sheetContainer = (android.widget.FrameLayout) bindings[0];
        this.sheetContainer.setTag(null);
        this.prescriptionTitle = (android.widget.TextView) bindings[1];
        this.prescriptionTitle.setTag(null);
        this.worryText = (android.widget.TextView) bindings[2];
        this.worryText.setTag(null);
        this.askDoctorButton = (android.widget.TextView) bindings[4];
        this.askDoctorButton.setTag(null);
        this.orText = (android.widget.TextView) bindings[5];
        this.orText.setTag(null);
        this.callUsButton = (android.widget.TextView) bindings[7];
        this.callUsButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
