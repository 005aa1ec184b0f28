/*
 * Binds one speciality row. setLabel and setClickHandler each store a value, set their own dirty
 * bit and request a rebind. executeBindings then copies only the changed values into the name text
 * and the container's click listener. Bit 0x1 stands for the label, 0x2 for the click handler and
 * 0x4 for a full invalidation, which both masks include. Callers reach the setters directly or
 * through setVariable with ids 4 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one speciality: its name and the row's click handler.
 */
public class SpecialistBindingImpl extends SpecialistBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootView;
    private long mDirtyFlags = -1;

    public SpecialistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 is the root, 1 the container, 2 the name text and 3 the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SpecialistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[3]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks, 0x5 and 0x6, so a full invalidation rebinds the label and
            // the handler together.
            mDirtyFlags = 0x4L;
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
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            // The bit is ORed in, so a pending handler change (0x2) survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 4, the same id that setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickHandler((View.OnClickListener) variable);
        } else if (variableId == 4) {
            setLabel((String) variable);
        } else {
            // Any other id leaves the binding untouched and makes the method return false.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.label;
        View.OnClickListener clickHandler = this.clickHandler;
        // For example, after setLabel alone the flags are 0x1. Then 0x1 & 0x5 is nonzero and 0x1 &
        // 0x6 is zero, so only the text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, label);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null handler leaves the container with no click listener.
            this.container.setOnClickListener(clickHandler);
        }
    }
}
