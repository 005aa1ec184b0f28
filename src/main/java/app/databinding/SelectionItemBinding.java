/*
 * Binds a selection dropdown row from a SelectionModel and a click listener. Each setter stores
 * its value, sets its own dirty bit (1 for the model, 2 for the listener) and requests a rebind,
 * and invalidateAll sets bit 4. executeBindings takes and clears the flags under the lock. When
 * the model or invalidate-all bit is set, it reads two strings from the model and writes them to
 * the two text views. When the listener or invalidate-all bit is set, it attaches the listener to
 * the click container.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalverel.patient.jetpacks.entities.SelectionModel;

public class SelectionItemBinding extends DropdownBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id and there are no includes, so all four slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout clickContainer;
    private final TextView descriptionView;
    // 1: model changed, 2: click listener changed, 4: invalidate all
    private long dirtyFlags;
    private final LinearLayout titleContainer;

    public SelectionItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root layout, the click container and two text views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private SelectionItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.text.setTag((String) null);
        this.titleContainer = (LinearLayout) bindings[0];
        this.titleContainer.setTag((String) null);
        this.clickContainer = (LinearLayout) bindings[1];
        this.clickContainer.setTag((String) null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag((String) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks used in executeBindings (5 and 6), so a full invalidation
            // rebinds both the text and the listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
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
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickHandler = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setModel(SelectionModel selectionModel) {
        this.model = selectionModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Observers are told about id 5, the id setVariable routes to setModel.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 5 are handled; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 5) {
            setModel((SelectionModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long flags;
        String description;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectionModel selectionModel = this.model;
        View.OnClickListener onClickListener = this.clickHandler;
        String title = null;
        // With a null model both strings stay null, so the text views are cleared. For example,
        // flags 1 with a model reads both strings, while flags 2 skips the model entirely.
        if ((flags & 5) == 0 || selectionModel == null) {
            description = null;
        } else {
            title = selectionModel.getTitle();
            description = selectionModel.getDescription();
        }
        // Mask 6 is listener bit 2 plus invalidate-all bit 4: flags 2 gives 2 and rebinds the
        // listener, while flags 1 gives 0.
        long listenerFlags = flags & 6;
        // Mask 5 is model bit 1 plus invalidate-all bit 4.
        if ((flags & 5) != 0) {
            TextViewBindingAdapter.setText(this.text, description);
            TextViewBindingAdapter.setText(this.descriptionView, title);
        }
        if (listenerFlags != 0) {
            this.clickContainer.setOnClickListener(onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
