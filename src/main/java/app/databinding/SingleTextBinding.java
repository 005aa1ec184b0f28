package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * TextBinding which only hold and update one text view.
 */

public class SingleTextBinding extends LabelBinding {

    /**
     * There are no id-only views and no includes. The single slot is the root TextView.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView mTextView;
    private long mDirtyFlags = -1L;

    /**
     * @param bindingComponent {@link DataBindingComponent}.
     * @param root             The root view of binding hierarchy.
     */
    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * This method invalidate all flags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh. executeBindings tests it together with the label bit
            // through mask 3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * This method update label.
     *
     * @param title label text for this view
     */
    @Override
    public void setLabel(String title) {
        // The field is written before the bit is set, so a pass triggered by this bit reads the
        // new label.
        mLabel = title;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 4) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This method update content of the text view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String buttonTitle = mLabel;
        // Mask 3 is nonzero when the label changed (bit 1) or a full refresh is pending (bit 2).
        long clickFlag = dirtyFlags & 0x3;

        if (clickFlag != 0)
            TextViewBindingAdapter.setText(mTextView, buttonTitle);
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
    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields and no views are passed up, so the TextView in slot 0 is held only
        // by this class.
        super(bindingComponent, root, 0);
        mTextView = (TextView) bindings[0];
        mTextView.setTag(null);
        setRootTag(root);
        // Called last so the first pass writes the label, even while it is still unset.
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
}
