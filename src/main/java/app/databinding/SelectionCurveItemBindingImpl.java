/*
 * Binds a single-TextView item whose text is the label variable and whose click listener is
 * attached to that same view. Each setter stores its value, ORs in its bit (listener 1, label 2)
 * and requests a rebind. invalidateAll sets bit 4, which both masks in executeBindings include.
 * Because each block tests its own mask, a label change does not reattach the listener and a
 * listener change does not rewrite the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SelectionCurveItemBindingImpl extends SelectionCurveItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With a null id table, the only view is found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public SelectionCurveItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // One slot only, the root TextView, which becomes labelText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts id 2 as a View.OnClickListener and id 4 as a String. A value of the wrong type
        // for those ids fails the cast, and any other id returns false.
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 4) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final View.OnClickListener clickListener = this.clickListener;
        final String label = this.label;

        // Mask 0x5 means a listener change or a full rebind.
        if ((dirtyFlags & 0x5L) != 0L) {
            this.labelText.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x6L) != 0L) {
            // A null label is passed straight to the adapter, leaving the view without text.
            TextViewBindingAdapter.setText(this.labelText, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    private SelectionCurveItemBindingImpl(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // bindings[0] is the root, so labelText and the root are the same view.
        super(bindingComponent, root, 0, (TextView) bindings[0]);

        this.labelText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
