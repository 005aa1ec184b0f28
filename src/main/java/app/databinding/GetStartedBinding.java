/*
 * Binds an inbox start screen made of a container, a chat icon, a description text and a button
 * handed to FragChatUserBinding together with an inbox row and a RecyclerView. Two dirty bits are
 * used: bit 0 is set when a click listener arrives through setClickListener or setVariable id 2,
 * and bit 1 is set by invalidateAll. executeBindings hooks the listener onto the button when
 * either bit is set. It writes the button text, the icon's content description and the description
 * text only when bit 1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class GetStartedBinding extends FragChatUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Id-mapped views fill slots 4 and 5, and tagged views fill slots 0 through 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zalverel.patient.R.id.id_parent_inbox, 4);
        viewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 5);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout inboxContainer;
    @NonNull
    private final android.widget.ImageView chatIcon;
    @NonNull
    private final android.widget.TextView descriptionText;
    // bit 0: click listener changed, bit 1: rebind everything
    private long dirtyFlags = -1L;

    public GetStartedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 6 covers slots 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private GetStartedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets slot 3 for the button, slot 4 for the inbox row and slot 5 for the
        // RecyclerView, in its own parameter order.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        this.button.setTag(null);
        this.inboxContainer = (android.widget.FrameLayout) bindings[0];
        this.inboxContainer.setTag(null);
        this.chatIcon = (android.widget.ImageView) bindings[1];
        this.chatIcon.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[2];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit. That bit also satisfies the listener mask, so the
            // first pass does both jobs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The listener is stored before the bit is set under the lock, so the pass that consumes
        // the bit reads this value or a newer one.
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable. Anything else returns false, and a wrong non-null type fails
        // the cast.
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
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
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so bits set during the pass trigger a
            // later one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // A listener change alone (0x1) or a full rebind (0x2) both reattach the listener to the
        // button.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
        // Only a full rebind rewrites the constant texts.
        if ((dirtyFlags & 0x2L) != 0) {
            // read ResourceKey.STRING_BUTTON_NAME_GET_STARTED
            app.strings.ResourceKey getStartedCharSequence = app.strings.ResourceKey.STRING_BUTTON_NAME_GET_STARTED;
            // read ResourceKey.STRING_INBOX_CHAT_DESCRIPTION
            app.strings.ResourceKey chatDescriptionCharSequence = app.strings.ResourceKey.STRING_INBOX_CHAT_DESCRIPTION;
            // read ResourceKey.STRING_INBOX_CHAT_DESCRIPTION
            app.strings.ResourceKey chatDescriptionCharSequence1 = app.strings.ResourceKey.STRING_INBOX_CHAT_DESCRIPTION;

            BindingTextUtils.setText(this.button, getStartedCharSequence);
            // The icon's content description and the visible description get the same key, read
            // into two locals.
            BindingTextUtils.setContentDescription(this.chatIcon, chatDescriptionCharSequence);
            BindingTextUtils.setText(this.descriptionText, chatDescriptionCharSequence1);
        }
    }

}
