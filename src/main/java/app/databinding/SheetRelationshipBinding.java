/*
 * Binds a sheet that holds a RecyclerView and an empty-state TextView inside a FrameLayout and a
 * LinearLayout. The only binding work is setting the TextView's text, on a full invalidate. The
 * layout declares no variables, so setVariable rejects everything and no listener or data flows
 * through this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

import com.zalverel.patient.R;

public class SheetRelationshipBinding extends RecyclerTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by resource id and placed in slot 3 of the bindings array.
        sViewsWithIds.put(R.id.id_recycler_view, 3);
    }

    // views
    private final FrameLayout containerLayout;
    private final LinearLayout linearContainer;
    /**
     * All bits are set until invalidateAll narrows this to 0x2, so hasPendingBindings is true from
     * creation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SheetRelationshipBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the FrameLayout root, 1 the LinearLayout, 2 the text view, and 3 the
        // RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SheetRelationshipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        this.textEmpty.setTag(null);
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        // The two containers are kept private because the superclass does not expose them.
        this.linearContainer = (LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }@Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings checks, so each invalidate reapplies the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies then clears the flags under the lock before binding.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The text depends on no variable, so it changes only when invalidateAll runs. It is
        // resolved through BindingTextUtils from a ResourceKey constant.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingTextUtils.setText(this.textEmpty, ResourceKey.STRING_LABEL_RELATIONSHIP);
        }
    }

    /**
     * Flag for invalidate needed.
     */
    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit remains set.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is rejected, so the generic setter never changes this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
