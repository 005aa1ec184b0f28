/*
 * Binds the help screen layout, which has no variables. It clears the tags of the scroll view, its
 * inner layout and the two text views, then requests a first rebind through invalidateAll().
 * executeBindings() copies and clears the dirty flags under the lock and writes both labels
 * through BindingTextUtils from resource keys. The image, recycler and divider views are located
 * by id and passed to the base class without ever being bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

/**
 * Bit 0x1 is the only flag, and only invalidateAll() sets it. executeBindings() then writes both labels, so they are
 * refreshed only after invalidateAll().
 */
public class HelpListBinding extends FaqFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4, 5 and 6 are found by id and handed to the base-class constructor.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view, 4);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image, 5);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 6);
    }

    private final NestedScrollView mScrollView;
    private final LinearLayout mRoot;
    private long mDirtyFlags;

    public HelpListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 3 are found through tags and 4 to 6 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HelpListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
        );
        // The starting value lasts only until invalidateAll() sets 0x1 below.
        this.mDirtyFlags = -1;
        // The two labels are cleared of their lookup tags because they are bound in
        // executeBindings().
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.mScrollView = (NestedScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.mRoot = (LinearLayout) bindings[1];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces the flags. Since there is only one bit, nothing else can be
            // lost.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and the field reset in one locked step, so a concurrent
            // invalidateAll() leaves 0x1 set for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // No setter raises 0x1, so labels are written on the first pass and again only after
        // another invalidateAll().
        if ((dirtyFlags & 0x1L) != 0) {
            BindingTextUtils.setText(title, ResourceKey.STRING_LABEL_HELP_TITLE);
            BindingTextUtils.setText(subtitle, ResourceKey.STRING_LABEL_HELP_TRACKER_TITLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment invalidateAll() runs until executeBindings() clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
