/*
 * Binds one review row from a ReviewModel. setReview() sets bit 0x1 and invalidateAll() sets 0x4,
 * and both schedule a rebind. executeBindings() takes and clears the bits under the lock. When
 * either bit is set, it reads the message, name and rating, turns the rating into text, and colors
 * five star images as filled or unfilled by comparing the rating with the thresholds 0 through 4.
 * Tints are applied on SDK 21 and above, while the three texts are written on any SDK.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.jetpacks.entities.ReviewModel;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bit 0x1 means setReview was called and 0x4 means a full rebind from invalidateAll(). Mask 0x5 matches either
 * one.
 */
public class ReviewItemBinding extends ReviewFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. Four views found by id occupy slots 9 to 12.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view, 9);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_user, 10);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_time, 11);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_bottom, 12);
    }

    private final LinearLayout mRoot;
    private final TextView mTimeText;
    private long mDirtyFlags;

    public ReviewItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 13 slots cover indices 0 to 12. Slots 0 to 8 are found through layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the base-class parameters. The five star images come
        // from slots 7, 6, 3, 5 and 4, in that order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.zalverel.patient.utilities.elements.CircularImageView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[12]
        );
        // invalidateAll() replaces this with 0x4 before the constructor returns.
        this.mDirtyFlags = -1;
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.image5.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        // The root and the text view in slot 1 are kept locally because the base class does not
        // receive them.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTimeText = (TextView) bindings[1];
        this.mTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces any pending 0x1. The 0x5 checks in executeBindings() still rebuild everything from
            // the current review.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setReview(ReviewModel review) {
        // The model is stored before the bit is raised, so the next pass reads the new review.
        this.mReview = review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 5 is the id that setVariable() accepts for the review.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false and leave the stored review unchanged.
        if (variableId == 5) {
            setReview((ReviewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step keeps a setReview() call made
            // during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewModel review = this.mReview;
        java.lang.String reviewGetMessage = null;
        java.lang.String reviewGetName = null;
        java.lang.String reviewGetRating = null;
        int image1Tint = 0;
        int image2Tint = 0;
        int image3Tint = 0;
        int image4Tint = 0;
        int image5Tint = 0;

        // 0x5 is 0x1 | 0x4, so this block runs after setReview() or invalidateAll().
        if ((dirtyFlags & 0x5L) != 0) {
            float reviewRating = 0f;
            // With a null review, the rating stays 0f and the message and name stay null, so every
            // star is unfilled, the rating text is "0.0" and the other two texts are set to null.
            if (review != null) {
                reviewGetMessage = review.getMessage();
                reviewGetName = review.getName();
                reviewRating = review.getRating();
            }

            // String concatenation of a float gives its Float.toString form. For example, 4f
            // becomes "4.0" and 3.5f becomes "3.5".
            reviewGetRating = "" + reviewRating;
            // each star is tinted as filled once the rating passes its threshold
            boolean reviewAboveThree = reviewRating > 3f;
            boolean reviewAboveOne = reviewRating > 1f;
            boolean reviewAboveZero = reviewRating > 0f;
            boolean reviewAboveFour = reviewRating > 4f;
            boolean reviewAboveTwo = reviewRating > 2f;
            // Each of these branches adds one of two higher bits to the local copy only. Nothing
            // below reads those bits, because the checks that follow use the 0x5 mask.
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= reviewAboveThree ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= reviewAboveOne ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= reviewAboveZero ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= reviewAboveFour ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= reviewAboveTwo ? 0x1000L : 0x800L;
            }
            // image3 fills above 0, image5 above 1, image4 above 2, image2 above 3 and image1
            // above 4. A rating of 3.5 fills image3, image5, image4 and image2. A rating of
            // exactly 3 leaves image2 and image1 unfilled, because the comparisons are strict.
            image2Tint = reviewAboveThree
                    ? ViewDataBinding.getColorFromResource(this.image2, com.zalverel.patient.R.color.colorStarYellowFill)
                    : ViewDataBinding.getColorFromResource(this.image2, com.zalverel.patient.R.color.colorStarUnFill);
            image5Tint = reviewAboveOne
                    ? ViewDataBinding.getColorFromResource(this.image5, com.zalverel.patient.R.color.colorStarYellowFill)
                    : ViewDataBinding.getColorFromResource(this.image5, com.zalverel.patient.R.color.colorStarUnFill);
            image3Tint = reviewAboveZero
                    ? ViewDataBinding.getColorFromResource(this.image3, com.zalverel.patient.R.color.colorStarYellowFill)
                    : ViewDataBinding.getColorFromResource(this.image3, com.zalverel.patient.R.color.colorStarUnFill);
            image1Tint = reviewAboveFour
                    ? ViewDataBinding.getColorFromResource(this.image1, com.zalverel.patient.R.color.colorStarYellowFill)
                    : ViewDataBinding.getColorFromResource(this.image1, com.zalverel.patient.R.color.colorStarUnFill);
            image4Tint = reviewAboveTwo
                    ? ViewDataBinding.getColorFromResource(this.image4, com.zalverel.patient.R.color.colorStarYellowFill)
                    : ViewDataBinding.getColorFromResource(this.image4, com.zalverel.patient.R.color.colorStarUnFill);
        }

        // On SDK levels below 21 the tints are skipped, and the star images keep whatever tint
        // they already have.
        if ((dirtyFlags & 0x5L) != 0) {
            // setImageTintList exists on ImageView only from SDK 21, which is why the calls are
            // guarded.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.image1.setImageTintList(Converters.convertColorToColorStateList(image1Tint));
                this.image2.setImageTintList(Converters.convertColorToColorStateList(image2Tint));
                this.image3.setImageTintList(Converters.convertColorToColorStateList(image3Tint));
                this.image4.setImageTintList(Converters.convertColorToColorStateList(image4Tint));
                this.image5.setImageTintList(Converters.convertColorToColorStateList(image5Tint));
            }
            // The message goes to text1, the rating text to text2 and the name to the slot-1 text
            // view.
            TextViewBindingAdapter.setText(this.text1, reviewGetMessage);
            TextViewBindingAdapter.setText(this.text2, reviewGetRating);
            TextViewBindingAdapter.setText(this.mTimeText, reviewGetName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
