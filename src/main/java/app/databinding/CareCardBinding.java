/*
 * Connects an inflated menu layout to its binding fields and gives five title views one shared
 * click listener. There is no id table, so all eight slots are found by binding tag: slots 1 to 5
 * are titles and 6 and 7 are dividers. setClickHandler marks bit 0x1 and invalidateAll sets 0x2,
 * and each then requests a rebind. executeBindings takes and clears the flags under the lock and
 * applies the handler when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the care plan menu: one click handler for its five entries.
 */
public class CareCardBinding extends CareNavigationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because every view in this layout is found by its binding tag.
        sViewsWithIds = null;
    }

    private final LinearLayout rootView;
    private long mDirtyFlags = -1;

    public CareCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CareCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]);
        this.rootView = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared here, and setRootTag then tags the root with this
        // binding.
        this.rootView.setTag(null);
        this.titleFirst.setTag(null);
        this.titleSecond.setTag(null);
        this.titleThird.setTag(null);
        this.titleFourth.setTag(null);
        this.titleFifth.setTag(null);
        this.dividerFirst.setTag(null);
        this.dividerSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setClickHandler(View.OnClickListener clickHandler) {
        // The field is assigned before the dirty bit is set, so a pass that reads bit 0x1 also
        // sees the new handler.
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickHandler((View.OnClickListener) variable);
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
        View.OnClickListener clickHandler = this.clickHandler;
        // The dividers get no listener. One listener serves all five titles, so it can tell them
        // apart only by the View passed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleFirst.setOnClickListener(clickHandler);
            this.titleSecond.setOnClickListener(clickHandler);
            this.titleThird.setOnClickListener(clickHandler);
            this.titleFourth.setOnClickListener(clickHandler);
            this.titleFifth.setOnClickListener(clickHandler);
        }
    }
}
