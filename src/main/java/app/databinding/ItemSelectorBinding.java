/*
 * Binds a tile with an icon, a container, a label and two dividers, and shows the title variable
 * in the label TextView. setTitle stores the value, marks bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock, then
 * writes the stored title to labelText if either bit is set. The icon and the dividers get no
 * binding here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one health coach tile: its title under the icon.
 */
public class ItemSelectorBinding extends HealthCoachBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootView;
    /**
     * Bit 0x1 marks a new title and bit 0x2 marks a full rebind.
     */
    private long mDirtyFlags = -1;

    public ItemSelectorBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are used: the root at 0, then the icon, container, label and two dividers at 1
        // to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (FrameLayout) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.iconImage.setTag(null);
        this.container.setTag(null);
        this.labelText.setTag(null);
        this.divider.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending 0x1. The title is still written because executeBindings
            // tests 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(String title) {
        // The title is stored before the flag is set, so the next pass reads this value.
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to setTitle.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setIconRes(Integer iconRes) {
        // Only stored: no view of this layout shows it, so no rebind is requested.
        this.iconRes = iconRes;
    }

    @Override
    public void setLabelRes(Integer labelRes) {
        // Only stored: no view of this layout shows it, so no rebind is requested.
        this.labelRes = labelRes;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id goes to its own setter. A value of the wrong type makes the cast throw, and an
        // unknown id returns false.
        if (variableId == 4) {
            setTitle((String) variable);
        } else if (variableId == 7) {
            setLabelRes((Integer) variable);
        } else if (variableId == 10) {
            setIconRes((Integer) variable);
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is read outside the lock, so a title set after the flags were taken may be
        // written in this pass. Its own 0x1 bit still queues another pass.
        String title = this.title;
        // Example: setTitle("Sleep") before the first pass leaves the flags at 0x2 | 0x1 = 0x3,
        // and the label shows "Sleep" after one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, title);
        }
    }
}
