package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.utilities.custom.RulerValuePicker;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

/**
 * Bit 1 tracks the click listener and bit 2 a full refresh. Only the full refresh sets the fixed
 * texts.
 */
public class AgeSelectionBinding extends MenarcheBoardingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout mFirstLayout;
    private final LinearLayout mSecondLayout;
    private final TextView mLabelText;
    private final TextView mHintText;

    static {
        // These id-only views take slots 11 to 15 after the tagged slots 0 to 10, for 16 slots in
        // total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_error_period, 11);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image, 12);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_age, 13);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_age_range, 14);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_ruler_age, 15);

    }

    /**
     * This constructor initialize {@link AgeSelectionBinding}
     *
     * @param bindingComponent the binding component
     * @param root             The root view of binding hierarchy
     */
    public AgeSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * This method invalidate all update flags for each UI elements.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 drives both the texts and, through mask 3, the listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * This method update click listener.
     *
     * @param listener attached listener will be use this listener object to on click event
     */
    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This method update content of each UI element.
     */
    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;

        // One listener is shared by both icons and both input fields. Mask 3 applies it on a
        // listener change or on a full refresh.
        if ((dirtyFlags & 3L) != 0L) {
            nextButton.setOnClickListener(clickListener);
            closeButton.setOnClickListener(clickListener);
            descriptionText.setOnClickListener(clickListener);
            doneText.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 2L) != 0L) {
            // Each input and its hint receive the same string key: the end-date key for the end
            // pair, the start-date key for the start pair.
            BindingTextUtils.setText(descriptionText, ResourceKey.STRING_EDIT_HINT_END_DATE);
            BindingTextUtils.setText(skipText, ResourceKey.STRING_EDIT_HINT_END_DATE);
            BindingTextUtils.setText(nextText, ResourceKey.STRING_EDIT_HINT_START_DATE);
            BindingTextUtils.setText(doneText, ResourceKey.STRING_EDIT_HINT_START_DATE);
            BindingTextUtils.setText(mLabelText, ResourceKey.STRING_LABEL_BOARDING_MENARCHE_PERIOD_START);
            BindingTextUtils.setText(mHintText, ResourceKey.STRING_LABEL_BOARDING_LAST_PERIOD_DATE);
        }
    }

    /**
     * This method blocks unnecessary update in UI for data binder framework.
     *
     * @return it will return true if new binding change is pending otherwise false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * This private constructor initialize Data bind object with some UI components from layout.
     *
     * @param bindingComponent {@link DataBindingComponent}
     * @param root             root view where all other child view will hold
     * @param bindings         it will hold other UI components like button, content view etc.
     */
    private AgeSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow the superclass constructor's parameter order, so slots appear out of
        // order (12, 9, 6, 15, 0, ...). Swapping two of them binds the wrong view to a field, or
        // throws ClassCastException when the types differ.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[6],
                (RulerValuePicker) bindings[15],
                (NestedScrollView) bindings[0], (TextView) bindings[13],
                (TextView) bindings[14], (TextView) bindings[8],
                (View) bindings[11], (TextView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[5]);

        nextButton.setTag(null);
        closeButton.setTag(null);
        scrollView.setTag(null);
        descriptionText.setTag(null);
        skipText.setTag(null);
        nextText.setTag(null);
        doneText.setTag(null);
        // Slots 1, 2, 3 and 10 are held only by this class, not by the superclass.
        mFirstLayout = (LinearLayout) bindings[1];
        mFirstLayout.setTag(null);
        mSecondLayout = (LinearLayout) bindings[10];
        mSecondLayout.setTag(null);
        mLabelText = (TextView) bindings[2];
        mLabelText.setTag(null);
        mHintText = (TextView) bindings[3];
        mHintText.setTag(null);
        setRootTag(root);
        // Must come after the label and hint fields are assigned, since the first pass writes to
        // them.
        invalidateAll();

    }

    /**
     * This method handles changes of observed fields; none are observed here.
     *
     * @param fieldId   local id of the changed field
     * @param object    the changed object
     * @param bindingId id of the changed property
     * @return always false
     */
    @Override
    protected boolean onFieldChange(int fieldId, Object object, int bindingId) {
        return false;
    }
}
