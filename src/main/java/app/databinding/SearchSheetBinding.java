/*
 * Binds a search sheet with a text input, a clear icon, a title hint and an included action
 * button. The constructor maps nine slots, one of which holds the include_button binding, attaches
 * that binding with setContainedBinding and then requests a full rebind. Bit 0x1 of mDirtyFlags
 * tracks the click listener and bit 0x2 a full rebind. On 0x2, executeBindings sets the input
 * hint, title text and search icon description. On either bit it passes the listener to the clear
 * icon and the included button, and it always finishes by running the included button's pending
 * bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

public class SearchSheetBinding extends SearchContentSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        new ViewDataBinding.IncludedLayouts(9);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // errorFrame in slot 6 wraps the include, and slot 8 holds its ActionButtonBinding.
        sIncludes.setIncludes(6, new String[] {"include_button"}, new int[] {8}, new int[] {com.zalverel.patient.R.layout.include_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the error message view is found by id, and the parent receives it as its fourth
        // view.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_error_message, 7);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollView;
    private final android.widget.LinearLayout formLayout;
    private final androidx.appcompat.widget.AppCompatImageView searchIcon;
    private final android.widget.FrameLayout errorFrame;
    private final ActionButtonBinding includedButton;

    public SearchSheetBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 9 covers slots 0 to 8, the last being the included button binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.searchInput.setTag(null);
        this.clearIcon.setTag(null);
        this.hintView.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.formLayout = (android.widget.LinearLayout) bindings[2];
        this.formLayout.setTag(null);
        this.searchIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.searchIcon.setTag(null);
        this.errorFrame = (android.widget.FrameLayout) bindings[6];
        this.errorFrame.setTag(null);
        // Must be assigned before invalidateAll below, which calls includedButton.invalidateAll.
        this.includedButton = (ActionButtonBinding) bindings[8];
        setContainedBinding(this.includedButton);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Passes the full rebind down so the included button also redoes its own bindings.
        includedButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included button keeps this binding pending as well, since
        // executeBindings drives it.
        if (includedButton.hasPendingBindings()) {
            return true;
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
        // Id 2 is the only variable accepted. The value is cast, so a wrong type throws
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
            // Zeroing inside the lock means a listener set after this point keeps its 0x1 bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        final android.view.View.OnClickListener clickListener = this.clickListener;

        // The hint, title and icon description are constant keys, so they are applied only on 0x2
        // from invalidateAll.
        if ((dirtyFlags & 2) != 0) {
        BindingTextUtils.setHint(this.searchInput, ResourceKey.STRING_EDIT_HINT_TYPE_YOUR_TEXT_HERE);
        BindingTextUtils.setText(this.hintView, ResourceKey.STRING_LABEL_SEARCH_SHEET_EDIT_TITLE);
        BindingTextUtils.setContentDescription(this.searchIcon, ResourceKey.STRING_ICON_DESC_SEARCH);
        }
        if ((dirtyFlags & 3) != 0) {
        this.clearIcon.setOnClickListener(clickListener);
        // The same listener object goes to the included button through its own setter.
        this.includedButton.setClickListener(clickListener);
        }
        // Called last, after the listener has been passed down, so the included button's pending
        // work runs in this same pass.
        executeBindingsOn(includedButton);
    }
}
