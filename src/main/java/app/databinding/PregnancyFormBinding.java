/*
 * Binds a pregnancy details form. One click listener is shared by two images and four text views,
 * and eleven views get localized texts or hints. The public constructor lets mapBindings fill 26
 * slots. The private one passes the scroll view, images, lists, id-matched views and texts to the
 * superclass, keeps seven layouts and labels privately, clears binding tags and invalidates.
 * Setting the listener raises bit 1 and invalidateAll raises bit 2. executeBindings, scheduled
 * through requestRebind, reapplies listeners when either bit is set and texts only when bit 2 is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class PregnancyFormBinding extends FragBoardingPregnancyDetailsBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 18 to 25 (the four id_text_error views, the title and three lists) are matched by view
     * id; slots 0 to 17 are found by their binding tags.
     */
    @Nullable

    private static final SparseIntArray sViewsWithIds;

    @NonNull

    private final LinearLayout periodLayout;

    @NonNull

    private final TextView periodText;

    @NonNull

    private final LinearLayout dueDateLayout;

    @NonNull

    private final TextView dueDateText;

    @NonNull

    private final LinearLayout daysLayout;

    @NonNull

    private final TextView daysText;

    @NonNull

    private final LinearLayout childrenLayout;

    // Bit 1: click listener changed, bit 2: localized texts need binding.
    private long mDirtyFlags = -1L;

    public PregnancyFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {

        // mapBindings fills 26 slots, indexes 0 to 25, for the private constructor.
        this(bindingComponent, root,

                ViewDataBinding.mapBindings(bindingComponent, root,

                        26, sIncludes, sViewsWithIds));

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Bit 2 alone also triggers the listener branch, because that branch tests mask 3.
            mDirtyFlags = 2L;

        }

        requestRebind();

    }

    @Override

    public void setClickListener(@Nullable View.OnClickListener clickListener) {

        // Stored before the dirty bit, so the pass that requestRebind schedules reads this
        // listener.
        this.clickListener = clickListener;

        synchronized (this) {

            mDirtyFlags |= 1L;

        }

        // Property id 2 matches the id accepted by setVariable below.
        notifyPropertyChanged(2);

        super.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 2 returns false and leaves the listener unchanged.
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

            // Flags are swapped to 0 under the lock; changes made during the pass set new bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0L;

        }

        View.OnClickListener clickListenerClickListener = this.clickListener;

        // Example: flags 1 after setClickListener put the listener on all six views and skip the
        // texts; flags 2 after invalidateAll run both branches.
        if ((3L & dirtyFlags) != 0L) {

            this.imageView1.setOnClickListener(clickListenerClickListener);

            this.imageView2.setOnClickListener(clickListenerClickListener);

            this.textView1.setOnClickListener(clickListenerClickListener);

            this.textView3.setOnClickListener(clickListenerClickListener);

            this.textView4.setOnClickListener(clickListenerClickListener);

            this.textView9.setOnClickListener(clickListenerClickListener);

        }

        if ((2L & dirtyFlags) != 0L) {

            // textView1 and textView3 get hints rather than text, and the same two keys appear
            // again as plain text on textView5 and textView6.
            BindingTextUtils.setHint(this.textView1, ResourceKey.STRING_EDIT_HINT_DUE_DATE);

            BindingTextUtils.setText(this.textView2, ResourceKey.STRING_LABEL_BOARDING_PREGNANCY_DUE_DATE_TITLE);

            BindingTextUtils.setHint(this.textView3, ResourceKey.STRING_EDIT_HINT_LAST_PERIOD);

            BindingTextUtils.setText(this.textView4, ResourceKey.STRING_BUTTON_NAME_NO);

            BindingTextUtils.setText(this.textView5, ResourceKey.STRING_EDIT_HINT_DUE_DATE);

            BindingTextUtils.setText(this.textView6, ResourceKey.STRING_EDIT_HINT_LAST_PERIOD);

            BindingTextUtils.setText(this.textView8, ResourceKey.STRING_LABEL_BOARDING_PREGNANCY_HISTORY_TITLE);

            BindingTextUtils.setText(this.textView9, ResourceKey.STRING_BUTTON_NAME_YES);

            // The three private labels get their strings only here, because no other code touches
            // them.
            BindingTextUtils.setText(this.periodText, ResourceKey.STRING_LABEL_BOARDING_PREGNANCY_CONCEIVED_TITLE);

            BindingTextUtils.setText(this.dueDateText, ResourceKey.STRING_LABEL_BOARDING_PREGNANCY_CHILDREN_TITLE);

            BindingTextUtils.setText(this.daysText, ResourceKey.STRING_LABEL_BOARDING_PREGNANCY_MULTIPLE_TITLE);

        }

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // True from construction until the first pass, and again after any setter or
            // invalidateAll.
            if (mDirtyFlags != 0L) {

                return true;

            }

        }

        return false;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The constructor registers no observable fields (it passes 0), so field changes never
        // mark anything dirty.
        return false;

    }

    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_error_period, 18);

        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_error_due_date, 19);

        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_error_days, 20);

        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_error_children, 21);

        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_pregnancy_title, 22);

        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view_days, 23);

        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view_children, 24);

        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 25);

    }

    private PregnancyFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {

        // Arguments must match the superclass constructor's order, not slot order; for example,
        // slot 0, the NestedScrollView, is the sixth view argument.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[8],

                (AppCompatImageView) bindings[5], (RecyclerView) bindings[25],

                (RecyclerView) bindings[24], (RecyclerView) bindings[23],

                (NestedScrollView) bindings[0], (TextView) bindings[7],

                (TextView) bindings[2], (View) bindings[21],

                (View) bindings[20], (View) bindings[19], (View) bindings[18],

                (TextView) bindings[4], (TextView) bindings[16],

                (TextView) bindings[6], (TextView) bindings[3],

                (TextView) bindings[22], (TextView) bindings[17], (TextView) bindings[15]);

        // Clears binding tags on the tag-found views the superclass now holds; the id-matched
        // slots 18 to 25 are not touched.
        this.imageView1.setTag(null);

        this.imageView2.setTag(null);

        this.scrollView.setTag(null);

        this.textView1.setTag(null);

        this.textView2.setTag(null);

        this.textView3.setTag(null);

        this.textView4.setTag(null);

        this.textView5.setTag(null);

        this.textView6.setTag(null);

        this.textView8.setTag(null);

        this.textView9.setTag(null);

        // The remaining tag-found slots (1 and 9 to 14) stay in this class, and their tags are
        // cleared as each one is assigned.
        this.periodLayout = (LinearLayout) bindings[1];

        this.periodLayout.setTag(null);

        this.periodText = (TextView) bindings[10];

        this.periodText.setTag(null);

        this.dueDateLayout = (LinearLayout) bindings[11];

        this.dueDateLayout.setTag(null);

        this.dueDateText = (TextView) bindings[12];

        this.dueDateText.setTag(null);

        this.daysLayout = (LinearLayout) bindings[13];

        this.daysLayout.setTag(null);

        this.daysText = (TextView) bindings[14];

        this.daysText.setTag(null);

        this.childrenLayout = (LinearLayout) bindings[9];

        this.childrenLayout.setTag(null);

        setRootTag(root);

        // The constructor invalidates last, after all 26 slots are assigned.
        invalidateAll();

    }

}
