/*
 * Connects an inflated chat package row to its binding fields and attaches a click listener to its
 * chat button. Six slots are mapped by binding tag: the root is kept here and slots 1 to 5 go to
 * the superclass. setVariable routes id 2 to the listener setter and id 5 to setDoctor. Only the
 * listener setter sets a dirty bit and requests a rebind, so executeBindings, which runs on bit
 * 0x1 or 0x2, touches only the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalverel.patient.jetpacks.entities.DoctorModel;
import com.zalverel.patient.utilities.elements.CircularImageView;

/**
 * Binds one chat package row: the pay button's click listener. The adapter writes the texts
 * and the image.
 */
public class ChatPackBindingImpl extends ChatPackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootView;
    /**
     * Holds bit 0x1 for a new listener and 0x2 for a full rebind. Each pass reads it and zeroes it
     * under the lock.
     */
    private long mDirtyFlags = -1;

    public ChatPackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChatPackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (CircularImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.chatButton.setTag(null);
        this.doctorImage.setTag(null);
        this.doctorLayout.setTag(null);
        this.doctorName.setTag(null);
        this.doctorSpecialty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setDoctor(DoctorModel doctor) {
        // Only stored: no view of this layout shows it, so no rebind is requested.
        this.doctor = doctor;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Written before the bit is set, so the next pass that sees 0x1 reads this listener.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 5) {
            // setDoctor sets no bit, so a row whose only change is a new doctor gets no rebind
            // from this call.
            setDoctor((DoctorModel) variable);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local after the lock is released, so the whole pass uses one value even
        // if the setter runs again.
        View.OnClickListener clickListener = this.clickListener;
        // Example: setDoctor followed by setClickListener leaves the flags at 0x1, and 0x1 & 0x3
        // is 1, so only the button is updated.
        if ((dirtyFlags & 0x3L) != 0) {
            this.chatButton.setOnClickListener(clickListener);
        }
    }
}
