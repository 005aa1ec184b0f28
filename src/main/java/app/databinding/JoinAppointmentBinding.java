/*
 * Abstract binding for the activity_join_appointment layout, with one nullable click-listener
 * variable whose setter a concrete subclass implements. Its views are a button, a title, three
 * images, seven LinearLayouts, a FrameLayout, a RecyclerView, fourteen numbered TextViews and two
 * divider Views. The constructor stores each argument in the field of the same name after the
 * ViewDataBinding setup. inflate builds the layout with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class JoinAppointmentBinding extends ViewDataBinding {

    @NonNull
    public final Button joinButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final AppCompatImageView iconThree;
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
    public final FrameLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView list;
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
    @NonNull
    public final TextView textTen;
    @NonNull
    public final TextView textEleven;
    @NonNull
    public final TextView textTwelve;
    @NonNull
    public final TextView textThirteen;
    @NonNull
    public final TextView textFourteen;
    @NonNull
    public final View footerDivider;
    /**
     * Starts null, and nothing in this class assigns it.
     */
    @Nullable
    protected View.OnClickListener clickListener;

    /**
     * Parameters are positional, and most neighbours share a type: seven LinearLayouts and
     * fourteen TextViews. A subclass that passes a view in the wrong slot still compiles, and the
     * numbered fields then point at different views than the layout intends.
     */
    @SuppressWarnings("unchecked")
    protected JoinAppointmentBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull Button joinButton
        , @NonNull TextView titleText
        , @NonNull AppCompatImageView iconOne
        , @NonNull AppCompatImageView iconTwo
        , @NonNull AppCompatImageView iconThree
        , @NonNull LinearLayout layoutOne
        , @NonNull LinearLayout layoutTwo
        , @NonNull LinearLayout layoutThree
        , @NonNull LinearLayout layoutFour
        , @NonNull LinearLayout layoutFive
        , @NonNull LinearLayout layoutSix
        , @NonNull LinearLayout layoutSeven
        , @NonNull FrameLayout container
        , @NonNull View divider
        , @NonNull RecyclerView list
        , @NonNull TextView textOne
        , @NonNull TextView textTwo
        , @NonNull TextView textThree
        , @NonNull TextView textFour
        , @NonNull TextView textFive
        , @NonNull TextView textSix
        , @NonNull TextView textSeven
        , @NonNull TextView textEight
        , @NonNull TextView textNine
        , @NonNull TextView textTen
        , @NonNull TextView textEleven
        , @NonNull TextView textTwelve
        , @NonNull TextView textThirteen
        , @NonNull TextView textFourteen
        , @NonNull View footerDivider
    ) {
        // localFieldCount is only passed on to ViewDataBinding here; this class keeps no count of
        // its own.
        super(bindingComponent, root, localFieldCount);
        this.joinButton = joinButton;
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.container = container;
        this.divider = divider;
        this.list = list;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.footerDivider = footerDivider;
    }

    @NonNull
    public static JoinAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which may be null; the overload below accepts
        // that because its parameter is @Nullable.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JoinAppointmentBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // Inflated with a null parent and attachToRoot false, so the returned root is unattached
        // and the caller decides where to place it.
        return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.activity_join_appointment, null, false
            , bindingComponent);
    }

    /**
     * Only declared here; each concrete subclass decides which views receive the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
