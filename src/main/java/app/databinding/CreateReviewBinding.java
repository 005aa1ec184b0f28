/*
 * Holds typed references to the views of frag_create_review, among them five star image views, a
 * comment EditText, a CheckBox and a RecyclerView. It also has two bindable variables, a click
 * listener and a DoctorModel. Callers inflate it through either static inflate method, and both
 * reach ViewDataBinding.inflateInternal with this layout id, the optional parent and the attach
 * flag. The constructor records the views after the base class takes the component, root and local
 * field count. The abstract setClickListener and setDoctor leave it to a concrete subclass to
 * decide how those variables reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.DoctorModel;
import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class CreateReviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final FrameLayout photoFrame;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final CircularImageView doctorImage;

    @NonNull
    public final EditText commentInput;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final LinearLayout ratingLayout;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * First of five separate star fields, starOne to starFive. They are individual fields, not a
     * collection, so code that treats them as a row has to address each one by name.
     */
    @NonNull
    public final AppCompatImageView starOne;

    @NonNull
    public final TextView helperText;

    @NonNull
    public final AppCompatImageView ratingIcon;

    @NonNull
    public final AppCompatImageView starTwo;

    @NonNull
    public final TextView doctorText;

    @NonNull
    public final AppCompatImageView starThree;

    @NonNull
    public final LinearLayout tagsLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatImageView starFour;

    @NonNull
    public final AppCompatImageView starFive;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final CircularImageView avatarImage;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Listener variable that the concrete subclass reads. It is null until setClickListener is
     * called.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected DoctorModel mDoctor;

    /**
     * The twenty-seven view arguments are positional. Six AppCompatImageViews come in a row, and
     * there are two CircularImageViews and eight TextViews spread through the list, so a reordered
     * call still compiles but puts views under the wrong fields.
     */
    protected CreateReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CheckBox checkBox, EditText commentInput, CircularImageView doctorImage,
                                  CircularImageView avatarImage, AppCompatImageView starOne, AppCompatImageView starTwo,
                                  AppCompatImageView starThree, AppCompatImageView starFour, AppCompatImageView starFive,
                                  AppCompatImageView ratingIcon, LinearLayout leftLayout, LinearLayout rightLayout,
                                  LinearLayout ratingLayout, FrameLayout photoFrame, TextView titleText,
                                  LinearLayout tagsLayout, LinearLayout footerLayout, RecyclerView tagList,
                                  NestedScrollView scrollView, TextView nameText, TextView cancelText, TextView helperText,
                                  View dividerView, TextView doctorText, TextView countText, TextView dateText,
                                  TextView submitText) {
        // The base constructor must run before any field is assigned. The assignments below only
        // copy the references passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.leftLayout = leftLayout;
        this.tagList = tagList;
        this.photoFrame = photoFrame;
        this.nameText = nameText;
        this.doctorImage = doctorImage;
        this.commentInput = commentInput;
        this.checkBox = checkBox;
        this.cancelText = cancelText;
        this.rightLayout = rightLayout;
        this.ratingLayout = ratingLayout;
        this.scrollView = scrollView;
        this.starOne = starOne;
        this.helperText = helperText;
        this.ratingIcon = ratingIcon;
        this.starTwo = starTwo;
        this.doctorText = doctorText;
        this.starThree = starThree;
        this.tagsLayout = tagsLayout;
        this.countText = countText;
        this.dateText = dateText;
        this.dividerView = dividerView;
        this.starFour = starFour;
        this.starFive = starFive;
        this.submitText = submitText;
        this.avatarImage = avatarImage;
        this.footerLayout = footerLayout;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Abstract. The annotation allows null, and the concrete subclass decides what a null doctor
     * means for the views.
     */
    public abstract void setDoctor(@Nullable DoctorModel doctor);

    @NonNull
    public static CreateReviewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none has been registered, in which case no custom
        // component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreateReviewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding already typed as CreateReviewBinding. When attachToRoot is true, the
        // inflated view is added to root before returning; when false, root only supplies layout
        // params.
        return ViewDataBinding.<CreateReviewBinding>inflateInternal(inflater, R.layout.frag_create_review, root, attachToRoot, component);
    }
}
