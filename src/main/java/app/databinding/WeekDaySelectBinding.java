/*
 * Concrete binding for a sorting sheet that shows a week list and a day list in two recycler
 * views. It declares no variables, so its only work is one text pass. invalidateAll sets bit 0x2,
 * and executeBindings copies and clears the flags under synchronized(this). When 0x2 was set, it
 * writes the title and the two section labels from resource keys.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

public class WeekDaySelectBinding extends SheetSortingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two recycler ids to slots 5 and 6. The other slots belong to views found by their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view_week, 5);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view_day, 6);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    private long mDirtyFlags = -1L;

    public WeekDaySelectBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: 0 is the root frame, 1 a linear layout, 2 the title, 3 and 4 the section
        // labels, and 5 and 6 the recyclers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WeekDaySelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The base constructor receives slot 6, then slot 5, then the title at slot 2. Its
        // parameter order decides which recycler field each slot lands in.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        // Lookup tags are cleared on every view held here, since they are no longer needed.
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the -1L start value, so hasPendingBindings stays true
                // until the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were passed to super, so no field change ever starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a concurrent invalidateAll either feeds this pass or
        // leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass reads 0x2 and sets all three texts. Later passes read 0 unless
        // invalidateAll runs again, so the texts are not rewritten on every rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_LABEL_CHOOSE_OPTION);
            BindingTextUtils.setText(this.mboundView3, ResourceKey.STRING_LABEL_SELECT_WEEK);
            BindingTextUtils.setText(this.mboundView4, ResourceKey.STRING_LABEL_SELECT_DAY);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
