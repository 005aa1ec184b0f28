/*
 * Binds an empty-inbox search layout: mapBindings fills eight slots, five go to the parent binding
 * and three are kept here. A click listener given to setClickListener or setVariable is flagged in
 * dirtyFlags. On the next executeBindings pass it is attached to the left panel only. The title,
 * subtitle, ask-query label and the icon's content description are set only when a full rebind is
 * pending. The setters and the pass share dirtyFlags and touch it only under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class UpcomingInboxEmptyBinding extends SearchContentFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 and 7, the fragment container and the inbox parent, are found by view ID. Slots
        // 0 to 5 come from the binding tags that the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_frag_upcoming, 6);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_inbox, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView askQueryText;

    // 0x1: click listener changed, 0x2: full rebind
    private long dirtyFlags = -1;

    public UpcomingInboxEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot index, 7, so every mapped view has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UpcomingInboxEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // initialize components
        this.leftPanel.setTag(null);
        // Clearing the tags used to locate these views frees each view's tag after mapping.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.askQueryText = (android.widget.TextView) bindings[5];
        this.askQueryText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Called after every field is assigned, because the pass it schedules reads all the bound
        // views.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces a pending 0x1, but the listener is still applied since the
            // first check tests 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, 0x1 or 0x2, means the next pass still has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent was given 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // Stored before bit 0x1 is set, so a pass that sees the bit reads this listener.
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted, and its value must be a View.OnClickListener or the cast throws;
        // any other id returns false.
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the flags under the lock, so a listener change made during this
            // pass raises 0x1 again and gets a later pass.
            this.dirtyFlags = 0;
        }
        // Read once per pass; a null listener removes any click handling from the left panel.
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // dirty check
        if ((dirtyFlags & 0x3L) != 0L) {
            //region bindings
            this.leftPanel.setOnClickListener(clickListener);
            //endregion
        }
        // dirty check
        if ((dirtyFlags & 0x2L) != 0L) {
            //region bindings
            BindingTextUtils.setText(
                this.titleText, ResourceKey.STRING_MESSAGE_INBOX_EMPTY_SEARCH_DESCRIPTION_SECOND
            );
            // With flags of 0x1 alone, after a listener change, this block is skipped and these
            // texts keep their earlier values.
            BindingTextUtils.setText(
                this.subtitleText, ResourceKey.STRING_MESSAGE_INBOX_EMPTY_SEARCH_TITLE_SECOND
            );
            // Sets the icon's content description, which accessibility services read instead of
            // visible text.
            BindingTextUtils.setContentDescription(
                this.iconView, ResourceKey.STRING_INBOX_EMPTY_NOTIFICATION_DESC
            );
            // The ask-query view gets only its label here; no listener is bound to it by this
            // class.
            BindingTextUtils.setText(
                this.askQueryText, ResourceKey.STRING_BUTTON_NAME_ASK_QUERY
            );
            //endregion
        }
    }
}
