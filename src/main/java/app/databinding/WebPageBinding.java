/*
 * Binds a browser screen with a toolbar, an app bar, a swipe-refresh container, a web view, a
 * progress bar and two texts. It declares no variables, so no view values are written here.
 * invalidateAll sets bit 1 and executeBindings only clears it, which keeps hasPendingBindings true
 * from construction until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zalverel.patient.R;

public class WebPageBinding extends BrowserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    public WebPageBinding(final DataBindingComponent bindingComponent, final View root) {
        // Eight slots. Only the coordinator root at slot 0 is found by binding tag; the other
        // seven come through the ids in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    private WebPageBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[4], (CoordinatorLayout) bindings[0], (AppBarLayout) bindings[3], (ProgressBar) bindings[7], (SwipeRefreshLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (WebView) bindings[2]);

        // The coordinator is the only tagged view, so its tag is the only one cleared.
        this.coordinator.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.id_swipe_refresh, 1);
        sViewsWithIds.put(R.id.id_web_view, 2);
        sViewsWithIds.put(R.id.id_parent_app_bar, 3);
        sViewsWithIds.put(R.id.id_app_bar, 4);
        sViewsWithIds.put(R.id.id_text_title, 5);
        sViewsWithIds.put(R.id.id_text_sub, 6);
        sViewsWithIds.put(R.id.id_progress_bar, 7);
    }

    /**
     * Returns false for every id, since no variable exists to receive the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
