/*
 * Builds the binding for the stories screen from seven views. The root frame and six children (the
 * drag-dismiss layout, logo, app bar, tabs, divider and pager) are mapped, handed to the
 * superclass and stripped of their binding tags. No variables or observables exist. The only state
 * is bit 0x1, which invalidateAll sets and executeBindings clears without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalverel.patient.utilities.elements.ElasticDragDismissFrameLayout;

/**
 * Binds the stories screen: the pager, its tabs and the app bar. It declares no variables.
 */
public class TabbedPagerBinding extends StoriesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout rootView;
    private long mDirtyFlags = -1;

    public TabbedPagerBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: 0 is the root, and 1 to 6 follow the order passed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TabbedPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ElasticDragDismissFrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (android.view.View) bindings[5]
                , (androidx.viewpager.widget.ViewPager) bindings[6]);
        this.rootView = (FrameLayout) bindings[0];
        // Each view's binding tag is cleared once the view is held in a field. The root then gets
        // this binding as its tag from setRootTag.
        this.rootView.setTag(null);
        this.rootLayout.setTag(null);
        this.logoImage.setTag(null);
        this.appBar.setTag(null);
        this.tabLayout.setTag(null);
        this.divider.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. hasPendingBindings reports true until the next pass clears
            // it.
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
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
