/*
 * Binds a scrolling home menu, sending one click listener to eight menu views and giving four text
 * views fixed labels. The constructor maps fifteen slots: five found by id for fragment containers
 * and an animation view, the rest by binding tag. It passes thirteen typed views to the parent and
 * clears the tags on the views it binds. setClickListener, or setVariable with id 2, sets bit 0x1,
 * and invalidateAll sets 0x2. executeBindings reads and clears both bits, applies the listener on
 * either bit, and sets the labels only on 0x2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

public class HomeMenuBinding extends MainFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The four fragment containers and the animation view are found by id and are only handed
        // to the parent; nothing is bound to them here.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_frag_follow_up, 10);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_frag_invitation, 11);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_frag_appointment, 12);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_new, 13);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_frag_care, 14);
    }

    // views
    private final androidx.core.widget.NestedScrollView scrollView;
    private final android.widget.LinearLayout contentLayout;

    public HomeMenuBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 15 covers indices 0 to 14, the highest being the care fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Only the eight views that receive bindings below, plus the two local layouts, have their
        // binding tags cleared.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.actionView.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. The listener is still
                // applied, because the mask of 3 also matches 0x2.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 2, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable accepted. The value is cast to a listener, so any other type
        // throws ClassCastException.
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step keeps a setter that runs during this
            // pass from being lost.
            mDirtyFlags = 0;
        }
        final android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: flags of 0x3 (listener set before the first pass) run both this block and the
        // labels, while 0x1 alone reapplies only the listener on all eight views.
        if ((dirtyFlags & 3) != 0) {
        this.firstLayout.setOnClickListener(clickListener);
        this.secondLayout.setOnClickListener(clickListener);
        this.thirdLayout.setOnClickListener(clickListener);
        this.frameLayout.setOnClickListener(clickListener);
        this.titleView.setOnClickListener(clickListener);
        this.subtitleView.setOnClickListener(clickListener);
        this.detailView.setOnClickListener(clickListener);
        this.actionView.setOnClickListener(clickListener);
        }
        // The labels come from resource keys through BindingTextUtils and never change, so they
        // are set only on a full rebind.
        if ((dirtyFlags & 2) != 0) {
        BindingTextUtils.setText(this.titleView, ResourceKey.STRING_LABEL_MAIN_BOOK_APPOINTMENT);
        BindingTextUtils.setText(this.subtitleView, ResourceKey.STRING_LABEL_MAIN_ORDER_MEDICINE);
        BindingTextUtils.setText(this.detailView, ResourceKey.STRING_LABEL_MAIN_SET_REMINDER);
        BindingTextUtils.setText(this.actionView, ResourceKey.STRING_LABEL_MAIN_HEALTH_TRACKER);
        }
    }
}
