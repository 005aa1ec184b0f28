/*
 * Binds the profile edit form. On full invalidation it writes localized labels and hints from
 * ResourceKey to the form's text views, radio buttons and TextInputLayouts. Whenever the click
 * listener changes, it passes that listener to the date-of-birth row and to three included
 * layouts. Four included layouts have their own bindings: this class invalidates them along with
 * itself, runs them at the end of each of its own passes, and reports pending work if any of them
 * has some. Views come from a 38-slot array filled from binding tags, include declarations and
 * VIEW_ID_MAP.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalverel.patient.R;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class ProfileFormBinding extends EditProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Include table: the view in slot 0 includes the app bar layout as binding slot 25. Slot 1
        // includes the profile and button layouts as slots 26 and 28. Slot 2 includes the
        // date-of-birth layout as slot 27.
        INCLUDES = new ViewDataBinding.IncludedLayouts(38);
        INCLUDES.setIncludes(0, new String[] {"include_app_bar_layout"}, new int[] {25}, new int[] {R.layout.include_app_bar_layout});
        INCLUDES.setIncludes(1, new String[] {"include_profile", "include_button"}, new int[] {26, 28}, new int[] {R.layout.include_profile, R.layout.include_button});
        INCLUDES.setIncludes(2, new String[] {"include_dob_field"}, new int[] {27}, new int[] {R.layout.include_dob_field});
        VIEW_ID_MAP = new SparseIntArray();
        // Id-only views occupy slots 19 to 24 and 29 to 37; the remaining slots come from binding
        // tags and the includes above.
        VIEW_ID_MAP.put(R.id.id_text_error_name, 19);
        VIEW_ID_MAP.put(R.id.id_text_error_email, 20);
        VIEW_ID_MAP.put(R.id.id_text_error_flat, 21);
        VIEW_ID_MAP.put(R.id.id_text_error_street, 22);
        VIEW_ID_MAP.put(R.id.id_text_error_pincode, 23);
        VIEW_ID_MAP.put(R.id.id_text_error_state, 24);
        VIEW_ID_MAP.put(R.id.id_edit_name, 29);
        VIEW_ID_MAP.put(R.id.id_view_email, 30);
        VIEW_ID_MAP.put(R.id.id_radio_group, 31);
        VIEW_ID_MAP.put(R.id.id_edit_address, 32);
        VIEW_ID_MAP.put(R.id.id_edit_street, 33);
        VIEW_ID_MAP.put(R.id.id_edit_pincode, 34);
        VIEW_ID_MAP.put(R.id.id_edit_city, 35);
        VIEW_ID_MAP.put(R.id.id_edit_state, 36);
        VIEW_ID_MAP.put(R.id.id_edit_country, 37);
    }
    /**
     * Bit 1 marks a click listener change and bit 2 a full invalidation. The -1 start value is
     * replaced by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public ProfileFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 38, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Each included binding is invalidated as well, so a full refresh also reaches their views
        // when executeBindings runs them.
        appBarInclude.invalidateAll();
        profileInclude.invalidateAll();
        dobInclude.invalidateAll();
        buttonInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        // 2 is the variable id that setVariable maps to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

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
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot and clear happen in one locked step, so a listener set during this pass
            // schedules another pass.
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;

        // 0x3 is non-zero when either the listener changed or everything was invalidated. The
        // string branch tests bit 2 alone, so a listener change does not rewrite the texts.
        long dirtyFlagsOrCond = dirtyFlags & 0x3;
        if ((dirtyFlags & 0x2) != 0) {
            // Every value here is a constant key, so these writes are needed only after
            // invalidateAll.
            BindingTextUtils.setText(titleText, ResourceKey.STRING_LABEL_DELETE_PROFILE_TEXT);

            BindingTextUtils.setHint(heightInput, ResourceKey.STRING_EDIT_HINT_EMAIL_OPTIONAL);

            BindingTextUtils.setText(maleRadio, ResourceKey.STRING_LABEL_MALE);

            BindingTextUtils.setText(femaleRadio, ResourceKey.STRING_LABEL_FEMALE);

            BindingTextUtils.setText(otherRadio, ResourceKey.STRING_LABEL_OTHER);

            BindingTextUtils.setText(dobText, ResourceKey.STRING_EDIT_HINT_EMAIL_OPTIONAL);

            BindingTextUtils.setHint(flatLayout, ResourceKey.STRING_EDIT_HINT_FLAT_HOUSE);

            BindingTextUtils.setHint(streetLayout, ResourceKey.STRING_EDIT_HINT_COLONY_STREET_LOCALITY);

            BindingTextUtils.setHint(pincodeLayout, ResourceKey.STRING_EDIT_HINT_PINCODE);

            BindingTextUtils.setHint(cityLayout, ResourceKey.STRING_EDIT_HINT_CITY);

            BindingTextUtils.setHint(stateLayout, ResourceKey.STRING_EDIT_HINT_STATE);

            BindingTextUtils.setHint(countryLayout, ResourceKey.STRING_EDIT_HINT_COUNTRY);

            BindingTextUtils.setHint(nameLayout, ResourceKey.STRING_EDIT_HINT_NAME);

            BindingTextUtils.setText(genderLabel, ResourceKey.STRING_EDIT_TITLE_GENDER);
        }
        if (dirtyFlagsOrCond != 0) {
            // The listener is pushed into the included bindings before they are executed below.
            // Their own dirty bits are therefore already set when executeBindingsOn runs them in
            // this same pass.
            dobLayout.setOnClickListener(clickListener);
            profileInclude.setClickListener(clickListener);
            buttonInclude.setClickListener(clickListener);
            dobInclude.setClickListener(clickListener);
        }
        // The included bindings run after this binding's own work on every pass, whether or not
        // this binding's flags were set.
        ViewDataBinding.executeBindingsOn(appBarInclude);
        ViewDataBinding.executeBindingsOn(profileInclude);
        ViewDataBinding.executeBindingsOn(dobInclude);
        ViewDataBinding.executeBindingsOn(buttonInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the four included bindings has work, checking in
        // this order and returning at the first hit.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBarInclude.hasPendingBindings()) {
            return true;
        }
        if (profileInclude.hasPendingBindings()) {
            return true;
        }
        if (dobInclude.hasPendingBindings()) {
            return true;
        }
        if (buttonInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are picked from the binding array by slot. The argument order follows the
        // superclass constructor, not the slot numbers.
        super(bindingComponent, root, 0
              ,(CoordinatorLayout) bindings[0]
              ,(TextView) bindings[18]
              ,(TextInputEditText) bindings[32]
              ,(AutoCompleteTextView) bindings[35]
              ,(AutoCompleteTextView) bindings[37]
              ,(EditText) bindings[5]
              ,(EditText) bindings[29]
              ,(TextInputEditText) bindings[34]
              ,(AutoCompleteTextView) bindings[36]
              ,(TextInputEditText) bindings[33]
              ,(RadioButton) bindings[9]
              ,(RadioGroup) bindings[31]
              ,(RadioButton) bindings[8]
              ,(RadioButton) bindings[10]
              ,(View) bindings[20]
              ,(View) bindings[21]
              ,(View) bindings[19]
              ,(View) bindings[23]
              ,(View) bindings[24]
              ,(View) bindings[22]
              ,(TextView) bindings[4]
              ,(View) bindings[30]
              ,(LinearLayout) bindings[17]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.heightInput.setTag(null);
        this.maleRadio.setTag(null);
        this.femaleRadio.setTag(null);
        this.otherRadio.setTag(null);
        this.dobText.setTag(null);
        this.dobLayout.setTag(null);
        // setContainedBinding registers each included binding as a child of this one.
        this.appBarInclude = (AppBarLayoutBinding) bindings[25];
        setContainedBinding(this.appBarInclude);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.profileInclude = (ProfileBinding3) bindings[26];
        setContainedBinding(this.profileInclude);
        this.flatLayout = (TextInputLayout) bindings[11];
        this.flatLayout.setTag(null);
        this.streetLayout = (TextInputLayout) bindings[12];
        this.streetLayout.setTag(null);
        this.pincodeLayout = (TextInputLayout) bindings[13];
        this.pincodeLayout.setTag(null);
        this.cityLayout = (TextInputLayout) bindings[14];
        this.cityLayout.setTag(null);
        this.stateLayout = (TextInputLayout) bindings[15];
        this.stateLayout.setTag(null);
        this.countryLayout = (TextInputLayout) bindings[16];
        this.countryLayout.setTag(null);
        this.buttonInclude = (ActionButtonBinding) bindings[28];
        setContainedBinding(this.buttonInclude);
        this.dobContainer = (LinearLayout) bindings[2];
        this.dobContainer.setTag(null);
        this.dobInclude = (HeaderBinding) bindings[27];
        setContainedBinding(this.dobInclude);
        this.nameLayout = (TextInputLayout) bindings[3];
        this.nameLayout.setTag(null);
        this.genderContainer = (LinearLayout) bindings[6];
        this.genderContainer.setTag(null);
        this.genderLabel = (TextView) bindings[7];
        this.genderLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Included bindings and layouts not passed to the superclass constructor are held here, each
     * set once in the constructor.
     */
    private final AppBarLayoutBinding appBarInclude;
    private final LinearLayout containerLayout;
    private final ProfileBinding3 profileInclude;
    private final TextInputLayout flatLayout;
    private final TextInputLayout streetLayout;
    private final TextInputLayout pincodeLayout;
    private final TextInputLayout cityLayout;
    private final TextInputLayout stateLayout;
    private final TextInputLayout countryLayout;
    private final ActionButtonBinding buttonInclude;
    private final LinearLayout dobContainer;
    private final HeaderBinding dobInclude;
    private final TextInputLayout nameLayout;
    private final LinearLayout genderContainer;
    private final TextView genderLabel;
}
