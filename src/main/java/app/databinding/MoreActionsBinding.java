/*
 * Binds a menu of three tappable rows with edit, share and delete labels under a heading. It maps
 * nine tagged views, passes the three row containers to LinearLayoutsBinding and keeps the rest as
 * private fields. On a rebind it gives all three containers the listener held in mClickListener
 * and sets the four labels from resource keys. This class declares no variables, so setVariable
 * refuses every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class MoreActionsBinding extends LinearLayoutsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is reached by layout tag, in slots 0 through 8, and none by id
     * alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout rootFrame;
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.TextView moreLabel;
    private final android.widget.TextView editLabel;
    private final android.widget.TextView shareLabel;
    private final android.widget.TextView deleteLabel;

    public MoreActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MoreActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three containers are passed as slots 7, 3 and 5, and they become container1,
        // container2 and container3 in that order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.container1.setTag(null);
        this.container2.setTag(null);
        this.container3.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.moreLabel = (android.widget.TextView) bindings[2];
        this.moreLabel.setTag(null);
        this.editLabel = (android.widget.TextView) bindings[4];
        this.editLabel.setTag(null);
        this.shareLabel = (android.widget.TextView) bindings[6];
        this.shareLabel.setTag(null);
        this.deleteLabel = (android.widget.TextView) bindings[8];
        this.deleteLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Within this class only this method sets a bit, 0x2, and that bit drives both the
                // listener block and the label block in executeBindings.
                mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mClickListener is inherited and read at bind time, so whatever it holds when
        // executeBindings runs is what the rows receive, including null.
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // With the flags at 0x2 after invalidateAll, 0x2 & 0x3 is 2, so the listener is set on all
        // three rows in the same pass as the labels.
        if ((dirtyFlags & 0x3L) != 0) {

            this.container1.setOnClickListener(clickListener);
            this.container2.setOnClickListener(clickListener);
            this.container3.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            BindingTextUtils.setText(this.moreLabel, ResourceKey.STRING_LABEL_MORE_ACTION);
            BindingTextUtils.setText(this.editLabel, ResourceKey.STRING_BUTTON_NAME_EDIT);
            BindingTextUtils.setText(this.shareLabel, ResourceKey.STRING_BUTTON_NAME_SHARE);
            BindingTextUtils.setText(this.deleteLabel, ResourceKey.STRING_BUTTON_NAME_DELETE);
        }
    }
    // dirty bits: 0x1L click listener changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
