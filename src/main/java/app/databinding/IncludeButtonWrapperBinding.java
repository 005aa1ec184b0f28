/*
 * Binds a small wrapper layout whose frame contains an included button layout with its own nested
 * ActionButtonBinding. A click listener set here is flagged in dirtyFlags. On executeBindings it
 * is passed down to the nested binding, which is then made to run its own pending work.
 * invalidateAll and hasPendingBindings cover both this binding and the nested one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeButtonWrapperBinding extends SimpleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included-layout table covers three slots. setIncludes records that the view in slot
        // 1, the frame, contains the include_button layout, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1
            , new String[] {"include_button"}
            , new int[] {2}
            , new int[] {com.zalverel.patient.R.layout.include_button});
        // No view is found by ID here; slots 0 and 1 are located through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final ActionButtonBinding includeButton;

    // 0x1: click listener changed, 0x2: full rebind
    private long dirtyFlags = -1;

    public IncludeButtonWrapperBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeButtonWrapperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // initialize components
        this.container.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[1];
        this.rootFrame.setTag(null);
        this.includeButton = (ActionButtonBinding) bindings[2];
        // Marks the nested binding as contained by this one, so its rebind requests are forwarded
        // to this binding's pass instead of being scheduled alone.
        setContainedBinding(this.includeButton);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full rebind here also refreshes the included
        // button's own bindings.
        includeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button counts as pending here, since this binding's pass is
        // what executes it.
        if (includeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
        

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // dirty check
        if ((dirtyFlags & 0x3L) != 0L) {
            //region bindings
            this.includeButton.setClickListener(clickListener);
            //endregion
        }
        // Runs after the listener is handed down, so the nested pass applies the new listener in
        // the same frame. It also runs when this binding's flags were 0, because the nested
        // binding may have changes of its own.
        ViewDataBinding.executeBindingsOn(this.includeButton);
    }
}
