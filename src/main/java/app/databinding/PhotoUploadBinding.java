/*
 * Binds the photo upload screen across 13 slots, with the app bar layout and a button layout
 * included as contained bindings. A click listener set through setClickListener or setVariable
 * marks bit 1, and invalidateAll marks bit 2 and invalidates both includes. executeBindings takes
 * and clears the flags under the lock, passes the listener to two views and to the included button
 * binding, and sets the skip label and the image description only on full invalidation. It finally
 * runs both includes' bindings so they apply what they just received.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

import com.zalverel.patient.R;
import com.zalverel.patient.utilities.elements.CircularImageView;

public class PhotoUploadBinding extends StartBoardingBinding {
    /**
     * Filled in the static block: slot 0 hosts the app bar include (slot 6) and slot 1 hosts the
     * button include (slot 7).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views at slots 8 to 12 are found by resource id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Contained binding; registering it in the constructor routes its rebind requests through this
     * binding.
     */
    private final AppBarLayoutBinding appBarBinding;
    private final LinearLayout buttonContainer;
    // 1: click listener changed, 2: invalidate all
    private long dirtyFlags;
    private final ButtonWithoutMarginBinding skipButtonBinding;

    public PhotoUploadBinding(DataBindingComponent bindingComponent, View view) {
        // 13 slots, covering indices 0 to 12.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private PhotoUploadBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order must follow the base constructor; the leading 0 is the number of
        // observable fields, which matches the always-false onFieldChange.
        super(bindingComponent, view, 0, (Button) bindings[5], (CoordinatorLayout) bindings[0], (CircularImageView) bindings[2], (LinearLayout) bindings[3], (NestedScrollView) bindings[8], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[9]);
        // All bits are set until invalidateAll narrows them to bit 2.
        this.dirtyFlags = -1;
        this.continueButton.setTag((String) null);
        this.coordinatorLayout.setTag((String) null);
        this.profileImage.setTag((String) null);
        this.contentLayout.setTag((String) null);
        this.titleTwo.setTag((String) null);
        this.appBarBinding = (AppBarLayoutBinding) bindings[6];
        setContainedBinding(this.appBarBinding);
        this.buttonContainer = (LinearLayout) bindings[1];
        this.buttonContainer.setTag((String) null);
        this.skipButtonBinding = (ButtonWithoutMarginBinding) bindings[7];
        setContainedBinding(this.skipButtonBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone triggers both blocks of executeBindings, since mask 3 contains it.
            this.dirtyFlags = 2;
        }
        // The includes keep their own flags, so they must be invalidated explicitly.
        this.appBarBinding.invalidateAll();
        this.skipButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock and the includes afterwards; the first pending one
        // returns true.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.skipButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickHandler = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; other ids return false.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear happen together, so a setter arriving during a binding pass
            // leaves a bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickHandler;
        // For example, after setClickListener flags is 1: 1 & 3 rebinds the listeners, while 1 & 2
        // = 0 skips the text.
        if ((flags & 3) != 0) {
            this.continueButton.setOnClickListener(onClickListener);
            this.titleTwo.setOnClickListener(onClickListener);
            // Handed to the include before executeBindingsOn below, so the include applies the
            // listener in this same pass.
            this.skipButtonBinding.setClickListener(onClickListener);
        }
        if ((flags & 2) != 0) {
            BindingTextUtils.setText(this.continueButton, ResourceKey.STRING_BUTTON_NAME_SKIP);
            BindingTextUtils.setContentDescription(this.profileImage, ResourceKey.STRING_ICON_DESC_GALLERY);
        }
        // Included bindings run only after the listener has been passed down to them.
        executeBindingsOn(this.appBarBinding);
        executeBindingsOn(this.skipButtonBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // 13 matches the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_app_bar_layout"}, new int[]{6}, new int[]{R.layout.include_app_bar_layout});
        sIncludes.setIncludes(1, new String[]{"include_button_without_margin"}, new int[]{7}, new int[]{R.layout.include_button_without_margin});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.id_scroll_view, 8);
        sViewsWithIds.put(R.id.id_text_title, 9);
        sViewsWithIds.put(R.id.id_text_description, 10);
        sViewsWithIds.put(R.id.id_text_name, 11);
        sViewsWithIds.put(R.id.id_text_specialist, 12);
    }
}
