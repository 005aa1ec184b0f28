/*
 * Binds one past-appointment row: the doctor name and about text come from an AppointmentModel,
 * two labels get fixed resource text, and a click listener is handed to an included clickable
 * layout. setAppointment and setClickListener each OR their own bit into mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits and then, by mask, reads the model, forwards
 * the listener, sets the static labels and writes the model strings. Last, it runs the include's
 * own pending bindings. invalidateAll sets only the static-text bit, yet every mask below contains
 * it, so a full invalidate refreshes everything.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.jetpacks.entities.AppointmentModel;
import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AppointmentAdapterBindingImpl extends AppointmentPastItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 14 binding slots. The secondary layout in slot 1 holds the action include, which is
        // filled into slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes
                .setIncludes(
                        1,
                        new String[]{"include_appointment_adapter_action"},
                        new int[]{8},
                        new int[]{com.zalverel.patient.R.layout.include_appointment_adapter_action});

        // Views found by id rather than by tag fill slots 6, 7 and 9 to 13. Slot 8 is absent here
        // because the include entry above covers it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_up, 6);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_space, 7);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_display_time, 9);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image, 10);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_type, 11);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_time, 12);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_date, 13);
    }

    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout secondaryLayout;
    private final ClickableLayoutBinding includedAction;
    private final android.widget.TextView doctorNameText;
    private final android.widget.TextView aboutText;
    // 0x1: appointment, 0x2: click listener, 0x4: static texts
    private long mDirtyFlags = -1L;

    public AppointmentAdapterBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 14 entries indexed by slot. These entries are split between the
        // superclass fields and the private fields below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AppointmentAdapterBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // The superclass receives the image, icon and text views plus the two spacer views, taken
        // from slots 10, 11, 5, 13, 9, 4, 12, 7 and 6 in that order.
        super(
                bindingComponent,
                root,
                0,
                (com.zalverel.patient.utilities.elements.CircularImageView) bindings[10],
                (androidx.appcompat.widget.AppCompatImageView) bindings[11],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[12],
                (android.view.View) bindings[7],
                (android.view.View) bindings[6]);
        // Only views that were found by tag have their tags cleared. Views found by id keep
        // theirs.
        nameText.setTag(null);
        timeText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.secondaryLayout = (android.widget.LinearLayout) bindings[1];
        this.secondaryLayout.setTag(null);

        this.includedAction =
                (ClickableLayoutBinding) bindings[8];
        // Registers the included binding as contained in this one, so the include is tied to this
        // binding as its container.
        setContainedBinding(this.includedAction);

        this.doctorNameText = (android.widget.TextView) bindings[2];
        this.doctorNameText.setTag(null);

        this.aboutText = (android.widget.TextView) bindings[3];
        this.aboutText.setTag(null);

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
            // Sets only 0x4. The masks 0x5 and 0x6 both include 0x4, so after a full invalidate
            // the appointment is read again, the listener is forwarded and the static texts are
            // set, all in one pass.
            mDirtyFlags = 0x4L;
        }
        this.includedAction.invalidateAll();
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // Bit 0x2 selects only the listener branch (mask 0x6). The appointment is not read
            // again for a listener change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setAppointment(AppointmentModel appointment) {
        this.appointment = appointment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 5 is the id that setVariable routes to setAppointment.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 5 are the only accepted ids. Any other id returns false without changing
        // state.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null unless the appointment is read below. A null appointment
        // therefore leads to null text in both text views.
        java.lang.String doctorNameAppointmentDoctorName = null;
        AppointmentModel appointment = this.appointment;
        java.lang.String aboutAppointmentAbout = null;
        View.OnClickListener ClickListener = this.clickListener;

        // Runs for a new appointment (0x1) or a full invalidate (0x4). For example, flags 0x2
        // alone skip this block.
        if ((dirtyFlags & 0x5L) != 0) {

            if (appointment != null) {
                // read appointment.doctorName
                doctorNameAppointmentDoctorName = appointment.getDoctorName();
                // read appointment.about
                aboutAppointmentAbout = appointment.getAbout();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Forwards the listener to the include. The include applies it when its own bindings
            // run at the end of this method.
            this.includedAction.setClickListener(ClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These label texts depend on nothing that changes, so they are set only on a full
            // invalidate.
            BindingTextUtils.setText(this.nameText, ResourceKey.STRING_BUTTON_NAME_COMPLETED);

            BindingTextUtils.setText(this.timeText, ResourceKey.STRING_LABEL_PAID);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same 0x5 mask as the read above, so the strings read there are written
            // here. A null string shows as empty text.
            TextViewBindingAdapter.setText(this.doctorNameText, doctorNameAppointmentDoctorName);

            TextViewBindingAdapter.setText(this.aboutText, aboutAppointmentAbout);
        }
        // Runs the include's pending bindings after the listener has been handed to it above.
        ViewDataBinding.executeBindingsOn(this.includedAction);
    }
 }
