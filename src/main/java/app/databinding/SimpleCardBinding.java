/*
 * Binds a card with a container and a label to a click listener and a title string.
 * setClickListener raises bit 1 and setTitle raises bit 2; setVariable reaches them through ids 2
 * and 11. invalidateAll, called by the constructor, sets bit 4. executeBindings attaches the
 * listener to the container when bit 1 or 4 is set, and writes the title to the label when bit 2
 * or 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SimpleCardBinding extends SelectCarePlanItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null id map means all three views are found through layout tags, at slots 0 to 2.
        sViewsWithIds = null;
    }

    // views
    private final CardView cardView;

    private long mDirtyFlags = -1L;

    public SimpleCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SimpleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (TextView) bindings[2]);
        this.container.setTag(null);
        this.label.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks 5 and 6, so a full refresh reapplies the listener and
            // the title.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mCareplanTitle = title;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Property id 11 is the same id setVariable uses to route to setTitle.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 11 select the listener and the title; any other id returns false.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 11) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        String careplanTitle = this.mCareplanTitle;

        if ((dirtyFlags & 5) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        // For example, after only setTitle the flags are 2; 2 & 5 is zero, so the listener is left
        // alone, and 2 & 6 is nonzero, so the label text is set.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.label, careplanTitle);
        }
    }
}
