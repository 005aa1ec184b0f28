package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AppBarFragmentBinding extends ExploreActivityBinding  {

    /**
     * Sized 11 to match the slot count passed to mapBindings. include_menu sits under view index
     * 1, and its binding lands in slot 3.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] {"include_menu"}, new int[] {3}, new int[] {com.zalverel.patient.R.layout.include_menu});
        // Views with ids take slots 4 to 10. Slots 0 to 2 are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_app_bar, 4);
        sViewsWithIds.put(com.zalverel.patient.R.id.idTextPicker, 5);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_arrow, 6);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_progress_bar, 7);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_progress_bar, 8);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_app_bar, 9);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_frag, 10);
    }
    @NonNull
    private final CoordinatorLayout coordinator;
    @NonNull
    private final ImagePairBinding includeMenu;

    public AppBarFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must equal the IncludedLayouts size and exceed the highest slot index used, which
        // is 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match what mapBindings put in that slot. A mismatch throws ClassCastException
     * at construction.
     */
    private AppBarFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[9]
            , (CollapsingToolbarLayout) bindings[1]
            , (FragmentContainerView) bindings[10]
            , (AppCompatImageView) bindings[6]
            , (AppBarLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // These tags were only needed to locate the views. They are cleared after mapping.
        this.collapsingToolbar.setTag(null);
        this.contentLayout.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.includeMenu = (ImagePairBinding) bindings[3];
        // Registers the included binding with this one.
        setContainedBinding(this.includeMenu);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings dirty, including the included menu, and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x2. That bit alone still passes the 0x3 test in executeBindings(), so
        // the listeners are rebound.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        includeMenu.invalidateAll();
        requestRebind();
    }
    /**
     * @return {@code true} if any component variables have been updated and have not been
     * processed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included menu also counts as pending here.
        if (includeMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x1 marks the click handler as changed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    // dirty flag
    private  long dirtyFlags = -1L;

    // No observable fields are tracked by this binding.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observable field ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while binding runs
        // sets new bits for a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        // Bit 0x1 (new handler) or bit 0x2 (the value invalidateAll() sets) triggers a rebind. For example,
        // 0x2 & 0x3 = 2, which is nonzero. The initial -1 also matches, so the first pass always
        // applies the handler, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setOnClickListener(clickHandler);
            this.includeMenu.setClickListener(clickHandler);
        }
        // Runs on every pass, whatever the flags.
        ViewDataBinding.executeBindingsOn(includeMenu);
    }
}
