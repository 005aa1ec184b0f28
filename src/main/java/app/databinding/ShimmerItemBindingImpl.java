/*
 * Binds a placeholder row built from a shimmer layout, a parent layout, a text view and an image.
 * Nothing in it takes a value: only the pending state in mDirtyFlags is tracked, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

public class ShimmerItemBindingImpl extends ProviderShimmerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // This layout has no included layouts.
        sIncludes = null;

        // The parent layout, the description text and the image are found by id and fill slots 1
        // to 3. The shimmer root fills slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent, 1);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_description, 2);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image, 3);
    }

    /**
     * Starts at -1L, so the binding reports pending work until the first pass. Later, 0x1 is the
     * only bit used.
     */
    private long mDirtyFlags = -1L;

    public ShimmerItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 binding slots: the shimmer root and the three views found by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ShimmerItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // The superclass receives the image (slot 3), the parent layout (slot 1), the text (slot
        // 2) and the shimmer root (slot 0).
        super(
                bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.TextView) bindings[2],
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]);
        // Only the root was found by tag, so only its tag is cleared.
        shimmerLayout.setTag(null);

        setRootTag(root);

        // Binding, invalidate if variable or view changes

        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int viewId) {
        return false;
    }

    @Override
    public void invalidateAll() {


        synchronized (this) {
            // Setting 0x1 makes hasPendingBindings return true until the next executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        // Nothing is bound here; only the pending state is cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
