/*
 * Binds one radio-style list item, where the only view work is attaching the click listener to the
 * text row. The click listener setter marks bit 1 and requests a rebind, the value and maximum
 * setters only store their fields, and full invalidation marks bit 8. executeBindings re-applies
 * the listener when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public class RadioItemBinding extends CheckboxAdapterBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES =  null;
        // The radio button and its text are found by id in slots 2 and 3. The two LinearLayouts in
        // slots 0 and 1 come from binding tags.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.id_radio, 2);
        VIEW_ID_MAP.put(R.id.id_text, 3);
    }
    private long dirtyFlags = -1;

    public RadioItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-invalidation flag. Assigning it also drops a pending bit 1, which
            // is harmless because the listener branch tests both bits.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setValue(Integer value) {
        this.mValue = value;
    }

    @Override
    public void setMaxValue(Integer maxValue) {
        this.mMaxValue = maxValue;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 7) {
            setValue((Integer) variable);
        } else if (variableId == 10) {
            setMaxValue((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;

        // 0x9 combines the listener bit and the invalidate bit. The listener goes only on
        // textLayout, not on the root row or the radio button.
        long dirtyFlagsOrCond = dirtyFlags & 0x9;
        if (dirtyFlagsOrCond != 0) {
            this.textLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private RadioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              ,(RadioButton) bindings[2]
              ,(TextView) bindings[3]
        );
        // radioLayout and textLayout are held here because the superclass constructor receives
        // only the radio button and the text view.
        this.radioLayout = (LinearLayout) bindings[0];
        this.radioLayout.setTag(null);
        this.textLayout = (LinearLayout) bindings[1];
        this.textLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private final LinearLayout radioLayout;
    private final LinearLayout textLayout;
}
