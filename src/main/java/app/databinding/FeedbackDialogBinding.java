/*
 * Binds a feedback dialog, using a fourteen-slot view array to fill the parent's submit button,
 * code input, star icons and texts, while the root, description text and star container are kept
 * here. Two dirty bits drive the rebind: setClickListener raises bit 1, and invalidateAll, which
 * the constructor calls, raises bit 2. On either bit, executeBindings attaches the listener to the
 * submit button and the first icon. On bit 2 it also sets the fixed texts and the input hint.
 * setVariable routes variable id 2 to setClickListener and rejects any other id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class FeedbackDialogBinding extends PinEntryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The star image ids fill slots 9 to 13, and the constructor passes them to the parent in
        // the order 13, 12, 9, 11, 10.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_star_one, 9);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_star_two, 10);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_star_three, 11);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_star_four, 12);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_star_five, 13);
    }

    // views
    private final FrameLayout rootLayout;
    private final TextView descriptionText;
    private final FrameLayout starContainer;

    private long mDirtyFlags = -1L;

    public FeedbackDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FeedbackDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[8],
                (EditText) bindings[5],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[10],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[6]);
        // Slots 0 to 8 are found by tag, and each of those nine views has its tag cleared once
        // mapping is done.
        this.submitButton.setTag(null);
        this.codeInput.setTag(null);
        this.digitIconOne.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        this.helpText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.starContainer = (FrameLayout) bindings[7];
        this.starContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending bit 1, but bit 2 alone still reattaches
            // the listener because executeBindings tests it with mask 3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The listener is stored first, then bit 1 is marked and property id 2 notified, so the
        // rebind that follows reads the new listener.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable here; any other id returns false so the caller knows nothing
        // was set.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;

        // Mask 3 matches bit 1 or bit 2. For example, flags 1 after a listener change reattach the
        // listener but skip the texts, while flags 2 after invalidateAll do both.
        if ((dirtyFlags & 3) != 0) {
            this.submitButton.setOnClickListener(clickListener);
            this.digitIconOne.setOnClickListener(clickListener);
        }
        // Texts and the hint depend only on bit 2, so a listener change never rewrites them.
        if ((dirtyFlags & 2) != 0) {
            BindingTextUtils.setText(this.submitButton, ResourceKey.STRING_BUTTON_NAME_SUBMIT);
            BindingTextUtils.setHint(this.codeInput, ResourceKey.STRING_DIALOG_EDIT_HINT);
            BindingTextUtils.setText(this.hintText, ResourceKey.STRING_DIALOG_CONTENT_FEEDBACK_TITLE);
            BindingTextUtils.setText(this.errorText, ResourceKey.STRING_ERROR_RATING_MISS);
            BindingTextUtils.setText(this.helpText, ResourceKey.STRING_ERROR_RATING_MISS);
            BindingTextUtils.setText(this.descriptionText, ResourceKey.STRING_DIALOG_CONTENT_FEEDBACK_DESC);
        }
    }
}
