/*
 * Binds a selectable clinic row made of a radio button, a title, a bottom view and the root
 * LinearLayout. setVariable accepts three variables, but only the click handler leads to a rebind.
 * Its setter sets bit 1, and executeBindings attaches the handler to the root layout when bit 1 or
 * the invalidateAll bit 8 is set. The selected and default ids are only stored on the superclass
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public class ClinicItemBindingImpl extends ClinicItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.id_view_bottom, 1);
        viewsWithIds.put(R.id.id_radio, 2);
        viewsWithIds.put(R.id.id_text_title, 3);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public ClinicItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private ClinicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) b[2]
                , (android.widget.TextView) b[3]
                , (android.view.View) b[1]
        );
        this.rootLayout = (LinearLayout) b[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full invalidation, which executeBindings tests together with the
            // handler bit 1.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSelectedId(java.lang.Integer selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public void setDefaultId(java.lang.Integer defaultId) {
        // Behaves like setSelectedId: the field changes, but no pass is scheduled.
        this.defaultId = defaultId;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2, 7 and 12 map to the click handler, the selected id and the default id, and any
        // other id returns false. Each value is cast, so a value of the wrong type throws a
        // ClassCastException.
        if (variableId == 2) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else if (variableId == 7) {
            setSelectedId((java.lang.Integer) variable);
        } else if (variableId == 12) {
            setDefaultId((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // 0x9 covers bits 1 and 8. A new handler alone (flags 1) triggers this, and so does the
        // first pass after construction (flags 8), which attaches whatever handler is held,
        // possibly null.
        if ((dirtyFlags & 0x9L) != 0) {
            this.rootLayout.setOnClickListener(clickHandler);
        }
    }
}
