/*
 * Binds a dialog layout with a weight input and two buttons, exposing them through the base class
 * without binding any value or listener. The three child views are found by id in slots 1 to 3,
 * and the root relative layout fills slot 0. A single dirty flag tracks only whether the first,
 * empty pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public class WeightDialogBinding extends ButtonPairEditTextBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        // Ids fixed to slots 1, 2 and 3; mapBindings is called with a count of 4 so the root fits
        // in slot 0.
        VIEWS_WITH_IDS.put(R.id.edtWeight, 1);
        VIEWS_WITH_IDS.put(R.id.btnCancel, 2);
        VIEWS_WITH_IDS.put(R.id.btnWeight, 3);
    }

    public WeightDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private WeightDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: cancel button, weight button, input, root.
        super(bindingComponent, root, 0, (Button) bindings[2], (Button) bindings[3], (EditText) bindings[1], (RelativeLayout) bindings[0]);
        // Clears the root's binding tag now that it is mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Value 1 marks a pending pass; nothing here reads which bit is set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
     * Only resets the flag, since no view takes a bound value.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
