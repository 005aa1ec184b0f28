/*
 * Binds a split layout that holds an icon and two side views. The click listener uses dirty bit 1
 * and invalidateAll uses bit 8. executeBindings takes and clears the flags under the lock, sets
 * the icon's content description from the app name key on full invalidation, and attaches the
 * listener to the icon when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

import com.zalverel.patient.R;

public class SplitViewBinding extends OfferVerticalBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // 1: click listener changed, 8: invalidate all
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    public SplitViewBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0, the icon at 1, and the left and right views at 2 and 3, found
        // by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private SplitViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (View) bindings[2], (View) bindings[3]);
        // All bits are set until invalidateAll narrows them to 8.
        this.dirtyFlags = -1;
        this.icon.setTag((String) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((String) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of mask 9 in executeBindings, so it rebinds both the description and
            // the listener.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickHandler = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            // Only id 2 is handled; other ids return false.
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear happen together, so a setter running during a binding pass keeps
            // its bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickHandler;
        // Mask 9 is listener bit 1 plus invalidate-all bit 8: flags 1 gives 1 and flags 8 gives 8,
        // and both rebind the listener.
        long listenerFlags = flags & 9;
        if ((flags & 8) != 0) {
            // The key is constant, so it is applied only on full invalidation.
            BindingTextUtils.setContentDescription(this.icon, ResourceKey.APP_NAME);
        }
        if (listenerFlags != 0) {
            this.icon.setOnClickListener(onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable fields are registered.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The side views are matched by resource id and receive no bindings.
        sparseIntArray.put(R.id.id_view_left, 2);
        sViewsWithIds.put(R.id.id_view_right, 3);
    }
}
