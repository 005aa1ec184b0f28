/*
 * Binds a frame layout that holds a RecyclerView and an included inbox layout, and it has no
 * variables or text of its own. It maps three slots: the root frame, the included
 * ButtonTextBinding and the RecyclerView found by id, which goes to the RecyclerViewBinding
 * superclass. Its only work at bind time is clearing its one flag and running the included
 * binding's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RecyclerViewBindingImpl extends RecyclerViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 means the include sits directly under the root frame; its binding lands in slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"include_inbox_layout"}, new int[]{1}, new int[]{com.zalverel.patient.R.layout.include_inbox_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 2);
    }
    // views
    private final android.widget.FrameLayout rootFrame;
    private final app.databinding.ButtonTextBinding includedInbox;

    public RecyclerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.includedInbox = (app.databinding.ButtonTextBinding) bindings[1];
        // Makes the included binding a child so it follows this binding's lifecycle owner and
        // rebind scheduling.
        setContainedBinding(this.includedInbox);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated along with this binding, so hasPendingBindings reports true
        // until both have run.
        this.includedInbox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedInbox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing of its own to bind, so the flag is only cleared; the child binding
        // still runs below.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedInbox);
    }
    // dirty bit 0x1L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
