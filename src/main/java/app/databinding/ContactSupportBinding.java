/*
 * Binds the contact-support screen: a coordinator root with subject, email and message fields, two
 * contact rows, an included app bar and an included action button. One click handler is shared by
 * the first contact row, the empty bottom row and the included button. Label texts and the hints
 * of the three fields come from resource keys through BindingTextUtils. Every change marks bits in
 * dirtyFlags and requests a rebind; executeBindings copies and clears them, applies only the parts
 * those bits select, then runs the pending work of both includes. invalidateAll and
 * hasPendingBindings likewise reach into both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

import com.google.android.material.textfield.TextInputLayout;

public class ContactSupportBinding extends AbstractContactSupportBinding  {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static  {
        // There are 21 slots in total. The include inside the view in slot 0 becomes the app bar
        // binding in slot 15, and the include inside slot 1 becomes the button binding in slot 16.
        INCLUDES = new IncludedLayouts(21);
        INCLUDES.setIncludes(0, new String[] {"include_app_bar_layout"},
                new int[] {15},
                new int[] {com.zalverel.patient.R.layout.include_app_bar_layout});
        INCLUDES.setIncludes(1, new String[] {"include_button"},
                new int[] {16},
                new int[] {com.zalverel.patient.R.layout.include_button});
        // Slots 12 to 14 and 17 to 20 are found by id; slots 0 to 11 and the two include slots are
        // not in this table.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_text_error_subject, 12);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_text_error_email, 13);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_text_error_msg, 14);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.imgContactPhone, 17);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.imgContactEmail, 18);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.txtInputSubject, 19);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.txtInputEmailPatient, 20);
    }
    // Bit 0: click handler changed; bit 1: all bindings invalidated.
    private long dirtyFlags = -1L;
    private final AppBarLayoutBinding appBar;
    private final LinearLayout headerLayout;
    private final ActionButtonBinding buttonInclude;
    private final TextView needTitleText;
    private final TextView needDescText;

    public ContactSupportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS));
    }
    private ContactSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the sixteen views it exposes by name. The casts must follow its
        // constructor's parameter order, not slot order; for example, slot 10 comes first and the
        // root in slot 0 comes fourth.
        super(bindingComponent, root, 0, (EditText)bindings[10], (EditText)bindings[11], (EditText)bindings[9], (CoordinatorLayout)bindings[0], (View)bindings[13], (View)bindings[14], (View)bindings[12], (ImageView)bindings[18], (ImageView)bindings[17], (LinearLayout)bindings[4], (LinearLayout)bindings[8], (LinearLayout)bindings[6], (TextView)bindings[7], (TextView)bindings[5], (TextInputLayout)bindings[20], (TextInputLayout)bindings[19]);
        this.editTextBottom.setTag(null);
        this.editTextDescription.setTag(null);
        this.editTextFirst.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.layoutFirst.setTag(null);
        this.layoutProblem.setTag(null);
        this.appBar = (AppBarLayoutBinding)bindings[15];
        // Registers the included binding as a child of this one, and the include is then driven
        // through invalidateAll, executeBindings and hasPendingBindings below.
        this.setContainedBinding(this.appBar);
        this.headerLayout = (LinearLayout)bindings[1];
        this.headerLayout.setTag(null);
        this.buttonInclude = (ActionButtonBinding)bindings[16];
        this.setContainedBinding(this.buttonInclude);
        this.needTitleText = (TextView)bindings[2];
        this.needTitleText.setTag(null);
        this.needDescText = (TextView)bindings[3];
        this.needDescText.setTag(null);
        this.layoutEmptyBottom.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Both children are invalidated too, so a full refresh of this screen also re-applies the
        // app bar's and the button's own bindings.
        this.appBar.invalidateAll();
        this.buttonInclude.invalidateAll();
        this.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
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
        long dirtyFlags;
        View.OnClickListener clickListener;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        clickListener = this.clickListener;
        // Mask 3 re-applies the handler when it changed (flags 1) and on a full refresh (flags 2).
        // So the first pass after construction assigns it even if setClickListener was never
        // called, as null.
        if ((dirtyFlags & 3) != 0) {
            this.layoutFirst.setOnClickListener(clickListener);
            // The handler is passed on as the button include's variable rather than set on one of
            // its views here.
            this.buttonInclude.setClickListener(clickListener);
            this.layoutEmptyBottom.setOnClickListener(clickListener);
        }
        // Bit 1 alone: the localized texts and hints do not depend on the handler, so a handler
        // change (flags 1) skips this block while a full refresh (flags 2) runs it.
        if ((dirtyFlags & 2) != 0) {
            BindingTextUtils.setHint(this.editTextBottom, ResourceKey.EMAIL);
            BindingTextUtils.setHint(this.editTextDescription, ResourceKey.STRING_CONTACT_EMAIL_MSG);
            BindingTextUtils.setHint(this.editTextFirst, ResourceKey.SUBJECT);
            BindingTextUtils.setText(this.needTitleText, ResourceKey.STRING_LABEL_NEED_TITLE);
            BindingTextUtils.setText(this.needDescText, ResourceKey.STRING_LABEL_NEED_DESC);
            BindingTextUtils.setText(this.textFirst, ResourceKey.STRING_REMEDO_SUPPORT_EMAIL);
            BindingTextUtils.setText(this.textSecond, ResourceKey.STRING_REMEDO_CUSTOMER_SUPPORT_NUMBER);
        }
        // The includes' pending work runs after this binding's own updates, app bar first.
        ViewDataBinding.executeBindingsOn(this.appBar);
        ViewDataBinding.executeBindingsOn(this.buttonInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked under the lock first. The includes are asked
        // outside it, and either one having pending work makes the answer true.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        if (this.buttonInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
