/*
 * Maps an eleven-view player control layout onto PlayerControlBinding, with no variables to bind.
 * The constructor fills the base fields from the slots, clears each view's binding tag, attaches
 * the binding to the root and calls invalidateAll, which sets the only bit, 0x1, and schedules a
 * pass. executeBindings clears that bit under the lock and updates no view. hasPendingBindings
 * therefore turns false after the first pass and stays false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * Binds the player controls. The player drives them itself; it declares no variables.
 */
public class PlayerControlBindingImpl extends PlayerControlBinding {

    /**
     * Null here means the views are located only by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootView;
    /**
     * All bits stay set until invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = -1;

    public PlayerControlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 and the ten controls at 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PlayerControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order; if a slot holds a view of another type, construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (TextView) bindings[5]
                , (DefaultTimeBar) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (ImageView) bindings[8]
                , (AppCompatImageView) bindings[9]
                , (TextView) bindings[10]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.durationText.setTag(null);
        this.previousButton.setTag(null);
        this.playButton.setTag(null);
        this.nextButton.setTag(null);
        this.positionText.setTag(null);
        this.timeBar.setTag(null);
        this.fullscreenButton.setTag(null);
        this.thumbnail.setTag(null);
        this.settingsButton.setTag(null);
        this.titleText.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is consumed; the time bar and buttons keep whatever state other code gives
        // them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
