/*
 * Binds a layout holding one image view, found by id, inside a root FrameLayout. The image goes to
 * SingleImageBinding and the root is kept here. No variables, texts or listeners are bound, so the
 * dirty bit only tracks whether the pass after invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProfileImageBinding extends SingleImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The image takes slot 1 and the root slot 0, so two slots are mapped.
        viewsWithIds.put(com.zalverel.patient.R.id.id_image, 1);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout imageContainer;
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public ProfileImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private ProfileImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.imageContainer = (android.widget.FrameLayout) bindings[0];
        this.imageContainer.setTag(null);
        setRootTag(root);
        // Leaves the bit set so that hasPendingBindings is true until executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        // With nothing to write, clearing the flags is all the pass does, and it makes later
        // hasPendingBindings calls return false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
