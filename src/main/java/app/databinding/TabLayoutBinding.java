package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * This layout has no bound values. Its single dirty bit exists only so hasPendingBindings reports
 * the first pass.
 */
public class TabLayoutBinding extends DateTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    static {
        // The TabLayout has an id but no binding expression, so it takes slot 1 after the root at
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_tab_layout, 1);
    }

    /**
     * This constructor create {@link TabLayoutBinding} object.
     *
     * @param bindingComponent {@link DataBindingComponent}.
     * @param root             The root view of binding hierarchy.
     */
    public TabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * This method invalidate all flags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * This method clears the dirty flags; this layout has no bound values.
     */
    @Override
    protected void executeBindings() {
        // There is nothing to apply. Clearing the bit is what makes hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * This method check for pending binding changes
     *
     * @return it will return true if new binding change is pending otherwise false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * This constructor initialize this instance with some UI elements
     *
     * @param bindingComponent {@link DataBindingComponent}.
     * @param root             The root view of binding hierarchy.
     * @param bindings         list of objects includes required UI components those we would like to use further
     */
    private TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 0 is the root LinearLayout and slot 1 the TabLayout, matching the two slots given
        // to mapBindings.
        super(bindingComponent, root, 0, (TabLayout) bindings[1]);
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This method handles changes of observed fields; none are observed here.
     *
     * @param fieldId   local id of the changed field
     * @param object    the changed object
     * @param bindingId id of the changed property
     * @return always false
     */
    @Override
    protected boolean onFieldChange(int fieldId, Object object, int bindingId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
