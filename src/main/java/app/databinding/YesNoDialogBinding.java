/*
 * Binds a two-button dialog layout and reuses the fields of TwoButtonDialogBinding. mapBindings
 * gathers nine views; the superclass receives the two buttons, an image, the slot-8 view and a
 * text view, and this class keeps the root frame, two inner layouts and the title. Dirty flags
 * drive the binding: invalidateAll marks a full rebind, and executeBindings gives both buttons the
 * same click listener and fills the labels from fixed resource keys, with the first button
 * labelled no and the second yes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class YesNoDialogBinding extends TwoButtonDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // This view has an id but no expression, so it is registered by id in slot 8; it is the
        // only slot filled this way, and it reaches the superclass as a plain View.
        sViewsWithIds.put(R.id.id_progress_bar_yes, 8);
    }
    // views
    private final android.widget.FrameLayout frameRoot;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.LinearLayout footerLayout;
    private final android.widget.TextView titleText;
    // 0x1: click listener changed, 0x2: full rebind
    private long dirtyFlags = -1;
    public YesNoDialogBinding(DataBindingComponent bindingComponent,
                              View root) {
        // The 9 slots cover indices 0 to 8, which are all read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private YesNoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order maps slot 6 to button1 and slot 7 to button2, which is what makes
        // button1 the no button and button2 the yes button below.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[4]
        );
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.imageView.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[5];
        this.footerLayout.setTag(null);
        this.textView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 0x2; because 0x2 falls inside both masks tested in
            // executeBindings, the first pass sets the listeners and all the labels.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so an invalidateAll that arrives during this
        // pass triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListenerVar = this.clickListener;

        // Both buttons get the same listener, so the listener has to tell them apart by the View
        // passed to onClick, for example by comparing it with button1 and button2.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button1.setOnClickListener(clickListenerVar);
            this.button2.setOnClickListener(clickListenerVar);
        }
        // The labels and the image description come from constants, so they are applied only on a
        // full rebind; with flags 0x1, 0x1 & 0x2 = 0 and they are skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingTextUtils.setText(this.button1, ResourceKey.STRING_BUTTON_NAME_NO);
            BindingTextUtils.setText(this.button2, ResourceKey.STRING_BUTTON_NAME_YES);
            BindingTextUtils.setContentDescription(this.imageView, ResourceKey.STRING_INBOX_TASK_DESCRIPTION);
            BindingTextUtils.setText(this.textView, ResourceKey.STRING_LABEL_DIALOG_DESC_RATE_SUMMARY);
            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_LABEL_DIALOG_TITLE_RATE_SUMMARY);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
