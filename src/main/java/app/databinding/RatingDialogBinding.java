package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

/**
 * Bit 1 tracks the click listener. Bit 2 is a full refresh that also reapplies the three fixed
 * texts.
 */
public class RatingDialogBinding extends IconGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final FrameLayout mContainer;
    private final LinearLayout mStarsLayout;
    private final TextView mTitleView;
    private final TextView mDescriptionView;
    private final TextView mRateView;

    static {

        sIncludes = null;

        // These views have an id but no binding expression. They take slots 6 to 10 after the
        // tagged slots 0 to 5, which is why mapBindings is sized 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_star_one, 6);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_star_two, 7);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_star_three, 8);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_star_four, 9);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_star_five, 10);

    }

    /**
     * This constructor initialize {@link RatingDialogBinding}
     *
     * @param bindingComponent the binding component.
     * @param root             The root view of binding hierarchy
     */
    public RatingDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * This method invalidate all update flags that tells corresponding
     * view should get update or not.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 covers the fixed texts directly and the listener through mask 3.
            mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    /**
     * This method update click listener.
     *
     * @param listener attached listener will be use this listener object to on click event
     */
    @Override
    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= (long) 1;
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
     * This method update content of this in app widget.
     */
    @Override
    protected void executeBindings() {

        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 reapplies the listener when it changes (bit 1) or on a full refresh (bit 2).
        if ((dirtyFlag & 3L) != 0L)
            firstIcon.setOnClickListener(clickListener);

        if ((dirtyFlag & 2L) != 0L) {
            BindingTextUtils.setText(mTitleView, ResourceKey.STRING_DIALOG_IN_APP_TITLE);
            BindingTextUtils.setText(mDescriptionView, ResourceKey.STRING_DIALOG_CONTENT_IN_APP_DESC);
            BindingTextUtils.setText(mRateView, ResourceKey.STRING_DIALOG_IN_APP_RATE);
        }
    }

    /**
     * This method check for pending binding changes
     *
     * @return it will return true if new binding change is pending otherwise false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * This constructor initialize this instance with some UI elements
     *
     * @param bindingComponent the binding component.
     * @param root             The root view of binding hierarchy
     * @param bindings         list of objects includes required UI components those we would like to use further
     */
    private RatingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so the
        // star slots appear as 10, 9, 6, 8, 7. Reordering them hands a different star view to each
        // field.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[7]);
        // Only tagged views are cleared here; the id-only star views are left unchanged.
        firstIcon.setTag(null);
        mContainer = (FrameLayout) bindings[0];
        mContainer.setTag(null);
        mStarsLayout = (LinearLayout) bindings[1];
        mStarsLayout.setTag(null);
        mTitleView = (TextView) bindings[3];
        mTitleView.setTag(null);
        mDescriptionView = (TextView) bindings[4];
        mDescriptionView.setTag(null);
        mRateView = (TextView) bindings[5];
        mRateView.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, because the first binding pass reads the title,
        // description and rate views.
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
