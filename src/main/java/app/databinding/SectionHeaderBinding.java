/*
 * Binds an invitation section header. A click listener and a "view all" string go onto the same
 * text view, and a title string from a resource key goes onto a second text. Bit 1 marks a new
 * listener and bit 2 a full rebind. The constructor's invalidateAll fills both texts on the first
 * pass, and later setClickListener calls rebind only the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import com.zalverel.patient.R;

public class SectionHeaderBinding extends InvitationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    /**
     * Held here because the superclass receives slots 0 and 2 to 5, but not slot 1.
     */
    private final TextView titleText;

    public SectionHeaderBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 2 is the only one this layout accepts; every other id returns false.
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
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
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final View.OnClickListener clickListener = this.clickListener;

        // Mask 0x3 means a new listener or a full rebind. The listener sits on emptyText, which
        // also carries the view-all label written below.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.emptyText.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x2L) != 0L) {
            BindingTextUtils.setText(this.emptyText, ResourceKey.STRING_BUTTON_NAME_VIEW_ALL);
            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_LABEL_CARE_PLAN_INVITATION);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    private SectionHeaderBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // Slots 0 to 3 are tagged views, so their tags are cleared below. Slots 4 and 5 come from
        // the id table.
        super(bindingComponent, root, 0, (TextView) bindings[2], (FrameLayout) bindings[3], (LinearLayout) bindings[0], (LinearLayout) bindings[4], (RecyclerView) bindings[5]);

        this.emptyText.setTag(null);
        this.emptyContainer.setTag(null);
        this.sendContainer.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.id_parent_header, 4);
        sViewsWithIds.put(R.id.id_recycler_view, 5);
    }

}
