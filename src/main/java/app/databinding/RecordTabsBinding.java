/*
 * Binds a records screen with tabs, a pager, a title and an included button layout whose binding
 * receives this screen's click listener. mapBindings fills ten slots, placing the include's
 * binding in slot 6, inside the frame at slot 4. Invalidation and pending checks also reach into
 * the included binding. executeBindings sets the title text, forwards the listener, and then runs
 * the child's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

import com.google.android.material.tabs.TabLayout;
import com.zalverel.patient.R;

public class RecordTabsBinding extends FragRecordsBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Child binding for the included button; this class only passes it the listener and runs its
     * pending work.
     */
    private final ActionButtonBinding includeButton;

    private final CoordinatorLayout coordinatorLayout;

    private final FrameLayout tabFrame;
    private final LinearLayout rootLayout;
    // bit 0: click listener changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Sized to the ten slots; the view at slot 4 hosts the button layout, whose binding goes
        // to slot 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(4, new String[]{"include_button"}, new int[]{6}, new int[]{R.layout.include_button});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The shadow, tab layout, pager and bottom view are reached by id in slots 5, 7, 8 and 9.
        VIEWS_WITH_IDS.put(R.id.id_view_shadow_record, 5);
        VIEWS_WITH_IDS.put(R.id.id_tab_layout, 7);
        VIEWS_WITH_IDS.put(R.id.id_view_pager, 8);
        VIEWS_WITH_IDS.put(R.id.id_view_bottom, 9);
    }

    public RecordTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    private RecordTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor; the tab layout and the pager come from
        // id slots.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TabLayout) bindings[7], (TextView) bindings[2], (View) bindings[9], (ViewPager) bindings[8], (View) bindings[5]);
        this.contentLayout.setTag(null);
        this.title.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.tabFrame = (FrameLayout) bindings[4];
        this.tabFrame.setTag(null);
        this.includeButton = (ActionButtonBinding) bindings[6];
        // Routes the child's rebind requests through this binding.
        setContainedBinding(this.includeButton);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The full-pass value 2 also matches the listener mask 3. The child is invalidated too, so its
     * own state is rebuilt in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.includeButton.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while the local flags are nonzero or the child has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Marks bit 0 only, so the next pass forwards the listener to the child without resetting the
     * title.
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Accepts variable id 2 only; other ids return false.
     */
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

    /**
     * Example: after invalidateAll the flags are 2, so the title is set and, since 2 & 3 is
     * nonzero, the listener is forwarded; after setClickListener alone the flags are 1, so only
     * the forward happens.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // Covers both bits, so a full pass also forwards the listener.
        long clickFlags = 3L;
        if ((dirtyFlag & 2L) != 0) {
            BindingTextUtils.setText(this.title, ResourceKey.STRING_MESSAGE_SUCCESS_ADD_RECORD);
        }
        if ((dirtyFlag & clickFlags) != 0) {
            // The listener is forwarded before the child's pass below runs, so that pass can use
            // it.
            this.includeButton.setClickListener(clickListener);
        }
        // Runs the child's pending work on every pass, after the listener has been forwarded.
        ViewDataBinding.executeBindingsOn(this.includeButton);
    }
}
