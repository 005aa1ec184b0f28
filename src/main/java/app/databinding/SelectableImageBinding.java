/*
 * Binds a selectable item. Its click listener goes on a content frame, and its own icon view
 * receives a content description from a resource key. Bit 1 marks a new listener and bit 2 a full
 * rebind, which the constructor requests. executeBindings clears the bits under the lock and
 * touches only the views whose bits are set. Most of the mapped views come from the id table and
 * are only handed to the superclass, without receiving values from this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import com.zalverel.patient.R;

public class SelectableImageBinding extends PrescriptionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    /**
     * Slot 0, the root. Like iconView, it is held here because the superclass does not receive it.
     */
    private final FrameLayout rootFrame;

    private final ImageView iconView;

    public SelectableImageBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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

        // Mask 0x3 means a listener change or a full rebind. Setting the same listener again still
        // rewrites it, since every setClickListener call sets bit 1.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.contentFrame.setOnClickListener(clickListener);
        }

        // The description depends on no variable, so only a full rebind writes it.
        if ((dirtyFlags & 0x2L) != 0L) {
            BindingTextUtils.setContentDescription(this.iconView, ResourceKey.STRING_MENU_ICON_DESC_SELECT);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    private SelectableImageBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // Slots 0 to 2 are tagged views whose tags are cleared below. Slots 3 to 8 come from the
        // id table.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (FrameLayout) bindings[1], (RelativeLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (View) bindings[3], (View) bindings[4]);

        this.contentFrame.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.id_view_left, 3);
        sViewsWithIds.put(R.id.id_view_right, 4);
        sViewsWithIds.put(R.id.id_image, 5);
        sViewsWithIds.put(R.id.id_parent_selected, 6);
        sViewsWithIds.put(R.id.id_text_name, 7);
        sViewsWithIds.put(R.id.id_text_report, 8);
    }
}
