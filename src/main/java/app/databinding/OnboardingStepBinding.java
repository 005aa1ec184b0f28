/*
 * Binds an onboarding step screen: a coordinator layout with app bars, a view pager, progress
 * bars, and skip, back and forward controls. A seventeen-slot view array fills the parent's
 * fields, and the step container and back label are kept here. A listener set through
 * setClickListener or setVariable id 2 raises bit 1, and invalidateAll, run from the constructor,
 * raises bit 2. On either bit, executeBindings attaches the one listener to both skip buttons and
 * to the back and forward image buttons. It sets the button labels only on bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalverel.patient.utilities.elements.StopperViewPager;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class OnboardingStepBinding extends BoardingDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 16 come from these ids, and the constructor passes them on by slot; for
        // example, slot 13 becomes the Toolbar and slot 14 the StopperViewPager.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_app_bar, 8);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_collapsing_app_bar, 9);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_step, 10);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_progress_step, 11);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_description, 12);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_app_bar, 13);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_pager, 14);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_progress_bar_submit, 15);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_forward, 16);
    }

    // views
    private final LinearLayout stepContainer;
    private final TextView backText;

    private long mDirtyFlags = -1L;

    public OnboardingStepBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private OnboardingStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Toolbar) bindings[13],
                (Button) bindings[2],
                (Button) bindings[1],
                (CollapsingToolbarLayout) bindings[9],
                (CoordinatorLayout) bindings[0],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[6],
                (AppCompatImageView) bindings[16],
                (AppBarLayout) bindings[8],
                (LinearLayout) bindings[10],
                (ProgressBar) bindings[15],
                (ProgressBar) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[7],
                (StopperViewPager) bindings[14]);
        // Slots 0 to 7 are found through layout tags, and each of those eight views has its tag
        // cleared now that mapBindings has read it.
        this.idButtonSkip.setTag(null);
        this.idButtonSkipDummy.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.idImageButtonBack.setTag(null);
        this.idImageButtonForward.setTag(null);
        this.idTextForward.setTag(null);
        this.stepContainer = (LinearLayout) bindings[3];
        this.stepContainer.setTag(null);
        this.backText = (TextView) bindings[5];
        this.backText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A fresh state is bit 2 alone, which also triggers the listener pass because that
            // pass tests mask 3.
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
        // The listener is stored before bit 1 is marked, so the scheduled rebind picks up this
        // value.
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
        // Only variable id 2 is known; any other id returns false.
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

        // With flags 1 from a listener change, 1 & 3 is nonzero but 1 & 2 is zero, so the four
        // views get the listener again and the labels are left as they are.
        if ((dirtyFlags & 3) != 0) {
            this.idButtonSkip.setOnClickListener(clickListener);
            this.idButtonSkipDummy.setOnClickListener(clickListener);
            this.idImageButtonBack.setOnClickListener(clickListener);
            this.idImageButtonForward.setOnClickListener(clickListener);
        }
        // Both skip buttons share the same key; the back label goes on backText, which this
        // subclass keeps for itself.
        if ((dirtyFlags & 2) != 0) {
            BindingTextUtils.setText(this.idButtonSkip, ResourceKey.STRING_BUTTON_NAME_SKIP);
            BindingTextUtils.setText(this.idButtonSkipDummy, ResourceKey.STRING_BUTTON_NAME_SKIP);
            BindingTextUtils.setText(this.idTextForward, ResourceKey.STRING_BUTTON_NAME_NEXT);
            BindingTextUtils.setText(this.backText, ResourceKey.STRING_BUTTON_NAME_BACK);
        }
    }
}
