/*
 * Binds a 21-slot layout that pairs fixed labels and icon descriptions with three included
 * sub-layouts, and passes an address and a click listener down to two of them. The constructor
 * maps every view, links each include as a contained binding and calls invalidateAll(), so the
 * first pass writes everything. Setters and invalidateAll() only set bits in dirtyFlags and
 * request a rebind. executeBindings() later takes and clears those bits under the lock and uses
 * them to choose which views to touch. It runs the included bindings at the end of each pass,
 * after they have received the new values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import app.strings.ActionLabel;
import com.zalverel.patient.jetpacks.entities.AddressModel;

public class AddressSelectionBinding extends OrderConfirmationBinding  {
    /**
     * The 21 is the size of the bindings array that mapBindings() fills. Each setIncludes() entry
     * names the slot of the parent view, the slot the included binding goes into, and its layout.
     * The include under slot 0 lands in slot 16, the one under slot 1 in slot 18, and the one
     * under slot 2 in slot 17.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        new ViewDataBinding.IncludedLayouts(21);
    /**
     * These are views that have an id but no binding expression. mapBindings() places them in
     * slots 19 and 20, which the private constructor hands to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"include_app_bar_layout"},
            new int[]{16}, new int[]{com.zalverel.patient.R.layout.include_app_bar_layout});
        sIncludes.setIncludes(1, new String[]{"include_button"},
            new int[]{18}, new int[]{com.zalverel.patient.R.layout.include_button});
        sIncludes.setIncludes(2, new String[]{"adapter_address"},
            new int[]{17}, new int[]{com.zalverel.patient.R.layout.adapter_address});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_frag_upload, 19);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view_provider, 20);
    }
    // views
    private final app.databinding.AppBarLayoutBinding includedAppBar;
    private final android.widget.LinearLayout containerMain;
    private final androidx.appcompat.widget.AppCompatImageView iconOne;
    private final androidx.appcompat.widget.AppCompatImageView iconTwo;
    private final androidx.appcompat.widget.AppCompatImageView iconThree;
    private final android.widget.TextView labelOne;
    private final android.widget.TextView labelTwo;
    private final android.widget.TextView labelThree;
    private final app.databinding.ActionButtonBinding includedButton;
    private final android.widget.LinearLayout containerSecond;
    private final app.databinding.AddressAdapterBinding includedAddress;
    private final android.widget.TextView textOne;
    private final android.widget.TextView textTwo;
    private final android.widget.TextView textThree;
    private final android.widget.TextView textFour;
    private final android.widget.TextView textFive;
    private final androidx.appcompat.widget.AppCompatImageView iconFour;
    private final androidx.appcompat.widget.AppCompatImageView iconFive;

    /**
     * Bit 0x1 marks a new address, 0x2 a new listener and 0x4 a full refresh.
     */
    private long dirtyFlags = -1;
    public AddressSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings() walks the inflated tree and returns the filled array, then the private
        // constructor casts each slot. A layout whose views do not match these types fails there
        // with a ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AddressSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 0 as the root coordinator, slot 19 as the fragment
        // container and slot 20 as the recycler view. The count 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        // Clearing the tag drops the marker mapBindings() used to find each view.
        this.coordinator.setTag(null);
        this.includedAppBar = (app.databinding.AppBarLayoutBinding) bindings[16];
        // Registering an include as contained makes its own rebind requests go through this
        // binding.
        setContainedBinding(this.includedAppBar);
        this.containerMain = (android.widget.LinearLayout) bindings[1];
        this.containerMain.setTag(null);
        this.iconOne = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.iconOne.setTag(null);
        this.iconTwo = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.iconTwo.setTag(null);
        this.iconThree = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.iconThree.setTag(null);
        this.labelOne = (android.widget.TextView) bindings[13];
        this.labelOne.setTag(null);
        this.labelTwo = (android.widget.TextView) bindings[14];
        this.labelTwo.setTag(null);
        this.labelThree = (android.widget.TextView) bindings[15];
        this.labelThree.setTag(null);
        this.includedButton = (app.databinding.ActionButtonBinding) bindings[18];
        setContainedBinding(this.includedButton);
        this.containerSecond = (android.widget.LinearLayout) bindings[2];
        this.containerSecond.setTag(null);
        this.includedAddress = (app.databinding.AddressAdapterBinding) bindings[17];
        setContainedBinding(this.includedAddress);
        this.textOne = (android.widget.TextView) bindings[3];
        this.textOne.setTag(null);
        this.textTwo = (android.widget.TextView) bindings[4];
        this.textTwo.setTag(null);
        this.textThree = (android.widget.TextView) bindings[5];
        this.textThree.setTag(null);
        this.textFour = (android.widget.TextView) bindings[6];
        this.textFour.setTag(null);
        this.textFive = (android.widget.TextView) bindings[7];
        this.textFive.setTag(null);
        this.iconFour = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.iconFour.setTag(null);
        this.iconFive = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.iconFive.setTag(null);
        // setRootTag() lets DataBindingUtil.getBinding(root) find this binding.
        setRootTag(root);
        // This must come after all include fields are assigned, because invalidateAll()
        // dereferences each of them.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set here. Both masks in executeBindings() include 0x4, so a full refresh still pushes
            // the current address and listener.
            dirtyFlags = 0x4L;
        }
        includedAppBar.invalidateAll();
        includedAddress.invalidateAll();
        includedButton.invalidateAll();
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
        if (includedAddress.hasPendingBindings()) {
            return true;
        }
        if (includedButton.hasPendingBindings()) {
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
        // Copying and zeroing the flags inside one lock means a setter that runs during this pass
        // sets its bit again, so the next pass handles it and the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressModel address = this.address;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // For example, after only setAddress() the flags are 0x1. Since 0x1 & 0x5 is non-zero, the
        // address is pushed. Since 0x1 & 0x6 and 0x1 & 0x4 are zero, the listener and static text
        // are left alone. After invalidateAll() the flags are 0x4, and all three branches run.
        long dirtyFlagsOrAddress = dirtyFlags & 0x5L;
        long dirtyFlagsOrClickListener = dirtyFlags & 0x6L;
        // The static text and descriptions come from fixed resource keys, so they are written only
        // on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingTextUtils.setContentDescription(this.iconOne, ResourceKey.STRING_ICON_DESC_OFFICE);
            BindingTextUtils.setContentDescription(this.iconTwo, ResourceKey.STRING_ICON_DESC_OFFICE);
            BindingTextUtils.setContentDescription(this.iconThree, ResourceKey.STRING_ICON_DESC_OFFICE);
            BindingTextUtils.setText(this.labelOne, ResourceKey.STRING_LABEL_HAPPEN_RECEIVE_CALL);
            BindingTextUtils.setText(this.labelTwo, ResourceKey.STRING_LABEL_HAPPEN_ORDER_CONFIRMED);
            BindingTextUtils.setText(this.labelThree, ResourceKey.STRING_LABEL_HAPPEN_DELIVERY_WITHIN);
            BindingTextUtils.setText(this.textOne, ResourceKey.STRING_LABEL_ORDER_CONFIRMATION_TITLE);
            BindingTextUtils.setText(this.textTwo, ResourceKey.STRING_LABEL_ORDER_CONFIRMATION_DESC);
            BindingTextUtils.setText(this.textThree, ResourceKey.STRING_LABEL_DELIVERY_ADDRESS);
            BindingTextUtils.setText(this.textFour, ActionLabel.SELECTED_PROVIDER);
            BindingTextUtils.setText(this.textFive, ResourceKey.STRING_LABEL_HAPPEN_NEXT);
            BindingTextUtils.setContentDescription(this.iconFour, ResourceKey.STRING_ICON_DESC_OFFICE);
            BindingTextUtils.setContentDescription(this.iconFive, ResourceKey.STRING_ICON_DESC_OFFICE);
        }
        if ((dirtyFlagsOrClickListener) != 0) {
            // The listener is forwarded as it is, including null.
            this.includedButton.setClickListener(clickListener);
        }
        if ((dirtyFlagsOrAddress) != 0) {
            this.includedAddress.setAddress(address);
        }
        // The includes are executed on every pass, even when no bit was set here, so their own
        // pending changes are flushed together with this layout.
        ViewDataBinding.executeBindingsOn(includedAppBar);
        ViewDataBinding.executeBindingsOn(includedAddress);
        ViewDataBinding.executeBindingsOn(includedButton);
    }

    // Setters
    @Override
    public void setAddress(AddressModel Address) {
        // Sets bit 0x1, then calls notifyPropertyChanged(1) and requestRebind(). The argument to notifyPropertyChanged is independent of the flag bit.
        this.address = Address;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Sets bit 0x2, then calls notifyPropertyChanged(2) and requestRebind().
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1 and 2 match the ids the setters pass to notifyPropertyChanged(). A value of the
        // wrong type throws ClassCastException at the cast, and any other id returns false without
        // changing state.
        if (variableId == 1) {
            setAddress((AddressModel) variable);
        } else if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
