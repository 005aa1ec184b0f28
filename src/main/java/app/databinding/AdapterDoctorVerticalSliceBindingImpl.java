/*
 * Binds one doctor row. The doctor model's name and specialty go into two text views, one click
 * listener is attached to both the row container and the button, and the button gets a fixed
 * booking label from a resource key. Each setter records which input changed as a bit in a shared
 * dirty mask and requests a rebind. executeBindings later takes and clears that mask under the
 * object's lock and updates only the views whose bits are set. invalidateAll marks only the
 * static-text bit, but that bit is also in the masks for the doctor texts and the listener, so a
 * full refresh rebinds every view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.utilities.elements.CircularImageView;

import app.textbinders.BindingTextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.strings.ResourceKey;

public class AdapterDoctorVerticalSliceBindingImpl extends AdapterDoctorVerticalSliceBinding {

    /**
     * mapBindings fills a five-slot array, and this map sends the image view's id to slot 4. The
     * constructor reads slots 0 to 3 by index for the views that carry bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout doctorContainer;
    @NonNull
    private final TextView doctorNameText;
    @NonNull
    private final TextView doctorSpecialtyText;

    // bit 0: doctor, bit 1: click listener, bit 2: static texts
    private long mDirtyFlags = -1L;

    public AdapterDoctorVerticalSliceBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 here must cover the highest slot used below (4), or the casts from the bindings
        // array would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterDoctorVerticalSliceBindingImpl(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (CircularImageView) bindings[4]
        );
        // Each captured view has its binding tag cleared, since the tag is only needed to find the
        // view while mapping.
        this.button.setTag(null);
        this.doctorContainer = (android.widget.LinearLayout) bindings[0];
        this.doctorContainer.setTag(null);
        this.doctorNameText = (android.widget.TextView) bindings[1];
        this.doctorNameText.setTag(null);
        this.doctorSpecialtyText = (android.widget.TextView) bindings[2];
        this.doctorSpecialtyText.setTag(null);

        setRootTag(root);
        // The first pass must fill every view, so all bound views get populated before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is replaced, not ORed. Bit 2 (value 4) appears in both the 5L doctor-text
            // mask and the 6L listener mask, so this one bit reapplies the label, the listener and
            // the doctor texts.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observable fields, so no field listener ever calls in here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed inside the lock, so a setter that runs during this
            // pass sets its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.zalverel.patient.jetpacks.entities.DoctorModel doctor = this.mDoctor;
        final android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String doctorNameTextText = null;
        java.lang.String doctorSpecialityTextText = null;
        // For a null doctor both strings stay null, and the text views are cleared. For example,
        // setDoctor(null) sets bit 0, so 5L matches and both texts are set to null.
        if ((dirtyFlags & 5L) != 0 && doctor != null) {
            doctorNameTextText = doctor.getName();
            doctorSpecialityTextText = doctor.getSpecialist();
        }
        if((dirtyFlags & 6L) != 0) {
            this.button.setOnClickListener(clickListener);
            this.doctorContainer.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 4L) != 0) {
            // Runs only on bit 2, so the label is set once per invalidateAll and not on every
            // doctor change.
            BindingTextUtils.setText(this.button, ResourceKey.STRING_BUTTON_NAME_BOOK_NOW);
        }
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.doctorNameText, doctorNameTextText);
            TextViewBindingAdapter.setText(this.doctorSpecialtyText, doctorSpecialityTextText);
        }
    }

    @Override
    public void setDoctor(@Nullable com.zalverel.patient.jetpacks.entities.DoctorModel Doctor) {
        // The field is written before the bit is set, so the pass triggered by requestRebind reads
        // the new doctor.
        this.mDoctor = Doctor;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Property id 5 is the same id that setVariable maps to setDoctor.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 5 match the ids these setters pass to notifyPropertyChanged. Any other id
        // returns false. A value of the wrong type fails the cast with ClassCastException.
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (variableId == 5) {
            setDoctor((com.zalverel.patient.jetpacks.entities.DoctorModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
