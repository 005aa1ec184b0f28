/*
 * Binds a timeline screen that has a tappable header, an empty-state block and an inbox area. It
 * maps the inflated view tree into an 18-slot array, hands eight of those views to the
 * TimelineFragmentBinding superclass and keeps ten more as private fields. One click listener,
 * stored by the superclass, is set on two containers, and seven views get text or a content
 * description from resource keys. Changes go through mDirtyFlags under the object lock;
 * executeBindings snapshots and clears the flags, then updates only the views whose inputs are
 * marked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.strings.ActionLabel;
import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class HealthTimelineBinding extends TimelineFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id sit in slots 12 to 17, and slots 0 to 11 hold the views located by
        // layout tags, which is why 18 is passed to mapBindings.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent, 12);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_month, 13);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_arrow, 14);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image, 15);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_inbox, 16);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 17);
    }
    // views
    private final android.widget.FrameLayout rootFrame;
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.TextView monthLabel;
    private final android.widget.TextView titleText;
    private final android.widget.TextView descriptionText;
    private final androidx.appcompat.widget.AppCompatImageView arrowImage;
    private final android.widget.TextView emptyTitleText;
    private final android.widget.TextView emptyDescText;
    private final android.widget.LinearLayout inboxContainer;
    private final android.widget.TextView sathiText;

    public HealthTimelineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HealthTimelineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout registers no observable fields, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[13]
            );
        // Only tag-located views have their tags cleared; the id-mapped views in slots 12 to 17
        // are not touched here.
        this.container1.setTag(null);
        this.container3.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.monthLabel = (android.widget.TextView) bindings[10];
        this.monthLabel.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.arrowImage = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.arrowImage.setTag(null);
        this.emptyTitleText = (android.widget.TextView) bindings[6];
        this.emptyTitleText.setTag(null);
        this.emptyDescText = (android.widget.TextView) bindings[7];
        this.emptyDescText.setTag(null);
        this.inboxContainer = (android.widget.LinearLayout) bindings[8];
        this.inboxContainer.setTag(null);
        this.sathiText = (android.widget.TextView) bindings[9];
        this.sathiText.setTag(null);
        setRootTag(root);
        // Called last so every view field is set before executeBindings can run; it leaves flag
        // 0x2 set for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which covers both blocks in executeBindings
                // because 0x2 & 0x3 is nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // requestRebind only schedules executeBindings. The listener reaches container1 and
        // container3 on the next pass or on an explicit executePendingBindings call.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            // An argument of another type makes this cast throw ClassCastException. Ids other than
            // 2 are refused with false.
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding registers no observable fields, so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means that a setter called while
            // bindings run marks fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {

            this.container1.setOnClickListener(clickListener);
            this.container3.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full rebind, because the labels come from fixed keys and nothing else
            // needs to refresh them.
            BindingTextUtils.setText(this.monthLabel, ResourceKey.TIMELINE_LABEL_HEALTH_SATHI_DESCRIPTION);
            BindingTextUtils.setText(this.titleText, ActionLabel.TIMELINE);
            BindingTextUtils.setText(this.descriptionText, ResourceKey.TIMELINE_LABEL_DESCRIPTION);
            BindingTextUtils.setContentDescription(this.arrowImage, ResourceKey.STRING_LABEL_TASK_DIET_EMPTY);
            BindingTextUtils.setText(this.emptyTitleText, ResourceKey.STRING_LABEL_TASK_EMPTY_TITLE);
            BindingTextUtils.setText(this.emptyDescText, ResourceKey.STRING_LABEL_TASK_EMPTY_DESC);
            BindingTextUtils.setText(this.sathiText, ActionLabel.HEALTH_SATHI);
        }
    }
    // dirty bits: 0x1L click listener changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
