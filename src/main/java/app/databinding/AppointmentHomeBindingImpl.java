/*
 * Binds an appointment row: a model supplies the doctor name and description text, and one click
 * listener is shared by several containers and an included action layout. Two labels get fixed
 * text from resource keys. Each setter records a dirty bit and requests a rebind, and
 * executeBindings later takes and clears the bits under the object's lock, touching only the views
 * whose inputs changed. Bit 1 marks the appointment, bit 2 the listener and bit 4 a full refresh,
 * and the included action binding is refreshed and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.AppointmentModel;
import com.zalverel.patient.utilities.elements.CircularImageView;


public class AppointmentHomeBindingImpl extends AppointmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen binding slots in all; the view in slot 1 contains the
        // include_appointment_adapter_action layout, whose binding object is placed in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
                1,
                new String[] { "include_appointment_adapter_action" },
                new int[] { 8 },
                new int[] { R.layout.include_appointment_adapter_action });
        // Views found by resource id go to slots 9 through 14, while slots 0 to 7 hold views the
        // layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_image, 9);
        sViewsWithIds.put(R.id.id_image_type, 10);
        sViewsWithIds.put(R.id.id_text_time, 11);
        sViewsWithIds.put(R.id.id_text_date, 12);
        sViewsWithIds.put(R.id.id_image_button, 13);
        sViewsWithIds.put(R.id.id_text_button, 14);
    }

    // views
    @NonNull
    private final ClickableLayoutBinding actionInclude;
    @NonNull
    private final LinearLayout layoutFirst;
    @NonNull
    private final LinearLayout layoutSecond;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView dateText3;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public AppointmentHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AppointmentHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindingObjects) {
        super(bindingComponent, root, 0
                , (CircularImageView) bindingObjects[9]
                , (AppCompatImageView) bindingObjects[13]
                , (AppCompatImageView) bindingObjects[10]
                , (LinearLayout) bindingObjects[2]
                , (LinearLayout) bindingObjects[6]
                , (TextView) bindingObjects[14]
                , (TextView) bindingObjects[7]
                , (TextView) bindingObjects[12]
                , (TextView) bindingObjects[5]
                , (TextView) bindingObjects[11]
        );
        // Each setTag(null) clears the marker that mapBindings read to locate that view.
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.layoutFirst = (LinearLayout) bindingObjects[0];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (LinearLayout) bindingObjects[1];
        this.layoutSecond.setTag(null);
        this.actionInclude = (ClickableLayoutBinding) bindingObjects[8];
        setContainedBinding(actionInclude);
        this.nameText = (TextView) bindingObjects[3];
        this.nameText.setTag(null);
        this.dateText3 = (TextView) bindingObjects[4];
        this.dateText3.setTag(null);
        AppointmentHomeBindingImpl.this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 4 is enough for a full pass, since 4 overlaps every mask in
            // executeBindings: 4&5, 4&6 and 4&4 are all non-zero.
            mDirtyFlags = 4L;
        }
        // Marks the included binding for a full refresh too; its pass runs when executeBindings
        // calls executeBindingsOn on it.
        actionInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags together under the lock means a setter called during this
        // pass sets bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AppointmentModel appointment = this.mAppointment;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        String about = null;
        String doctorName = null;

        // Mask 5 is the appointment bit or the full-refresh bit; a listener-only change (flags 2)
        // skips this, since 2&5 is 0.
        if ((dirtyFlags & 5L) != 0L) {
            if (appointment != null) {
                doctorName = appointment.getDoctorName();
                about = appointment.getAbout();
            }
            // The prefix is joined inside the same branch, so a name such as Lee is shown as Dr.
            // Lee.
            doctorName = "Dr. " + doctorName;
        }
        // Mask 6 is the listener bit or the full-refresh bit; the same listener goes to both
        // containers, the second layout and the included action binding.
        if ((dirtyFlags & 6L) != 0L) {
            this.leftContainer.setOnClickListener(clickListener);
            this.rightContainer.setOnClickListener(clickListener);
            this.layoutSecond.setOnClickListener(clickListener);
            this.actionInclude.setClickListener(clickListener);
        }
        if ((dirtyFlags & 4L) != 0L) {
            BindingTextUtils.setText(subtitleText, ResourceKey.STRING_BUTTON_NAME_COMPLETED);
            BindingTextUtils.setText(timeText, ResourceKey.STRING_LABEL_PAID);
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(nameText, doctorName);
            TextViewBindingAdapter.setText(dateText3, about);
        }
        // Called on every pass, after the listener is handed to the included binding above, so
        // that binding's pending work runs in this same pass.
        ViewDataBinding.executeBindingsOn(actionInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {

        this.mClickListener = clickListener;
        synchronized (this) {
            // OR keeps bits already pending from other setters; the id 2 given to
            // notifyPropertyChanged is the id setVariable routes to this setter.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setAppointment(@Nullable AppointmentModel appointment) {

        this.mAppointment = appointment;
        synchronized (this) {
            // Bit 1 drives the name and description texts; id 5 is the id setVariable routes to
            // this setter.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (variableId == 5) {
            setAppointment((AppointmentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
