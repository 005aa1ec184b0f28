/*
 * Binds the inbox care screen: ten mapped views are split between the parent type and four fields
 * here. One click listener is set on the invite button. On a full refresh, the button and three
 * text or image views are filled from resource keys. dirtyFlags uses bit 1 for a listener change
 * and bit 2 for a full refresh. Each image uses the same key as its nearby text for its content
 * description, so a key change affects both the visible and the spoken text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import com.zalverel.patient.R;

public class InboxCareBinding extends SelectCareBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Four views, slots 6 to 9, are located by ID: two containers and two fragment containers.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.id_parent_inbox, 6);
        viewsWithIds.put(R.id.id_parent, 7);
        viewsWithIds.put(R.id.id_frag, 8);
        viewsWithIds.put(R.id.id_frag_b2c, 9);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView careImageView;
    @NonNull
    private final ImageView planImageView;
    @NonNull
    private final TextView planTitleView;

    /**
     * Replaced by 2 through invalidateAll in the constructor before any pass runs.
     */
    private long dirtyFlags = -1;

    public InboxCareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 to 9, for every view this binding tracks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private InboxCareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (FragmentContainerView) bindings[8]
                , (FragmentContainerView) bindings[9]
                , (NestedScrollView) bindings[7]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[2]
        );


        // Views located by tag get their tag cleared after lookup; the ID-located containers and
        // fragments are not touched.
        this.button.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.careImageView = (ImageView) bindings[1];
        this.careImageView.setTag(null);
        this.planImageView = (ImageView) bindings[4];
        this.planImageView.setTag(null);
        this.planTitleView = (TextView) bindings[5];
        this.planTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 on its own drives both branches of executeBindings, since 2 & 3 and 2 & 2 are
            // both nonzero.
            dirtyFlags = 2L;
        }
        requestRebind();
    }



    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {

        this.clickListener = clickListener;
        synchronized (this) {
            // ORed in so a pending full refresh is not lost when the listener changes before the
            // next pass.
            dirtyFlags |= 1L;
        }
        // Variable ID 2 is the listener, matching setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other ID yields false, and a value of the wrong type throws at the cast.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together stops a concurrent setter's bit from being
            // erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Only the button gets the listener; the images and texts stay without one.
        if ((dirtyFlags & 3L) != 0) {

            this.button.setOnClickListener(clickListener);


        }
        if ((dirtyFlags & 2L) != 0) {

            // These calls run only on a full refresh because none of them depends on the listener.
            BindingTextUtils.setText(this.button, ResourceKey.STRING_BUTTON_NAME_INVITE_DOCTOR);
            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_INBOX_CARE_DESCRIPTION);
            // The image's description reuses the care description key that titleText shows, so one
            // change affects both.
            BindingTextUtils.setContentDescription(this.careImageView, ResourceKey.STRING_INBOX_CARE_DESCRIPTION);
            BindingTextUtils.setContentDescription(this.planImageView, ResourceKey.STRING_LABEL_CARE_PLAN_TITLE);
            BindingTextUtils.setText(this.planTitleView, ResourceKey.STRING_LABEL_CARE_PLAN_TITLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while either bit is still waiting for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declines every field change because none is observed.
        return false;
    }

//flag mapping
    // flag 0 = clickListener
    // flag 1 = (null)
}
