/*
 * Binds a layout made of an image, five localized texts, a scroll view and a list inside a
 * SwipeRefreshLayout. The public constructor lets mapBindings fill 11 slots. The private one
 * passes ten views to the superclass, keeps the root LinearLayout, clears binding tags and
 * invalidates. There are no variables, so one flag bit covers all six localized strings, which are
 * applied on the first executeBindings and after each invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class RecordPrescriptionBinding extends FragRecordListBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final SparseIntArray sViewsWithIds;

    static {

        // Slots 8 to 10 (a ScrollView, a LinearLayout and the RecyclerView) are matched by view
        // id; slots 0 to 7 are found by binding tags.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_inbox, 8);

        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_step_two, 9);

        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 10);

    }

    @NonNull

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RecordPrescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {

        // mapBindings fills an 11-slot array, indexes 0 to 10.
        this(bindingComponent, root,

                ViewDataBinding.mapBindings(bindingComponent, root,

                        11, sIncludes, sViewsWithIds));

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // One bit covers every binding, because without variables the only change is a full
            // invalidation.
            mDirtyFlags = 1L;

        }

        requestRebind();

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Taken and cleared under the lock, so an invalidateAll that comes during the pass
            // stays pending for the next one.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0L;

        }

        // All six strings share bit 1, so every pass that runs rewrites all of them; none can be
        // refreshed alone.
        if ((1L & dirtyFlags) != 0L) {

            BindingTextUtils.setContentDescription(this.imageView, ResourceKey.STRING_INBOX_CARE_DESCRIPTION);
            BindingTextUtils.setText(this.textView1, ResourceKey.STRING_INBOX_PRESCRIPTION_DESCRIPTION);
            BindingTextUtils.setText(this.textView2, ResourceKey.STRING_IMAGE_EMPTY_RECORD_PRESCRIPTION_QUESTION);
            BindingTextUtils.setText(this.textView3, ResourceKey.STRING_LABEL_RECORD_PRESCRIPTION_STEP_ONE);
            BindingTextUtils.setText(this.textView4, ResourceKey.STRING_LABEL_RECORD_PRESCRIPTION_STEP_THREE);
            BindingTextUtils.setText(this.textView5, ResourceKey.STRING_LABEL_RECORD_PRESCRIPTION_STEP_TWO);

        }

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // True from construction (flags -1, then 1) until the first executeBindings.
            if (mDirtyFlags != 0L) {

                return true;

            }

        }

        return false;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered (0 is passed to the superclass), so this always
        // returns false.
        return false;

    }

    private RecordPrescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {

        // The text slots are passed as 2, 3, 4, 6, 5, so the superclass's fourth and fifth text
        // fields get slots 6 and 5.
        super(bindingComponent, root, 0, (ImageView) bindings[1],

                (ScrollView) bindings[8], (LinearLayout) bindings[9],

                (RecyclerView) bindings[10], (SwipeRefreshLayout) bindings[7],

                (TextView) bindings[2], (TextView) bindings[3],

                (TextView) bindings[4], (TextView) bindings[6],

                (TextView) bindings[5]);

        // Clears the binding tags that mapBindings used to find these views.
        this.imageView.setTag(null);

        this.layout.setTag(null);

        this.textView1.setTag(null);

        this.textView2.setTag(null);

        this.textView3.setTag(null);

        this.textView4.setTag(null);

        this.textView5.setTag(null);

        // Slot 0, the root LinearLayout, is kept only in this class.
        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(root);

        // The constructor invalidates after every field is assigned, so the first pass can set all
        // six strings.
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
