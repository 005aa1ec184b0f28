/*
 * Binds a list item made of a container, an image and a text label, and wires a click listener to
 * the label only. The image is found by id in slot 2; the container and the label are found by tag
 * in slots 0 and 1. The setter marks a dirty bit and asks for a rebind, and executeBindings clears
 * the bits under the lock and applies the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public class ItemImageBinding extends AdapterTrackerItemBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // bit 0: click listener changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    static {
        // The image sits in slot 2, after the two tagged slots.
        VIEWS_WITH_IDS.put(R.id.id_image, 2);
    }

    public ItemImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private ItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: image, container, label.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the label receives whatever listener has been set by then.
        invalidateAll();
    }
    /**
     * Sets 2, which the listener mask 3 also covers, so a full pass rewires the label.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 0 marks the listener as changed; the label is updated on the next pass.
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Only variable id 2 is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Nothing else is bound, so the captured flags only decide whether the label's listener is
     * reapplied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.mClickListener;
        if ((dirtyFlag & 3) != 0) {
            // Only the label is given the listener; clicks on the container or the image are not
            // wired here.
            this.label.setOnClickListener(clickListener);
        }
    }
}
