/*
 * Binds the specialist list layout: a label gets a fixed ResourceKey string, and the recycler view
 * is mapped by id into the superclass. There are no variables, so the only dirty bit is 0x1, which
 * invalidateAll sets. executeBindings clears it under the lock and writes the label when it was
 * set. Because the constructor calls invalidateAll, the first pass always writes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class SpecializationBinding extends FragmentSpecialistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The recycler view takes slot 2; the root container and the label, found by tag, take slots 0
     * and 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView specializationLabel;

    // state
    private long dirtyFlags = -1L;
    public SpecializationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes,
                sViewsWithIds));
    }

    private SpecializationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]
                );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.specializationLabel = (TextView) bindings[1];
        this.specializationLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Calling this later makes the next pass write the label again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The flags are 0x1 after invalidateAll, so 0x1 & 0x1 writes the label; a pass that runs
        // with flags of 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingTextUtils.setText(this.specializationLabel, ResourceKey.STRING_LABEL_SPECIALIZATION);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
