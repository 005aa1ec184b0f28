/*
 * Binds one appointment row. From an AppointmentModel it fills the doctor name with a "Dr. "
 * prefix and fills the about text. One click listener goes to the action button, two layouts and
 * an included action layout, and fixed button and label strings are set through resource keys.
 * Setters record which input changed in a dirty bitmask and request a rebind. executeBindings
 * later takes and clears that mask under the lock and updates only the views whose inputs changed.
 * The included action binding is invalidated, checked for pending work and executed along with
 * this one, so the row and its child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.AppointmentModel;
import com.zalverel.patient.utilities.elements.CircularImageView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AppointmentItemBinding extends PendingAppointmentBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots in the bindings array. Slot 1 (dateLayout) holds one include, the action
        // layout, which mapBindings places in slot 11.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(
            1, new String[] {"include_appointment_adapter_action"},
            new int[] {11}, new int[] {R.layout.include_appointment_adapter_action});
        // Views that have ids but no binding expressions get fixed slots 9, 10 and 12 to 19, so
        // the superclass fields can be filled from the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_view_up, 9);
        sViewsWithIds.put(R.id.id_view_space, 10);
        sViewsWithIds.put(R.id.id_text_display_time, 12);
        sViewsWithIds.put(R.id.id_image, 13);
        sViewsWithIds.put(R.id.id_image_type, 14);
        sViewsWithIds.put(R.id.id_text_time, 15);
        sViewsWithIds.put(R.id.id_text_date, 16);
        sViewsWithIds.put(R.id.id_parent_action, 17);
        sViewsWithIds.put(R.id.id_image_button, 18);
        sViewsWithIds.put(R.id.id_text_button, 19);
    }

    // views
    private final TextView nameView;
    private final TextView aboutView;
    private final LinearLayout parentLayout;
    private final LinearLayout dateLayout;

    public AppointmentItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root once and returns the 20-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AppointmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (CircularImageView) bindings[13]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[14]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (View) bindings[10]
            , (View) bindings[9]
            );
        // Bound views carry a tag that mapBindings used to find them, and it is cleared once the
        // view is stored in a field.
        this.actionButton.setTag(null);
        this.infoLayout.setTag(null);
        this.statusLayout.setTag(null);
        this.specialtyText.setTag(null);
        this.feeText.setTag(null);
        this.parentLayout = (LinearLayout) bindings[0];
        this.parentLayout.setTag(null);
        this.dateLayout = (LinearLayout) bindings[1];
        this.dateLayout.setTag(null);
        this.actionBinding = (ClickableLayoutBinding) bindings[11];
        // Registers the included action binding as a child of this binding.
        setContainedBinding(this.actionBinding);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.aboutView = (TextView) bindings[4];
        this.aboutView.setTag(null);
        setRootTag(root);
        // The all-ones field initializer is replaced here, so the first pass starts from the
        // refresh bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 (0x4) is set, and it lies inside each mask executeBindings checks
                // (0x5, 0x6 and 0x4), so every view is rewritten on the next pass.
                dirtyFlags = 0x4L;
        }
        this.actionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included action layout also counts, even when this binding's own
        // mask is zero.
        if (this.actionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener value) {
        this.mClickListener = value;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Property id 2 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAppointment(AppointmentModel value) {
        this.mAppointment = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 5 is the same id that setVariable routes to setAppointment.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 2 goes to the click listener and id 5 to the appointment. Any other id
        // returns false, so the caller knows it was not consumed, and a value of the wrong type
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 5) {
            setAppointment((AppointmentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared together under the lock, so a setter that runs during this
        // pass sets a fresh bit and triggers another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String appointmentDoctorName = null;
        java.lang.String appointmentAbout = null;
        AppointmentModel appointment = this.mAppointment;
        View.OnClickListener clickListener = this.mClickListener;

        // 0x5 means the appointment changed or a full refresh is due. For example, a doctor name
        // "A" becomes "Dr. A" for nameView.
        if ((dirtyFlags & 0x5L) != 0) {



                if (appointment != null) {
                    // read appointment.doctorName
                    appointmentDoctorName = appointment.getDoctorName();
                    // read appointment.about
                    appointmentAbout = appointment.getAbout();
                }


                // read ("Dr. ") + (appointment.doctorName)
                appointmentDoctorName = ("Dr. ") + (appointmentDoctorName);
        }
        // 0x6 means the listener changed or a full refresh is due. One listener is shared by the
        // button, both layouts and the included action binding, so the handler has to tell the
        // views apart itself, for example by view id.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
            this.infoLayout.setOnClickListener(clickListener);
            this.statusLayout.setOnClickListener(clickListener);
            this.actionBinding.setClickListener(clickListener);
        }
        // These texts depend on no variable, so only invalidateAll (flag 0x4) rewrites them.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingTextUtils.setText(this.actionButton, ResourceKey.STRING_BUTTON_NAME_HELP);
            BindingTextUtils.setText(this.specialtyText, ResourceKey.STRING_BUTTON_NAME_COMPLETED);
            BindingTextUtils.setText(this.feeText, ResourceKey.STRING_LABEL_PAID);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, appointmentDoctorName);
            TextViewBindingAdapter.setText(this.aboutView, appointmentAbout);
        }
        // The included binding runs its own pending work after this one's views are set, including
        // the listener just passed to it.
        ViewDataBinding.executeBindingsOn(this.actionBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appointment
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
    private final ClickableLayoutBinding actionBinding;
}
