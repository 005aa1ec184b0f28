/*
 * Holds the views of a layout that shows one GestureImageView inside a FrameLayout root. There are
 * no variables or texts to bind, so the dirty flags only record whether the first binding pass is
 * still pending. The constructor raises them through invalidateAll, and executeBindings simply
 * clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.utilities.elements.GestureImageView;

public class GestureImageBinding extends FragStoryImageBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the image's view id to slot 1; slot 0, the FrameLayout, is found by its binding tag.
     */
    @Nullable

    private static final SparseIntArray sViewsWithIds;

    @NonNull

    private final FrameLayout frameLayout;
    private long mDirtyFlags = -1L;

    /**
     * mapBindings builds a 2-slot array that the private constructor reads.
     */
    public GestureImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {

        this(bindingComponent, root,

                ViewDataBinding.mapBindings(bindingComponent, root,

                        2, sIncludes, sViewsWithIds));

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 1L;

        }

        requestRebind();

    }

    @Override

    protected void executeBindings() {

        synchronized (this) {

            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0L;

        }

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // The flags start at -1, so this is true from construction until the first pass.
            if (mDirtyFlags != 0L) {

                return true;

            }

        }

        return false;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(com.zalverel.patient.R.id.id_image, 1);

    }

    private GestureImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {

        // The GestureImageView goes to the superclass; the FrameLayout is kept in a private field.
        super(bindingComponent, root, 0, (GestureImageView) bindings[1]);

        this.frameLayout = (FrameLayout) bindings[0];

        this.frameLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
