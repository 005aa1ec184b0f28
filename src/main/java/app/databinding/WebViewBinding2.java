/*
 * Binds a layout whose root is a single web view and which declares no variables or expressions,
 * so the binding only tracks one dirty bit. The constructor maps one slot, clears the web view's
 * tag, tags the root and calls invalidateAll. executeBindings clears the bit without touching the
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewBinding2 extends WebViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public WebViewBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 is the web view, which is also the root. No id map is needed, so
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WebViewBinding2(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.webkit.WebView) bindings[0]
        );
        this.webView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the bit makes hasPendingBindings true until the requested pass clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // nothing is bound here; only the dirty flags are cleared
        synchronized(this) {
            // The bit is cleared under the same lock invalidateAll uses, so a concurrent
            // invalidate is not lost halfway through.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
