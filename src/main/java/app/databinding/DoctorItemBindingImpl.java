/*
 * Binds a doctor card: the specialist text comes from a DoctorModel, one click listener goes on
 * both the book button and the whole row, and the button gets fixed label text. The flags follow
 * the layout 0x1 doctor, 0x2 listener, 0x4 static text. invalidateAll sets 0x4, and every mask in
 * executeBindings contains 0x4, so each invalidate rebinds all three parts from the doctor and
 * clickListener fields held by the superclass.
 */
package app.databinding;

import android.view.View;

import com.zalverel.patient.jetpacks.entities.DoctorModel;
import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DoctorItemBindingImpl extends DoctorCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // This layout has no included layouts.
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // The image view is found by its id and fills slot 3. The other slots are filled from
        // tagged views.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image, 3);
    }

    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView specialistText;
    // 0x1: doctor, 0x2: click listener, 0x4: static texts
    private long mDirtyFlags = -1L;

    public DoctorItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 binding slots: the root, the specialist text, the book button and the image.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DoctorItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // The superclass receives the book button from slot 2 and the circular image from slot 3.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.Button) bindings[2],
                (com.zalverel.patient.utilities.elements.CircularImageView) bindings[3]);
        bookButton.setTag(null);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.specialistText = (android.widget.TextView) bindings[1];
        this.specialistText.setTag(null);

        setRootTag(root);

        // Binding, invalidate if variable or view changes

        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int viewId) {
        return false;
    }

    @Override
    public void invalidateAll() {


        synchronized (this) {
            // Sets only 0x4. The masks 0x5 and 0x6 both contain 0x4, so a full invalidate reads
            // the doctor and binds the listener as well as setting the static label.
            mDirtyFlags = 0x4L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String doctorSpecialist = null;
        // Both values are copied into locals once, so the whole pass works on a single snapshot of
        // each.
        DoctorModel doctor = this.doctor;
        View.OnClickListener ClickListener = this.clickListener;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null doctor leaves doctorSpecialist null, which clears the specialist text further
            // down.
            if (doctor != null) {
                // read doctor.specialist
                doctorSpecialist = doctor.getSpecialist();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener object goes on the button and on the row, so a tap on either one
            // reaches one handler.
            this.bookButton.setOnClickListener(ClickListener);
            this.rootLayout.setOnClickListener(ClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The button label comes from a resource key and depends on nothing that changes, so
            // it is set only on a full invalidate.
            BindingTextUtils.setText(this.bookButton, ResourceKey.STRING_BUTTON_NAME_CONSULT_NOW);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.specialistText, doctorSpecialist);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
