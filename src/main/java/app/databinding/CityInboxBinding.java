/*
 * Binds a city-search sheet: a frame wrapping a linear layout with two labels, a search field, a
 * list and an included layout that has its own binding. The search hint and the two labels are set
 * from resource keys on the first pass after invalidateAll. The included binding is tied to this
 * one, so invalidation, the pending check and execution each pass through to it after handling
 * this binding's own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

public class CityInboxBinding extends SheetSearchCityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in total. The include inside the view at slot 1 is named
        // include_inbox_layout, and its binding goes to slot 5, which the constructor casts to
        // ButtonTextBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"include_inbox_layout"},
            new int[] {5},
            new int[] { com.zalverel.patient.R.layout.include_inbox_layout});
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no binding tag, so it is mapped to slot 6.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 6);
    }
    private final android.widget.FrameLayout rootFrame;
    private final android.widget.LinearLayout rootLayout;
    private final app.databinding.ButtonTextBinding includedInbox;
    private final android.widget.TextView locationLabel;
    private final android.widget.TextView selectCityLabel;

    public CityInboxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CityInboxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.searchText.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.includedInbox = (app.databinding.ButtonTextBinding) bindings[5];
        // Marks this binding as the container of the included one, so rebind requests from the
        // child go through this binding.
        setContainedBinding(this.includedInbox);
        this.locationLabel = (android.widget.TextView) bindings[2];
        this.locationLabel.setTag(null);
        this.selectCityLabel = (android.widget.TextView) bindings[3];
        this.selectCityLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh here also refreshes its
        // views.
        includedInbox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is pending only in the included binding still counts as pending here.
        if (includedInbox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets a bit in this class, and that bit is 0x2; no setter marks any
        // other bit.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingTextUtils.setHint(this.searchText, ResourceKey.STRING_EDIT_HINT_CITY);
            BindingTextUtils.setText(this.locationLabel, ResourceKey.STRING_LABEL_LOCATION);
            BindingTextUtils.setText(this.selectCityLabel, ResourceKey.STRING_LABEL_SELECT_CITY);
        }
        // This runs outside the flag check, so the included binding's pending changes are applied
        // on every pass of this binding, even when this one has nothing dirty.
        ViewDataBinding.executeBindingsOn(includedInbox);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
