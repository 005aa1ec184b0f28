/*
 * Binds one order row. The constructor maps 16 view slots, hands most of them to the base class,
 * and clears the tags of the root and of three text views. A click listener is the only variable.
 * setClickListener() and setVariable() set bit 0x1, while invalidateAll() sets 0x2, and both
 * schedule a rebind. executeBindings() takes and clears the bits under the lock, writes three
 * labels from resource keys on a full rebind, and attaches the listener to text2 when either bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

/**
 * Binds one order row. Dirty bit 0x1 means the click listener changed and 0x2 means a full rebind
 * requested by invalidateAll(). executeBindings() checks 0x2 on its own and checks 0x3 for either bit.
 */
public class ReminderOrderItemBinding extends OrderHistoryAdapterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Twelve views found by id fill slots 4 through 15. Slots 0 to 3 are found through layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.txtRemindersTitle, 4);
        sViewsWithIds.put(com.zalverel.patient.R.id.txtDosage, 5);
        sViewsWithIds.put(com.zalverel.patient.R.id.txtTiming, 6);
        sViewsWithIds.put(com.zalverel.patient.R.id.cvReminderImage, 7);
        sViewsWithIds.put(com.zalverel.patient.R.id.imgReminder, 8);
        sViewsWithIds.put(com.zalverel.patient.R.id.rlOrderId, 9);
        sViewsWithIds.put(com.zalverel.patient.R.id.imgOrderId, 10);
        sViewsWithIds.put(com.zalverel.patient.R.id.txtOrderId, 11);
        sViewsWithIds.put(com.zalverel.patient.R.id.rlOrderDate, 12);
        sViewsWithIds.put(com.zalverel.patient.R.id.imgOrderDate, 13);
        sViewsWithIds.put(com.zalverel.patient.R.id.txtOrderDate, 14);
        sViewsWithIds.put(com.zalverel.patient.R.id.rlNeedHelp, 15);
    }

    private final RelativeLayout mRootLayout;
    private long mDirtyFlags;

    public ReminderOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 16 must match the highest slot index, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ReminderOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fifteen typed casts must follow the parameter order of the base-class constructor. A
        // wrong slot index would fail with a ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // All bits start set, but invalidateAll() replaces them with 0x2 before the constructor returns.
        this.mDirtyFlags = -1;
        // Slot 0 is the row's root layout. It is kept here because the base class does not receive
        // it.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // These three text views get labels in executeBindings(), so their lookup tags are cleared
        // here.
        this.text2.setTag(null);
        this.text4.setTag(null);
        this.text6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces the flags instead of OR-ing, so a pending 0x1 is dropped.
            // The listener is still reapplied because the 0x3 check in executeBindings() also matches 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // The field is written outside the lock, and only the dirty bit is guarded.
        this.mClickListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable() routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 2 returns false without touching the flags.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the field in the same locked block as the copy means a setter racing with
            // this pass sets 0x1 again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Labels change only on a full rebind, because a listener update sets 0x1 and 0x1 & 0x2 is
        // 0.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingTextUtils.setText(text2, ResourceKey.ORDER_NEED_HELP);
            BindingTextUtils.setText(text4, ResourceKey.ORDER_DATE);
            BindingTextUtils.setText(text6, ResourceKey.ORDER_ID);
        }
        // With flags 0x1, 0x1 & 0x3 = 0x1 and the listener is set. A null listener passed through
        // here removes any listener from text2.
        if ((dirtyFlags & 0x3L) != 0) {
            this.text2.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the constructor's starting -1 had
            // invalidateAll() not replaced it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
