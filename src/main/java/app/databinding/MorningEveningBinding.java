package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

/**
 * Holds only fixed label texts. A single dirty bit, set solely by invalidateAll, drives them.
 */
public class MorningEveningBinding extends FragSlotBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    static {
        // The fragment containers, parent layout and message text are id-only views in slots 3 to
        // 6, for 7 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_frag_morning, 3);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_frag_evening, 4);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_inbox, 5);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_message, 6);
    }

    /**
     * @param bindingComponent {@link DataBindingComponent}.
     * @param root             The root view of binding hierarchy.
     */
    public MorningEveningBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * This method invalidate all views those has any update.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * This method update content of each view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
       // The labels are written only when a full refresh is pending. No setter here sets bit 1.
       if ((dirtyFlags & 1L) != 0L) {
            BindingTextUtils.setText(titleText, ResourceKey.STRING_LABEL_EVENING);
            BindingTextUtils.setText(actionText, ResourceKey.STRING_LABEL_MORNING);
        }
    }

    /**
     * This method blocks unnecessary update in UI for data binder framework.
     *
     * @return it will return true if new binding change is pending otherwise false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * This private constructor initialize Data bind object with some UI components from layout.
     *
     * @param bindingComponent {@link DataBindingComponent}
     * @param root             root view where all other child view will hold
     * @param bindings         it will hold other UI components like button, content view etc.
     */
    private MorningEveningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow the superclass constructor's parameter order, so slots appear as 4, 3,
        // 5, 2, 6, 1. A swap binds the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[4],
                (FragmentContainerView) bindings[3],
                (LinearLayout) bindings[5], (TextView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[1]);

        // Only the two tagged labels and the root are cleared. The id-only views in slots 3 to 6
        // keep their state.
        titleText.setTag(null);
        actionText.setTag(null);
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This method handles changes of observed fields; none are observed here.
     *
     * @param fieldId   local id of the changed field
     * @param object    the changed object
     * @param bindingId id of the changed property
     * @return always false
     */
    @Override
    protected boolean onFieldChange(int fieldId, Object object, int bindingId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
