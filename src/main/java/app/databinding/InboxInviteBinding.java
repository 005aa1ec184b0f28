/*
 * Binds an invite prompt layout: one click listener on the button, plus a localized button label,
 * image description and text. setClickListener (or setVariable with id 2) stores the listener and
 * raises bit 1, and invalidateAll raises bit 2. executeBindings runs after requestRebind: it
 * applies the listener when either bit is set and the texts only for bit 2. Slots 0 to 3 are found
 * by binding tags and slots 4 and 5 by view id. The frame, image and text view are kept privately;
 * the button and the id-matched views go to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class InboxInviteBinding extends FragDoctorBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The LinearLayout (slot 4) and the RecyclerView (slot 5) are matched by view id.
     */
    @Nullable

    private static final SparseIntArray sViewsWithIds;

    @NonNull

    private final FrameLayout frameLayout;

    @NonNull

    private final ImageView imageView;

    @NonNull

    private final TextView textView;

    // Bit 1: click listener changed, bit 2: localized texts need binding.
    private long mDirtyFlags = -1L;

    public InboxInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {

        // mapBindings fills a 6-slot array, indexes 0 to 5.
        this(bindingComponent, root,

                ViewDataBinding.mapBindings(bindingComponent, root,

                        6, sIncludes, sViewsWithIds));

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Only bit 2 is set, yet the listener is rebound too, because the listener test uses
            // mask 3.
            mDirtyFlags = 2L;

        }

        requestRebind();

    }

    @Override

    public void setClickListener(@Nullable View.OnClickListener clickListener) {

        // Stored before the bit is raised; executeBindings reads this field after taking the
        // flags, so the scheduled pass applies this value.
        this.clickListener = clickListener;

        synchronized (this) {

            mDirtyFlags |= 1L;

        }

        // Id 2 is the same id that setVariable forwards here.
        notifyPropertyChanged(2);

        super.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Example: setVariable(2, listener) forwards the value and returns true; any other id
        // returns false and changes nothing.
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

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0L;

        }

        // The field is read outside the lock. A listener set just after the flag swap is applied
        // now, and applied again on the next pass because its bit is still set.
        View.OnClickListener clickListenerClickListener = this.clickListener;

        if ((3L & dirtyFlags) != 0L) {

            this.button.setOnClickListener(clickListenerClickListener);

        }

        // Runs on the constructor's pass and after each invalidateAll, since both set bit 2.
        if ((2L & dirtyFlags) != 0L) {

            BindingTextUtils.setText(this.button, ResourceKey.STRING_BUTTON_NAME_INVITE_DOCTOR);
            // The image's content description and the text view use the same resource key, so both
            // show the same string.
            BindingTextUtils.setContentDescription(this.imageView, ResourceKey.STRING_INBOX_CHAT_DESCRIPTION);
            BindingTextUtils.setText(this.textView, ResourceKey.STRING_INBOX_CHAT_DESCRIPTION);

        }

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // True while any bit is set; the -1 start value and the constructor's 2 both count as
            // pending.
            if (mDirtyFlags != 0L) {

                return true;

            }

        }

        return false;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered (0 is passed to the superclass), so this never asks
        // for a rebind.
        return false;

    }

    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_inbox, 4);

        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 5);

    }

    private InboxInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {

        // The button (slot 3) and the two id-matched views go to the superclass in its argument
        // order.
        super(bindingComponent, root, 0, (Button) bindings[3],

                (LinearLayout) bindings[4], (RecyclerView) bindings[5]);

        // The button was found by its binding tag, so that tag is cleared here, as it is for the
        // three private views below.
        this.button.setTag(null);

        this.frameLayout = (FrameLayout) bindings[0];

        this.frameLayout.setTag(null);

        this.imageView = (ImageView) bindings[1];

        this.imageView.setTag(null);

        this.textView = (TextView) bindings[2];

        this.textView.setTag(null);

        setRootTag(root);

        // Invalidates only after all private fields are assigned, so the first pass can use them.
        invalidateAll();

    }

}
