/*
 * Maps a fifteen-view player layout and its root frame into the fields of VideoPlayerBinding, and
 * otherwise only tracks whether a rebind is pending. invalidateAll sets the single bit 0x1 and
 * schedules a pass, and executeBindings reads and clears it under the object's lock.
 * hasPendingBindings reports whether the bit is still set. No variable or observable field can set
 * the bit, so after the first pass the binding stays clean until invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binds the media player screen. The activity drives every view itself, so there is nothing to
 * bind beyond clearing the flag.
 */
public class MediaContentBinding extends VideoPlayerBinding {

    /**
     * A null include table and id table mean every view is located by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout rootView;
    /**
     * All bits stay set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public MediaContentBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root at 0 and the fifteen child views at 1 to 15, passed to the base
        // constructor in slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MediaContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.SeekBar) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (PlayerView) bindings[15]);
        this.rootView = (FrameLayout) bindings[0];
        // Once mapBindings has filled a slot, that view's binding tag has done its job, so each
        // tag is cleared; setRootTag then attaches this binding to the root view.
        this.rootView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.playButton.setTag(null);
        this.rewindButton.setTag(null);
        this.forwardButton.setTag(null);
        this.closeButton.setTag(null);
        this.progressBar.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.controlsLayout.setTag(null);
        this.centerLayout.setTag(null);
        this.seekBar.setTag(null);
        this.currentTimeText.setTag(null);
        this.totalTimeText.setTag(null);
        this.titleText.setTag(null);
        this.playerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    /**
     * Returning false for every id tells the caller that no variable was accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flag under the lock; there are no views to update, so the value is
        // not used further.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
