/*
 * Binds the summary progress row layout, which declares no variables. The constructor passes the
 * container, progress bar and three text views to the base class, clears the container's tag and
 * calls invalidateAll(). That call sets bit 0x1 and schedules a rebind. executeBindings() then
 * clears the bit under the lock, so the row's content is left to whatever code uses the base-class
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Has no variables. executeBindings() only clears the flag, so the four child views are never written by this
 * binding.
 */
public class ScoreProgressBinding extends SummaryProgressItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The four child views are located by id into slots 1 to 4. Slot 0 is the container, which
        // is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_title, 1);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_percentage, 2);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_progress_bar, 3);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_score, 4);
    }

    private long mDirtyFlags;

    public ScoreProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the tagged container at 0 and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ScoreProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base-class parameter order. The progress bar comes from slot 3
        // and the text views from slots 2, 4 and 1.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // invalidateAll() replaces this with 0x1 at the end of the constructor.
        this.mDirtyFlags = -1;
        // Only the container carried a lookup tag. The children were found by id and have no tag
        // to clear.
        this.container.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after the root tag is cleared and setRootTag(root) has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x1 is the only bit in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, after which hasPendingBindings() becomes
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll() and the next pass of executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
