/*
 * Binds a four-slot layout made of a coordinator root, an image, a button and an included app bar,
 * and sets only a fixed button text and image description. There are no variables, so the one flag
 * bit is set only by invalidateAll(), which the constructor calls. executeBindings() writes the
 * two strings when that bit is set and always runs the app bar include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class AppBarButtonBinding extends ExploreOfferTemplateBinding  {
    /**
     * Slot 0 hosts the app bar include, which mapBindings() puts in slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"include_app_bar_layout"},
            new int[]{3}, new int[]{com.zalverel.patient.R.layout.include_app_bar_layout});
        sViewsWithIds = null;
    }
    // views
    private final AppBarLayoutBinding includedAppBar;

    /**
     * Starts at -1, with every bit set. invalidateAll() in the constructor then narrows it to 0x1.
     */
    private long dirtyFlags = -1;
    public AppBarButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the superclass's parameter order, not slot order: slot 2 is the
        // button, slot 0 the root coordinator and slot 1 the offer image.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        this.button.setTag(null);
        this.rootCoordinator.setTag(null);
        this.offerImage.setTag(null);
        this.includedAppBar = (AppBarLayoutBinding) bindings[3];
        setContainedBinding(this.includedAppBar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // A full refresh also cascades into the included app bar before requestRebind() runs.
        includedAppBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full refresh sets 0x1, so both strings are written once after construction and
        // again after each invalidateAll().
        if ((dirtyFlags & 0x1L) != 0) {
            BindingTextUtils.setText(this.button, ResourceKey.STRING_BUTTON_NAME_BUY_NOW);
            BindingTextUtils.setContentDescription(this.offerImage, ResourceKey.STRING_ICON_DESC_OFFER);
        }
        // The include runs on every pass, so its pending changes are flushed with this one.
        ViewDataBinding.executeBindingsOn(includedAppBar);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
