/*
 * Declares the binding type for the explore-offer layout: a base class that holds final references
 * to the layout's views and a click-listener variable. Applying the listener is left to a subclass
 * through the abstract setClickListener. The static inflate methods build the view tree from the
 * activity_explore_offer layout resource through the data-binding library. They return the binding
 * that the library creates for that layout, typed as this class. The constructor only stores
 * references, so a subclass decides which slot of the mapped tree supplies each view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class ExploreOfferBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    @Nullable
    protected android.view.View.OnClickListener clickListener;
    @NonNull
    public final CircularImageView firstImage;
    @NonNull
    public final CircularImageView secondImage;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final CircularImageView thirdImage;
    @NonNull
    public final LinearLayout sectionOneLayout;
    @NonNull
    public final LinearLayout sectionTwoLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView rangeOneText;
    @NonNull
    public final TextView rangeOneUnitText;
    @NonNull
    public final TextView rangeTwoText;
    @NonNull
    public final TextView rangeTwoUnitText;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView errorTimeText;
    @NonNull
    public final TextView headerOneText;
    @NonNull
    public final TextView headerOneUnitText;
    @NonNull
    public final TextView valueOneText;
    @NonNull
    public final TextView valueOneLabel;
    @NonNull
    public final TextView valueTwoLabel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView randomButtonText;
    @NonNull
    public final TextView valueTwoText;
    @NonNull
    public final TextView valueTwoUnitText;

    /**
     * The parameters arrive in a different order from the field declarations, so a subclass must
     * pass each view in the position named here. Each value is stored exactly as given.
     */
    protected ExploreOfferBinding(@NonNull Object bindingComponent, @NonNull View root
        , int localFieldCount
        , LinearLayout rootLayout, CircularImageView firstImage, CircularImageView secondImage, AppCompatImageView iconView, CircularImageView thirdImage, LinearLayout sectionOneLayout, LinearLayout sectionTwoLayout, RecyclerView recyclerView, TextView titleText, TextView headerOneText, TextView headerOneUnitText, TextView rangeOneText, TextView rangeOneUnitText, TextView valueTwoText, TextView valueTwoUnitText, TextView rangeTwoText, TextView rangeTwoUnitText, TextView randomButtonText, TextView errorTimeText, TextView valueOneText, TextView valueOneLabel, TextView valueTwoLabel, TextView resultText) {
        // localFieldCount goes straight to the library base class, which sizes its tracking of
        // observable fields by it.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.iconView = iconView;
        this.thirdImage = thirdImage;
        this.sectionOneLayout = sectionOneLayout;
        this.sectionTwoLayout = sectionTwoLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.headerOneText = headerOneText;
        this.headerOneUnitText = headerOneUnitText;
        this.rangeOneText = rangeOneText;
        this.rangeOneUnitText = rangeOneUnitText;
        this.valueTwoText = valueTwoText;
        this.valueTwoUnitText = valueTwoUnitText;
        this.rangeTwoText = rangeTwoText;
        this.rangeTwoUnitText = rangeTwoUnitText;
        this.randomButtonText = randomButtonText;
        this.errorTimeText = errorTimeText;
        this.valueOneText = valueOneText;
        this.valueOneLabel = valueOneLabel;
        this.valueTwoLabel = valueTwoLabel;
        this.resultText = resultText;
    }
    


    /**
     * Inflates the activity_explore_offer layout with the default binding component.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static ExploreOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library's default binding component, which stays null unless one was set
        // through DataBindingUtil.setDefaultComponent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates the activity_explore_offer layout.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The binding component to use.
     * @return The binding.
     */
    @Deprecated
    @NonNull
    public static ExploreOfferBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching. The root view's layout parameters are
        // therefore not resolved against a container, and the caller must add the root view to a
        // parent itself. The generic result of inflateInternal is returned typed as this class.
        return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.activity_explore_offer,
            null, false, bindingComponent);
    }
    


    /**
     * Implementations decide which views receive the listener and when it is applied, typically on
     * their next binding pass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
