/*
 * Binds a tracker fragment layout with two ruler sections. mapBindings fills 45 slots: 39 go to
 * the parent binding and six stay here, including a nested SimpleLayoutBinding for the included
 * bottom-button layout. A click listener given to setClickListener or setVariable is flagged in
 * dirtyFlags. On the next executeBindings pass it is attached to six views and handed to the
 * nested binding. Labels and content descriptions are set only when a full rebind is pending.
 * Every pass ends by running the nested binding, and invalidateAll and hasPendingBindings reach it
 * too. dirtyFlags is shared between the setters and the pass and is only touched under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ResourceKey;

import com.zalverel.patient.utilities.custom.SimpleRulerView;
import app.textbinders.BindingTextUtils;

public class ResultRulerBinding extends TrackerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table covers all 45 slots. Slot 0, the root frame, holds the
        // include_button_bottom_view layout, whose binding is placed in slot 29.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(0
            , new String[] {"include_button_bottom_view"}
            , new int[] {29}
            , new int[] {com.zalverel.patient.R.layout.include_button_bottom_view});
        // Slots 23 to 28 and 30 to 44 are found by view ID. That leaves slot 29 for the include
        // and slots 0 to 22 for views located through the binding tags that the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_button_value_one, 23);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_ruler_one_title, 24);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_button_value_two, 25);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_ruler_header_two, 26);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_error_time, 27);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_result, 28);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_ruler_one_title, 30);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_value_one, 31);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_value_one_unit, 32);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_one_range, 33);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_one_range_unit, 34);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_ruler_one, 35);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_ruler_two_title, 36);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_value_two, 37);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_value_two_unit, 38);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_two_range, 39);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_two_range_unit, 40);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_ruler_two, 41);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 42);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_button_random, 43);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_frag_result, 44);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final LinearLayout rulerOneLayout;
    @NonNull
    private final LinearLayout rulerTwoLayout;
    @NonNull
    private final TextView errorTimeText;
    @NonNull
    private final FrameLayout resultFrame;
    @NonNull
    private final SimpleLayoutBinding includeButtonBottom;

    // 0x1: click listener changed, 0x2: full rebind
    private long dirtyFlags = -1;

    public ResultRulerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is one more than the highest slot index, 44, so every mapped view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ResultRulerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's position must match the parent constructor's parameter order, which does
        // not follow slot order; for example, slot 44, the fragment container, comes first.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[44]
            , (ImageView) bindings[11]
            , (ImageView) bindings[17]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[20]
            , (RecyclerView) bindings[42]
            , (SimpleRulerView) bindings[35]
            , (SimpleRulerView) bindings[41]
            , (TextView) bindings[43]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (View) bindings[27]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (EditText) bindings[31]
            , (TextView) bindings[32]
            , (EditText) bindings[37]
            , (TextView) bindings[38]
            , (View) bindings[23]
            , (View) bindings[25]
            , (View) bindings[28]
            , (View) bindings[26]
            , (View) bindings[24]
            );
        // initialize components
        this.prevImage.setTag(null);
        // Clearing the tags used to find these views frees each view's tag once mapping is done;
        // together with the local fields this covers slots 0 to 22.
        this.nextImage.setTag(null);
        this.closeImage.setTag(null);
        this.weightPanel.setTag(null);
        this.heightPanel.setTag(null);
        this.bmiPanel.setTag(null);
        this.reminderPanel.setTag(null);
        this.summaryPanel.setTag(null);
        this.heightValueText.setTag(null);
        this.bmiValueText.setTag(null);
        this.goalValueText.setTag(null);
        this.reminderValueText.setTag(null);
        this.weightUnitText.setTag(null);
        this.heightUnitText.setTag(null);
        this.idTextReadingOne.setTag(null);
        this.monthLabelText.setTag(null);
        this.yearLabelText.setTag(null);
        this.statusText.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // The bottom-button binding is held as the SimpleLayoutBinding type, so only that type's
        // members, such as setClickListener, are used on it here.
        this.includeButtonBottom = (SimpleLayoutBinding) bindings[29];
        // Marks the nested binding as contained, so its rebind requests are forwarded to this
        // binding's pass.
        setContainedBinding(this.includeButtonBottom);
        this.rulerOneLayout = (LinearLayout) bindings[1];
        this.rulerOneLayout.setTag(null);
        this.errorTimeText = (TextView) bindings[21];
        this.errorTimeText.setTag(null);
        this.resultFrame = (FrameLayout) bindings[22];
        this.resultFrame.setTag(null);
        this.rulerTwoLayout = (LinearLayout) bindings[3];
        this.rulerTwoLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, since it calls includeButtonBottom.invalidateAll
        // and the pass it schedules reads all bound views.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 replaces a pending 0x1 without losing it, because the listener check
            // tests 0x3.
            dirtyFlags = 0x2L;
        }
        // A full rebind also invalidates the nested binding, so the bottom button refreshes with
        // this layout.
        includeButtonBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding's pending work counts as pending here, since this binding's pass runs
        // it.
        if (includeButtonBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The listener is stored before bit 0x1 is set, so a pass that sees the bit reads this
        // value.
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 2 matches the id setVariable routes here, so observers of that variable are notified.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; a value that is not a View.OnClickListener makes the cast throw,
        // and any other id returns false and changes nothing.
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
        

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared in one locked step. A setClickListener call
            // arriving mid-pass raises 0x1 again and is handled by a later pass.
            this.dirtyFlags = 0;
        }
        // Read once, so all seven targets get the same listener even if it changes during the
        // pass.
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // dirty check
        if ((dirtyFlags & 0x3L) != 0L) {
            //region bindings
            this.closeImage.setOnClickListener(clickListener);
            this.weightPanel.setOnClickListener(clickListener);
            this.heightPanel.setOnClickListener(clickListener);
            this.heightValueText.setOnClickListener(clickListener);
            this.reminderValueText.setOnClickListener(clickListener);
            this.yearLabelText.setOnClickListener(clickListener);
            // Handing the listener to the nested binding before the executeBindingsOn call at the
            // end lets it take effect in this same pass.
            this.includeButtonBottom.setClickListener(clickListener);
            //endregion
        }
        // dirty check
        if ((dirtyFlags & 0x2L) != 0L) {
            //region bindings
            BindingTextUtils.setContentDescription(
                this.prevImage, ResourceKey.STRING_MENU_ICON_DESC_EDIT
            );
            // The three image views share one content-description key; accessibility services read
            // this text for the icons.
            BindingTextUtils.setContentDescription(
                this.nextImage, ResourceKey.STRING_MENU_ICON_DESC_EDIT
            );
            BindingTextUtils.setContentDescription(
                this.closeImage, ResourceKey.STRING_MENU_ICON_DESC_EDIT
            );
            // Three value views share the same button-label key, resolved through BindingTextUtils
            // like every string in this block.
            BindingTextUtils.setText(
                this.bmiValueText, ResourceKey.STRING_BUTTON_NAME_EDIT
            );
            BindingTextUtils.setText(
                this.goalValueText, ResourceKey.STRING_BUTTON_NAME_EDIT
            );
            BindingTextUtils.setText(
                this.reminderValueText, ResourceKey.STRING_BUTTON_NAME_EDIT
            );
            // These texts are set only when bit 0x2 is present. Flags of 0x1 alone, after a
            // listener change, leave them as they were.
            BindingTextUtils.setText(
                this.weightUnitText, ResourceKey.STRING_LABEL_SYSTOLIC
            );
            BindingTextUtils.setText(
                this.heightUnitText, ResourceKey.STRING_LABEL_DIASTOLIC
            );
            BindingTextUtils.setText(
                this.idTextReadingOne, ResourceKey.STRING_LABEL_TRACKER_BMI_HEIGHT
            );
            BindingTextUtils.setText(
                this.monthLabelText, ResourceKey.STRING_LABEL_TRACKER_WEIGHT_READING
            );
            BindingTextUtils.setText(
                this.statusText, ResourceKey.STRING_LABEL_TRACKER_BMI_TITLE
            );
            // This errorTimeText is the view kept from slot 21. It is separate from the slot-27
            // view, found by the error-time ID, that the parent binding received.
            BindingTextUtils.setText(
                this.errorTimeText, ResourceKey.STRING_LABEL_TRACKER_SELECT_TIME
            );
            //endregion
        }
        // Runs on every pass, even when this binding's flags were 0, because the nested
        // bottom-button binding may have changes of its own.
        ViewDataBinding.executeBindingsOn(this.includeButtonBottom);
    }
}
