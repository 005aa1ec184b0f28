/*
 * Binds the reminder tabs screen, whose only bound value is a click listener passed down to the
 * included bottom-button layout. Setting the listener marks bit 1, and invalidateAll marks bit 2
 * and also invalidates the included binding. executeBindings forwards the listener when either bit
 * is set and then runs the included binding. Pending work is reported if either this binding or
 * the included one has some.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalverel.patient.R;

public class TabsBinding extends ReminderActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Six slots: the root in slot 0 includes the bottom-button layout as slot 1, and slots 2
        // to 5 are found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[] {"include_button_bottom_view"}, new int[] {1}, new int[] {R.layout.include_button_bottom_view});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.id_parent_app_bar, 2);
        VIEW_ID_MAP.put(R.id.id_app_bar, 3);
        VIEW_ID_MAP.put(R.id.id_tab_layout, 4);
        VIEW_ID_MAP.put(R.id.id_view_pager, 5);
    }
    private long dirtyFlags = -1;

    public TabsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks full invalidation, and the included binding is invalidated with it so
            // its views refresh in the next pass.
            dirtyFlags = 2;
        }
        buttonInclude.invalidateAll();
        requestRebind();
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
        // Only id 2 is accepted; any other id returns false.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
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
            // Snapshot and clear happen under the lock, so a listener set during this pass
            // triggers another pass.
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;

        long dirtyFlagsOrCond = dirtyFlags & 0x3;
        if (dirtyFlagsOrCond != 0) {
            // The listener is set before executeBindingsOn, so the included binding can apply it
            // in this same pass.
            buttonInclude.setClickListener(clickListener);
        }
        ViewDataBinding.executeBindingsOn(buttonInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts as this binding's, so callers see the whole
        // screen's state.
        if (buttonInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              ,(Toolbar) bindings[3]
              ,(CoordinatorLayout) bindings[0]
              ,(AppBarLayout) bindings[2]
              ,(TabLayout) bindings[4]
              ,(ViewPager) bindings[5]
        );
        this.coordinator.setTag(null);
        // setContainedBinding registers the included binding as a child of this one.
        this.buttonInclude = (SimpleLayoutBinding) bindings[1];
        setContainedBinding(this.buttonInclude);
        setRootTag(root);
        invalidateAll();
    }

    private final SimpleLayoutBinding buttonInclude;
}
