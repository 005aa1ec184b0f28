/*
 * Concrete binding for the country search sheet. It locates its views once, then applies the
 * search hint and the click handler whenever pending changes are flushed. mDirtyFlags is a bit
 * mask guarded by synchronized(this): setters and invalidateAll set bits and request a rebind, and
 * executeBindings copies and clears the mask under the lock before touching views. The hint is
 * written only on a full rebind, while the clear button and search icon get the handler when
 * either bit is set.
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

public class CountrySearchBinding extends SheetCountryPickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have only ids to their slots in the bindings array: the recycler
     * view to 5 and the keyboard view to 6. The constructor casts them back out of those slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 5);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_keyboard, 6);
    }
    // views
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView4;

    /**
     * -1L sets every bit, so a new instance counts as fully dirty. The constructor then narrows
     * the mask to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CountrySearchBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 7 slots, indices 0 through 6. The private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CountrySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The base constructor gets slots 2, 1, 3, 5 and 6 in its own parameter order, with zero
        // observable fields; this is why onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.view.View) bindings[6]
        );
        // Clears the tags used to find these views, once the views are held in fields.
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        this.searchIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);

        // setRootTag lets DataBindingUtil.getBinding find this binding from the root.
        // invalidateAll then sets the full-rebind bit, so the first pass writes both the hint and
        // the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending 0x1 is absorbed. That is harmless: 0x2
                // alone still passes both checks in executeBindings, because it falls inside the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 2, the same id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else {
            // Any other id is not claimed here; false lets the caller tell that the variable was
            // not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from any setter call, until executeBindings clears the
            // mask.
            return mDirtyFlags != 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under one lock. A setter that runs at the same time either lands before
        // the copy and is applied in this pass, or lands after it and leaves its bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the copy, so both views get the same listener in this pass.
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // bit 0x1: click handler changed, bit 0x2: full rebind
        long dirtyFlagsAny = dirtyFlags & 0x3L;
        // Example: right after construction dirtyFlags is 0x2, so the hint is set and both
        // listeners applied. After only setClickHandler it is 0x1, so just the listeners are
        // reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingTextUtils.setHint(this.searchInput, ResourceKey.STRING_EDIT_HINT_COUNTRY_NAME);
        }
        if ((dirtyFlagsAny) != 0) {
            // A null handler removes the listener from both views.
            this.clearButton.setOnClickListener(clickHandler);
            this.searchIcon.setOnClickListener(clickHandler);
        }
    }
}
