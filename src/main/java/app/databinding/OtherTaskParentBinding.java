/*
 * Binds a task group header. It shows a task parent's title and a pending count with a " Left"
 * suffix, and fills the empty-state texts and image description with fixed localized strings. The
 * task parent is the only variable and owns dirty bit 0x1; bit 0x2 marks the fixed texts.
 * setTaskParent raises 0x1 and requests a rebind, and executeBindings takes and clears the mask
 * and updates only the views those bits cover.
 */
package app.databinding;

import android.view.View;
import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class OtherTaskParentBinding extends TaskOtherParentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 7 to 13, including the tab layout, the child list and the
        // progress view; because there are no includes, sIncludes is null.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_progress_bar_parent_adapter, 7);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_header, 8);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_new, 9);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_inbox, 10);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view_child, 11);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_tab_layout, 12);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_space_parent, 13);
    }
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout frameLayout;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageEmpty;

    public OtherTaskParentBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills 14 slots. The private constructor casts each slot by position, so
        // these numbers must match the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OtherTaskParentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[13]
            );
        this.firstPanel.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageEmpty = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.imageEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone refreshes everything, because the task parent texts test mask 0x3,
                // which contains 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTaskParent(@androidx.annotation.Nullable com.zalverel.patient.jetpacks.entities.OtherTaskParentModel TaskParent) {
        // Null is accepted, in which case executeBindings shows a count of 0 and no title; id 5
        // matches the branch in setVariable.
        this.mTaskParent = TaskParent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 5) {
            setTaskParent((com.zalverel.patient.jetpacks.entities.OtherTaskParentModel) variable);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when taskParent is null: the count stays 0 and the title stays
        // null.
        java.lang.String taskParentPendingCount = null;
        int taskParentPendingCount1 = 0;
        com.zalverel.patient.jetpacks.entities.OtherTaskParentModel taskParent = this.mTaskParent;
        java.lang.String taskParentTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (taskParent != null) {
                    // read TaskParent.pendingCount
                    taskParentPendingCount1 = taskParent.getPendingCount();
                    // read TaskParent.title
                    taskParentTitle = taskParent.getTitle();
                }


                // read (TaskParent.pendingCount) + (" Left")
                taskParentPendingCount = ((taskParentPendingCount1) + (" Left"));
        }
        // The empty-state labels and the image's content description depend only on 0x2, so they
        // are written on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_LABEL_TASK_EMPTY_DESC);
            BindingTextUtils.setText(this.subtitleText, ResourceKey.STRING_LABEL_TASK_EMPTY_TITLE);
            BindingTextUtils.setContentDescription(this.imageEmpty, ResourceKey.STRING_LABEL_TASK_DIET_EMPTY);
        }
        // This uses the same mask as the computation above, so both texts are set only from
        // freshly computed values; a null title is passed through to statusText.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, taskParentPendingCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, taskParentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskParent
        flag 1 (0x2L): null
      flag mapping end*/
}
