/*
 * Binds two icon images inside a linear layout to one shared click listener. Every view is reached
 * by its binding tag, so no id map is needed, and mapBindings fills three slots. The setter marks
 * a dirty bit and requests a rebind. executeBindings clears the bits under the lock and hands the
 * listener to both icons when bit 0 or bit 1 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IconButtonsBinding extends ImagePairBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null because every view is reached through its binding tag.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final LinearLayout rootLayout;
    // bit 0: click listener changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public IconButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private IconButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first and slot 1 second to match the base constructor's parameter order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Value 2 requests a full pass; the mask 3 in executeBindings makes that pass reapply the
     * listener too.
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
     * Marks bit 0 and requests a rebind; the icons get the listener on the next pass, not
     * immediately.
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
     * Variable id 2 is the only one handled; other ids return false.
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
     * With no texts to set, both bits lead to the same work: flags of 1 after a listener change
     * and 2 after invalidateAll each pass mask 3.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // A null listener clears any earlier listener on both icons.
        if ((3 & dirtyFlag) != 0) {
            this.firstIcon.setOnClickListener(clickListener);
            this.secondIcon.setOnClickListener(clickListener);
        }
    }
}
