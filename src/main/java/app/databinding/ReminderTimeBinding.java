/*
 * Binds a two-text reminder time layout. On a full refresh it sets the first text from a resource
 * key and does nothing else. It takes no variables or listeners, so its only pending state is bit
 * 1 of dirtyFlags, which invalidateAll raises and executeBindings clears.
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

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import com.zalverel.patient.R;

public class ReminderTimeBinding extends TwoTextBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The second text, slot 2, is located by ID; slots 0 and 1 by binding tag.
        viewsWithIds.put(R.id.tvReminderTime, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Set to 1 by invalidateAll in the constructor before the first pass.
     */
    private long dirtyFlags = -1;

    public ReminderTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ReminderTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second text is passed to the parent type but gets no binding here, so its text comes
        // from elsewhere.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );


        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the first text had a binding tag to clear; the ID-located second text has none.
        this.firstText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 1 is the only flag and means a full refresh.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and reset under the lock so a concurrent invalidateAll is kept for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 1L) != 0) {

            // Runs only when bit 1 was pending, which here means a full refresh.
            BindingTextUtils.setText(this.firstText, ResourceKey.REMINDERS);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever accepted.
        return false;
    }

//flag mapping
    // flag 0 = (null)

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
