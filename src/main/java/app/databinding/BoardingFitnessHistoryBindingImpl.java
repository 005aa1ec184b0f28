/*
 * Binds a scrolling history screen that declares no variables. Its only work is writing one title
 * string, from a resource key, into the empty-state text. Bit 2 is the only dirty bit set here, so
 * the text is written on the first pass after construction and again after each later
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import com.zalverel.patient.R;

public class BoardingFitnessHistoryBindingImpl extends BoardingFitnessHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    public BoardingFitnessHistoryBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Three slots. The scroll container and the text are found by binding tag, and the
        // RecyclerView by the id added in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // A pass that runs with no bits set touches no view.
        if ((dirtyFlags & 0x2L) != 0L) {
            BindingTextUtils.setText(this.emptyText, ResourceKey.STRING_LABEL_BOARDING_PREGNANCY_HISTORY_TITLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    private BoardingFitnessHistoryBindingImpl(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (NestedScrollView) bindings[0], (TextView) bindings[1]);

        this.scrollContainer.setTag(null);
        this.emptyText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.id_recycler_view, 2);
    }

    /**
     * Returns false for every id, since there is no variable to receive the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
