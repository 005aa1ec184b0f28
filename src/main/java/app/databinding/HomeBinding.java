/*
 * Binds a collapsing-toolbar screen with one included menu layout to a single click listener. The
 * constructor casts the 13-slot array from mapBindings into base fields and a root
 * CoordinatorLayout, links the included ImagePairBinding and calls invalidateAll. setClickListener
 * and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings reads and clears
 * the bits, sets the listener on two views and on the included binding, then runs that binding's
 * pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalverel.patient.R;

public class HomeBinding extends ExploreTaskBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks a new listener and bit 2 a full rebind. There are no texts, so either bit leads
     * to the same listener pass.
     */
    private long dirtyFlags = -1L;
    private final CoordinatorLayout coordinatorRoot;
    private final ImagePairBinding imagePair;

    static {
        // include_menu is hosted by view 1 and stored at index 4. The ids below map to indices 5
        // to 12.
        includes = new ViewDataBinding.IncludedLayouts(13);

        includes.setIncludes(1, new String[]{"include_menu"}, new int[]{4}, new int[]{R.layout.include_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_parent_app_bar, 5);
        sViewsWithIds.put(R.id.idTextPicker, 6);
        sViewsWithIds.put(R.id.id_image_arrow, 7);
        sViewsWithIds.put(R.id.id_text_progress_bar, 8);
        sViewsWithIds.put(R.id.id_progress_bar, 9);
        sViewsWithIds.put(R.id.id_app_bar, 10);
        sViewsWithIds.put(R.id.id_tab_layout, 11);
        sViewsWithIds.put(R.id.id_view_pager, 12);
    }

    public HomeBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, includes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        // The included binding is invalidated too, so its own bindings refresh on the next pass.
        this.imagePair.invalidateAll();
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Only bit 1 is marked, and mask 3 in executeBindings still picks it up.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the click listener; any other id returns false.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and cleared under the lock, so updates made during binding mark the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 fires on flags 1 or 2, for example after the constructor's invalidateAll sets 2.
        if ((dirtyFlags & 3L) != 0L) {
            this.animationView.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
            // The included binding receives the same listener through its own setter.
            this.imagePair.setClickListener(clickListener);
        }

        // Runs after setClickListener, so the child applies the new listener in this same pass.
        ViewDataBinding.executeBindingsOn(this.imagePair);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in imagePair also counts, because executeBindings drives it.
        if (this.imagePair.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor receives a local field count of 0, so no observed field exists and
        // nothing is reported.
        return false;

    }

    private HomeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Indices must match the layout. A view of the wrong type at an index makes the cast throw
        // ClassCastException.
        super(component, root, 0, (Toolbar)bindings[10], (CollapsingToolbarLayout)bindings[1],
                (AppCompatImageView)bindings[7], (AppBarLayout)bindings[5],
                (LottieAnimationView)bindings[3], (LinearLayout)bindings[2],
                (ProgressBar)bindings[9], (TabLayout)bindings[11],
                (TextView)bindings[6], (TextView)bindings[8],
                (ViewPager)bindings[12]);

        this.collapsingToolbar.setTag((Object)null);
        this.animationView.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        this.coordinatorRoot = (CoordinatorLayout)bindings[0];
        this.coordinatorRoot.setTag((Object)null);
        this.imagePair = (ImagePairBinding)bindings[4];
        // setContainedBinding makes this binding the container of imagePair before invalidateAll
        // triggers the first bind.
        setContainedBinding(imagePair);
        setRootTag(root);
        this.invalidateAll();
    }

}
