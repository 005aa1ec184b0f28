/*
 * Binds an address-editing screen: its views get click handling plus labels, hints and content
 * descriptions drawn from resource keys. The public constructor maps the inflated view tree into a
 * 33-slot array. It passes most slots to the parent binding and keeps the rest as private fields,
 * along with two included bindings for the app bar and the button. A listener set through
 * setClickListener or setVariable raises a dirty bit, and executeBindings applies it, together
 * with the fixed text on a full invalidation. The included bindings are invalidated, checked and
 * executed in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class AddressEditBinding extends app.databinding.AddAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_INDEX;
    static {
        // The size matches the 33 passed to mapBindings, so slot indices run from 0 to 32. Slot 0
        // hosts the app-bar include at slot 28, and slot 1 hosts the button include at slot 29.
        BINDING_INCLUDES = new ViewDataBinding.IncludedLayouts(33);
        BINDING_INCLUDES.setIncludes(0, new String[]{"include_app_bar_layout"}, new int[]{28}, new int[]{R.layout.include_app_bar_layout});
        BINDING_INCLUDES.setIncludes(1, new String[]{"include_button"}, new int[]{29}, new int[]{R.layout.include_button});
        // Views located by id rather than by a binding tag are sent to fixed slots. For example,
        // the street edit text lands in slot 31, which the private constructor later casts to
        // EditText.
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(R.id.id_text_error_name, 23);
        VIEW_ID_INDEX.put(R.id.id_text_error_flat, 24);
        VIEW_ID_INDEX.put(R.id.id_text_error_street, 25);
        VIEW_ID_INDEX.put(R.id.id_text_error_pincode, 26);
        VIEW_ID_INDEX.put(R.id.id_text_error_state, 27);
        VIEW_ID_INDEX.put(R.id.id_edit_address, 30);
        VIEW_ID_INDEX.put(R.id.id_edit_street, 31);
        VIEW_ID_INDEX.put(R.id.id_edit_pincode, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout addressCard;
    @NonNull
    private final android.widget.LinearLayout cityCard;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout nameInputLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout flatInputLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout streetInputLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout pincodeInputLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout cityInputLayout;
    @Nullable
    private final app.databinding.AppBarLayoutBinding appBar;
    @Nullable
    private final app.databinding.ActionButtonBinding button;

    /**
     * The slot array is built inside the this(...) argument because that call must come first.
     * This way the array exists before any constructor body runs.
     */
    public AddressEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, BINDING_INCLUDES, VIEW_ID_INDEX));
    }
    /**
     * The casts must follow the parent constructor's parameter order. A slot holding a view of
     * another type throws ClassCastException here. Fields owned by this class can only be assigned
     * after super returns, and invalidateAll then schedules the first bind.
     */
    private AddressEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[30]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (android.widget.AutoCompleteTextView) bindings[20]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[32]
            , (android.widget.AutoCompleteTextView) bindings[19]
            , (android.widget.EditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, which leaves the
        // tag free for other code. Included bindings are not views, so they get
        // setContainedBinding instead.
        this.defaultCheckBox.setTag(null);
        this.rootLayout.setTag(null);
        this.cityInput.setTag(null);
        this.stateInput.setTag(null);
        this.streetInput.setTag(null);
        this.countryInput.setTag(null);
        this.clearNameIcon.setTag(null);
        this.clearStreetIcon.setTag(null);
        this.clearPhoneIcon.setTag(null);
        this.nameLayout.setTag(null);
        this.streetLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.labelName.setTag(null);
        this.labelStreet.setTag(null);
        this.labelCity.setTag(null);
        this.appBar = (app.databinding.AppBarLayoutBinding) bindings[28];
        // Registers the included app-bar binding with this binding as its container, so the two
        // are linked rather than bound independently.
        setContainedBinding(this.appBar);
        this.addressCard = (android.widget.LinearLayout) bindings[1];
        this.addressCard.setTag(null);
        this.cityCard = (android.widget.LinearLayout) bindings[11];
        this.cityCard.setTag(null);
        this.nameInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[12];
        this.nameInputLayout.setTag(null);
        this.button = (app.databinding.ActionButtonBinding) bindings[29];
        setContainedBinding(this.button);
        this.flatInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[14];
        this.flatInputLayout.setTag(null);
        this.streetInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[15];
        this.streetInputLayout.setTag(null);
        this.pincodeInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[16];
        this.pincodeInputLayout.setTag(null);
        this.cityInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[17];
        this.cityInputLayout.setTag(null);
        this.labelPhone.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing. This is enough for a full pass because the
     * listener test in executeBindings masks with 0x3. requestRebind only schedules
     * executeBindings; it does not run it immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        button.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding still has unapplied changes. The
     * own-flag read happens under the lock so it sees bits set by a setter on another thread.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (button.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The listener is stored before bit 0x1 is raised, so a bind that sees the bit also sees the
     * new value. Example: after a bind the flags are 0; this call makes them 0x1, so the next pass
     * re-applies listeners and skips the text block. A null listener is applied the same way and
     * clears click handling. Id 2 is the same variable id that setVariable accepts.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Only variable id 2 is handled; any other id returns false and leaves the value untouched.
     * For id 2, null passes the cast, but a non-listener object throws ClassCastException.
     */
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
    /**
     * No observable fields are watched, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are read and cleared in one locked step. A setter that runs mid-pass therefore
     * sets its bit for the next pass instead of having it wiped. Example: construction leaves 0x2;
     * both 0x2&0x3 and 0x2&0x2 are non-zero, so both blocks run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        // Passing the listener to the button binding only stores it there. The button applies it
        // when its own bindings execute at the end of this method.
        if ((dirtyFlags & 0x3L) != 0) {
            this.nameLayout.setOnClickListener(clickListener);
            this.streetLayout.setOnClickListener(clickListener);
            this.phoneLayout.setOnClickListener(clickListener);
            this.button.setClickListener(clickListener);
        }
        // Every value here comes from a fixed resource key. That is why this block runs only on a
        // full invalidation and is skipped on listener-only changes.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingTextUtils.setText(this.defaultCheckBox, ResourceKey.STRING_LABEL_CHECKBOX_DEFAULT_ADDRESS);
            BindingTextUtils.setHint(this.cityInput, ResourceKey.STRING_EDIT_HINT_CITY);
            BindingTextUtils.setHint(this.stateInput, ResourceKey.STRING_EDIT_HINT_COUNTRY_MANDATORY);
            BindingTextUtils.setHint(this.streetInput, ResourceKey.STRING_EDIT_HINT_NAME);
            BindingTextUtils.setHint(this.countryInput, ResourceKey.STRING_EDIT_HINT_STATE_MANDATORY);
            BindingTextUtils.setContentDescription(this.clearNameIcon, ResourceKey.STRING_ICON_DESC_HOME);
            BindingTextUtils.setContentDescription(this.clearStreetIcon, ResourceKey.STRING_ICON_DESC_OFFICE);
            BindingTextUtils.setContentDescription(this.clearPhoneIcon, ResourceKey.STRING_ICON_DESC_OTHER);
            BindingTextUtils.setText(this.labelName, ResourceKey.STRING_ICON_DESC_HOME);
            BindingTextUtils.setText(this.labelStreet, ResourceKey.STRING_ICON_DESC_OFFICE);
            BindingTextUtils.setText(this.labelCity, ResourceKey.STRING_ICON_DESC_OTHER);
            BindingTextUtils.setHint(this.nameInputLayout, ResourceKey.STRING_EDIT_HINT_NAME);
            BindingTextUtils.setHint(this.flatInputLayout, ResourceKey.STRING_EDIT_HINT_FLAT_HOUSE_MANDATORY);
            BindingTextUtils.setHint(this.streetInputLayout, ResourceKey.STRING_EDIT_HINT_COLONY_STREET_LOCALITY_MANDATORY);
            BindingTextUtils.setHint(this.pincodeInputLayout, ResourceKey.STRING_EDIT_HINT_PINCODE_MANDATORY);
            BindingTextUtils.setHint(this.cityInputLayout, ResourceKey.STRING_EDIT_HINT_CITY_MANDATORY);
            BindingTextUtils.setText(this.labelPhone, ResourceKey.STRING_LABEL_DESC_MOBILE_NUMBER);
        }
        // Included bindings run after this one, so the button already holds the listener passed to
        // it above.
        ViewDataBinding.executeBindingsOn(this.appBar);
        ViewDataBinding.executeBindingsOn(this.button);
    }
    // dirty flag: 0x1 click listener changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
