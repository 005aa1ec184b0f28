/*
 * Binds a summary screen with a rate button, status and progress sections, a list, and several
 * labels. The constructor maps eighteen slots, passes sixteen views to AdapterSummaryRateBinding,
 * and keeps the root and one summary text. Two dirty bits are used: setClickListener, or
 * setVariable id 2, sets bit 0, and invalidateAll sets bit 1. executeBindings reattaches one
 * listener to the button and a layout when either bit is set. It writes five fixed ResourceKey
 * texts only on a full rebind, so swapping the listener leaves the texts alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class SummaryFragmentBinding extends AdapterSummaryRateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Id-mapped views occupy slots 7 through 17. Tagged views occupy slots 0 through 6, and
        // slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zalverel.patient.R.id.id_text_title, 7);
        viewsWithIds.put(com.zalverel.patient.R.id.id_parent_no_period, 8);
        viewsWithIds.put(com.zalverel.patient.R.id.id_parent_no_data, 9);
        viewsWithIds.put(com.zalverel.patient.R.id.id_status_image, 10);
        viewsWithIds.put(com.zalverel.patient.R.id.id_text_weight, 11);
        viewsWithIds.put(com.zalverel.patient.R.id.id_text_description, 12);
        viewsWithIds.put(com.zalverel.patient.R.id.id_image, 13);
        viewsWithIds.put(com.zalverel.patient.R.id.id_parent_progress, 14);
        viewsWithIds.put(com.zalverel.patient.R.id.id_progress_bar, 15);
        viewsWithIds.put(com.zalverel.patient.R.id.id_progress_image, 16);
        viewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 17);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView summaryText;
    // bit 0: click listener changed, bit 1: rebind everything
    private long dirtyFlags = -1L;

    public SummaryFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 18 is the highest slot, 17, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private SummaryFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The sixteen arguments follow the parent's parameter order, which does not match slot
        // order, so each cast must line up with the parent field at that position.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.ProgressBar) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
        );
        // Clears tags only on the parent-held views that came from tagged slots and receive
        // bindings below.
        this.button.setTag(null);
        this.layoutFirst.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textFourth.setTag(null);
        // Slots 0 and 2 are tagged views that the parent does not hold, so this class keeps them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[2];
        this.summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit replaces any pending listener bit. 0x2 still passes the 0x3
            // mask, so the listener is reapplied anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Stored before the bit, so the pass that consumes bit 0 reads this listener or a newer
        // one.
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable routes here, then schedules a
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only accepted variable. Other ids return false, and a non-null value of the
        // wrong type fails the cast.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags together, so a setter running during this pass sets bits
        // for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Trace: the flags are 0x1 after only a listener change and 0x2 after invalidateAll. Each
        // is non-zero under 0x3, so the button and the layout both get the listener either way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(clickListener);
            this.layoutFirst.setOnClickListener(clickListener);
        }
        // Only the 0x2 state reaches the texts. A listener-only pass (0x1) skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            // read ResourceKey.STRING_BUTTON_NAME_RATE_US
            app.strings.ResourceKey rateUsCharSequence = app.strings.ResourceKey.STRING_BUTTON_NAME_RATE_US;
            // read ResourceKey.STRING_LABEL_SUMMARY_PROGRESS_DEFAULT_TEXT
            app.strings.ResourceKey progressDefaultCharSequence = app.strings.ResourceKey.STRING_LABEL_SUMMARY_PROGRESS_DEFAULT_TEXT;
            // read ResourceKey.STRING_LABEL_SUMMARY_NO_DATA
            app.strings.ResourceKey noDataCharSequence = app.strings.ResourceKey.STRING_LABEL_SUMMARY_NO_DATA;
            // read ResourceKey.STRING_LABEL_SUMMARY_PROGRESS_COUNT_DEFAULT_TEXT
            app.strings.ResourceKey progressCountCharSequence = app.strings.ResourceKey.STRING_LABEL_SUMMARY_PROGRESS_COUNT_DEFAULT_TEXT;
            // read ResourceKey.STRING_LABEL_SUMMARY_NO_PERIOD
            app.strings.ResourceKey noPeriodCharSequence = app.strings.ResourceKey.STRING_LABEL_SUMMARY_NO_PERIOD;

            BindingTextUtils.setText(this.button, rateUsCharSequence);
            BindingTextUtils.setText(this.textFirst, progressDefaultCharSequence);
            BindingTextUtils.setText(this.textSecond, noDataCharSequence);
            BindingTextUtils.setText(this.textFourth, progressCountCharSequence);
            // The summary text kept by this class is written in the same pass as the parent-held
            // texts.
            BindingTextUtils.setText(this.summaryText, noPeriodCharSequence);
        }
    }

}
