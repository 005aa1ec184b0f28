/*
 * Binds a vaginal-discharge tracker screen. It writes fixed localized strings into a header, an
 * edit control, a list of bulleted usual and not-usual descriptions, and a pregnancy note, and it
 * shares one click handler across several views and an included bottom-button layout. The public
 * constructor maps 28 view slots and passes them to the private constructor, which assigns fields
 * and calls invalidateAll. setClickHandler and invalidateAll set bits in a dirty mask and request
 * a rebind. executeBindings then clears the mask and applies the marked work: bit 2 for the
 * strings, bits 1 or 2 for the listeners. Afterwards it runs the included layout's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class DischargeOptionsBinding extends FragVaginalDischargeBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 28 slots match the count given to mapBindings. The root view in slot 0 contains an
        // include_button_bottom_view layout, and that layout's binding lands in slot 26.
        sIncludes = new IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[]{"include_button_bottom_view"}, new int[]{26}, new int[]{
                com.zalverel.patient.R.layout.include_button_bottom_view});
        // The edit view and the recycler view have ids but no expressions, so they are mapped to
        // slots 25 and 27 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_edit, 25);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 27);

    }

    private final FrameLayout mFrameLayout;
    private final SimpleLayoutBinding mIncludedButton;
    private final TextView mBulletOne;
    private final TextView mClearToCreamyText;
    private final TextView mBulletTwo;
    private final TextView mMildSmellText;
    private final TextView mBulletThree;
    private final TextView mThickThinText;
    private final TextView mNotUsualText;
    private final TextView mBulletFour;
    private final TextView mOtherColorText;
    private final TextView mBulletFive;
    private final LinearLayout mTitleLayout;
    private final TextView mUnpleasantSmellText;
    private final TextView mBulletSix;
    private final TextView mWithSymptomsText;
    private final TextView mBulletSeven;
    private final TextView mContinuousDischargeText;
    private final TextView mPregnancyText;
    private final LinearLayout mUsualLayout;
    private final TextView mUsualText;
    /**
     * Bit 1 marks a changed click handler and bit 2 marks a full refresh. The initial -1 is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * @param bindingComponent {@link DataBindingComponent}.
     * @param root             The root view of binding hierarchy.
     */
    public DischargeOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The included bottom button is invalidated too, so its own strings and state are
        // reapplied by executeBindingsOn.
        mIncludedButton.invalidateAll();
        super.requestRebind();
    }
    
    @Override
    public void setClickHandler(View.OnClickListener listener) {
        // The stored handler is read by executeBindings, so it takes effect on the next bind and
        // not at once.
        mClickHandler = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        // Property id 2 is also the variable id that setVariable maps to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted. Any other id returns false, and a value of the wrong type fails
        // the cast.
        if (variableId == 2) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and reset under the lock, so a handler set while binding is in
        // progress marks new bits and is applied on the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mClickHandler;
        // Any change needs the listeners rebound. For example, a handler change alone leaves 1,
        // and 1 & 3 = 1. A full refresh leaves 2, and 2 & 3 = 2.
        long flag5 = dirtyFlags & 0x3;
        // The strings never vary, so only a full refresh rewrites them. A handler change alone
        // gives 1 & 2 = 0 and skips this block.
        if ((dirtyFlags & 0x2) != 0) {
            BindingTextUtils.setContentDescription(imageView, ResourceKey.STRING_MENU_ICON_DESC_EDIT);
            BindingTextUtils.setText(subtitleText, ResourceKey.STRING_BUTTON_NAME_EDIT);

            BindingTextUtils.setText(actionText, ResourceKey.STRING_LABEL_TRACKER_DIET_DISCHARGE);
            // The seven bullet views all take the same bullet key, and each is followed by the
            // description it marks.
            BindingTextUtils.setText(mBulletOne, ResourceKey.TEXT_WITH_BULLET);
            BindingTextUtils.setText(mClearToCreamyText, ResourceKey.TEXT_WITH_CLEAR_TO_CREAMY);
            BindingTextUtils.setText(mBulletTwo, ResourceKey.TEXT_WITH_BULLET);
            BindingTextUtils.setText(mMildSmellText, ResourceKey.TEXT_WITH_MILD_SMELL);
            BindingTextUtils.setText(mBulletThree, ResourceKey.TEXT_WITH_BULLET);
            BindingTextUtils.setText(mThickThinText, ResourceKey.TEXT_WITH_THIC_THIN);
            BindingTextUtils.setText(mNotUsualText, ResourceKey.STRING_NOT_USUAL);
            BindingTextUtils.setText(mBulletFour, ResourceKey.TEXT_WITH_BULLET);
            BindingTextUtils.setText(mOtherColorText, ResourceKey.TEXT_WITH_OTHER_COLOR);
            BindingTextUtils.setText(mBulletFive, ResourceKey.TEXT_WITH_BULLET);
            BindingTextUtils.setText(mUnpleasantSmellText, ResourceKey.TEXT_WITH_SMELL_UNPLEASANT);
            BindingTextUtils.setText(mBulletSix, ResourceKey.TEXT_WITH_BULLET);
            BindingTextUtils.setText(mWithSymptomsText, ResourceKey.TEXT_WITH_WITH_SYMPTOMS);
            BindingTextUtils.setText(mBulletSeven, ResourceKey.TEXT_WITH_BULLET);
            BindingTextUtils.setText(mContinuousDischargeText, ResourceKey.TEXT_WITH_CONTINUOUS_DISCHARGE);
            BindingTextUtils.setText(mPregnancyText, ResourceKey.STRING_DISCHARGE_DURING_PREGNANCY);
            BindingTextUtils.setText(mUsualText, ResourceKey.STRING_USUAL);
        }
        // The handler goes to the edit icon, the edit label, the description, the title and the
        // included button. The view holding the action text gets no listener here.
        if (flag5 != 0) {
            imageView.setOnClickListener(listener);
            subtitleText.setOnClickListener(listener);
            descriptionText.setOnClickListener(listener);
            titleText.setOnClickListener(listener);
            mIncludedButton.setClickListener(listener);
        }
        // This runs after the handler is passed to the included binding, so its pending listener
        // change is applied in the same pass.
        executeBindingsOn(mIncludedButton);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own mask is
        // clear.
        if (mIncludedButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private DischargeOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 3 as the image, 27 as the recycler view, and 5, 4, 6 and 1
        // as the subtitle, description, action and title text views. The edit view comes from slot
        // 25.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (RecyclerView) bindings[27],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[1],
                (View) bindings[25]);
        // Clearing each tag removes the marker mapBindings used to locate the view.
        imageView.setTag(null);
        subtitleText.setTag(null);
        descriptionText.setTag(null);
        actionText.setTag(null);
        titleText.setTag(null);
        mFrameLayout = (FrameLayout) bindings[0];
        mFrameLayout.setTag(null);
        // The included layout's binding is read from slot 26, the slot set up in the static block,
        // and is registered as a child binding.
        mIncludedButton = (SimpleLayoutBinding) bindings[26];
        setContainedBinding(this.mIncludedButton);
        mBulletOne = (TextView) bindings[10];
        mBulletOne.setTag(null);
        mClearToCreamyText = (TextView) bindings[11];
        mClearToCreamyText.setTag(null);
        mBulletTwo = (TextView) bindings[12];
        mBulletTwo.setTag(null);
        mMildSmellText = (TextView) bindings[13];
        mMildSmellText.setTag(null);
        mBulletThree = (TextView) bindings[14];
        mBulletThree.setTag(null);
        mThickThinText = (TextView) bindings[15];
        mThickThinText.setTag(null);
        mNotUsualText = (TextView) bindings[16];
        mNotUsualText.setTag(null);
        mBulletFour = (TextView) bindings[17];
        mBulletFour.setTag(null);
        mOtherColorText = (TextView) bindings[18];
        mOtherColorText.setTag(null);
        mBulletFive = (TextView) bindings[19];
        mBulletFive.setTag(null);
        // The title and usual layouts are kept only to clear their tags. No binding step reads
        // them afterwards.
        mTitleLayout = (LinearLayout) bindings[2];
        mTitleLayout.setTag(null);
        mUnpleasantSmellText = (TextView) bindings[20];
        mUnpleasantSmellText.setTag(null);
        mBulletSix = (TextView) bindings[21];
        mBulletSix.setTag(null);
        mWithSymptomsText = (TextView) bindings[22];
        mWithSymptomsText.setTag(null);
        mBulletSeven = (TextView) bindings[23];
        mBulletSeven.setTag(null);
        mContinuousDischargeText = (TextView) bindings[24];
        mContinuousDischargeText.setTag(null);
        mPregnancyText = (TextView) bindings[7];
        mPregnancyText.setTag(null);
        mUsualLayout = (LinearLayout) bindings[8];
        mUsualLayout.setTag(null);
        mUsualText = (TextView) bindings[9];
        mUsualText.setTag(null);
        setRootTag(root);
        // Called last, because executeBindings uses every field assigned above.
        invalidateAll();
    }
    
    /**
     * No observable fields are watched, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int fieldId, Object object, int bindingId) {
        return false;
    }
}
