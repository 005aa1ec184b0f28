/*
 * Binds a task and action layout: two fragment containers plus a header and footer text.
 * dirtyFlags has three bits: bit 1 for the listener, bit 2 for title and bit 4 for a full refresh.
 * executeBindings puts the listener on both texts when bit 1 or 4 is set, a resource key text on
 * the header on a full refresh, and title on the footer when bit 2 or 4 is set. setVariable
 * accepts no variable ID.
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
import androidx.fragment.app.FragmentContainerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalverel.patient.R;

public class TaskActionBinding extends TextFragmentsBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The two fragment containers, slots 3 and 4, are located by ID; slots 0 to 2 by binding
        // tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.id_frag_task, 3);
        viewsWithIds.put(R.id.id_frag_action, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * invalidateAll in the constructor replaces this with 4, a full refresh.
     */
    private long dirtyFlags = -1;

    public TaskActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, the two texts and the two fragment containers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private TaskActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (FragmentContainerView) bindings[4]
                , (FragmentContainerView) bindings[3]
                , (TextView) bindings[1]
        );


        // Only the tag-located texts and root layout have their tags cleared.
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches all three masks below (5, 4 and 6), so every view is refreshed.
            dirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reads and clears the flags together; the listener and title are read after the lock
            // is released.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String title = this.title;

        // Mask 5 combines the listener bit 1 with the full-refresh bit 4.
        if ((dirtyFlags & 5L) != 0) {

            this.headerText.setOnClickListener(clickListener);

            this.footerText.setOnClickListener(clickListener);
        }
        // The header text is fixed by a key, so only bit 4 reaches it.
        if ((dirtyFlags & 4L) != 0) {

            BindingTextUtils.setText(this.headerText, ResourceKey.STRING_BUTTON_NAME_VIEW_ALL);
        }
        // Mask 6 combines the title bit 2 with bit 4; on a full refresh the footer shows whatever
        // title currently holds, including null.
        if ((dirtyFlags & 6L) != 0) {

            TextViewBindingAdapter.setText(this.footerText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any of the three bits is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to react to.
        return false;
    }

//flag mapping
    // flag 0 = clickListener
    // flag 1 = title
    // flag 2 = (null)

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
