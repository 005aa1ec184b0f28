/*
 * Binds a personal-information step whose labels and name hint come from resource keys. It also
 * forwards a click handler into an included date binding. The constructor maps a 15-slot view
 * array and passes seven slots to the parent binding. It keeps the remaining layouts and labels as
 * private fields, plus the included binding. A handler set through setClickHandler or setVariable
 * raises a dirty bit, and executeBindings hands it to the included binding. The text is set only
 * on a full invalidation.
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

public class PersonalInfoBinding extends app.databinding.BoardingPatientFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_INDEX;
    static {
        // Slots 0 to 14 exist; slot 4, the personal section, hosts the date include at slot 10.
        BINDING_INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        BINDING_INCLUDES.setIncludes(4, new String[]{"include_dob_field"}, new int[]{10}, new int[]{R.layout.include_dob_field});
        // These views are found by id into slots 8, 9 and 11 to 14. All of them go to the parent
        // binding; none is kept as a private field here.
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(R.id.id_text_error_name, 8);
        VIEW_ID_INDEX.put(R.id.id_text_error_number, 9);
        VIEW_ID_INDEX.put(R.id.id_recycler_view, 11);
        VIEW_ID_INDEX.put(R.id.id_edit_name, 12);
        VIEW_ID_INDEX.put(R.id.id_frag_number, 13);
        VIEW_ID_INDEX.put(R.id.id_switch, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.LinearLayout personalSection;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout nameInputLayout;
    @NonNull
    private final android.widget.TextView whatsAppLabel;
    @NonNull
    private final android.widget.TextView whatsAppNumberLabel;
    @Nullable
    private final app.databinding.HeaderBinding date;
    @NonNull
    private final android.widget.TextView languageTitle;

    public PersonalInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, BINDING_INCLUDES, VIEW_ID_INDEX));
    }
    /**
     * The casts must follow the parent constructor's parameter order; a mismatched view type
     * throws ClassCastException. Private fields are set after super returns, and invalidateAll
     * then queues the first bind.
     */
    private PersonalInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the tag mapBindings used to locate the view.
        this.titleText.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.languageTitle = (android.widget.TextView) bindings[3];
        this.languageTitle.setTag(null);
        this.personalSection = (android.widget.LinearLayout) bindings[4];
        this.personalSection.setTag(null);
        this.date = (app.databinding.HeaderBinding) bindings[10];
        // Links the included date binding to this one as its container; it is a binding, so no tag
        // is cleared.
        setContainedBinding(this.date);
        this.nameInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.nameInputLayout.setTag(null);
        this.whatsAppLabel = (android.widget.TextView) bindings[6];
        this.whatsAppLabel.setTag(null);
        this.whatsAppNumberLabel = (android.widget.TextView) bindings[7];
        this.whatsAppNumberLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes 0x2, which the 0x3 listener mask also matches, so one pass applies both the handler
     * and the text. The date binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        date.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding's flags are set or the date binding has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (date.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Storing the handler first means a pass that sees bit 0x1 also reads the new handler.
     * Example: from flags 0 the result is 0x1, which reaches the date binding but skips the text
     * block.
     */
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Only id 2 is handled, and other ids return false. For id 2, a non-listener value throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are read and zeroed under one lock, so a handler set mid-pass raises its bit for
     * the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickHandler;
        // The handler goes only to the included date binding; no view in this layout gets it
        // directly.
        if ((dirtyFlags & 0x3L) != 0) {
            this.date.setClickListener(clickListener);
        }
        // Fixed keys only, so this runs on invalidation and not on handler changes.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_LABEL_BOARDING_BASIC_INFO_LANGUAGE_TITLE);
            BindingTextUtils.setText(this.languageTitle, ResourceKey.STRING_LABEL_BOARDING_BASIC_INFO_PERSONAL_TITLE);
            BindingTextUtils.setHint(this.nameInputLayout, ResourceKey.STRING_EDIT_HINT_NAME);
            BindingTextUtils.setText(this.whatsAppLabel, ResourceKey.STRING_LABEL_BOARDING_WHATSAPP);
            BindingTextUtils.setText(this.whatsAppNumberLabel, ResourceKey.STRING_LABEL_WHATS_APP);
        }
        // Runs the date binding after the handler has been passed to it, so it applies the new
        // value in this pass.
        ViewDataBinding.executeBindingsOn(this.date);
    }
    // dirty flag: 0x1 click listener changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
