/*
 * Binds a layout with no variables, made of a root LinearLayout, a name label, an address text and
 * a RecyclerView; its only binding work is setting the name label. The constructor maps the view
 * tree into a four-slot array. It hands slots 0, 3 and 2 to the parent, keeps slot 1 here, and
 * then calls invalidateAll. invalidateAll sets the single dirty bit and schedules executeBindings,
 * which applies the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class ClinicListBinding extends ClinicFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the address text and recycler view ids to array slots 2 and 3; slots 0 and 1 are filled
     * from layout tags instead of ids.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_clinic_address, 2);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view_clinic, 3);
    }

    // views
    private final TextView clinicNameText;

    private long mDirtyFlags = -1L;

    public ClinicListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ClinicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (RecyclerView) bindings[3],
                (TextView) bindings[2]);
        // The tags only served mapBindings, so they are cleared once the views have been found.
        this.container.setTag(null);
        this.clinicNameText = (TextView) bindings[1];
        this.clinicNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, and it means the static label must be
            // written again.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a flag set during this rebind is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the label depends on the flag, so a rebind with no flags set writes nothing.
        if ((dirtyFlags & 1) != 0) {
            BindingTextUtils.setText(this.clinicNameText, ResourceKey.STRING_LABEL_CLINIC_NAME);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
