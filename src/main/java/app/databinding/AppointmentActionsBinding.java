/*
 * Binds a row of three action text views. It finds the views in the inflated layout, gives each
 * the same click listener and fills their labels from string resource keys. Setting the listener
 * or invalidating marks bits in mDirtyFlags and schedules a rebind. executeBindings later reads
 * and clears those bits under the object lock and touches only the views whose inputs changed,
 * while the listener itself lives in the ClickableLayoutBinding superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class AppointmentActionsBinding extends ClickableLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The one view reached by id rather than by layout tag goes to slot 5 of the six-slot
        // array that mapBindings fills.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_button_action, 5);
    }
    // views
    private final android.widget.LinearLayout containerLayout;

    public AppointmentActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppointmentActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the layout tags that mapBindings read to place each view in its slot.
        this.container.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Runs last so all fields are assigned before the first rebind is scheduled; it sets flag
        // 0x2, so the first executeBindings sets both the listeners and the labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a pending listener bit is dropped because 0x2
                // alone already makes executeBindings reapply the listener, since 0x2 & 0x3 is
                // nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same id that setVariable routes to this setter, so observers of that
        // property are told it changed.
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
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Example: after setClickListener alone the flags are 0x1, so this block runs and the
        // label block below is skipped. After invalidateAll they are 0x2, so both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {

            this.text1.setOnClickListener(clickListener);
            this.text2.setOnClickListener(clickListener);
            this.text3.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            BindingTextUtils.setText(this.text1, ResourceKey.STRING_BUTTON_NAME_RESCHEDULE);
            BindingTextUtils.setText(this.text2, ResourceKey.STRING_BUTTON_NAME_INVOICE);
            BindingTextUtils.setText(this.text3, ResourceKey.STRING_BUTTON_NAME_RECORDS);
        }
    }
    // dirty bits: 0x1L click listener changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
