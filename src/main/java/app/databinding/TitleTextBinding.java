/*
 * Binds a title layout: a root linear layout and a text view whose text comes from the single
 * String variable. setText stores the value, marks bit 0 and requests a rebind. executeBindings
 * takes and clears the flags under the lock and writes the stored text to the view when either bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleTextBinding extends AbstractTitleTextBinding  {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static  {
        INCLUDES = null;
        // No view is looked up by id; both slots come from mapBindings without an id table.
        VIEWS_WITH_IDS = null;
    }
    // Bit 0: title changed; bit 1: all bindings invalidated.
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView titleText;

    public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views, so this class keeps both in its own fields.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView)bindings[1];
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    @Override
    public void setText(String title) {
        this.text = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Property id 4 matches the variable id accepted in setVariable.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the title. Any value under that id is cast to String, so a non-String throws
        // ClassCastException, while null passes through as null text.
        if (variableId == 4) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String text;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        text = this.text;
        // The stored text is written on a title change and on every full refresh. So the
        // construction pass writes it even if setText was never called, as null.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, text);
        }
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
}
