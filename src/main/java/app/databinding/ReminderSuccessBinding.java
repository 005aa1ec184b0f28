/*
 * Binds a medicine-reminder success screen: a coordinator root holding an included app bar, an
 * icon, a title and a message. There are no variables, so a single dirty bit set by invalidateAll
 * drives the work. On that bit, the icon's content description and both texts are filled from
 * resource keys, and then the app bar child is executed. Pending state includes the child's
 * pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

public class ReminderSuccessBinding extends ReminderSuccessActivityBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // Five view slots in all. Slots 0 to 3 are tagged views, and the app bar include sits at
        // slot 4 inside the root at slot 0. No views are looked up by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"include_app_bar_layout"}, new int[]{4}, new int[]{R.layout.include_app_bar_layout});
        viewsWithIds = null;
    }

    private final AppBarLayoutBinding appBarBinding;
    private long mDirtyFlags = -1;

    public ReminderSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private ReminderSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0
                , (CoordinatorLayout) b[0]
                , (android.widget.ImageView) b[1]
                , (android.widget.TextView) b[3]
                , (android.widget.TextView) b[2]
        );
        this.coordinatorLayout.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.appBarBinding = (AppBarLayoutBinding) b[4];
        // Ties the app bar child to this binding, so the child's rebinds run through this
        // binding's executeBindings.
        setContainedBinding(this.appBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag tested. The child is invalidated as well, so its own content
            // is redone.
            mDirtyFlags = 1;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes this binding pending, because the child is executed only from
        // executeBindings below.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock before any view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll, which the constructor calls. These resources are
        // therefore applied on the first pass and after any later full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingTextUtils.setContentDescription(this.iconImage, ResourceKey.STRING_INBOX_REMINDER_MEDICINE_SUCCESS);
            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_INBOX_REMINDER_MEDICINE_SUCCESS_DESC);
            BindingTextUtils.setText(this.messageText, ResourceKey.STRING_INBOX_REMINDER_MEDICINE_SUCCESS);
        }
        // Runs the child on every pass, even when this binding's own flags were already clear.
        ViewDataBinding.executeBindingsOn(this.appBarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
