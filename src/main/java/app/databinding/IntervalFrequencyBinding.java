/*
 * Binds a reminder-frequency sheet. Fourteen slots are taken from the inflated tree: eight go to
 * the parent binding and six stay here, including a nested ActionButtonBinding included inside the
 * interval layout. A click listener given to setClickListener or setVariable is marked in
 * dirtyFlags. On the next executeBindings pass it is attached to two image views and passed to the
 * nested button binding. Label strings are set only on a full rebind. Each pass ends by running
 * the nested binding, and invalidateAll and hasPendingBindings reach it as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class IntervalFrequencyBinding extends ReminderFrequencySheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 8, the interval layout, contains the include_button layout, whose binding is stored
        // in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(8
            , new String[] {"include_button"}
            , new int[] {9}
            , new int[] {com.zalverel.patient.R.layout.include_button});
        // Slots 10 to 13 are found by view ID and end up in the parent binding's fields. The
        // remaining slots up to 8 come from binding tags, with slot 9 reserved for the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view_duration, 10);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view_day, 11);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_interval, 12);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_interval, 13);
    }
    // views
    @NonNull
    private final LinearLayout dayLayout;
    @NonNull
    private final TextView durationText;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final ActionButtonBinding includeButton;
    @NonNull
    private final TextView intervalText;
    @NonNull
    private final LinearLayout intervalLayout;

    // 0x1: click listener changed, 0x2: full rebind
    private long dirtyFlags = -1;

    public IntervalFrequencyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IntervalFrequencyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            );
        // initialize components
        this.decreaseImage.setTag(null);
        this.increaseImage.setTag(null);
        this.titleText.setTag(null);
        this.confirmText.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.dayLayout = (LinearLayout) bindings[1];
        this.dayLayout.setTag(null);
        this.durationText = (TextView) bindings[3];
        this.durationText.setTag(null);
        this.intervalText = (TextView) bindings[5];
        this.intervalText.setTag(null);
        this.intervalLayout = (LinearLayout) bindings[8];
        this.intervalLayout.setTag(null);
        this.includeButton = (ActionButtonBinding) bindings[9];
        // Marks the nested binding as contained, so its rebind requests are forwarded to this
        // binding.
        setContainedBinding(this.includeButton);
        setRootTag(root);
        // Must follow the assignment of includeButton, because invalidateAll calls
        // includeButton.invalidateAll.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces any pending 0x1. The pass still applies the listener because its first
            // check tests 0x3.
            dirtyFlags = 0x2L;
        }
        // A full rebind here also invalidates the included button so it refreshes too.
        includeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button counts as pending here.
        if (includeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The listener is stored before its flag is set, so a pass that sees bit 0x1 reads this
        // value.
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; the value must be a View.OnClickListener or the cast throws, and
        // other ids return false.
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
        

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the flags under the lock, so a listener change during this pass
            // sets 0x1 again and triggers another pass.
            this.dirtyFlags = 0;
        }
        // Read once, so all three targets get the same listener within a pass.
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // dirty check
        if ((dirtyFlags & 0x3L) != 0L) {
            //region bindings
            this.decreaseImage.setOnClickListener(clickListener);
            this.increaseImage.setOnClickListener(clickListener);
            // Passing the listener down before the executeBindingsOn call at the end lets the
            // nested pass in this same frame use it.
            this.includeButton.setClickListener(clickListener);
            //endregion
        }
        // dirty check
        if ((dirtyFlags & 0x2L) != 0L) {
            //region bindings
            BindingTextUtils.setText(
                this.titleText, ResourceKey.STRING_LABEL_SELECT_DAY_OF_WEEK
            );
            // Strings are resolved from ResourceKey constants through BindingTextUtils. With flags
            // of 0x1 after only a listener change, this block is skipped and the labels keep their
            // earlier text.
            BindingTextUtils.setText(
                this.confirmText, ResourceKey.STRING_LABEL_FREQUENCY
            );
            BindingTextUtils.setText(
                this.durationText, ResourceKey.STRING_LABEL_SELECT_DURATION_OF_DAY
            );
            BindingTextUtils.setText(
                this.intervalText, ResourceKey.STRING_LABEL_INTERVAL_OF_DAYS
            );
            //endregion
        }
        // Runs even when this binding's flags were 0, because the included button may have pending
        // changes of its own.
        ViewDataBinding.executeBindingsOn(this.includeButton);
    }
}
