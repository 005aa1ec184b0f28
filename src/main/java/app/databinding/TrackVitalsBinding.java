/*
 * Binds a vitals tracker screen: a coordinator root with an included app bar, a recycler view, a
 * help text and two description texts in a container. The click handler sets bit 2 and
 * invalidateAll sets bit 4. executeBindings attaches the handler to the help text on either bit
 * and fills the three texts from resource keys only on bit 4. It then runs the app bar child.
 * Invalidation and pending state also reach the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

public class TrackVitalsBinding extends TrackerActivityBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // Seven slots in all. Slots 0 to 4 are tagged views, the app bar include is at slot 5
        // inside the root at slot 0, and the recycler view found by id is at slot 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"include_app_bar_layout"}, new int[]{5}, new int[]{R.layout.include_app_bar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.id_recycler_view, 6);
    }

    private final LinearLayout layoutContainer;
    private final TextView textFirst;
    private final TextView textSecond;
    private final AppBarLayoutBinding appBarBinding;
    private long mDirtyFlags = -1;

    public TrackVitalsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private TrackVitalsBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) b[4]
                , (CoordinatorLayout) b[0]
                , (androidx.recyclerview.widget.RecyclerView) b[6]
        );
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.appBarBinding = (AppBarLayoutBinding) b[5];
        // Ties the app bar child to this binding, so the child's rebinds go through this binding's
        // executeBindings, which runs it last.
        setContainedBinding(this.appBarBinding);
        this.layoutContainer = (LinearLayout) b[1];
        this.layoutContainer.setTag(null);
        this.textFirst = (TextView) b[2];
        this.textFirst.setTag(null);
        this.textSecond = (TextView) b[3];
        this.textSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full invalidation. The child is invalidated too, so its content is
            // redone in the same pass.
            mDirtyFlags = 4;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // The handler's bit here is 2. executeBindings tests it together with bit 4 through
            // mask 0x6.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted. A value that is not an OnClickListener fails the cast.
        if (variableId == 2) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending app bar child makes this binding pending, because the child runs only from
        // executeBindings below.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a handler set during the pass marks
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // 0x6 covers bits 2 and 4. After construction (flags 4) or a handler change (flags 2), the
        // held listener, possibly null, is attached to the help text.
        if ((dirtyFlags & 0x6L) != 0) {
            titleText.setOnClickListener(clickHandler);
        }
        // A handler change alone (flags 2) leaves these fixed texts as they are, since 2 & 4 = 0.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_BUTTON_NAME_HELP_QUESTION);
            BindingTextUtils.setText(this.textFirst, ResourceKey.STRING_LABEL_TRACK_VITALS);
            BindingTextUtils.setText(this.textSecond, ResourceKey.STRING_LABEL_TRACK_VITALS_DESC);
        }
        // The child runs on every pass, after this binding's own views.
        ViewDataBinding.executeBindingsOn(this.appBarBinding);
    }
}
