/*
 * Binds the doctor reviews layout: the submit button and the empty-state text share one click
 * listener, and four text views get fixed strings through BindingTextUtils. Dirty bit 0x1, set by
 * setClickListener, re-applies only the listener. Bit 0x2, set by invalidateAll, re-applies both
 * the listener and the texts. Ten slots are mapped: slots 0 to 4 come from tags and have their
 * tags cleared, and slots 5 to 9 are found by id and passed to the superclass untouched.
 */
package app.databinding;

import android.view.View;
import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class ReviewsBinding extends DoctorReviewFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_create_review, 5);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_space, 6);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_reviews, 7);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_pager_review, 8);
        // The view pager and tab layout are looked up by id only; this binding never writes to
        // them and only stores them in superclass fields.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_tab_layout_review, 9);
    }

    // views
    private final android.widget.LinearLayout reviewsLayout;
    /**
     * The superclass takes slots 2 to 9, so the slot 0 layout and this slot 1 label are held here.
     */
    private final android.widget.TextView storyLabel;

    // 0x1: click listener changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ReviewsBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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
        // A single read of the field means both views get the same listener even if
        // setClickListener runs meanwhile; that call sets bit 0x1 again and triggers another pass.
        final View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 3) != 0) {

            this.submitReviewButton.setOnClickListener(clickListener);
            this.emptyText.setOnClickListener(clickListener);
        }
        // The texts never change between passes, so they are set only on bit 0x2. When only the
        // listener changed, the flags are 0x1, and 0x1 & 2 = 0.
        if ((dirtyFlags & 2) != 0) {

            BindingTextUtils.setText(this.submitReviewButton, ResourceKey.STRING_BUTTON_NAME_WRITE_HERE);
            BindingTextUtils.setText(this.emptyText, ResourceKey.STRING_BUTTON_NAME_VIEW_ALL);
            BindingTextUtils.setText(this.reateAndReviewTitle, ResourceKey.STRING_LABEL_PATIENTS_STORIES);
            BindingTextUtils.setText(this.storyLabel, ResourceKey.STRING_LABEL_WRITE_STORY);
        }
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // OR-ing rather than assigning keeps a pending 0x2, so a listener set before the first
            // pass still leaves the texts to be applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only accepted variable; any other id returns false and leaves the listener
        // unchanged.
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ReviewsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[8]
                , (android.view.View) bindings[6]
        );
        this.submitReviewButton.setTag(null);
        this.emptyText.setTag(null);
        this.reateAndReviewTitle.setTag(null);
        this.reviewsLayout = (android.widget.LinearLayout) bindings[0];
        this.reviewsLayout.setTag(null);
        this.storyLabel = (android.widget.TextView) bindings[1];
        this.storyLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
