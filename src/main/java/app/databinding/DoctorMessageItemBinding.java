/*
 * Binds the doctor message row layout, which has no binding variables and writes no values. It
 * only maps the profile image, name, message, time and unread views into the superclass fields.
 * The dirty flags therefore just mark that a pass is pending: executeBindings clears them without
 * touching a view, and hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.utilities.elements.CircularImageView;

public class DoctorMessageItemBinding extends CircularProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Assigns slots 1 to 5 to the five views found by id; the root container takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zalverel.patient.R.id.imgDoctorProfile, 1);
        sViewsWithIds.put(com.zalverel.patient.R.id.txtDoctorName, 2);
        sViewsWithIds.put(com.zalverel.patient.R.id.txtMessage, 3);
        sViewsWithIds.put(com.zalverel.patient.R.id.txtMessageTime, 4);
        sViewsWithIds.put(com.zalverel.patient.R.id.txtUnreadMsg, 5);
    }

    // state
    private long dirtyFlags = -1L;
    /**
     * Requests six slots: the root plus the five views in the id map.
     */
    public DoctorMessageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes,
                sViewsWithIds));
    }

    private DoctorMessageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (CircularImageView) bindings[1],
                (RelativeLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5]
                );
        // Only the container's tag is cleared here; the other five views were located through the
        // id map.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    /**
     * Nothing is bound, so the pass only resets the 0x1 flag that invalidateAll set.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
