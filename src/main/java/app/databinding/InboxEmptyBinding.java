/*
 * Binds an empty-inbox layout. Its only binding is a localized content description on the image,
 * applied on the first executeBindings and again after each invalidateAll. The constructor lets
 * mapBindings fill five slots, passes the button, image, layout and two texts to the superclass,
 * and clears the tags of the views found by tag. There is no variable, so setVariable rejects
 * every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class InboxEmptyBinding extends ButtonTextBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The title, description and button are matched by id at slots 2 to 4; the image at slot 1 and
     * the layout at slot 0 are found by their binding tags.
     */
    @Nullable

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public InboxEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {

        this(bindingComponent, root,

                ViewDataBinding.mapBindings(bindingComponent, root,

                        5, sIncludes, sViewsWithIds));

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // A single bit stands for the content description, which is the only thing bound.
            mDirtyFlags = 1L;

        }

        requestRebind();

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // The flags are taken and reset under the lock, so an invalidateAll that comes during
            // the pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0L;

        }

        // This runs when bit 1 is set: on the first pass, raised by the constructor's
        // invalidateAll, and after any later invalidateAll.
        if ((1L & dirtyFlags) != 0L) {

            BindingTextUtils.setContentDescription(this.imageView, ResourceKey.STRING_INBOX_EMPTY_NOTIFICATION_DESC);

        }

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0L) {

                return true;

            }

        }

        return false;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_inbox_title, 2);

        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_inbox_description, 3);

        sViewsWithIds.put(com.zalverel.patient.R.id.id_button_empty, 4);

    }

    private InboxEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {

        // Arguments follow the superclass constructor's order: slots 4, 1, 0, 3 and 2 hold the
        // button, image, layout, description and title.
        super(bindingComponent, root, 0, (Button) bindings[4],

                (ImageView) bindings[1], (LinearLayout) bindings[0],

                (TextView) bindings[3], (TextView) bindings[2]);

        // Only the two views found by binding tag need that tag cleared.
        this.imageView.setTag(null);

        this.layout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
