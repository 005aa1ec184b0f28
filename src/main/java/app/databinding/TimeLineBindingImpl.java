/*
 * Binds the timeline screen. On full invalidation it writes two localized strings to text views,
 * then runs the included app-bar binding. There are no variables, so bit 1, set by invalidateAll,
 * is the only flag, and hasPendingBindings also asks the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import xyz.sangcomz.stickytimelineview.TimeLineRecyclerView;

public class TimeLineBindingImpl extends TimeLineBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Eight slots: the root includes the app bar layout as slot 3, slots 4 to 7 are found by
        // id, and slots 1 and 2 are the two bound text views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[] {"include_app_bar_layout"}, new int[] {3}, new int[] {R.layout.include_app_bar_layout});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.txtPregnancyWeek, 4);
        VIEW_ID_MAP.put(R.id.txtExpectedDate, 5);
        VIEW_ID_MAP.put(R.id.rlPregnancyProgress, 6);
        VIEW_ID_MAP.put(R.id.rvPregnancyTimeLine, 7);
    }
    private long dirtyFlags = -1;

    public TimeLineBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The included app bar is invalidated together with this binding, so a full refresh also
        // reaches its views.
        appBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1) != 0) {
            // Constant keys, written only when the invalidate bit is set.
            BindingTextUtils.setText(text2, ResourceKey.EXPECTED_DATE);

            BindingTextUtils.setText(text3, ResourceKey.STRING_LABEL_TWENTY_BY_FIFTY);
        }
        // Runs on every pass after this binding's own texts, whether or not bit 1 was set.
        ViewDataBinding.executeBindingsOn(appBarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TimeLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot index in the order the superclass constructor expects.
        super(bindingComponent, root, 0
              ,(CoordinatorLayout) bindings[0]
              ,(RelativeLayout) bindings[6]
              ,(TimeLineRecyclerView) bindings[7]
              ,(TextView) bindings[5]
              ,(TextView) bindings[1]
              ,(TextView) bindings[2]
              ,(TextView) bindings[4]
        );
        this.coordinator.setTag(null);
        // The app bar is held here rather than in the superclass and is registered as a child
        // binding.
        this.appBarInclude = (AppBarLayoutBinding) bindings[3];
        setContainedBinding(this.appBarInclude);
        this.text2.setTag(null);
        this.text3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private final AppBarLayoutBinding appBarInclude;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
