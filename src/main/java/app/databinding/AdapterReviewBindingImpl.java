/*
 * Binds a review row layout of ten views. The constructor maps the inflated hierarchy into an
 * array, passes nine id-mapped children to the superclass fields and keeps the root LinearLayout
 * for itself. The layout has no variables and no observed fields, so the dirty flag only records
 * whether a pass is pending. invalidateAll marks the flag and requestRebind schedules
 * executeBindings, which clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public class AdapterReviewBindingImpl extends AdapterReviewBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids take slots 1 to 9 and the size passed below is 10.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.id_image_user, 1);
        viewsWithIds.put(R.id.id_text_name, 2);
        viewsWithIds.put(R.id.id_text_time, 3);
        viewsWithIds.put(R.id.id_image_star_one, 4);
        viewsWithIds.put(R.id.id_image_star_two, 5);
        viewsWithIds.put(R.id.id_image_star_three, 6);
        viewsWithIds.put(R.id.id_image_star_four, 7);
        viewsWithIds.put(R.id.id_image_star_five, 8);
        viewsWithIds.put(R.id.id_text_message, 9);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding already reads as pending before the constructor's
     * invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1;

    public AdapterReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private AdapterReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) b[8]
                , (androidx.appcompat.widget.AppCompatImageView) b[7]
                , (androidx.appcompat.widget.AppCompatImageView) b[4]
                , (androidx.appcompat.widget.AppCompatImageView) b[6]
                , (androidx.appcompat.widget.AppCompatImageView) b[5]
                , (com.zalverel.patient.utilities.elements.CircularImageView) b[1]
                , (android.widget.TextView) b[9]
                , (android.widget.TextView) b[2]
                , (android.widget.TextView) b[3]
        );
        this.rootLayout = (LinearLayout) b[0];
        // Clears the tag on the root once it has been mapped; setRootTag then records this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view here depends on data, so a pass only resets the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
