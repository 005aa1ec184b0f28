/*
 * Binds an ActionModel's title to titleText and a click listener to container. Each setter stores
 * its value, sets its own dirty bit (0x1 for the action, 0x2 for the listener) and requests a
 * rebind. invalidateAll uses bit 0x4 to mean everything. executeBindings takes and clears the bits
 * under the lock, then applies only the parts whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalverel.patient.jetpacks.entities.ActionModel;

/**
 * Binds one action row: the action's title and the row's click listener.
 */
public class ActionItemBindingImpl extends ActionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootView;
    private long mDirtyFlags = -1;

    public ActionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // sViewsWithIds is null, so all seven views are found by their tags. Slot 0 is the root,
        // and slots 1 to 6 go to the superclass in the order declared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]);
        this.rootView = (LinearLayout) bindings[0];
        // The tags were needed only for mapping, so each one is cleared once its view is held.
        this.rootView.setTag(null);
        this.idImage.setTag(null);
        this.iconTwo.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.idViewDown.setTag(null);
        this.idViewUp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 on its own matches both masks in executeBindings, so the first pass sets the
            // title and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAction(ActionModel action) {
        this.action = action;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 5 route to the typed setters. Any other id returns false to show that this
        // binding has no such variable.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 5) {
            setAction((ActionModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionModel action = this.action;
        View.OnClickListener clickListener = this.clickListener;
        // For example, calling only setAction leaves 0x1, which matches 0x5 but not 0x6. The title
        // is updated and the listener is left as it was. A null action sets null text.
        if ((dirtyFlags & 0x5L) != 0) {
            String actionTitle = null;
            if (action != null) {
                actionTitle = action.getTitle();
            }
            TextViewBindingAdapter.setText(this.titleText, actionTitle);
        }
        // A null listener removes the container's click handling.
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }
}
