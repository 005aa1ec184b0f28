/*
 * Binds one action-child row: a container, a title text and a recycler view found by id, with the
 * title read from the actionChild model. invalidateAll marks the row dirty and requests a rebind.
 * executeBindings then takes and clears the flags, reads the title, sets it on the text, and hides
 * the text when the title is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.ActionChildModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActionChildBinding2 extends ActionChildBinding {

    /**
     * There are no include layouts here, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the only view found by id. Slots 0 and 1, the container and the title, are
        // located through their binding tags.
        sViewsWithIds.put(R.id.id_recycler_view, 2);
    }

    private final LinearLayout containerLayout;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to bit 2, the
     * full-rebind flag. Zero means nothing is pending.
     */
    private long mDirtyFlags = -1;

    public ActionChildBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActionChildBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange never reacting to a change.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.titleText.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Marks the row dirty so that the first pass reads the title from actionChild.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a flag that another thread raises between the
        // two steps; that flag is handled in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionChildModel actionChild = this.actionChild;
        String actionChildTitle = null;
        boolean titleIsNull = false;
        if ((dirtyFlags & 3) != 0) {

                if (actionChild != null) {
                    // read actionChild.title
                    actionChildTitle = actionChild.getTitle();
                }

            // Example: if there is no model, or getTitle returns null, titleIsNull is true, so the
            // text is set to null and hidden with GONE.
            titleIsNull = (actionChildTitle) == null;
            if((dirtyFlags & 3) != 0) {
                if(titleIsNull) {
                        dirtyFlags |= 8;
                }
                else {
                        dirtyFlags |= 4;
                }
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, actionChildTitle);
            this.titleText.setVisibility((titleIsNull) ? View.GONE : View.VISIBLE);
        }
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
