/*
 * Binds a home care plan card made of a button, header, title and footer texts, two recycler views
 * and the root frame. Two variables drive it: the click handler (bit 1) and a heading string (bit
 * 2). The handler is attached to the button, the title and the footer, and the heading is shown in
 * the footer. invalidateAll sets bit 4, which also fills the button, title and header from
 * resource keys. Setters only record bits and schedule a pass, and executeBindings applies each
 * group when its mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

import app.textbinders.BindingTextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.strings.ResourceKey;

public class TaskActionsBinding extends HomeCarePlanItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 5 to 7, after the tagged views 0 to 4. The size 8 used below
        // covers all of them.
        viewsWithIds.put(R.id.id_parent, 5);
        viewsWithIds.put(R.id.id_recycler_view_task, 6);
        viewsWithIds.put(R.id.id_recycler_view_actions, 7);
    }

    private final FrameLayout rootFrame;
    private long mDirtyFlags = -1;

    public TaskActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private TaskActionsBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0
                , (android.widget.Button) b[4]
                , (android.widget.TextView) b[2]
                , (android.widget.LinearLayout) b[5]
                , (androidx.recyclerview.widget.RecyclerView) b[7]
                , (androidx.recyclerview.widget.RecyclerView) b[6]
                , (android.widget.TextView) b[3]
                , (android.widget.TextView) b[1]
        );
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        this.rootFrame = (FrameLayout) b[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // ORs in bit 1, so bits from the heading setter or from invalidateAll stay set until
            // the next pass.
            mDirtyFlags |= 1;
        }
        // Id 2 matches the click handler's id in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setHeading(java.lang.String heading) {
        this.heading = heading;
        synchronized (this) {
            // ORs in bit 2, keeping any bits set by the other setter or by invalidateAll.
            mDirtyFlags |= 2;
        }
        // Id 11 matches the heading's id in setVariable.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the click handler and id 11 the heading, and other ids return false. A value of
        // the wrong type fails its cast.
        if (variableId == 2) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else if (variableId == 11) {
            setHeading((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // Both variables are read after the flags are cleared. A value set just after the copy is
        // bound now and then again on the next pass, since its setter marked a new bit.
        java.lang.String heading = this.heading;

        // 0x5 covers bits 1 and 4. A handler change alone (flags 1) or the first pass (flags 4)
        // reattaches the listener to all three views, possibly as null if none was set.
        if ((dirtyFlags & 0x5L) != 0) {
            actionButton.setOnClickListener(clickHandler);
            titleText.setOnClickListener(clickHandler);
            footerText.setOnClickListener(clickHandler);
        }
        // The fixed texts are set only on a full invalidation, so a heading change alone (flags 2)
        // skips them.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingTextUtils.setText(this.actionButton, ResourceKey.STRING_BUTTON_NAME_VIEW);
            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_BUTTON_NAME_VIEW_ALL);
            BindingTextUtils.setText(this.headerText, ResourceKey.STRING_BUTTON_NAME_DISHA_SUMMARY);
        }
        // 0x6 covers bits 2 and 4, so the footer shows the heading after setHeading or after a
        // full invalidation. TextViewBindingAdapter.setText compares the value with the current
        // text before setting it.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, heading);
        }
    }
}
