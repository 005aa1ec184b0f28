/*
 * Binds the boarding-skip screen. Two buttons share one click listener, and the buttons, a title
 * and a description get fixed texts from resource keys. An included app bar layout is registered
 * as a child binding and is invalidated, checked and executed together with this one. Setters mark
 * a dirty bit and request a rebind, and executeBindings consumes the mask and updates only what
 * changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class BoardingSkipBinding extends SkipBoardingBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. The root (slot 0) contains the app bar include, mapped to slot 5, and no view
        // needs an id-only slot, hence the null id map.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"include_app_bar_layout"},
            new int[] {5}, new int[] {R.layout.include_app_bar_layout});
        sViewsWithIds = null;
    }

    // views
    private final TextView skipTitleView;
    private final TextView skipDescView;

    public BoardingSkipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BoardingSkipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (CoordinatorLayout) bindings[0]
            );
        this.skipButton.setTag(null);
        this.startButton.setTag(null);
        this.rootLayout.setTag(null);
        this.appBarBinding = (AppBarLayoutBinding) bindings[5];
        // Registers the app bar binding as a child of this binding.
        setContainedBinding(this.appBarBinding);
        this.skipTitleView = (TextView) bindings[1];
        this.skipTitleView.setTag(null);
        this.skipDescView = (TextView) bindings[2];
        this.skipDescView.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x2, which both the 0x3 and 0x2 masks include, so the first pass
        // writes listeners and texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        this.appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar binding also makes this binding report pending work.
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener value) {
        this.mClickListener = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 2 matches the id that setVariable routes to setClickListener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted. Any other id returns false, unconsumed.
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a concurrent setter's bit is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;

        // 0x3 means the listener changed or a full refresh is due. Both buttons get the same
        // listener, and a null listener clears the previous one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.skipButton.setOnClickListener(clickListener);
            this.startButton.setOnClickListener(clickListener);
        }
        // The texts are constant, so only a full refresh (0x2) rewrites them. A listener change
        // alone (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingTextUtils.setText(this.skipButton, ResourceKey.STRING_BUTTON_NAME_NO);
            BindingTextUtils.setText(this.startButton, ResourceKey.STRING_BUTTON_NAME_YES);
            BindingTextUtils.setText(this.skipTitleView, ResourceKey.STRING_LABEL_BOARDING_SKIP_TITLE);
            BindingTextUtils.setText(this.skipDescView, ResourceKey.STRING_LABEL_BOARDING_SKIP_DESC);
        }
        // The child app bar binding runs its own pending updates last.
        ViewDataBinding.executeBindingsOn(this.appBarBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
    private final AppBarLayoutBinding appBarBinding;
}
