/*
 * Holds references to the views of the add-address layout, so screen code can read and fill the
 * name, street, city, state, zip, country and phone inputs without looking them up. A concrete
 * subclass passes the views in through the protected constructor and implements setClickListener.
 * Callers get an instance from inflate, which hands off to inflateWithComponent with the default
 * binding component. The click listener is kept in a protected field that the subclass can use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: this class only stores views and declares the listener setter. Any binding logic has
 * to come from a concrete subclass.
 */
public abstract class AddAddressBinding extends ViewDataBinding {
    public final CheckBox defaultCheckBox;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final EditText nameInput;
    /**
     * City, state and country are AutoCompleteTextViews, so they can offer suggestions from an
     * adapter; name, street, zip and phone are plain EditTexts.
     */
    public final AutoCompleteTextView cityInput;
    public final AutoCompleteTextView stateInput;
    public final EditText streetInput;
    public final EditText zipInput;
    public final AutoCompleteTextView countryInput;
    public final EditText phoneInput;
    /**
     * Each clear icon belongs to one field (name, street or phone). Each is paired with a
     * LinearLayout row and a label of the same name.
     */
    public final androidx.appcompat.widget.AppCompatImageView clearNameIcon;
    public final androidx.appcompat.widget.AppCompatImageView clearStreetIcon;
    public final androidx.appcompat.widget.AppCompatImageView clearPhoneIcon;
    public final LinearLayout nameLayout;
    public final LinearLayout streetLayout;
    public final LinearLayout phoneLayout;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;
    public final TextView labelName;
    public final TextView labelStreet;
    public final TextView labelCity;
    public final TextView labelPhone;
    /**
     * Protected so the concrete subclass can store and read the listener. Nothing in this class
     * writes it, so it holds the Java default of null until a subclass assigns it.
     */
    protected View.OnClickListener mClickListener;

    protected AddAddressBinding(Object bindingComponent, View root, int localFieldCount
        , CheckBox defaultCheckBox
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , EditText nameInput
        , AutoCompleteTextView cityInput
        , AutoCompleteTextView stateInput
        , EditText streetInput
        , EditText zipInput
        , AutoCompleteTextView countryInput
        , EditText phoneInput
        , androidx.appcompat.widget.AppCompatImageView clearNameIcon
        , androidx.appcompat.widget.AppCompatImageView clearStreetIcon
        , androidx.appcompat.widget.AppCompatImageView clearPhoneIcon
        , LinearLayout nameLayout
        , LinearLayout streetLayout
        , LinearLayout phoneLayout
        , View dividerOne
        , View dividerTwo
        , View dividerThree
        , View dividerFour
        , View dividerFive
        , TextView labelName
        , TextView labelStreet
        , TextView labelCity
        , TextView labelPhone
    ) {
        // Passes the component, the root view and the observable-field count to ViewDataBinding.
        // Every view argument is then stored unchanged, so a null passed in for a view stays null
        // in its final field.
        super(bindingComponent, root, localFieldCount);
        this.defaultCheckBox = defaultCheckBox;
        this.rootLayout = rootLayout;
        this.nameInput = nameInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.streetInput = streetInput;
        this.zipInput = zipInput;
        this.countryInput = countryInput;
        this.phoneInput = phoneInput;
        this.clearNameIcon = clearNameIcon;
        this.clearStreetIcon = clearStreetIcon;
        this.clearPhoneIcon = clearPhoneIcon;
        this.nameLayout = nameLayout;
        this.streetLayout = streetLayout;
        this.phoneLayout = phoneLayout;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.labelName = labelName;
        this.labelStreet = labelStreet;
        this.labelCity = labelCity;
        this.labelPhone = labelPhone;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
    public static AddAddressBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Kept for callers that supply their own binding component. It is deprecated, so new code
     * should go through inflate.
     */
    @Deprecated
    public static AddAddressBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root, ready to be used as a
        // whole screen. The cast holds only if the layout's binding type is this class.
        return (AddAddressBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.activity_add_address, null, false, bindingComponent);
    }
}
