/*
 * Binds a five-slot layout with a coordinator root, a progress view, a recycler view and two
 * includes: an app bar and a bottom view. Its one variable, a click listener, is passed to the
 * bottom include. setClickListener() and invalidateAll() set flag bits and request a rebind.
 * executeBindings() takes and clears the bits, forwards the listener when either bit is set, and
 * then runs both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerAppBarBinding extends SelectAddressBinding  {
    /**
     * Both includes sit under slot 0: the app bar goes to slot 2 and the bottom view to slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"include_app_bar_layout", "include_button_bottom_view"},
            new int[]{2, 3}, new int[]{com.zalverel.patient.R.layout.include_app_bar_layout, com.zalverel.patient.R.layout.include_button_bottom_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_progress_bar, 1);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 4);
    }
    // views
    private final AppBarLayoutBinding includedAppBar;
    private final SimpleLayoutBinding includedBottom;

    private long dirtyFlags = -1;
    public RecyclerAppBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the coordinator, slot 1 the progress view (typed only as View) and slot 4 the
        // recycler view.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (View) bindings[1]
            , (RecyclerView) bindings[4]
            );
        this.coordinator.setTag(null);
        this.includedAppBar = (AppBarLayoutBinding) bindings[2];
        setContainedBinding(this.includedAppBar);
        this.includedBottom = (SimpleLayoutBinding) bindings[3];
        setContainedBinding(this.includedBottom);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone still passes the 0x3 mask in executeBindings(). A full refresh therefore re-sends the
            // current listener, which may be null, to the bottom include.
            dirtyFlags = 0x2L;
        }
        includedAppBar.invalidateAll();
        includedBottom.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedAppBar.hasPendingBindings()) {
            return true;
        }
        if (includedBottom.hasPendingBindings()) {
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // For example, after setClickListener() the flags are 0x1, and 0x1 & 0x3 is 1. After
        // invalidateAll() they are 0x2, and 0x2 & 0x3 is 2. Either way the listener is forwarded;
        // with flags 0 it is not.
        long dirtyFlagsOrClickListener = dirtyFlags & 0x3L;
        if ((dirtyFlagsOrClickListener) != 0) {
            this.includedBottom.setClickListener(clickListener);
        }
        // Both includes run on every pass, whether or not a bit was set here.
        ViewDataBinding.executeBindingsOn(includedAppBar);
        ViewDataBinding.executeBindingsOn(includedBottom);
    }

    // Setters
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Id 2 is the variable id that setVariable() accepts, and it is separate from the flag bit
        // 0x1 set above.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted. A value that is not an OnClickListener throws ClassCastException,
        // and any other id returns false and leaves the listener unchanged.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
