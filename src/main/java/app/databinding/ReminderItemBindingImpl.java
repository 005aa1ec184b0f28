/*
 * Binds a row layout of an icon, a container, a switch and two texts to two variables: a click
 * listener and a ReminderModel. setClickListener, called directly or through setVariable with id
 * 2, stores the listener and sets bit 0x1. setReminder, or id 5, only stores the model.
 * invalidateAll sets the full-rebind bit 0x2, and executeBindings, which takes and clears the
 * flags under the lock, attaches the listener to the container when either bit is set. The model
 * sets no bit, so changing only the model schedules no pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalverel.patient.jetpacks.entities.ReminderModel;

/**
 * Binds one reminder row: the row's click listener. The adapter writes the texts and the switch.
 */
public class ReminderItemBindingImpl extends ReminderItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootView;
    private long mDirtyFlags = -1;

    public ReminderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five row views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReminderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.appcompat.widget.SwitchCompat) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.iconImage.setTag(null);
        this.container.setTag(null);
        this.switchButton.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is not the listener bit, but mask 0x3 in executeBindings includes it. So the
            // first pass sets the container's listener, which is null if none was given yet.
            mDirtyFlags = 0x2L;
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
    public void setReminder(ReminderModel reminder) {
        // Only stored: no view of this layout shows it, so no rebind is requested.
        this.reminder = reminder;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // OR-ing keeps a pending 0x2, so a full rebind queued earlier still runs.
            mDirtyFlags |= 0x1L;
        }
        // This uses the same id as setVariable's listener branch to tell observers of this binding
        // that the listener changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 5) {
            setReminder((ReminderModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a change inside the model does not trigger a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener clears the container's listener. The icon, switch and texts are
            // never given one here.
            this.container.setOnClickListener(clickListener);
        }
    }
}
