/*
 * Holds the views of a card layout that contains a list: a CardView root, a LinearLayout inside
 * it, and a RecyclerView that is passed to the superclass. The layout has no variables and no
 * texts, so the dirty flags only record whether the first binding pass has run. The constructor
 * calls invalidateAll, requestRebind later runs executeBindings, and that pass just clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CardRecyclerBinding extends DialogPopupListBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final SparseIntArray sViewsWithIds;

    static {

        // Only the RecyclerView is matched by view id, at slot 2; slots 0 and 1 are found by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 2);

    }

    @NonNull

    private final CardView cardView;

    @NonNull

    private final LinearLayout container;
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 3-slot array for the private constructor.
     */
    public CardRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {

        this(bindingComponent, root,

                ViewDataBinding.mapBindings(bindingComponent, root,

                        3, sIncludes, sViewsWithIds));

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // One bit is enough, because the only pending work is the initial, empty pass.
            mDirtyFlags = 1L;

        }

        requestRebind();

    }

    @Override

    protected void executeBindings() {

        // There is nothing to apply; clearing the flags makes hasPendingBindings report false from
        // now on.
        synchronized (this) {

            mDirtyFlags = 0L;

        }

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0L) {

                return true;

            }

        }

        return false;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    private CardRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {

        // The superclass keeps the RecyclerView, while the card and its container are kept
        // privately below.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);

        this.cardView = (CardView) bindings[0];

        this.cardView.setTag(null);

        this.container = (LinearLayout) bindings[1];

        this.container.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
