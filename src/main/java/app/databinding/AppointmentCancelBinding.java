/*
 * Binds a sheet rooted in a NestedScrollView: it resolves twelve views from the inflated root,
 * puts one click listener on two option views, and fills four TextViews from ResourceKey string
 * keys. Two dirty bits drive rebinding: setClickListener raises 0x1 and invalidateAll sets 0x2.
 * executeBindings reads and clears both under the instance lock, reapplies the listener for either
 * bit, and sets the strings only for 0x2. setVariable is the untyped entry point and accepts only
 * variable id 2.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class AppointmentCancelBinding extends SheetLateCancelAppointmentBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 8 to 11 of the bindings array. Slots 0 to 7 are views located by
        // tag, which is why the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_type, 8);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_name, 9);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_time, 10);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_date, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView descriptionText;
    @NonNull
    private final android.widget.TextView chatWithUsText;
    @NonNull
    private final android.widget.TextView callCustomerText;

    public AppointmentCancelBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total number of slots in the bindings array, so it must cover the highest
        // index read below, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppointmentCancelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order. 0 is passed as
        // localFieldCount because this binding watches no observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tag-located views have their tags cleared; the id-mapped slots 8 to 11 are not
        // touched.
        this.optionOne.setTag(null);
        this.optionTwo.setTag(null);
        this.feeText.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.chatWithUsText = (android.widget.TextView) bindings[5];
        this.chatWithUsText.setTag(null);
        this.callCustomerText = (android.widget.TextView) bindings[7];
        this.callCustomerText.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending, so the first executeBindings applies the strings and also the
        // listener, which is null unless setClickListener ran first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; the listener still
                // rebinds because the listener branch tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Setting 0x1 alone rebinds the listener but leaves the strings as they are.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same variable id that setVariable matches.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false with no side effect. A value under id 2 that is not an
        // OnClickListener fails the cast with ClassCastException.
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a flag raised while binding runs stays set for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Example: after construction and setClickListener the flags are 0x3, so both branches
        // run. A later setClickListener alone gives 0x1, which passes this mask but not the 0x2
        // check below.
        if ((dirtyFlags & 0x3L) != 0) {
            this.optionOne.setOnClickListener(clickListener);
            this.optionTwo.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingTextUtils.setText(this.feeText, ResourceKey.STRING_LABEL_CANCEL_APPOINTMENT);
            BindingTextUtils.setText(this.descriptionText, ResourceKey.STRING_DIALOG_LABEL_CANCEL_LATE_APPOINTMENT_DESC);
            BindingTextUtils.setText(this.chatWithUsText, ResourceKey.STRING_BUTTON_NAME_CHAT_WITH_US);
            BindingTextUtils.setText(this.callCustomerText, ResourceKey.STRING_BUTTON_NAME_CALL_CUSTOMER);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
