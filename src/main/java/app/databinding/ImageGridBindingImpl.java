/*
 * Binds a layout that has one clickable image, five star images, a scroll root and three text
 * labels. The public constructor has mapBindings gather the layout's views into a ten-slot array,
 * then gives them to the superclass and to its own fields by index. A long of dirty flags records
 * what must be rebound: invalidateAll marks a full rebind and requests a pass. executeBindings
 * then takes and clears the flags under the object's lock, reattaches the click listener and sets
 * the three texts from fixed resource keys.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class ImageGridBindingImpl extends ImageGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The star views have ids but no expressions, so they are registered here by id in slots 5
        // to 9; the remaining slots 0 to 4 are filled from views that carry binding tags.
        sViewsWithIds.put(R.id.id_image_star_one, 5);
        sViewsWithIds.put(R.id.id_image_star_two, 6);
        sViewsWithIds.put(R.id.id_image_star_three, 7);
        sViewsWithIds.put(R.id.id_image_star_four, 8);
        sViewsWithIds.put(R.id.id_image_star_five, 9);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollView;
    private final android.widget.TextView descriptionText;
    private final android.widget.TextView rateText;
    private final android.widget.TextView titleText;
    // 0x1: click listener changed, 0x2: full rebind
    private long dirtyFlags = -1;
    public ImageGridBindingImpl(DataBindingComponent bindingComponent,
                                View root) {
        // The 10 is the number of binding slots; it must cover the highest index read below (9),
        // or the casts would read past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ImageGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes imageView1, the view whose listener is set below; the other five are the
        // star views, given in id order five, four, one, three, two.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        );
        // setTag(null) removes the marker tag mapBindings used to find each view, which leaves the
        // view's tag free for other code.
        this.imageView1.setTag(null);
        // Slot 0 holds the layout's root view.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.rateText = (android.widget.TextView) bindings[4];
        this.rateText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        // Tags the root so that DataBindingUtil.getBinding(root) can later return this binding.
        setRootTag(root);
        // Replaces the initial -1 with 0x2; both branches of executeBindings test a mask that
        // includes 0x2, so the first pass still binds the listener and all texts.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing because a full rebind already covers the listener bit.
            this.dirtyFlags = 0x2L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // here.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because localFieldCount is 0 and no observable field is registered, so no
        // field change can mark anything dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so an invalidateAll that arrives during
        // this pass sets fresh flags and triggers another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListenerVar = this.clickListener;

        // The 0x3 mask accepts either bit. With flags 0x1, 0x1 & 0x3 = 1, so only this branch
        // runs. A null listener removes the image's handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView1.setOnClickListener(clickListenerVar);
        }
        // The texts come from constants, so they change only on a full rebind; with flags 0x1, 0x1
        // & 0x2 = 0 and they are skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingTextUtils.setText(this.descriptionText, ResourceKey.STRING_DIALOG_CONTENT_IN_APP_DESC);
            BindingTextUtils.setText(this.rateText, ResourceKey.STRING_DIALOG_IN_APP_RATE);
            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_DIALOG_IN_APP_TITLE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
