/*
 * Binds one doctor row from a DoctorModel: the name with a "Dr. " prefix, the specialist and the
 * city. The book button gets a fixed consult-now label, and one click listener goes to the button,
 * two icons and the info layout. Setters mark dirty bits and request a rebind. executeBindings
 * takes and clears the mask under the lock and touches only views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.DoctorModel;
import com.zalverel.patient.utilities.elements.CircularImageView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DoctorItemBinding extends VerticalDoctorBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots and no includes. The image and the action parent have ids only and are mapped
        // to slots 7 and 8.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_image, 7);
        sViewsWithIds.put(R.id.id_parent_action, 8);
    }

    // views
    private final TextView nameView;
    private final TextView specialistView;

    public DoctorItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DoctorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (CircularImageView) bindings[7]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[3]
            );
        this.bookButton.setTag(null);
        this.favoriteIcon.setTag(null);
        this.ratingIcon.setTag(null);
        this.infoLayout.setTag(null);
        this.nameText.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.specialistView = (TextView) bindings[2];
        this.specialistView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) lies inside all three masks (0x5, 0x6 and 0x4), so a full refresh
                // rewrites every view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener value) {
        this.mClickListener = value;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Property id 2, the same id that setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDoctor(DoctorModel value) {
        this.mDoctor = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 5, the same id that setVariable routes to setDoctor.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 5 are handled. Any other id returns false, and a mistyped value throws from
        // the cast.
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 5) {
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
        // Snapshot and clear under the lock, so concurrent setters are not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String doctorName = null;
        java.lang.String doctorCity = null;
        java.lang.String doctorSpecialist = null;
        java.lang.String doctorDisplayName = null;
        DoctorModel doctor = this.mDoctor;
        View.OnClickListener clickListener = this.mClickListener;

        // 0x5 means the doctor changed or a full refresh is due. For example, a name "A" becomes
        // "Dr. A". A null doctor leaves the city and specialist null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (doctor != null) {
                    // read doctor.name
                    doctorName = doctor.getName();
                    // read doctor.city
                    doctorCity = doctor.getCity();
                    // read doctor.specialist
                    doctorSpecialist = doctor.getSpecialist();
                }


                // read ("Dr. ") + (doctor.name)
                doctorDisplayName = ("Dr. ") + (doctorName);
        }
        // One listener is shared by four views, so the handler has to distinguish them itself, for
        // example by view id.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bookButton.setOnClickListener(clickListener);
            this.favoriteIcon.setOnClickListener(clickListener);
            this.ratingIcon.setOnClickListener(clickListener);
            this.infoLayout.setOnClickListener(clickListener);
        }
        // Only a full refresh sets the constant button label.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingTextUtils.setText(this.bookButton, ResourceKey.STRING_BUTTON_NAME_CONSULT_NOW);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // nameText receives the city, while the prefixed name goes to nameView.
            TextViewBindingAdapter.setText(this.nameText, doctorCity);
            TextViewBindingAdapter.setText(this.nameView, doctorDisplayName);
            TextViewBindingAdapter.setText(this.specialistView, doctorSpecialist);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctor
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
