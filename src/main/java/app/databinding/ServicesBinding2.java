/*
 * Binds a services section: a linear layout with a label, a clickable frame, an arrow view, a
 * parent layout and a list. One click-listener variable is attached to the frame; it is accepted
 * under id 2 through setVariable or directly through setClickListener. The label text is set from
 * a resource key. Dirty bits keep the two updates apart: 0x1 marks a listener change and 0x2 a
 * full refresh, and executeBindings applies each update only when its bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

public class ServicesBinding2 extends ServicesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views carry ids but no binding tags, so they fill slots 3 to 5.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_arrow, 3);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent, 4);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 5);
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView labelText;

    public ServicesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServicesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 were found by binding tag, which is why the frame and the label have their
        // tags cleared below.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.emptyFrame.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[2];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // A listener-only change (flags 0x1) passes this 0x3 test but fails the 0x2 test below, so
        // the label text is not rewritten just because the listener changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyFrame.setOnClickListener(clickListener);
        }
        // Only invalidateAll sets 0x2, so the label is normally set on the first pass and after
        // each full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingTextUtils.setText(this.labelText, ResourceKey.STRING_LABEL_SERVICES);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
