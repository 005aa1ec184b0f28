/*
 * Wires a data-binding layout to its views. The constructor maps 19 slots from the inflated tree:
 * two slots hold included layouts (an app bar and a button) and the rest hold direct views. The
 * single variable, a click listener, is stored by setClickListener, which marks a dirty bit and
 * schedules a rebind. executeBindings then takes the pending bits under the lock and attaches the
 * listener to an icon, a text view and the included button. On a full pass it also writes
 * localized hints and texts, and it finishes by running both included bindings' own passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

import com.google.android.material.textfield.TextInputEditText;

public class ActivityAddDoctorBinding2 extends ActivityAddDoctorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 19 slots cover the views tagged in the layout, the two included bindings in slots 16
        // and 17, and the four views found by ID in slots 13, 14, 15 and 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include inside the view in slot 1 is bound into slot 17, which the constructor reads
        // as includeAppBar.
        sIncludes.setIncludes(1
                , new String[]{"include_app_bar_layout"}
                , new int[]{17}
                , new int[]{com.zalverel.patient.R.layout.include_app_bar_layout});

        sIncludes.setIncludes(12
                , new String[]{"include_button"}
                , new int[]{16}
                , new int[]{com.zalverel.patient.R.layout.include_button});

        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by resource ID rather than by layout tag, and they land in
        // the given slots; that is why the super call reads slots 13, 14, 15 and 18.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_error_doctor, 13);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_error_specialist, 14);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_error_code, 15);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_description, 18);
    }

    // bit 0: click listener, bit 1: static texts
    private long dirtyFlags = -1L;
    private final FrameLayout frameDoctor;
    private final FrameLayout frameSpecialist;
    private final ActionButtonBinding includeButton;
    private final FrameLayout frameCode;
    private final LinearLayout layoutFooter;
    private final TextView textOr;
    private final AppBarLayoutBinding includeAppBar;

    public ActivityAddDoctorBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the slot array that the private constructor unpacks by index, so
        // every index used there must match the slot numbers set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityAddDoctorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[1]
                , (DrawerLayout) bindings[0]
                , (TextInputEditText) bindings[10]
                , (TextInputEditText) bindings[3]
                , (AppCompatImageView) bindings[7]
                , (TextView) bindings[18]
                , (View) bindings[15]
                , (View) bindings[13]
                , (View) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        // Clears the tag that mapBindings used to locate each view, leaving the view's tag free
        // for other use.
        this.coordinator.setTag(null);
        this.drawer.setTag(null);
        this.inputFirst.setTag(null);
        this.inputSecond.setTag(null);
        this.icon.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);

        this.includeAppBar = (AppBarLayoutBinding) bindings[17];
        // Registering the include as a child binding ties it to this binding; its pending work is
        // still run explicitly at the end of executeBindings.
        setContainedBinding(this.includeAppBar);

        this.frameDoctor = (FrameLayout) bindings[11];
        this.frameDoctor.setTag(null);
        this.frameSpecialist = (FrameLayout) bindings[12];
        this.frameSpecialist.setTag(null);
        this.includeButton = (ActionButtonBinding) bindings[16];
        setContainedBinding(this.includeButton);

        this.frameCode = (FrameLayout) bindings[4];
        this.frameCode.setTag(null);
        this.layoutFooter = (LinearLayout) bindings[8];
        this.layoutFooter.setTag(null);
        this.textOr = (TextView) bindings[9];
        this.textOr.setTag(null);

        setRootTag(root);
        // The field initializer ran after the super call returned, so this replaces the initial -1
        // with the full-pass value 2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a pass is kept for the next pass rather than lost.
        synchronized (this) {
            // Indicates this field is changed.
            dirtyFlags |= 1;
        }
        // Notifies the framework.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one this layout accepts; any other id returns false so the
        // caller knows nothing was set.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here too, because
        // executeBindings drives their passes.
        if (this.includeButton.hasPendingBindings()) {
            return true;
        }
        if (this.includeAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Nested bindings are reset before requestRebind(), so the full pass refreshes them too.
        this.includeButton.invalidateAll();
        this.includeAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener ClickListener = mClickListener;

        // Mask 3 covers both the listener bit and the full-pass value. For example, after a lone
        // setClickListener the flags are 1, so the listeners are re-applied and the text block
        // below is skipped.
        if ((dirtyFlags & 3) != 0) {
            icon.setOnClickListener(ClickListener);
            textFirst.setOnClickListener(ClickListener);
            // The listener is handed to the included button before that binding's pass runs below,
            // so its pass sees the new value.
            this.includeButton.setClickListener(ClickListener);
        }

        // Bit 2 is set only by invalidateAll(), so these hints and texts are written only on a full pass.
        if ((dirtyFlags & 2) != 0) {
            BindingTextUtils.setHint(inputFirst, ResourceKey.STRING_EDIT_HINT_DOCTOR_CODE);
            BindingTextUtils.setHint(inputSecond, ResourceKey.STRING_EDIT_HINT_DOCTOR_NAME);
            BindingTextUtils.setText(textFirst, ResourceKey.STRING_EDIT_HINT_SPECIALITY_HINT);
            BindingTextUtils.setText(textSecond, ResourceKey.STRING_EDIT_HINT_SPECIALITY_HINT);
            BindingTextUtils.setText(textThird, ResourceKey.STRING_LABEL_ADD_DOCTOR_TITLE);
            BindingTextUtils.setText(textOr, ResourceKey.STRING_LABEL_OR);
        }
        // Included bindings run after this layout's own work, so the listener given to
        // includeButton above is bound within the same pass.
        ViewDataBinding.executeBindingsOn(this.includeButton);
        ViewDataBinding.executeBindingsOn(this.includeAppBar);
    }
}
