/*
 * Abstract binding for the activity_summary layout, plus a nullable click listener set through an
 * abstract setter. Its views are a title TextView, a CoordinatorLayout, a circular profile image,
 * two AppCompatImageViews, seven LinearLayouts, a ProgressBar, a RecyclerView, a NestedScrollView
 * and nine numbered TextViews. The constructor copies each argument to the field of the same name
 * after the ViewDataBinding setup. inflate creates the layout with no parent and leaves it
 * unattached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class SummaryBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final CircularImageView profileImage;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView menuImage;
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    public final LinearLayout layoutThree;
    @NonNull
    public final LinearLayout layoutFour;
    @NonNull
    public final LinearLayout layoutFive;
    @NonNull
    public final LinearLayout layoutSix;
    @NonNull
    public final LinearLayout layoutSeven;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final NestedScrollView scrollRoot;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textSeven;
    @NonNull
    public final TextView textEight;
    @NonNull
    public final TextView textNine;
    /**
     * Starts null, and no code in this class assigns it.
     */
    @Nullable
    protected View.OnClickListener clickListener;

    /**
     * The seven LinearLayouts and the nine numbered TextViews are adjacent parameters of one type.
     * An ordering slip in the subclass call still compiles and silently changes which view each
     * field names.
     */
    @SuppressWarnings("unchecked")
    protected SummaryBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView titleText
        , @NonNull CoordinatorLayout rootLayout
        , @NonNull CircularImageView profileImage
        , @NonNull AppCompatImageView backImage
        , @NonNull AppCompatImageView menuImage
        , @NonNull LinearLayout layoutOne
        , @NonNull LinearLayout layoutTwo
        , @NonNull LinearLayout layoutThree
        , @NonNull LinearLayout layoutFour
        , @NonNull LinearLayout layoutFive
        , @NonNull LinearLayout layoutSix
        , @NonNull LinearLayout layoutSeven
        , @NonNull ProgressBar progressBar
        , @NonNull RecyclerView itemList
        , @NonNull NestedScrollView scrollRoot
        , @NonNull TextView textOne
        , @NonNull TextView textTwo
        , @NonNull TextView textThree
        , @NonNull TextView textFour
        , @NonNull TextView textFive
        , @NonNull TextView textSix
        , @NonNull TextView textSeven
        , @NonNull TextView textEight
        , @NonNull TextView textNine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.profileImage = profileImage;
        this.backImage = backImage;
        this.menuImage = menuImage;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.progressBar = progressBar;
        this.itemList = itemList;
        this.scrollRoot = scrollRoot;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
    }

    @NonNull
    public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null if none was installed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SummaryBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view comes back detached and the caller
        // decides where it goes.
        return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.activity_summary, null, false
            , bindingComponent);
    }

    /**
     * Declared for a subclass to implement; nothing in this class applies the listener to any
     * view.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
