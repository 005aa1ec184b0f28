/*
 * Binds a layout with a container, a title text and a recycler view found by ID. It declares no
 * variables, so its single dirty bit only marks that the title still needs its localized text.
 * invalidateAll sets that bit, and executeBindings writes the text and then clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

public class FragmentPromotionBinding extends FragOfferBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 2);
    }

    // bit 0: static texts
    private long dirtyFlags = -1L;

    public FragmentPromotionBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the tagged container at 0 and the title at 1, with the recycler view found
        // by ID at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPromotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );

        this.container.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the static-text bit, the only bit executeBindings tests, so every full
            // pass rewrites the title.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a rebind requested during the
            // pass is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only invalidateAll sets bit 0, so the title is rewritten after each full invalidation
        // and left alone otherwise.
        if ((dirtyFlags & 1) != 0) {
            BindingTextUtils.setText(title, ResourceKey.STRING_LABEL_MAIN_PROMOTION_OFFER);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
