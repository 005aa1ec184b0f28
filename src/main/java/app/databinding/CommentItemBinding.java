/*
 * Holds the views of a comment row (user image, name, time, description and a bottom view) found
 * by id, for code to fill in directly; the layout has no variables and no expressions. The dirty
 * flag only records that a rebind was requested, and executeBindings just clears it, so
 * hasPendingBindings turns false after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zalverel.patient.utilities.elements.CircularImageView;

public class CommentItemBinding extends AbstractCommentItemBinding  {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static  {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_view_bottom, 1);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_image_user, 2);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_text_name, 3);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_text_time, 4);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_text_description, 5);
    }
    // Non-zero while a rebind is pending.
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped. Slot 0 is the root layout, and slots 1 to 5 come from the id table
        // and are handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircularImageView)bindings[2], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[4], (View)bindings[1]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value would do, because no bit is tested and executeBindings has
            // nothing to apply.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
