/*
 * Binds a tracker-result screen that shows a reading with its unit and description alongside a
 * scale of level rows. The layout declares no variables, so the only work is labelling. After
 * invalidateAll sets bit 0x1, executeBindings writes eight texts from resource keys (three tracker
 * levels, a BMI level heading and four BMI categories) and clears the flag. The constructor maps
 * twenty slots, passes fifteen of the views to the base class, and keeps the root and four
 * category labels as private fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

public class TrackerLevelBinding extends TrackerResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These eight views have ids but no binding tags, so they take slots 12 to 19; slots 0 to
        // 11 come from binding tags in the layout.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_result_type_high, 12);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_header, 13);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_bmi_background, 14);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_result_value, 15);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_result_value_unit, 16);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_description, 17);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_description, 18);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_result_type_high, 19);
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView overweightLabel;
    private final android.widget.TextView obesityLabel;
    private final android.widget.TextView underweightLabel;
    private final android.widget.TextView normalLabel;

    public TrackerLevelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty slots, matching indices 0 through 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TrackerLevelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters. The first argument,
        // from slot 14, is an animation view and is cast here because mapBindings returns plain
        // objects.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            );
        // Only inherited views found by binding tag have their tags cleared; the views mapped by
        // id never carried a binding tag.
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowFour.setTag(null);
        this.dateText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.minText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 10, 11, 7 and 8 supply the four category labels, which are kept in private fields
        // and used only by executeBindings here.
        this.overweightLabel = (android.widget.TextView) bindings[10];
        this.overweightLabel.setTag(null);
        this.obesityLabel = (android.widget.TextView) bindings[11];
        this.obesityLabel.setTag(null);
        this.underweightLabel = (android.widget.TextView) bindings[7];
        this.underweightLabel.setTag(null);
        this.normalLabel = (android.widget.TextView) bindings[8];
        this.normalLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses, and after construction only this
                // method sets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // The copy and clear happen under the lock, so an invalidateAll arriving during the text
        // updates leaves 0x1 set and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // All eight texts are set together, so one invalidateAll always rewrites every label.
            BindingTextUtils.setText(this.dateText, ResourceKey.STRING_LABEL_TRACKER_LEVEL_HIGH);
            BindingTextUtils.setText(this.valueText, ResourceKey.STRING_LABEL_TRACKER_LEVEL_LOW);
            BindingTextUtils.setText(this.unitText, ResourceKey.STRING_LABEL_TRACKER_LEVEL_NORMAL);
            BindingTextUtils.setText(this.minText, ResourceKey.STRING_LABEL_BMI_LEVEL);
            BindingTextUtils.setText(this.overweightLabel, ResourceKey.STRING_LABEL_TRACKER_BMI_LEVEL_OVERWEIGHT);
            BindingTextUtils.setText(this.obesityLabel, ResourceKey.STRING_LABEL_TRACKER_BMI_LEVEL_OBESITY);
            BindingTextUtils.setText(this.underweightLabel, ResourceKey.STRING_LABEL_TRACKER_BMI_LEVEL_UNDERWEIGHT);
            BindingTextUtils.setText(this.normalLabel, ResourceKey.STRING_LABEL_TRACKER_BMI_LEVEL_NORMAL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
