/*
 * Binds the care-plan layout. The constructor maps the inflated views into 14 slots, clears their
 * tags and hands the id-bearing views to the base class, which also receives the included button
 * binding. Setters and invalidateAll() record dirty bits under the object lock and schedule a
 * rebind. executeBindings() takes and clears those bits, writes three text labels on a full
 * rebind, passes the click listener to the included button binding, then runs that binding's own
 * pending work. The included binding must be assigned before the first invalidateAll(), because
 * invalidateAll() forwards to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

/**
 * Bit 0x1 means the click listener changed and 0x2 means a full rebind from invalidateAll(). Labels depend
 * only on 0x2, and the listener is forwarded to the included button for either bit.
 */
public class FragB2cCarePlanBindingImpl extends FragB2cCarePlanBinding {

    /**
     * Slot 5 (the bottom frame) holds an include_button layout whose binding lands in slot 6 of
     * the 14-slot array built by mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(5, new String[]{"include_button"}
                , new int[]{6}
                , new int[]{com.zalverel.patient.R.layout.include_button});
        // Maps each view id to its slot, 7 through 13. Those slots are passed to the base-class
        // constructor and are never tagged or bound here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_banner, 7);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_pager_review, 8);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_tab_layout_review, 9);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 10);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_frag, 11);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_bottom_list, 12);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_bottom, 13);
    }

    private final FrameLayout mParentBanner;
    private final TextView mTitleText;
    private final TextView mPercentageText;
    private final TextView mFaqText;
    private final LinearLayout mBottomList;
    private final FrameLayout mBottomView;
    private final ActionButtonBinding mIncludeButton;
    /**
     * The constructor sets all bits, and invalidateAll() then replaces them with 0x2. Every read
     * and write happens inside synchronized(this).
     */
    private long mDirtyFlags;

    public FragB2cCarePlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 14 here must match the slot count of sIncludes, and every slot index used below must
        // fall within it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragB2cCarePlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why
        // onFieldChange() has nothing to handle.
        super(bindingComponent, root, 0
                , (androidx.fragment.app.FragmentContainerView) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.google.android.material.tabs.TabLayout) bindings[9]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[12]
                , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
        this.mDirtyFlags = -1;
        this.mParentBanner = (FrameLayout) bindings[0];
        // Clearing the tag that mapBindings used to find this view frees it for app code. The same
        // applies to the five setTag(null) calls that follow.
        this.mParentBanner.setTag(null);
        this.mTitleText = (TextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mPercentageText = (TextView) bindings[2];
        this.mPercentageText.setTag(null);
        this.mFaqText = (TextView) bindings[3];
        this.mFaqText.setTag(null);
        this.mBottomList = (LinearLayout) bindings[4];
        this.mBottomList.setTag(null);
        this.mBottomView = (FrameLayout) bindings[5];
        this.mBottomView.setTag(null);
        // This must be set before invalidateAll() below, since invalidateAll() calls mIncludeButton.invalidateAll().
        this.mIncludeButton = (ActionButtonBinding) bindings[6];
        // Registering the included binding links it to this one, so it follows this binding's
        // lifecycle.
        setContainedBinding(this.mIncludeButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Forwarding here makes the included button rebind fully whenever this screen does.
        mIncludeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, so a caller waiting for
        // a settled view also waits for the button.
        if (mIncludeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.mClickListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 2, the same id setVariable() accepts for the listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this layout has no such variable.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing it under the lock means a setter that runs during the
            // pass marks a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;

        if ((dirtyFlags & 0x2L) != 0) {
            BindingTextUtils.setText(mTitleText, ResourceKey.STRING_LABEL_B2C_TITLE);
            BindingTextUtils.setText(mPercentageText, ResourceKey.STRING_LABEL_B2C_TITLE);
            BindingTextUtils.setText(mFaqText, ResourceKey.STRING_LABEL_FAQ);
        }
        // The mask 0x3 matches either bit, so the listener is reapplied after setClickListener()
        // and after a full rebind. For example, flags 0x2 pass 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mIncludeButton.setClickListener(clickListener);
        }
        // This runs after the listener is handed over, so the included binding applies it in the
        // same pass.
        executeBindingsOn(this.mIncludeButton);
    }
}
