/*
 * Binds a row layout holding an icon and a text to one click handler, which goes on both the
 * clickable row and the icon. Setting the handler, directly or through setVariable, marks a dirty
 * bit and requests a rebind. executeBindings takes a copy of the bits and clears them under the
 * object lock, then applies the handler only when a bit is set. The constructor maps the four
 * views from the root and then invalidates everything, so the first binding pass applies the
 * current handler even if none was set, as null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public class AbstractImageTextBindingImpl extends AbstractImageTextBinding  {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static  {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_text, 3);
    }
    // Bit 0: click handler changed; bit 1: all bindings invalidated.
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final AppCompatImageView iconImage;

    public AbstractImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped. Only slot 3 comes from the id table; slots 0 to 2 are not listed
        // in it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private AbstractImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the clickable row, held by the superclass as layoutRoot, and slot 3 is the
        // text view.
        super(bindingComponent, root, 0, (LinearLayout)bindings[1], (TextView)bindings[3]);
        this.layoutRoot.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (AppCompatImageView)bindings[2];
        this.iconImage.setTag(null);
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
            // Assigned rather than ORed: bit 1 alone already makes executeBindings re-apply the
            // handler, so bit 0 need not survive.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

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
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener clickListener;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        clickListener = this.clickListener;
        // Mask 3 matches either bit, such as flags 1 after only setClickListener or flags 2 after
        // invalidateAll. Flags 0 leaves both views untouched.
        if ((dirtyFlags & 3) != 0) {
            this.layoutRoot.setOnClickListener(clickListener);
            this.iconImage.setOnClickListener(clickListener);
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
