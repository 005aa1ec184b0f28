/*
 * Binds the book-appointment card. Nine slots are mapped: four views are exposed by the base class
 * and the rest are kept as private text views. Setting the click listener marks bit 1 and
 * schedules a rebind, and invalidateAll marks bit 2. executeBindings takes and clears the flags
 * under the lock and wires the listener to the action button and the second layout. Only on a full
 * invalidation does it also set five localized labels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import app.strings.ActionLabel;

import com.zalverel.patient.R;

public class BookAppointmentBinding extends ActionAdBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout appointmentCard;
    private final TextView bookTitleView;
    private final TextView chatButtonView;
    private final TextView healthSathiView;
    private final TextView helpTitleView;
    // 1: click listener changed, 2: invalidate all
    private long dirtyFlags;

    public BookAppointmentBinding(DataBindingComponent bindingComponent, View view) {
        // 9 slots, covering indices 0 to 8 as used in the constructor below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private BookAppointmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order must follow the base constructor. The layout in slot 8 is found through
        // its resource id, and the other views by binding tag.
        super(bindingComponent, view, 0, (Button) bindings[2], (LinearLayout) bindings[8], (LinearLayout) bindings[6], (LinearLayout) bindings[3]);
        // Every bit is set until invalidateAll narrows it to bit 2.
        this.dirtyFlags = -1;
        this.actionButton.setTag((String) null);
        this.layoutTwo.setTag((String) null);
        this.layoutThree.setTag((String) null);
        this.appointmentCard = (FrameLayout) bindings[0];
        this.appointmentCard.setTag((String) null);
        this.bookTitleView = (TextView) bindings[1];
        this.bookTitleView.setTag((String) null);
        this.healthSathiView = (TextView) bindings[4];
        this.healthSathiView.setTag((String) null);
        this.helpTitleView = (TextView) bindings[5];
        this.helpTitleView.setTag((String) null);
        this.chatButtonView = (TextView) bindings[7];
        this.chatButtonView.setTag((String) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone drives both blocks in executeBindings, because mask 3 includes it.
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
        // Stored in the base class field that executeBindings reads after taking the flags.
        this.clickHandler = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is handled; other ids return false and leave the state unchanged.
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
            // Flags are read and cleared under the lock, so a listener set during a binding pass
            // leaves a bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickHandler;
        // With flags 1 (listener only), 1 & 3 is non-zero and the listeners are rebound, while 1 &
        // 2 = 0 skips the labels.
        if ((flags & 3) != 0) {
            this.actionButton.setOnClickListener(onClickListener);
            this.layoutTwo.setOnClickListener(onClickListener);
        }
        // The labels use fixed keys, so they are reapplied only when everything was invalidated,
        // as happens from the constructor.
        if ((flags & 2) != 0) {
            BindingTextUtils.setText(this.actionButton, ResourceKey.STRING_BUTTON_NAME_BOOK);
            BindingTextUtils.setText(this.bookTitleView, ResourceKey.STRING_LABEL_BOOK_YOUR_NEXT_APPOINTMENT);
            BindingTextUtils.setText(this.healthSathiView, ActionLabel.HEALTH_SATHI);
            BindingTextUtils.setText(this.helpTitleView, ResourceKey.STRING_LABEL_HOW_TO_HELP_TITLE);
            BindingTextUtils.setText(this.chatButtonView, ResourceKey.STRING_BUTTON_NAME_CHAT);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so there is nothing to react to and the
        // result is always false.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 8 is matched by the resource id of the parent layout rather than by a tag.
        sparseIntArray.put(R.id.id_parent_appointment, 8);
    }
}
