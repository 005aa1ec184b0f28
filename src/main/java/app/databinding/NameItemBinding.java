/*
 * Concrete binding for a list item that shows one name text inside a root LinearLayout. It has no
 * variables and no expressions, so its dirty flags only track whether the first pass has run:
 * invalidateAll sets 0x1, executeBindings clears it without touching any view, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NameItemBinding extends ItemListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The name text takes slot 1 and slot 0 is the root, which is why mapBindings below builds
        // 2 slots.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_name, 1);
    }
    // views
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public NameItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Zero observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's lookup tag is cleared once it is held in a field.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L with 0x1, leaving one pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so a pass only resets the flags. After that, hasPendingBindings
            // returns false.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
