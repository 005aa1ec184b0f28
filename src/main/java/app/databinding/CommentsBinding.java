/*
 * Binds a comment layout of nine mapped views. One click listener goes to the header, body and
 * date text, and three texts come from resource keys. dirtyFlags holds the pending work: bit 1 for
 * a changed listener and bit 2 for a full refresh. setClickListener and invalidateAll raise bits
 * and request a rebind, and executeBindings consumes them atomically. The date text receives both
 * the listener and a text, so it is touched by both branches.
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
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import com.zalverel.patient.R;
import com.zalverel.patient.utilities.elements.CircularImageView;

public class CommentsBinding extends CommentBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 6, 7 and 8 are found by view ID; slots 0 to 5 are found by binding tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.id_text_header, 6);
        viewsWithIds.put(R.id.id_image_user, 7);
        viewsWithIds.put(R.id.id_recycler_view, 8);
    }

    // views
    @NonNull
    private final LinearLayout commentsLayout;
    @NonNull
    private final TextView closeView;

    /**
     * Overwritten with 2 by the invalidateAll call at the end of the constructor.
     */
    private long dirtyFlags = -1;

    public CommentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 entries, matching the highest slot index 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private CommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircularImageView) bindings[7]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );


        // Clears the binding tags on the tag-located views once they are held; nameText is among
        // them even though it gets only text.
        this.header.setTag(null);
        this.body.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.commentsLayout = (LinearLayout) bindings[0];
        this.commentsLayout.setTag(null);
        this.closeView = (TextView) bindings[2];
        this.closeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh sets bit 2, which matches both the listener mask 3 and the text mask
            // 2.
            dirtyFlags = 2L;
        }
        requestRebind();
    }



    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {

        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 triggers only the listener branch, so a listener change alone leaves the texts
            // as they are.
            dirtyFlags |= 1L;
        }
        // Reports the change under variable ID 2, the same ID setVariable dispatches on.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown variable IDs are rejected with false rather than ignored silently.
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
            // The local copy is what the branches test; the field is reset so later requests start
            // from zero.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Mask 3 fires on a new listener (bit 1) or a full refresh (bit 2); a null listener is
        // applied as well.
        if ((dirtyFlags & 3L) != 0) {

            this.header.setOnClickListener(clickListener);
            this.body.setOnClickListener(clickListener);
            this.dateText.setOnClickListener(clickListener);


        }
        if ((dirtyFlags & 2L) != 0) {

            // Only a full refresh reaches here, since no variable feeds these texts.
            BindingTextUtils.setText(this.nameText, ResourceKey.STRING_BUTTON_NAME_ADD_COMMENT_HERE);
            BindingTextUtils.setText(this.dateText, ResourceKey.STRING_BUTTON_NAME_VIEW_ALL_COMMENTS);
            BindingTextUtils.setText(this.closeView, ResourceKey.STRING_BUTTON_NAME_CLOSE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, listener or full refresh, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined.
        return false;
    }

//flag mapping
    // flag 0 = clickListener
    // flag 1 = (null)
}
