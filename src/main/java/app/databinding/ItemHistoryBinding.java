/*
 * Binds a list item layout in which the root container and the icon share one click listener. The
 * title, date, type and one more view are found by ID and handed to the superclass unbound.
 * setClickListener stores the listener, marks bit 0 and schedules a rebind, while invalidateAll
 * marks value 2 instead. executeBindings snapshots and clears the flags under a lock, and it
 * re-applies the listener to both views when either value is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHistoryBinding extends AdapterTimelineChildBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_down, 2);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_title, 3);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_date, 4);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_type, 5);
    }

    // bit 0: click listener
    private long dirtyFlags = -1L;

    public ItemHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the container at 0 and the icon at 1 are tagged in the layout, and slots 2 to
        // 5 are found by ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (View) bindings[2]
        );
        this.icon.setTag(null);
        this.container.setTag(null);

        setRootTag(root);
        // Replaces the field's -1 initializer with value 2 and schedules a first pass, which
        // applies whatever listener is held by then.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Indicates this field is changed.
            dirtyFlags |= 1;
        }
        // Notifies the framework.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable; any other id returns false and leaves the flags alone.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 lies outside the listener bit but inside mask 3 in executeBindings, so a
            // full pass still re-applies the listener.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener ClickListener = mClickListener;

        // Both views get the same listener. For example, flags 1 after setClickListener and flags
        // 2 after invalidateAll each satisfy mask 3.
        if ((dirtyFlags & 3) != 0) {
            icon.setOnClickListener(ClickListener);
            container.setOnClickListener(ClickListener);
        }
    }
}
