/*
 * Binds the success sheet layout's button, giving it one click listener and a fixed ResourceKey
 * label. The animation and two text views are only mapped by id. setClickHandler sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings clears both under the lock, reassigns the listener
 * when either is set, and rewrites the label only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class ExploreItemBinding extends SuccessSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The three views found by id take slots 2, 3 and 4; the done button and the root container,
     * found by tag, take slots 1 and 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image, 2);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text, 3);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_description, 4);
    }
    // views
    @NonNull
    private final LinearLayout container;

    // state
    private long dirtyFlags = -1L;
    public ExploreItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes,
                sViewsWithIds));
    }

    private ExploreItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (LottieAnimationView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]
                );
        this.doneButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    /**
     * Stores the listener, sets bit 0x1, notifies property id 2 and schedules a pass; passing null
     * removes the button's listener on that pass.
     */
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Accepts only variable id 2; other ids return false. A value that is not a listener fails at
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.mClickHandler;
        // Example: the first pass sees 0x2, so 0x2 & 0x3 sets the listener and 0x2 & 0x2 sets the
        // label. A later setClickHandler leaves 0x1, which resets only the listener.
        long dirtyFlagsHit0 = dirtyFlags & 0x3L;
        if (dirtyFlagsHit0 != 0) {
            this.doneButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingTextUtils.setText(this.doneButton, ResourceKey.STRING_BUTTON_NAME_EXPLORE);
        }
    }

}
