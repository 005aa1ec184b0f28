/*
 * Binds a pregnancy detail step laid out in a scroll view, with two titles, two texts labelled
 * from the no and yes keys, and a RulerValuePicker, all mapped through a nine-slot view array. Bit
 * 1 marks a listener change from setClickListener or setVariable id 2, and bit 2 marks a full
 * refresh from invalidateAll, which the constructor runs. On either bit, executeBindings attaches
 * the listener to valueText and maxText. On bit 2 alone it also sets the four fixed labels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.utilities.custom.RulerValuePicker;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class RulerPickerBinding extends EndoPregnancyDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 6 to 8, and the constructor hands slot 8, the ruler, to the parent
        // first.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_try, 6);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_try_range, 7);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_ruler_first_period, 8);
    }

    // views
    private final NestedScrollView scrollView;
    private final LinearLayout contentLayout;
    /**
     * Both titles are declared in one statement and filled from slots 2 and 3.
     */
    private final TextView pregnancyTitle, pregnancyHistoryTitle;

    private long mDirtyFlags = -1L;

    public RulerPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RulerPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RulerValuePicker) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[4]);
        // Slots 0 to 5 are found by tag, and each of those six views has its tag cleared after
        // mapping.
        this.valueText.setTag(null);
        this.maxText.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.pregnancyTitle = (TextView) bindings[2];
        this.pregnancyTitle.setTag(null);
        this.pregnancyHistoryTitle = (TextView) bindings[3];
        this.pregnancyHistoryTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 also matches the listener mask 3, so one full refresh covers the listener and
            // the labels.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The listener is stored before bit 1 is marked, so the rebind requested below reads it.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable; any other id returns false.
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
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;

        // After invalidateAll the flags are 2, and both 2 & 3 and 2 & 2 are nonzero, so everything
        // is applied; after only setClickListener the flags are 1, so the labels are skipped.
        if ((dirtyFlags & 3) != 0) {
            this.valueText.setOnClickListener(clickListener);
            this.maxText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 2) != 0) {
            // valueText is given the no label and maxText the yes label.
            BindingTextUtils.setText(this.valueText, ResourceKey.STRING_BUTTON_NAME_NO);
            BindingTextUtils.setText(this.maxText, ResourceKey.STRING_BUTTON_NAME_YES);
            BindingTextUtils.setText(this.pregnancyTitle, ResourceKey.STRING_LABEL_BOARDING_ENDO_PREGNANCY_TITLE);
            BindingTextUtils.setText(this.pregnancyHistoryTitle, ResourceKey.STRING_LABEL_BOARDING_ENDO_PREGNANCY_HISTORY_TITLE);
        }
    }
}
