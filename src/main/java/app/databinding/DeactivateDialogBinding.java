/*
 * Binds the deactivation dialog layout, giving one click listener to its cancel, confirm and close
 * views. It also sets fixed ResourceKey strings on its buttons, labels and the illustration's
 * content description. setClickHandler sets dirty bit 0x1, so only the listeners are reassigned;
 * invalidateAll sets 0x2, which rewrites the listeners and every string. Both schedule a rebind,
 * and each pass copies and clears the bits under the object's lock before touching a view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class DeactivateDialogBinding extends DeactivationSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to array slots so mapBindings places the progress view at slot 10 and the
     * recycler view at slot 11; the tagged views fill slots 0 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zalverel.patient.R.id.id_progress_bar_deactivate, 10);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 11);
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView descriptionLabel;
    @NonNull
    private final ImageView illustration;
    @NonNull
    private final FrameLayout recyclerContainer;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final TextView titleLabel;

    // state
    private long dirtyFlags = -1L;
    /**
     * Requests a 12-slot array, one slot per view this binding knows, and hands it to the private
     * constructor.
     */
    public DeactivateDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes,
                sViewsWithIds));
    }

    private DeactivateDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // Six slots go to the superclass constructor, which owns the buttons, close image,
        // progress view, recycler view and title text; the remaining views are kept as private
        // fields here.
        super(bindingComponent, root, 0, (Button) bindings[9], (Button) bindings[8],
                (AppCompatImageView) bindings[2], (View) bindings[10],
                (RecyclerView) bindings[11], (TextView) bindings[6]
                );
        // Clearing each tag removes the marker the layout used to find the view, now that a field
        // holds it.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.closeImage.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.illustration = (ImageView) bindings[3];
        this.illustration.setTag(null);
        this.titleLabel = (TextView) bindings[4];
        this.titleLabel.setTag(null);
        this.descriptionLabel = (TextView) bindings[5];
        this.descriptionLabel.setTag(null);
        this.recyclerContainer = (FrameLayout) bindings[7];
        this.recyclerContainer.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    /**
     * Stores the listener, sets bit 0x1, notifies observers of property id 2 (the same id
     * setVariable accepts) and schedules a pass. A null listener is allowed and removes the three
     * listeners on that pass.
     */
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Only variable id 2 is accepted; any other id returns false and changes nothing. A value that
     * is not an OnClickListener fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.mClickHandler;
        // Example: after setClickHandler the flags are 0x1. 0x1 & 0x3 is non-zero, so the three
        // listeners are reset; 0x1 & 0x2 is zero, so the strings below are skipped.
        long dirtyFlagsHit0 = dirtyFlags & 0x3L;
        if (dirtyFlagsHit0 != 0) {
            // All three views share one listener, which must tell them apart by the view it
            // receives.
            this.cancelButton.setOnClickListener(clickHandler);
            this.confirmButton.setOnClickListener(clickHandler);
            this.closeImage.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingTextUtils.setText(this.cancelButton, ResourceKey.STRING_BUTTON_NAME_CANCEL);
            BindingTextUtils.setText(this.confirmButton, ResourceKey.STRING_BUTTON_NAME_DEACTIVATE);
            BindingTextUtils.setContentDescription(this.illustration, ResourceKey.STRING_INBOX_TASK_DESCRIPTION);
            BindingTextUtils.setText(this.titleLabel, ResourceKey.STRING_LABEL_DIALOG_DEACTIVATE_TITLE);
            BindingTextUtils.setText(this.descriptionLabel, ResourceKey.STRING_LABEL_DIALOG_DEACTIVATE_DESC);
            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_MESSAGE_PLEASE_SELECT_ONE);
        }
    }

}
