/*
 * Binds one review card: reviewer name, message and location, five star icons tinted by rating, a
 * label and a button. The constructor collects thirteen views, clears their tags and calls
 * invalidateAll, which sets the full-refresh bit and schedules a rebind. executeBindings then
 * snapshots the dirty bits and, depending on which bits are set, applies the click listener, the
 * fixed label texts or the review's data. When getGoogle() is false, the button and the content
 * row are hidden. The dirty flags are read and written under the object's lock. onFieldChange
 * tracks nothing and setVariable accepts nothing, so this class only reads the review and
 * clickListener fields it inherits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.Converters;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.ReviewModel;
import com.zalverel.patient.utilities.elements.CircularImageView;

public class IncludeReviewGoogleBinding extends ReviewItemBinding2 {

    /**
     * No layouts are included inside this one.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Registers views found by resource id rather than by binding tag. The avatar image goes
        // into slot 12 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_image_user, 12);
    }

    // views
    private final CardView cardView;
    private final TextView nameText;
    private final TextView messageText;
    private final TextView locationText;
    private final TextView labelText;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it. The constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public IncludeReviewGoogleBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array. The private
        // constructor below casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private IncludeReviewGoogleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 is a Button, slots 5 to 9 are star images, slot 12 is the avatar found by id,
        // and slot 3 is a LinearLayout.
        super(bindingComponent, root, 0
                , (Button) bindings[11]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[6]
                , (CircularImageView) bindings[12]
                , (LinearLayout) bindings[3]
        );
        // Clears the tag each view carried for lookup by mapBindings, leaving getTag() null for
        // app code.
        this.button.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        this.imageFifth.setTag(null);
        this.layoutContent.setTag(null);
        // Views used only by this binding are kept private: slot 0 is the root card, slots 1, 10
        // and 2 are the name, message and location texts, and slot 4 is the label.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.messageText = (TextView) bindings[10];
        this.messageText.setTag(null);
        this.locationText = (TextView) bindings[2];
        this.locationText.setTag(null);
        this.labelText = (TextView) bindings[4];
        this.labelText.setTag(null);
        // Associates this binding with its root view, then requests the first full bind.
        setRootTag(root);
        invalidateAll();
    }@Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them. Each mask in executeBindings (0x4, 0x5,
            // 0x6) includes 0x4, so a full invalidate refreshes the listener, fixed texts and
            // review data together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (zero local fields go to super), so no change ever
        // triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A change made while binding runs sets fresh
        // bits and is handled on the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // review
        ReviewModel review = this.review;
        // review.getRating()
        float reviewRating = 0f;
        // review.getLocation()
        String reviewLocation = null;
        // review.getRating() > 3.0f
        boolean reviewRatingFloat30f = false;
        // review.getMessage()
        String reviewMessage = null;
        // tint colors of the rating stars
        int secondStarColor = 0;
        int fourthStarColor = 0;
        int fifthStarColor = 0;
        int thirdStarColor = 0;
        int firstStarColor = 0;
        // review.google
        boolean reviewGoogle = false;
        // review.google ? VISIBLE : GONE
        int reviewGoogleVisibility = 0;
        // review.getRating() > 4.0f
        boolean reviewRatingFloat40f = false;
        // review.name
        String reviewName = null;

        View.OnClickListener clickListener = this.clickListener;
        // The review section runs when bit 0x1 or the full-refresh bit 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {
            if (review != null) {
                // read review.getRating()
                reviewRating = review.getRating();
                // read review.getLocation()
                reviewLocation = review.getLocation();
                // read review.getMessage()
                reviewMessage = review.getMessage();
                // read review.name
                reviewName = review.getName();
                // read review.google
                reviewGoogle = review.getGoogle();
            }


            // read review.getRating() > 3.0f
            reviewRatingFloat30f = reviewRating > 3.0f;
            // read review.getRating() > 2.0f
            boolean reviewRatingFloat20f = reviewRating > 2.0f;
            // read review.getRating() > 1.0f
            boolean reviewRatingFloat10f = reviewRating > 1.0f;
            // read review.getRating() > 0.0f
            boolean reviewRatingFloat00f = reviewRating > 0.0f;
            // read review.getRating() > 4.0f
            reviewRatingFloat40f = reviewRating > 4.0f;
            // GONE removes the button and content row from layout, not just from sight, when
            // getGoogle() returns false.
            reviewGoogleVisibility = reviewGoogle ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x5L) != 0) {
                if(reviewGoogle) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(reviewRatingFloat30f) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(reviewRatingFloat20f) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(reviewRatingFloat10f) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(reviewRatingFloat00f) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(reviewRatingFloat40f) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // Each star uses a strict threshold: imageFirst fills above 4, imageSecond above 3,
            // imageFourth above 2, imageFifth above 1, and imageThird above 0. A rating of 3.5
            // fills every star except imageFirst. A whole rating of 3.0 fills exactly three
            // (imageFourth, imageFifth and imageThird), because 3.0 > 3.0 is false. Each color is
            // resolved against its own view's context.
            secondStarColor = reviewRatingFloat30f ? ViewDataBinding.getColorFromResource(this.imageSecond, R.color.colorStarFill) : ViewDataBinding.getColorFromResource(this.imageSecond, R.color.colorStarUnFill);
            fourthStarColor = reviewRatingFloat20f ? ViewDataBinding.getColorFromResource(this.imageFourth, R.color.colorStarFill) : ViewDataBinding.getColorFromResource(this.imageFourth, R.color.colorStarUnFill);
            fifthStarColor = reviewRatingFloat10f ? ViewDataBinding.getColorFromResource(this.imageFifth, R.color.colorStarFill) : ViewDataBinding.getColorFromResource(this.imageFifth, R.color.colorStarUnFill);
            thirdStarColor = reviewRatingFloat00f ? ViewDataBinding.getColorFromResource(this.imageThird, R.color.colorStarFill) : ViewDataBinding.getColorFromResource(this.imageThird, R.color.colorStarUnFill);
            firstStarColor = reviewRatingFloat40f ? ViewDataBinding.getColorFromResource(this.imageFirst, R.color.colorStarFill) : ViewDataBinding.getColorFromResource(this.imageFirst, R.color.colorStarUnFill);
        }
        // Runs on bit 0x2 or 0x4. A null clickListener removes any listener already on the button.
        if ((dirtyFlags & 0x6L) != 0) {

            this.button.setOnClickListener(clickListener);
        }
        // These texts depend on no variable, so they are set only on a full refresh. Each is
        // looked up through BindingTextUtils from a ResourceKey constant.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingTextUtils.setText(this.button, ResourceKey.STRING_BUTTON_NAME_VIEW_MORE);
            BindingTextUtils.setText(this.labelText, ResourceKey.STRING_LABEL_REVIEW);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The button and content row always share one visibility value, so they show or hide
            // together.
            this.button.setVisibility(reviewGoogleVisibility);
            this.layoutContent.setVisibility(reviewGoogleVisibility);
            TextViewBindingAdapter.setText(this.nameText, reviewName);
            TextViewBindingAdapter.setText(this.messageText, reviewMessage);
            TextViewBindingAdapter.setText(this.locationText, reviewLocation);
            // setImageTintList exists only from API 21, so on older builds the stars keep the
            // drawables' own colors whatever the rating.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.imageFirst.setImageTintList(Converters.convertColorToColorStateList(firstStarColor));
                this.imageSecond.setImageTintList(Converters.convertColorToColorStateList(secondStarColor));
                this.imageThird.setImageTintList(Converters.convertColorToColorStateList(thirdStarColor));
                this.imageFourth.setImageTintList(Converters.convertColorToColorStateList(fourthStarColor));
                this.imageFifth.setImageTintList(Converters.convertColorToColorStateList(fifthStarColor));
            }
        }
    }

    /**
     * Flag for invalidate needed.
     */
    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, meaning a scheduled or forced executeBindings
        // still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts no variable id and always returns false, so the generic setter changes nothing here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
