/*
 * Binds a layout that only exposes views and writes no data to them. It maps twenty-one view ids
 * to slots of a 22-entry bindings array, passes those views to the superclass constructor, and
 * keeps the root RelativeLayout privately. One dirty bit exists: invalidateAll sets it and
 * executeBindings clears it without touching any view. onFieldChange accepts no field changes and
 * setVariable accepts no variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalverel.patient.utilities.elements.CircularImageView;

public class RecordItemBinding extends ProfileCardBinding {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 21 are each resolved by view id, and slot 0 is the root view, so no other
        // view is found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.rlRecords, 1);
        sViewsWithIds.put(com.zalverel.patient.R.id.llDate, 2);
        sViewsWithIds.put(com.zalverel.patient.R.id.tvMonth, 3);
        sViewsWithIds.put(com.zalverel.patient.R.id.tvDate, 4);
        sViewsWithIds.put(com.zalverel.patient.R.id.tvYear, 5);
        sViewsWithIds.put(com.zalverel.patient.R.id.imgRecord, 6);
        sViewsWithIds.put(com.zalverel.patient.R.id.txtDoctorName, 7);
        sViewsWithIds.put(com.zalverel.patient.R.id.tvPatient, 8);
        sViewsWithIds.put(com.zalverel.patient.R.id.tvRecordType, 9);
        sViewsWithIds.put(com.zalverel.patient.R.id.tvDescription, 10);
        sViewsWithIds.put(com.zalverel.patient.R.id.imgMenu, 11);
        sViewsWithIds.put(com.zalverel.patient.R.id.rlParent, 12);
        sViewsWithIds.put(com.zalverel.patient.R.id.lytForVideo, 13);
        sViewsWithIds.put(com.zalverel.patient.R.id.imgRecordd, 14);
        sViewsWithIds.put(com.zalverel.patient.R.id.imgRecordForVideo, 15);
        sViewsWithIds.put(com.zalverel.patient.R.id.rlAddMore, 16);
        sViewsWithIds.put(com.zalverel.patient.R.id.imgAddMore, 17);
        sViewsWithIds.put(com.zalverel.patient.R.id.imgCross, 18);
        sViewsWithIds.put(com.zalverel.patient.R.id.imgS, 19);
        sViewsWithIds.put(com.zalverel.patient.R.id.imgShare, 20);
        sViewsWithIds.put(com.zalverel.patient.R.id.tvmoreimage, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public RecordItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indexes 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Because
        // bindings[20] is cast to LinearLayout, the view with id imgShare must be a LinearLayout
        // or a subclass of it, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (CircularImageView) bindings[6]
            , (CircularImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            );
        // Only the root's tag is cleared; the id-mapped views are not touched.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves 0x1 pending, so hasPendingBindings reports true until the first executeBindings
        // pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
