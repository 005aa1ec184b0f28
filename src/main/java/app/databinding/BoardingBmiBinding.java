/*
 * Binds the BMI onboarding screen. It collects the height and weight rulers and labels into
 * fields, writes four fixed localized labels, and forwards binding passes to an included sheet
 * layout. It declares no variables and observes nothing, so its one dirty bit, 0x1, is raised only
 * by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;
import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class BoardingBmiBinding extends BoardingHwTrackerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The LinearLayout in slot 1 contains the sheet_boarding_bmi include, whose binding lands
        // in slot 6 of the 13 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
            , new String[] {"sheet_boarding_bmi"}
            , new int[] {6}
            , new int[] {com.zalverel.patient.R.layout.sheet_boarding_bmi});
        // The ruler and value views found by id fill slots 7 to 12, and the constructor passes
        // them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_height, 7);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_height_range, 8);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_ruler_height, 9);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_weight, 10);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_weight_range, 11);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_ruler_weight, 12);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout linearLayout;
    @androidx.annotation.NonNull
    private final SheetBoardingBmiBinding includedSheetBoardingBmi;
    @androidx.annotation.NonNull
    private final android.widget.TextView textview2;
    @androidx.annotation.NonNull
    private final android.widget.TextView textview3;
    @androidx.annotation.NonNull
    private final android.widget.TextView textview5;

    public BoardingBmiBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BoardingBmiBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalverel.patient.utilities.custom.SimpleRulerView) bindings[9]
            , (com.zalverel.patient.utilities.custom.SimpleRulerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.scrollView.setTag(null);
        this.summaryText.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        // Registering the sheet as a child binding must happen before invalidateAll below, which
        // invalidates the sheet through this field.
        includedSheetBoardingBmi = (SheetBoardingBmiBinding) bindings[6];
        setContainedBinding(includedSheetBoardingBmi);
        this.textview2 = (android.widget.TextView) bindings[2];
        this.textview2.setTag(null);
        this.textview3 = (android.widget.TextView) bindings[3];
        this.textview3.setTag(null);
        this.textview5 = (android.widget.TextView) bindings[5];
        this.textview5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so a full invalidation is just this
                // value. The sheet is invalidated too, so both are redrawn on the next pass.
                mDirtyFlags = 0x1L;
        }
        includedSheetBoardingBmi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedSheetBoardingBmi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // The four labels are written only when 0x1 was set, which happens on the first pass and
        // after each later invalidateAll. textview3 and textview5 get the same scroll hint.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingTextUtils.setText(this.summaryText, ResourceKey.STRING_LABEL_WEIGHT);
            BindingTextUtils.setText(this.textview2, ResourceKey.STRING_LABEL_HEIGHT);
            BindingTextUtils.setText(this.textview3, ResourceKey.STRING_LABEL_SCROLL_TO_ADJUST);
            BindingTextUtils.setText(this.textview5, ResourceKey.STRING_LABEL_SCROLL_TO_ADJUST);
        }
        // The sheet's pending work runs on every pass, even when this binding's own mask is zero.
        executeBindingsOn(includedSheetBoardingBmi);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
