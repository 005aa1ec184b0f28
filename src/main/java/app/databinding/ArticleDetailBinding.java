/*
 * Binds the article detail screen's views. It pulls views out of the inflated layout into fields,
 * writes fixed localized texts and content descriptions through BindingTextUtils, and attaches one
 * shared click listener to the buttons, icons, layouts and the included help section. Its state is
 * a bit mask, mDirtyFlags, guarded by synchronizing on the binding. Setters and invalidateAll
 * raise bits and request a rebind. executeBindings takes and clears the mask, updates only the
 * views whose bits were set, and then passes the work on to the included binding. The constructor
 * must map every view before invalidateAll schedules the first pass.
 */
package app.databinding;

import android.view.View;
import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class ArticleDetailBinding extends CareContentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the one include in this layout: the view at slot 0 holds the
        // include_health_help layout, whose binding lands in slot 14 of the 33-slot array built by
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0
            , new String[] {"include_health_help"}
            , new int[] {14}
            , new int[] {com.zalverel.patient.R.layout.include_health_help});
        // Maps view ids to slots 13 and 15 to 32 so that mapBindings can place views found by id.
        // The superclass constructor reads them back from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_analytics_top, 13);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_player, 15);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_player, 16);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_player, 17);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_story, 18);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_meta, 19);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_title, 20);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_analytics, 21);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_rating, 22);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_review, 23);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_analytics_bottom, 24);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view_tags, 25);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_frag_comment, 26);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_description, 27);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_author, 28);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_doctor, 29);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_author_name, 30);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_author_description, 31);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_author_about, 32);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout headerContainer;
    @androidx.annotation.NonNull
    private final SimpleTextBinding includedHealthHelp;
    @androidx.annotation.NonNull
    private final android.widget.TextView shareText;
    @androidx.annotation.NonNull
    private final android.widget.TextView textview9;

    public ArticleDetailBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root once and returns an array of 33 views and bindings indexed by
        // slot. The private constructor then casts each slot to the type its position expects, so
        // the slot numbers here and in the static block must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ArticleDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[26]
            , (com.zalverel.patient.utilities.elements.CircularImageView) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.FrameLayout) bindings[15]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        // Clears the tags that mapBindings used to find these views.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout.setTag(null);
        this.backIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.titleText.setTag(null);
        this.cardLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Registers the included help binding as a child. invalidateAll, hasPendingBindings and
        // executeBindings all reach it through this field, so it must be assigned before
        // invalidateAll runs below.
        includedHealthHelp = (SimpleTextBinding) bindings[14];
        setContainedBinding(includedHealthHelp);
        headerContainer = (android.widget.LinearLayout) bindings[3];
        this.headerContainer.setTag(null);
        this.shareText = (android.widget.TextView) bindings[7];
        this.shareText.setTag(null);
        this.textview9 = (android.widget.TextView) bindings[9];
        this.textview9.setTag(null);
        // invalidateAll runs last because it touches includedHealthHelp and schedules the first
        // binding pass, which needs every field above to be assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x8 still refreshes everything, because executeBindings tests
                // the listeners with mask 0xc, which contains 0x8, and tests the fixed texts with
                // 0x8. Replacing the mask instead of OR-ing into it loses nothing from bit 0x4,
                // since the full pass repeats the listener work.
                mDirtyFlags = 0x8L;
        }
        includedHealthHelp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHealthHelp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the bit is raised, so a pass that sees 0x4 reads the new
        // listener. notifyPropertyChanged uses id 2, the same id that setVariable maps to this
        // setter.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * For field id 0 of the included binding, it raises bit 0x1 and returns true to report the
     * change. No branch in executeBindings tests 0x1, so the include's own pass in
     * executeBindingsOn is what reflects the change.
     */
    private boolean onChangeIncludedHealthHelp(SimpleTextBinding IncludedHealthHelp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included help binding; any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedHealthHelp((SimpleTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock keeps any bits that setters raise during
        // this pass for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Example: after setClickListener alone the mask is 0x4. Since 0x4 & 0xc is nonzero, all
        // nine targets get the listener; since 0x4 & 0x8 is zero, the texts are not rewritten. A
        // null listener is passed through as well, which clears the handlers.
        if ((dirtyFlags & 0xcL) != 0) {

            this.primaryButton.setOnClickListener(clickListener);
            this.secondaryButton.setOnClickListener(clickListener);
            this.backIcon.setOnClickListener(clickListener);
            this.menuIcon.setOnClickListener(clickListener);
            this.cardLayout.setOnClickListener(clickListener);
            this.infoLayout.setOnClickListener(clickListener);
            this.actionLayout.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
            includedHealthHelp.setClickListener(clickListener);
        }
        // Bit 0x8 is raised only by invalidateAll, so these fixed strings are written on the first
        // pass and after each later full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingTextUtils.setText(this.primaryButton, ResourceKey.STRING_BUTTON_NAME_SOURCE_DETAIL);
            BindingTextUtils.setText(this.secondaryButton, ResourceKey.STRING_BUTTON_NAME_CLICK_VIEW_STORY);
            BindingTextUtils.setContentDescription(this.backIcon, ResourceKey.APP_NAME);
            BindingTextUtils.setContentDescription(this.menuIcon, ResourceKey.STRING_ICON_DESC_BACK);
            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_LABEL_REVIEWED_BY);
            BindingTextUtils.setText(this.shareText, ResourceKey.SHARE);
            BindingTextUtils.setText(this.textview9, ResourceKey.STRING_BUTTON_NAME_SUBMIT_FEEDBACK);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(includedHealthHelp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedHealthHelp
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
      flag mapping end*/
}
