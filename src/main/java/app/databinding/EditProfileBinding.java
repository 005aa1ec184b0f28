/*
 * Holds the views of the edit-profile screen as public final fields, plus the click listener that
 * a subclass binds; the binding logic itself is left to that subclass. A concrete subclass passes
 * each mapped view into the protected constructor, which stores them only after the
 * ViewDataBinding base is set up. setClickListener is left abstract. The static inflate methods
 * build the binding from the activity_edit_profile layout with no parent, using the default
 * binding component unless one is given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditProfileBinding extends ViewDataBinding {

    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final android.widget.TextView titleText;
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    public final android.widget.AutoCompleteTextView genderInput;
    public final android.widget.AutoCompleteTextView bloodGroupInput;
    public final android.widget.EditText heightInput;
    public final android.widget.EditText weightInput;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final android.widget.AutoCompleteTextView countryInput;
    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    public final android.widget.RadioButton maleRadio;
    /**
     * genderGroup sits between maleRadio and femaleRadio in both field and constructor order, so a
     * subclass passing views by position must keep that order.
     */
    public final android.widget.RadioGroup genderGroup;

    public final android.widget.RadioButton femaleRadio;
    public final android.widget.RadioButton otherRadio;
    /**
     * The six dividers and the date-of-birth row are plain View or layout fields; nothing in this
     * class writes text or a listener to them.
     */
    public final android.view.View nameDivider;
    public final android.view.View emailDivider;
    public final android.view.View phoneDivider;
    public final android.view.View countryDivider;
    public final android.view.View heightDivider;
    public final android.view.View weightDivider;
    public final android.widget.TextView dobText;
    public final android.view.View dobDivider;
    public final android.widget.LinearLayout dobLayout;
    /**
     * Protected and non-final so the subclass's setClickListener can store the listener before
     * requesting a rebind; it stays null until that setter is called.
     */
    protected android.view.View.OnClickListener mClickListener;
    protected EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
            , android.widget.TextView titleText
            , com.google.android.material.textfield.TextInputEditText nameInput
            , android.widget.AutoCompleteTextView genderInput
            , android.widget.AutoCompleteTextView bloodGroupInput
            , android.widget.EditText heightInput
            , android.widget.EditText weightInput
            , com.google.android.material.textfield.TextInputEditText emailInput
            , android.widget.AutoCompleteTextView countryInput
            , com.google.android.material.textfield.TextInputEditText phoneInput
            , android.widget.RadioButton maleRadio
            , android.widget.RadioGroup genderGroup
            , android.widget.RadioButton femaleRadio
            , android.widget.RadioButton otherRadio
            , android.view.View nameDivider
            , android.view.View emailDivider
            , android.view.View phoneDivider
            , android.view.View countryDivider
            , android.view.View heightDivider
            , android.view.View weightDivider
            , android.widget.TextView dobText
            , android.view.View dobDivider
            , android.widget.LinearLayout dobLayout
    ) {
        // The base constructor runs first with the local field count, the number of observable
        // fields the subclass tracks; the view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.genderInput = genderInput;
        this.bloodGroupInput = bloodGroupInput;
        this.heightInput = heightInput;
        this.weightInput = weightInput;
        this.emailInput = emailInput;
        this.countryInput = countryInput;
        this.phoneInput = phoneInput;
        this.maleRadio = maleRadio;
        this.genderGroup = genderGroup;
        this.femaleRadio = femaleRadio;
        this.otherRadio = otherRadio;
        this.nameDivider = nameDivider;
        this.emailDivider = emailDivider;
        this.phoneDivider = phoneDivider;
        this.countryDivider = countryDivider;
        this.heightDivider = heightDivider;
        this.weightDivider = weightDivider;
        this.dobText = dobText;
        this.dobDivider = dobDivider;
        this.dobLayout = dobLayout;
    }

    /**
     * Implementations are expected to store the listener in mClickListener and schedule a rebind
     * so the views pick it up.
     */
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

    public static EditProfileBinding inflate(android.view.LayoutInflater inflater) {
        // Convenience form that delegates with the component from
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditProfileBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // The null parent and the false attach flag inflate the layout detached, so the caller
        // must add the binding's root view to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.activity_edit_profile, null, false, component);
    }

}
