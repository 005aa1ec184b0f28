/*
 * Binds a share-record row whose only variable is a click listener, given to the image, the app
 * image and the container. setClickListener marks bit 1 and invalidateAll marks bit 2, and each
 * requests a rebind. executeBindings takes and clears the flags under the lock, sets the image
 * content description only on full invalidation, and attaches the listener when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

import com.zalverel.patient.R;

public class ShareRecordBinding extends AdapterRecordShareBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // 1: click listener changed, 2: invalidate all
    private long dirtyFlags;
    /**
     * The root frame layout at slot 0, which the base class does not expose.
     */
    private final FrameLayout rootView;

    public ShareRecordBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots, indices 0 to 4; slot 4 is matched by resource id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ShareRecordBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (AppCompatImageView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[4]);
        // All bits are set until invalidateAll narrows them to 2.
        this.dirtyFlags = -1;
        this.imageView.setTag((String) null);
        this.appImage.setTag((String) null);
        this.container.setTag((String) null);
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag((String) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is contained in mask 3, so a full invalidation also rebinds the listeners.
            this.dirtyFlags = 2;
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
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is handled; other ids return false.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a listener set during a binding pass is
            // picked up on the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // For example, flags 1 gives 1 here while 1 & 2 = 0, so only the listeners change; flags 2
        // runs both blocks.
        long listenerFlags = flags & 3;
        // The description key is constant, so it is applied only on full invalidation.
        if ((flags & 2) != 0) {
            BindingTextUtils.setContentDescription(this.imageView, ResourceKey.STRING_ICON_DESC_RECORDS);
        }
        if (listenerFlags != 0) {
            this.imageView.setOnClickListener(onClickListener);
            this.appImage.setOnClickListener(onClickListener);
            this.container.setOnClickListener(onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The view in slot 4 is found by id and receives no tag clearing and no bindings.
        sparseIntArray.put(R.id.id_text_share, 4);
    }
}
