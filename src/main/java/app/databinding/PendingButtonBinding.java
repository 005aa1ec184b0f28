/*
 * Binds a row whose only variable is a click listener, attached to an action button whose label
 * comes from a fixed resource key. setClickListener sets bit 0x1 and requests a rebind;
 * invalidateAll, which the constructor calls once, sets 0x2. executeBindings takes and clears the
 * bits, reattaches the listener for either bit, and sets the button text only for 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

public class PendingButtonBinding extends InvitationsAdapterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids map to slots 3 and 4, after the three tagged views at slots 0 to 2, so mapBindings
     * is asked for five slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image, 3);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text, 4);
    }

    /**
     * Bit 0x1 means the click listener changed and bit 0x2 means a full invalidation.
     */
    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;
    private final FrameLayout frameLayout;

    public PendingButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PendingButtonBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // The casts depend on the slot numbers above. Slot 2 is a tagged button, while slots 3 and
        // 4 come from the id map.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (com.zalverel.patient.utilities.elements.CircularImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.actionButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable. Any other id returns false, and a wrong type fails the cast.
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops a pending 0x1. The listener is still rebound,
            // because 0x2 also matches the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a listener set while views are being
        // written marks a fresh rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListenerValue = clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(clickListenerValue);
        }
        // The label is fixed, so it is written only on a full invalidation and not on every
        // listener change.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingTextUtils.setText(this.actionButton, ResourceKey.STRING_BUTTON_NAME_PENDING);
        }
    }
}
