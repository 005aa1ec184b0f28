/*
 * Binds one row layout of a history list: it puts a single click listener on two images and a
 * layout, and fills one label with a localized string. The public constructor lets
 * ViewDataBinding.mapBindings collect 13 view slots. The private constructor hands them to the
 * superclass, clears their binding tags and calls invalidateAll. Changes are kept as bits in
 * mDirtyFlags under the object's lock. requestRebind schedules executeBindings, which takes and
 * clears the bits and reapplies only what they mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class AdapterTrackerHistoryBindingImpl extends AdapterTrackerHistoryBinding {

    /**
     * No other binding layouts are included, so mapBindings gets null here.
     */
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to slots 6 to 12 of the bindings array; slots 0 to 5 are not listed and
     * are found through their binding tags instead.
     */
    @Nullable

    private static final SparseIntArray sViewsWithIds;

    // Bit 1: click listener changed, bit 2: localized texts need binding.
    private long mDirtyFlags = -1L;

    @NonNull

    private final LinearLayout mainLayout;

    @NonNull

    private final LinearLayout actionLayout;

    /**
     * mapBindings walks root and fills a 13-slot array (indexes 0 to 12) that the private
     * constructor below reads.
     */
    public AdapterTrackerHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {

        this(bindingComponent, root,

                ViewDataBinding.mapBindings(bindingComponent, root,

                        13, sIncludes, sViewsWithIds));

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Only bit 2 is set, but executeBindings tests the listener with mask 3, and 3 & 2 is
            // nonzero, so a full invalidation rebinds both the listener and the text.
            mDirtyFlags = 2L;

        }

        requestRebind();

    }

    @Override

    public void setClickListener(@Nullable View.OnClickListener clickListener) {

        // The field is stored before the bit is raised, and executeBindings reads the field only
        // after it takes the bits, so the scheduled pass sees this value.
        this.clickListener = clickListener;

        synchronized (this) {

            mDirtyFlags |= 1L;

        }

        // Property id 2 is the same id that setVariable routes to this method.
        notifyPropertyChanged(2);

        // The listener reaches the views only when the deferred executeBindings runs, not during
        // this call.
        super.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false and stores nothing, and a value that
        // is not an OnClickListener fails the cast.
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

            // Copying and clearing under the lock means a change that arrives during the binding
            // pass sets a fresh bit and is kept for the next pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0L;

        }

        View.OnClickListener clickListenerClickListener = this.clickListener;

        // Example: after setClickListener alone the flags are 1, so this branch runs and the text
        // branch is skipped because 2 & 1 is 0; a null listener is passed on as is.
        if ((3L & dirtyFlags) != 0L) {

            this.imageView1.setOnClickListener(clickListenerClickListener);

            this.imageView2.setOnClickListener(clickListenerClickListener);

            this.layout1.setOnClickListener(clickListenerClickListener);

        }

        if ((2L & dirtyFlags) != 0L) {

            BindingTextUtils.setText(this.textView5, ResourceKey.STRING_LABEL_MONDAY);

        }

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // This returns true before the first executeBindings, because the flags start at -1
            // (all bits set) and the constructor then sets them to 2.
            if (mDirtyFlags != 0L) {

                return true;

            }

        }

        return false;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are tracked (the constructor passes 0 to the superclass), so a
        // field change never triggers a rebind.
        return false;

    }

    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(com.zalverel.patient.R.id.id_progress_bar_delete, 6);

        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_down, 7);

        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_date, 8);

        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_title, 9);

        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_tag, 10);

        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_time, 11);

        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_date, 12);

    }

    private AdapterTrackerHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {

        // Casts each slot to the view type the superclass constructor expects, in its argument
        // order; if a view in the layout has another type, this fails with ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5],

                (AppCompatImageView) bindings[4], (LinearLayout) bindings[2],

                (LinearLayout) bindings[8], (View) bindings[6], (TextView) bindings[12],

                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[9],

                (TextView) bindings[1], (View) bindings[7]);

        // These views were found by their binding tags, which are cleared here one by one.
        this.imageView1.setTag(null);

        this.imageView2.setTag(null);

        this.layout1.setTag(null);

        this.textView5.setTag(null);

        this.mainLayout = (LinearLayout) bindings[0];

        this.mainLayout.setTag(null);

        this.actionLayout = (LinearLayout) bindings[3];

        this.actionLayout.setTag(null);

        setRootTag(root);

        // Invalidation comes last, after every view field is assigned, so the first binding pass
        // can reach all of them.
        invalidateAll();

    }

}
