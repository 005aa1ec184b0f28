/*
 * Binds one action-group item layout of 11 views, where only the title text comes from an
 * ActionParentModel. setActionParentModel sets dirty bit 0x1 and invalidateAll sets bit 0x2, and
 * each then requests a rebind. executeBindings copies and clears the bits under the lock, then
 * rewrites the title if either bit was set. The constructor maps the views, clears their tags and
 * calls invalidateAll, so the first pass binds the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.zalverel.patient.jetpacks.entities.ActionParentModel;

/**
 * Binds one group of actions: the group's title. The adapter fills the list and the counts.
 */
public class ActionParentItemBindingImpl extends ActionParentItemBinding {

    /**
     * Both tables stay null, so mapBindings fills the 11 slots with no include or id-only lookup.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootView;
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActionParentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots, indices 0 to 10, each read by one cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActionParentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (View) bindings[10]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.animationView2.setTag(null);
        this.footerView.setTag(null);
        this.headerView5.setTag(null);
        this.mainLayout4.setTag(null);
        this.actionsList.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.topView.setTag(null);
        setRootTag(root);
        // Must stay last, since the rebind it requests reads fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR. The mask 0x3 in executeBindings contains 0x2, so the title
            // is bound even before any model is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActionParentModel(ActionParentModel actionParentModel) {
        this.mActionParentModel = actionParentModel;
        synchronized (this) {
            // The field is written before the bit, and executeBindings clears the bits before
            // reading the field, so a model set during a pass forces another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 5) {
            setActionParentModel((ActionParentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the model never rebind; the title
        // changes only through the setter or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionParentModel actionParentModel = this.mActionParentModel;
        // After construction the flags are 0x2, and 0x2 & 0x3 = 2; after the setter they hold 0x1,
        // and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            String modelTitle = null;
            // With a null model, setText below receives a null title.
            if (actionParentModel != null) {
                modelTitle = actionParentModel.getTitle();
            }
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
    }
}
