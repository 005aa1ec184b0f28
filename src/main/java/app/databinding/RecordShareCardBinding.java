/*
 * Holds the views of a card layout with a record image and several icon buttons, and binds no data
 * to them. mapBindings fills eight slots: seven are matched by view id and slot 0, a
 * RelativeLayout, is found by its binding tag. The private constructor passes all eight views to
 * the superclass and clears one tag. The dirty flags only record whether the first, empty binding
 * pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecordShareCardBinding extends CardBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 7 are matched by view id; only slot 0, a RelativeLayout, is left to be found by
     * its binding tag.
     */
    @Nullable

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an 8-slot array, indexes 0 to 7.
     */
    public RecordShareCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {

        this(bindingComponent, root,

                ViewDataBinding.mapBindings(bindingComponent, root,

                        8, sIncludes, sViewsWithIds));

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // A single bit is enough, because the only pending work is the initial pass.
            mDirtyFlags = 1L;

        }

        requestRebind();

    }

    @Override

    protected void executeBindings() {

        synchronized (this) {

            // There is nothing to apply; clearing the flags ends the pending state set by the
            // constructor.
            mDirtyFlags = 0L;

        }

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // True from construction until the first pass, and again after each invalidateAll.
            if (mDirtyFlags != 0L) {

                return true;

            }

        }

        return false;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are tracked, so this always returns false.
        return false;

    }

    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(com.zalverel.patient.R.id.cvParent, 1);

        sViewsWithIds.put(com.zalverel.patient.R.id.imgRecord, 2);

        sViewsWithIds.put(com.zalverel.patient.R.id.imgCross, 3);

        sViewsWithIds.put(com.zalverel.patient.R.id.rlShare, 4);

        sViewsWithIds.put(com.zalverel.patient.R.id.imgShare, 5);

        sViewsWithIds.put(com.zalverel.patient.R.id.rlAddMore, 6);

        sViewsWithIds.put(com.zalverel.patient.R.id.imgAddMore, 7);

    }

    private RecordShareCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {

        // Arguments follow the superclass constructor, not slot order: slot 1, the CardView, comes
        // first and slot 0 is seventh.
        super(bindingComponent, root, 0, (CardView) bindings[1],

                (ImageView) bindings[7], (ImageView) bindings[3],

                (ImageView) bindings[2], (ImageView) bindings[5],

                (LinearLayout) bindings[6], (RelativeLayout) bindings[0],

                (RelativeLayout) bindings[4]);

        // Only one binding tag is cleared, which matches the single slot not matched by view id.
        this.layout1.setTag(null);

        setRootTag(root);

        // invalidateAll runs last, so hasPendingBindings stays true until the first pass runs.
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
