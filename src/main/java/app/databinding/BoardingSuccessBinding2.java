/*
 * Binds a boarding-success screen. One click-listener variable is wired to four views, and three
 * step labels get their text from resource keys through BindingTextUtils. Setting the listener,
 * through setClickListener or setVariable, sets bit 0x1 and requests a rebind; invalidateAll sets
 * bit 0x2, and the constructor calls it once. executeBindings takes and clears the flags under the
 * object lock, reapplies the listener when either bit is set, and writes the static texts only on
 * a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

public class BoardingSuccessBinding2 extends BoardingSuccessBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 12 to 22 hold views found by id, and slots 0 to 11 hold the root and tagged views.
     * That is why mapBindings is asked for 23 entries, and why every cast in the constructor must
     * match these indices.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_player, 12);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_frag_player, 13);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_details, 14);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text, 15);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_progress_bar_progress, 16);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_progress_bar_text, 17);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image, 18);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_title, 19);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_hint_one, 20);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_hint_two, 21);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_hint_three, 22);
    }

    /**
     * Bit 0x1 means the click listener changed and bit 0x2 means a full invalidation. The value is
     * -1 until the constructor's invalidateAll narrows it.
     */
    private long dirtyFlags = -1;

    private final CoordinatorLayout rootLayout;
    private final LinearLayout stepOneLayout;
    private final TextView stepOneText;
    private final LinearLayout stepTwoLayout;
    private final TextView stepTwoText;
    private final LinearLayout stepThreeLayout;
    private final TextView stepThreeText;

    public BoardingSuccessBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private BoardingSuccessBinding2(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[11]
                , (androidx.fragment.app.FragmentContainerView) bindings[13]
                , (com.airbnb.lottie.LottieAnimationView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (FrameLayout) bindings[10]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[21]
                , (FrameLayout) bindings[12]
                , (android.widget.ProgressBar) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[1]
        );
        // mapBindings finds these views by their binding tags. Once the views are held in fields,
        // the tags are cleared.
        this.nextButton.setTag(null);
        this.logoImage.setTag(null);
        this.iconImage.setTag(null);
        this.frameOne.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stepOneLayout = (LinearLayout) bindings[4];
        this.stepOneLayout.setTag(null);
        this.stepOneText = (TextView) bindings[5];
        this.stepOneText.setTag(null);
        this.stepTwoLayout = (LinearLayout) bindings[6];
        this.stepTwoLayout.setTag(null);
        this.stepTwoText = (TextView) bindings[7];
        this.stepTwoText.setTag(null);
        this.stepThreeLayout = (LinearLayout) bindings[8];
        this.stepThreeLayout.setTag(null);
        this.stepThreeText = (TextView) bindings[9];
        this.stepThreeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener Listener) {
        // Only the flag update is synchronized, not the field write. The id passed to
        // notifyPropertyChanged is the same one setVariable matches.
        this.clickListener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable in this layout, and any other id returns false so the caller
        // knows nothing was applied. A value of the wrong type fails the cast with
        // ClassCastException.
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1. Nothing is lost, because 0x2
            // also passes the 0x3 mask that rebinds the listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing the flags under the lock means a setter called while views are
            // being written marks a fresh rebind instead of being cleared.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListenerValue = clickListener;
        // Mask 0x3 covers both bits. For example, flags 0x1 after setClickListener rebind only the
        // listener, and flags 0x2 after invalidateAll rebind the listener and the texts.
        if ((dirtyFlags & 0x3L) != 0) {
            this.nextButton.setOnClickListener(clickListenerValue);
            this.logoImage.setOnClickListener(clickListenerValue);
            this.iconImage.setOnClickListener(clickListenerValue);
            this.divider.setOnClickListener(clickListenerValue);
        }
        // The step texts depend on no variable, so they are set only on a full invalidation and
        // never on a listener change.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingTextUtils.setText(this.stepOneText, ResourceKey.STRING_LABEL_BOARDING_SUCCESS_STEP_ONE);
            BindingTextUtils.setText(this.stepTwoText, ResourceKey.STRING_LABEL_BOARDING_SUCCESS_STEP_TWO);
            BindingTextUtils.setText(this.stepThreeText, ResourceKey.STRING_LABEL_BOARDING_SUCCESS_STEP_THREE);
        }
    }
}
