/*
 * Concrete binding for a connection-status layout. It maps five view slots, hands the button and
 * coordinator layout to ConnectionBinding, and keeps the included app bar binding and two text
 * views itself. setClickListener and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and applies the click handler
 * and the ResourceKey texts they call for. Invalidation, pending checks and execution are each
 * forwarded to the app bar child binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class ConnectionStatusBinding extends ConnectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root coordinator layout, 1 and 2 the title and description texts, 3
        // the button, and 4 the app bar include placed under slot 0.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_app_bar_layout"}, new int[]{4}, new int[]{com.zalverel.patient.R.layout.include_app_bar_layout});
        // No view is looked up by id; every slot is found through the include table or its binding
        // tag.
        sViewsWithIds = null;
    }

    /**
     * Starts fully dirty, but the constructor's invalidateAll replaces this with 2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final AppBarLayoutBinding appBarBinding;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView descriptionText;

    public ConnectionStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a five-element array indexed by the slots set up in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConnectionStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which has no observable fields to track.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (CoordinatorLayout) bindings[0]
            );
        this.appBarBinding = (AppBarLayoutBinding) bindings[4];
        // Registering the app bar as a contained binding ties its lifecycle to this one.
        setContainedBinding(this.appBarBinding);
        // Binding tags were only needed to locate views during mapping, so they are cleared once
        // the views are held.
        this.connectButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        // setRootTag lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Ensures the first pass writes the texts and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1. The 0x3 test still matches 2,
                // so the listener is rebound regardless.
                mDirtyFlags = 2L;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the child is checked only when
            // this binding is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Stored in the superclass field that executeBindings reads after releasing the lock.
        this.clickHandler = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable id 2, the same id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one recognized; any other id leaves state untouched and
        // returns false.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListenerClickHandler = this.clickHandler;

        // 0x2 is only set by invalidateAll, so the static texts are bound once
        if ((dirtyFlags & 0x2L) != 0) {
            BindingTextUtils.setText(this.connectButton, ResourceKey.STRING_BUTTON_NAME_CHECK_CONNECTION);
            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_MESSAGE_CONNECTION_TITLE);
            BindingTextUtils.setText(this.descriptionText, ResourceKey.STRING_MESSAGE_CONNECTION_DESCRIPTION);
        }
        // 0x3 matches either a new listener (0x1) or a full invalidation (0x2). For example, flags
        // 0x1 from setClickListener alone skip the texts but still reset the listener, which may
        // be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.connectButton.setOnClickListener(clickListenerClickHandler);
        }
        // The child app bar binding runs after this layout's own views are bound.
        executeBindingsOn(appBarBinding);
    }
}
