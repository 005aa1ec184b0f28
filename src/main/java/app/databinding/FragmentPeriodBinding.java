/*
 * Binds a scrolling form of 24 slots with no included layouts. Eighteen views are found by layout
 * tag, and six (an error view, an image, a number picker and three recycler views) are found by
 * resource ID. The one variable, a click listener, is stored by setClickListener, which marks bit
 * 0 and schedules a rebind. Each pass snapshots and clears the flags under a lock. It attaches the
 * listener to eight views when the listener changed or on a full pass, and it writes thirteen
 * localized texts only on a full pass started by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

public class FragmentPeriodBinding extends FragBoardingPcosMedicalHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_error_period, 18);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image, 19);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_picker, 20);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view_menstrual, 21);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 22);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view_family, 23);
    }

    // bit 0: click listener, bit 1: static texts
    private long dirtyFlags = -1L;
    private final LinearLayout layoutHeader;
    private final TextView textAvgPeriod;
    private final TextView textMedicalMenstrual;
    private final TextView textFamilyHistory;
    private final TextView textFamilyTitle;
    private final TextView textLastPeriod;
    private final LinearLayout layoutLastPeriod;

    public FragmentPeriodBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 24 must exceed the highest index the constructor reads, which is 23 for
        // the last recycler view found by ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentPeriodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the ID-mapped views (slots 18 to 23) along with the tagged icons
        // and texts. The header, the labels and the last-period views in slots 1, 2, 9 to 12 and
        // 15 stay in this class's own fields.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[19]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[5]
                , (NumberPicker) bindings[20]
                , (RecyclerView) bindings[22]
                , (RecyclerView) bindings[23]
                , (RecyclerView) bindings[21]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[7]
                , (View) bindings[18]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
        );
        // Only views that mapBindings found by layout tag have their tag cleared; the ID-mapped
        // views from slots 18 to 23 are left as they are.
        this.iconSecond.setTag(null);
        this.iconThird.setTag(null);
        this.scrollView.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        this.textSixth.setTag(null);
        this.textSeventh.setTag(null);
        this.textEighth.setTag(null);

        this.layoutHeader = (LinearLayout) bindings[1];
        this.layoutHeader.setTag(null);

        this.textAvgPeriod = (TextView) bindings[10];
        this.textAvgPeriod.setTag(null);
        this.textMedicalMenstrual = (TextView) bindings[11];
        this.textMedicalMenstrual.setTag(null);
        this.textFamilyHistory = (TextView) bindings[12];
        this.textFamilyHistory.setTag(null);
        this.textFamilyTitle = (TextView) bindings[15];
        this.textFamilyTitle.setTag(null);
        this.textLastPeriod = (TextView) bindings[2];
        this.textLastPeriod.setTag(null);

        this.layoutLastPeriod = (LinearLayout) bindings[9];
        this.layoutLastPeriod.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with the full-pass value 2 and schedules the first pass, so the
        // texts are written even if no listener is ever set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // Setting bit 0 alone limits the next pass to the listener block; the texts already
        // written stay untouched.
        synchronized (this) {
            // Indicates this field is changed.
            dirtyFlags |= 1;
        }
        // Notifies the framework.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false and leave the flags unchanged.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a setter call that lands during
        // the pass sets a fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener ClickListener = mClickListener;

        // Mask 3 fires on a listener change (value 1) or a full pass (value 2). A null listener is
        // applied too, which removes any click listener from these eight views.
        if ((dirtyFlags & 3) != 0) {
            iconSecond.setOnClickListener(ClickListener);
            iconThird.setOnClickListener(ClickListener);
            textFirst.setOnClickListener(ClickListener);
            textSecond.setOnClickListener(ClickListener);
            textThird.setOnClickListener(ClickListener);
            textSixth.setOnClickListener(ClickListener);
            textSeventh.setOnClickListener(ClickListener);
            textEighth.setOnClickListener(ClickListener);
        }

        // Value 2 is set only by invalidateAll. After a lone setClickListener the flags are 1, so
        // this block is skipped and the thirteen texts keep their earlier values.
        if ((dirtyFlags & 2) != 0) {
            BindingTextUtils.setText(textFirst, ResourceKey.STRING_EDIT_HINT_END_DATE);
            BindingTextUtils.setText(textSecond, ResourceKey.STRING_BUTTON_NAME_NO);
            BindingTextUtils.setText(textThird, ResourceKey.STRING_BUTTON_NAME_NO);
            BindingTextUtils.setText(textFourth, ResourceKey.STRING_EDIT_HINT_END_DATE);
            BindingTextUtils.setText(textFifth, ResourceKey.STRING_EDIT_HINT_START_DATE);
            BindingTextUtils.setText(textSixth, ResourceKey.STRING_EDIT_HINT_START_DATE);
            BindingTextUtils.setText(textSeventh, ResourceKey.STRING_BUTTON_NAME_YES);
            BindingTextUtils.setText(textEighth, ResourceKey.STRING_BUTTON_NAME_YES);
            BindingTextUtils.setText(textAvgPeriod, ResourceKey.STRING_LABEL_BOARDING_PCOS_AVG_PERIOD);
            BindingTextUtils.setText(textMedicalMenstrual, ResourceKey.STRING_LABEL_BOARDING_PCOS_MEDICAL_MENSTRUAL);
            BindingTextUtils.setText(textFamilyHistory, ResourceKey.STRING_LABEL_BOARDING_FAMILY_FITNESS_HISTORY_TITLE);
            BindingTextUtils.setText(textFamilyTitle, ResourceKey.STRING_LABEL_BOARDING_FAMILY_FITNESS_HISTORY_TITLE);
            BindingTextUtils.setText(textLastPeriod, ResourceKey.STRING_LABEL_BOARDING_LAST_PERIOD_DATE);
        }
    }
}
