/*
 * Binds a coach-terms sheet: a frame wrapping a linear layout with a checkbox, four labels, a
 * header view and an included button layout. One click listener, set directly or under variable id
 * 2, is attached both to the first label and to the included button binding. Three labels get
 * fixed text from resource keys on a full refresh. Invalidation, the pending check and execution
 * all pass through to the included binding after this binding handles its own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

public class TermsBinding extends SheetCoachTermsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots. The include_button layout sits inside the view at slot 1, and its
        // binding fills slot 7, which is cast below to ActionButtonBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_button"},
            new int[] {7},
            new int[] { com.zalverel.patient.R.layout.include_button});
        sViewsWithIds = new SparseIntArray();
        // The header and the checkbox are found by id, filling slots 6 and 8.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_header, 6);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_checkbox, 8);
    }
    private final android.widget.FrameLayout rootFrame;
    private final android.widget.LinearLayout containerLayout;
    private final app.databinding.ActionButtonBinding includedButton;

    public TermsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TermsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // These inherited views were located by binding tag, so their tags are cleared now that
        // they are mapped.
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.includedButton = (app.databinding.ActionButtonBinding) bindings[7];
        setContainedBinding(this.includedButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Stores into mClickListener, which is not declared in this class and so comes from the
        // base class.
        this.mClickListener = ClickListener;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // The first label and the included button share the same listener object, so one
        // setClickListener call changes both. After a listener-only change (flags 0x1), the three
        // texts below are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstLabel.setOnClickListener(clickListener);
            this.includedButton.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingTextUtils.setText(this.secondLabel, ResourceKey.STRING_DIALOG_LABEL_COACH_TERMS_DESC);
            BindingTextUtils.setText(this.thirdLabel, ResourceKey.STRING_LABEL_TERMS_CONDITION_TITLE);
            BindingTextUtils.setText(this.fourthLabel, ResourceKey.STRING_DIALOG_LABEL_COACH_TERMS_TITLE);
        }
        // This runs after the listener is passed to the included binding, so that binding's
        // pending work runs in this same pass after it has received the listener. It also runs
        // when this binding has no dirty bits.
        ViewDataBinding.executeBindingsOn(includedButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
