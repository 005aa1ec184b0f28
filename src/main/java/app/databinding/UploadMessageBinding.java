/*
 * Binds an upload screen with a recycler view, a message container, a clickable layout and fixed
 * labels. The constructor maps eight slots and passes four of them to the parent. It keeps the
 * description text, share icon and share label as its own fields and clears their binding tags.
 * mDirtyFlags holds bit 0x1 for a new click listener and bit 0x2 for a full rebind.
 * executeBindings takes and clears both bits under the lock, then applies the listener on either
 * bit and the texts only on 0x2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

/**
 * Binds the upload layout. The click listener goes only to leftLayout, and the other views get
 * constant text or a content description.
 */
public class UploadMessageBinding extends UploadFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 6);
        // The recycler view and message container are found by id in slots 6 and 7 and get no
        // bindings afterwards.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_message, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView descriptionText;
    private final androidx.appcompat.widget.AppCompatImageView shareIcon;
    private final android.widget.TextView shareLabel;

    public UploadMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, 0 to 7; slots 0, 2, 4 and 5 stay in this class rather than going to the
        // parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UploadMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.leftLayout.setTag(null);
        this.emptyView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.shareIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.shareIcon.setTag(null);
        this.shareLabel = (android.widget.TextView) bindings[5];
        this.shareLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, which the mask of 3 in executeBindings
                // still covers.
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
        // Id 2 is the only variable accepted, and the cast rejects any non-listener value with
        // ClassCastException.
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
            // Reading and zeroing in one locked step keeps a listener set during this pass from
            // losing its bit.
            mDirtyFlags = 0;
        }
        final android.view.View.OnClickListener clickListener = this.clickListener;

        // Runs when the listener changed or on a full rebind. Only leftLayout receives it.
        if ((dirtyFlags & 3) != 0) {
        this.leftLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 2) != 0) {
        // Example: invalidateAll leaves 0x2, so this block and the listener block both run, while
        // a later setClickListener leaves only 0x1, which skips these four calls.
        BindingTextUtils.setText(this.emptyView, ResourceKey.STRING_LABEL_UPLOAD_TITLE);
        BindingTextUtils.setText(this.descriptionText, ResourceKey.STRING_LABEL_UPLOAD_DESCRIPTION);
        // The same share key gives shareIcon its content description and shareLabel its visible
        // text.
        BindingTextUtils.setContentDescription(this.shareIcon, ResourceKey.STRING_ICON_DESC_SHARE);
        BindingTextUtils.setText(this.shareLabel, ResourceKey.STRING_ICON_DESC_SHARE);
        }
    }
}
