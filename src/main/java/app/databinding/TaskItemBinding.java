/*
 * Locates all five of its views by tag, since no id map exists, and passes only closeImage to the
 * superclass while keeping the container, the icon and two TextViews private. It uses two dirty
 * bits: setClickListener raises 0x1 and invalidateAll sets 0x2. executeBindings takes and clears
 * both under the instance lock and writes the texts only when 0x2 is present.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

/**
 * Binds the task-complete sheet: three localized strings and the click listener on closeImage.
 */
public class TaskItemBinding extends SheetTaskCompleteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null map means mapBindings finds every view through its tag, which is why the
        // constructor clears the tag on all five.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView descriptionText;

    public TaskItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root container, 1 is closeImage, and 2 to 4 are the icon and the two
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TaskItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.closeImage.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Starts with 0x2, so the first pass sets the texts and the content description and
        // applies whatever listener is set by then, possibly null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs; a pending 0x1 is still covered because the
                // listener branch tests 0x3.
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 matches the variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false. A value under id 2 that is not an OnClickListener throws
        // ClassCastException at the cast.
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so a flag raised while binding runs survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Rebinds when the listener changed or on full invalidation. A null listener clears click
        // handling on closeImage.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The icon's content description and descriptionText use the same ResourceKey.
            // Example: a setClickListener after the first pass leaves only 0x1, so closeImage is
            // rebound and these three calls are skipped.
            BindingTextUtils.setContentDescription(this.iconImage, ResourceKey.STRING_INBOX_TASK_DESCRIPTION);
            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_INBOX_TASK_TITLE);
            BindingTextUtils.setText(this.descriptionText, ResourceKey.STRING_INBOX_TASK_DESCRIPTION);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
