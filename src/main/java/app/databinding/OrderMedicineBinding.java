/*
 * Binds a swipe-to-refresh list screen that includes an app bar layout as a nested binding and
 * declares no variables. One dirty bit covers all its own work: the button label from an action
 * label, plus a content description for the add icon and a description text, both from resource
 * keys. invalidateAll sets that bit and invalidates the nested app bar. hasPendingBindings reports
 * pending work in either binding. executeBindings applies its own texts before running the nested
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.textbinders.BindingTextUtils;
import app.strings.ActionLabel;
import app.strings.ResourceKey;

public class OrderMedicineBinding extends SwipeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 slots that mapBindings fills. The include under the root places the app
        // bar binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"include_app_bar_layout"}, new int[] {4}, new int[] {com.zalverel.patient.R.layout.include_app_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 are views found only by id. They go straight to the superclass constructor
        // and carry no bound values.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_swipe_refresh, 5);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 6);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_inbox, 7);
    }
    // views
    private final app.databinding.AppBarLayoutBinding appBarLayout;
    @NonNull
    private final android.widget.ImageView addMemberIcon;
    @NonNull
    private final android.widget.TextView inboxOrderDesc;

    private long mDirtyFlags = -1L;

    public OrderMedicineBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderMedicineBinding(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        );
        this.button.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (app.databinding.AppBarLayoutBinding) bindings[4];
        // Links the app bar binding as a child so its rebinds are routed through this binding.
        setContainedBinding(this.appBarLayout);
        this.addMemberIcon = (android.widget.ImageView) bindings[1];
        this.addMemberIcon.setTag(null);
        this.inboxOrderDesc = (android.widget.TextView) bindings[2];
        this.inboxOrderDesc.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag of this binding, so a full refresh is the only thing that
            // reapplies the three texts.
            mDirtyFlags = 1L;
        }
        // The nested app bar is invalidated alongside, so a full refresh reaches it as well.
        this.appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's mask may be clear while the app bar still has pending work.
        if (this.appBarLayout.hasPendingBindings()) {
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
        if((dirtyFlags & 1L) != 0) {
            // The button label is looked up by an action label while the other two values use
            // resource keys. Both pass through the same text helper.
            BindingTextUtils.setText(this.button, ActionLabel.ORDER_MEDICINE);
            BindingTextUtils.setContentDescription(this.addMemberIcon, ResourceKey.STRING_LABEL_ADD_MEMBER_DESC);
            BindingTextUtils.setText(this.inboxOrderDesc, ResourceKey.STRING_INBOX_ORDER_DESC);
        }
        // The nested binding runs on every pass, even when bit 0 was clear.
        ViewDataBinding.executeBindingsOn(this.appBarLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
