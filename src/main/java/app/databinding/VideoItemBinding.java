/*
 * Binds a video item layout: an image with a content description, three localized texts, and a
 * play icon and progress bar that get no bindings. mapBindings fills seven slots. The image, play
 * icon and progress bar go to the superclass, while the FrameLayout and the three text views stay
 * private. With no variables, invalidateAll raises bit 2, and executeBindings applies all four
 * strings whenever that bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class VideoItemBinding extends ProgressImageBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only slots 5 and 6, the play icon and the progress bar, are matched by view id; slots 0 to 4
     * are found by binding tags.
     */
    @Nullable

    private static final SparseIntArray sViewsWithIds;

    @NonNull

    private final FrameLayout frameLayout;

    @NonNull

    private final TextView titleText;

    @NonNull

    private final TextView descriptionText;

    @NonNull

    private final TextView progressText;
    private long mDirtyFlags = -1L;

    public VideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {

        // mapBindings fills a 7-slot array, indexes 0 to 6.
        this(bindingComponent, root,

                ViewDataBinding.mapBindings(bindingComponent, root,

                        7, sIncludes, sViewsWithIds));

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Bit 2 is used although no other bit exists; executeBindings tests this same bit, so
            // the two values must change together.
            mDirtyFlags = 2L;

        }

        requestRebind();

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Copying and clearing under the lock keeps any invalidation that comes during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0L;

        }

        // Runs on the first pass and after each invalidateAll: with flags -1 or 2, 2 & flags is
        // nonzero.
        if ((2L & dirtyFlags) != 0L) {

            // The image's content description uses the app name key rather than a key specific to
            // the video.
            BindingTextUtils.setContentDescription(this.imageView, ResourceKey.APP_NAME);
            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_LABEL_VIDEO_TITLE);
            BindingTextUtils.setText(this.descriptionText, ResourceKey.STRING_LABEL_VIDEO_DESCRIPTION);
            BindingTextUtils.setText(this.progressText, ResourceKey.STRING_LABEL_VIDEO_PROGRESS_COUNT);

        }

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // True from construction until the first pass, because the flags start at -1 and then
            // become 2.
            if (mDirtyFlags != 0L) {

                return true;

            }

        }

        return false;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered (0 is passed to the superclass), so this always
        // returns false.
        return false;

    }

    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_play, 5);

        sViewsWithIds.put(com.zalverel.patient.R.id.id_progress_bar, 6);

    }

    private VideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {

        // The image (slot 1) and the two id-matched views go to the superclass in its argument
        // order.
        super(bindingComponent, root, 0, (ImageView) bindings[1],

                (AppCompatImageView) bindings[5], (ProgressBar) bindings[6]);

        // Clears the binding tag that mapBindings used to find this view; the private views below
        // have theirs cleared as they are assigned.
        this.imageView.setTag(null);

        this.frameLayout = (FrameLayout) bindings[0];

        this.frameLayout.setTag(null);

        this.titleText = (TextView) bindings[2];

        this.titleText.setTag(null);

        this.descriptionText = (TextView) bindings[3];

        this.descriptionText.setTag(null);

        this.progressText = (TextView) bindings[4];

        this.progressText.setTag(null);

        setRootTag(root);

        // Invalidates only after all four private views are set, so the first pass can write to
        // each of them.
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
