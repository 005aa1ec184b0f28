/*
 * Binds a tabbed screen that includes an app bar layout as a nested binding. Six labels get fixed
 * texts from resource keys, and one click handler goes to both the container and the title text.
 * The dirty mask has two bits: bit 0 for the handler and bit 1 for the static texts. invalidateAll
 * sets bit 1 and also invalidates the app bar. hasPendingBindings and executeBindings both reach
 * down to the nested binding after handling their own bits. The handler is stored by
 * setClickListener without notifying any property id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.utilities.elements.CircularImageView;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

public class ExpertReviewBinding extends TabbedHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots match the count passed to mapBindings. The include sits under the root
        // (index 0) and places the app bar's own binding in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"include_app_bar_layout"}, new int[] {11}, new int[] {com.zalverel.patient.R.layout.include_app_bar_layout});
        // Slots 12 to 17 hold views found only by id. The constructor hands them to the superclass
        // without clearing tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image, 12);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view_expert, 13);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view_reach, 14);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_pager_review, 15);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_tab_layout_review, 16);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_frag, 17);
    }
    // views
    private final app.databinding.AppBarLayoutBinding appBarLayout;
    @NonNull
    private final android.widget.TextView chatHealthCoachButton;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.LinearLayout expertContainer;
    @NonNull
    private final android.widget.TextView faqLabel;
    @NonNull
    private final android.widget.LinearLayout faqContainer;

    @NonNull
    private final TextView healthCoachTitle;
    @NonNull
    private final TextView getExpertLabel;
    @NonNull
    private final TextView reachLabel;
    @NonNull
    private final TextView moreAboutLabel;

    private long mDirtyFlags = -1L;

    public ExpertReviewBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must hold all 18 slots, since the highest index read below is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ExpertReviewBinding(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.fragment.app.FragmentContainerView) bindings[17]
                , (CircularImageView) bindings[12]
                , (LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (com.google.android.material.tabs.TabLayout) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[15]
        );
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.appBarLayout = (app.databinding.AppBarLayoutBinding) bindings[11];
        // Registers the app bar binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.appBarLayout);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);

        this.expertContainer = (android.widget.LinearLayout) bindings[1];
        this.expertContainer.setTag(null);
        this.chatHealthCoachButton = (android.widget.TextView) bindings[10];
        this.chatHealthCoachButton.setTag(null);
        this.healthCoachTitle = (android.widget.TextView) bindings[2];
        this.healthCoachTitle.setTag(null);
        this.getExpertLabel = (android.widget.TextView) bindings[4];
        this.getExpertLabel.setTag(null);
        this.reachLabel = (android.widget.TextView) bindings[5];
        this.reachLabel.setTag(null);
        this.moreAboutLabel = (android.widget.TextView) bindings[6];
        this.moreAboutLabel.setTag(null);
        this.faqLabel = (android.widget.TextView) bindings[7];
        this.faqLabel.setTag(null);
        this.faqContainer = (android.widget.LinearLayout) bindings[8];
        this.faqContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is in the 3L listener mask as well, so a full refresh also reapplies the click
            // handler.
            mDirtyFlags = 2L;
        }
        // Without this, a full refresh would leave the included app bar showing stale values.
        this.appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits may be clear while the nested app bar still has work, so both
        // must be checked.
        if (this.appBarLayout.hasPendingBindings()) {
            return true;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final android.view.View.OnClickListener clickListener = this.mClickHandler;
        // 3L is bit 0 (handler) plus bit 1 (static texts). A null handler is passed through and
        // removes any previous listener from both views.
        if((dirtyFlags & 3L) != 0) {
            this.container.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 2L) != 0) {
            // These texts come from resource keys and do not change between passes, so they are
            // reapplied only when bit 1 is set.
            BindingTextUtils.setText(this.chatHealthCoachButton, ResourceKey.STRING_BUTTON_NAME_CHAT_HEALTH_COACH);
            BindingTextUtils.setText(this.healthCoachTitle, ResourceKey.STRING_LABEL_HEATH_COACH_TITLE);
            BindingTextUtils.setText(this.getExpertLabel, ResourceKey.STRING_LABEL_HEATH_COACH_GET_EXPERT);
            BindingTextUtils.setText(this.reachLabel, ResourceKey.STRING_LABEL_HEATH_COACH_REACH);
            BindingTextUtils.setText(this.moreAboutLabel, ResourceKey.STRING_LABEL_MORE_ABOUT);
            BindingTextUtils.setText(this.faqLabel, ResourceKey.STRING_LABEL_FAQ);
        }
        // The nested binding is run on every pass, whichever of this binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.appBarLayout);
    }

    /**
     * setVariable returns false for every id and never reaches this method, so the handler changes
     * only through a direct call. The ORed bit 0 triggers just the listener block on the next
     * pass.
     */
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickHandler = ClickListener;
        synchronized(this) {
            // Bit 0 is the listener's; OR keeps other pending bits.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
