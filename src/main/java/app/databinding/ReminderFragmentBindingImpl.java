/*
 * Maps a thirteen-view layout into fields and then keeps a single state bit. The thirteen views
 * are two images, four LinearLayout containers, three recycler views, a swipe refresh layout and
 * two texts. The constructor clears each view's tag and calls invalidateAll, which sets bit 0x1
 * and schedules a pass. executeBindings only clears that bit, so hasPendingBindings turns false
 * after the first pass, and this class gives no view a value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binds the reminders screen: three lists under a swipe refresh. It declares no variables.
 */
public class ReminderFragmentBindingImpl extends ReminderFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootView;
    private long mDirtyFlags = -1;

    public ReminderFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0 and the twelve views handed to the superclass at 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ReminderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order fixes which view becomes which field: slots 7 to 9 are the three recycler
        // views and slot 10 is the swipe refresh layout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[9]
                , (SwipeRefreshLayout) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]);
        this.rootView = (LinearLayout) bindings[0];
        // Each tag cleared here was only needed to find its view during mapping.
        this.rootView.setTag(null);
        this.imageTop.setTag(null);
        this.imageBottom.setTag(null);
        this.idParentMorning.setTag(null);
        this.idParentAfternoon.setTag(null);
        this.idParentEvening.setTag(null);
        this.layoutFourth.setTag(null);
        this.idRecyclerView.setTag(null);
        this.idRecyclerViewAfternoon.setTag(null);
        this.idRecyclerViewEvening.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        this.idTextInboxTitle.setTag(null);
        // setRootTag links the root view back to this binding, so the binding can later be looked
        // up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment, not an OR, because 0x1 is the only bit this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no includes, so no child bindings need to be asked.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock pairs with invalidateAll, so a request that arrives during
            // the pass sets the bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
